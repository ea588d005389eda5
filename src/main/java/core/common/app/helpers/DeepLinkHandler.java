package core.common.app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mobile.bnperks.IndexMenuController;

/**
 * Opens the screen a deep link points to: IndexMenuController, with the link as its data.
 * While paused is true, the opening is held and done once the activity is back.
 */
public class DeepLinkHandler {
    /** How often a held link checks whether the activity is back, in ms. */
    public static final long PAUSE_CHECK_MS = 100;

    public final Activity activity;
    public final int requestCode;
    public boolean paused;
    /**
     * The handler is bound to the main looper, so the link opens on the UI thread whichever thread
     * calls handleUri.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param requestCode the request code IndexMenuController is started for; flag and code are
     *                    taken as the callers give them and not used here
     */
    public DeepLinkHandler(Activity activity, boolean flag, int code, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void handleUri(final Uri uri) {
        // The link is posted, not opened inline. A call made during onCreate therefore opens it
        // only after the current message has run.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // A destroyed activity drops the link and ends the polling.
                if (DeepLinkHandler.this.activity.isDestroyed()) {
                    return;
                }
                if (DeepLinkHandler.this.paused) {
                    // While paused, this same runnable re-posts itself every 100 ms with no limit.
                    // Only a resume or destruction ends the loop.
                    DeepLinkHandler.this.handler.postDelayed(this, PAUSE_CHECK_MS);
                    return;
                }
                Intent intent = new Intent(DeepLinkHandler.this.activity, IndexMenuController.class);
                intent.setData(uri);
                DeepLinkHandler.this.activity.startActivityForResult(intent, DeepLinkHandler.this.requestCode);
            }
        });
    }
}
