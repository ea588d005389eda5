/*
 * Robolectric tests of the push path, using the local test backend. A token refresh must store the
 * Firebase token under "Token" in the PREFS_NAME preferences and register it with the backend.
 * Data messages delivered to MyFirebaseMessagingService are checked for the notification they
 * post, the intents a tap opens and the static notificationId counter. GcmNotificationRedirect is
 * tested on its own, by launching it with a message.
 */
package com.mobile.bnperks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import backend.TestBackend;

import com.google.firebase.iid.FirebaseInstanceId;
import com.mobile.Fortegra.R;
import com.mobile.bnperks.GCM.GcmNotificationRedirect;

import core.common.config.AppConfig;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The backend keys tokens by application id, and the test expects this package name there.
     */
    private static final String PACKAGE = "com.mobile.Fortegra";

    @Rule
    public TestBackend backend = new TestBackend();

    private final Context context = RuntimeEnvironment.getApplication();

    /** Delivers a data message as the push service does, and gives the notifications posted. */
    private MyFirebaseMessagingService deliver(Intent message) {
        // Sends the intent with the messaging-event action through one create and startCommand,
        // and returns the service so its shadow can be inspected.
        return Robolectric.buildService(MyFirebaseMessagingService.class, message.setAction("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1).get();
    }

    /**
     * Gives every notification the shadow NotificationManager has recorded so far.
     */
    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void tokenRefreshStoresTokenAndRegistersIt() throws Exception {
        Robolectric.buildService(MyFirebaseInstanceIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        // The token is read back after the refresh, so the expected value is whatever the service
        // stored and sent.
        String token = FirebaseInstanceId.getInstance().getToken();

        assertEquals(token, context.getSharedPreferences(AppConfig.PREFS_NAME, 0).getString("Token", null));
        // Registration goes through ApiRequest on a background thread, so the test waits until the
        // backend has recorded the token.
        TestBackend.await(() -> backend.server.tokens.containsKey(PACKAGE));
        assertEquals(token, backend.server.tokens.get(PACKAGE));
        JSONObject request = backend.server.requests.get(0);
        assertEquals("registerApplicationForPush", request.getString("action"));
        // tokenType must be the integer 1, not a string.
        assertEquals(1, request.get("tokenType"));
    }

    @Test
    public void dataMessageBecomesNotificationOpeningMenuAndRedirect() {
        // The counter is static, so the test reads its starting value and expects one increment
        // per posted notification.
        int id = MyFirebaseMessagingService.notificationId;
        deliver(new Intent().putExtra("message", "Your points arrived").putExtra("data", "{\"notificationType\": 3}"));

        assertEquals(id + 1, MyFirebaseMessagingService.notificationId);
        Notification notification = posted().get(0);
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your points arrived", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel id is expected to be the package name followed by the app_name_rgistered
        // string.
        assertEquals(PACKAGE + context.getString(R.string.app_name_rgistered), notification.getChannelId());
        // Two intents are saved: IndexMenuController first, with menuRequired 9 for
        // notificationType 3, then GcmNotificationRedirect carrying the message as the top screen.
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(IndexMenuController.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(9, opened[0].getIntExtra("menuRequired", 0));
        assertEquals(GcmNotificationRedirect.class.getName(), opened[1].getComponent().getClassName());
        assertEquals("Your points arrived", opened[1].getStringExtra("pushMessage"));
        // A broadcast whose action is the package name plus ".gen21" is expected as well.
        assertEquals(PACKAGE + ".gen21", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void otherTypesOpenLauncherAndMessagesWithoutDataAreIgnored() {
        int id = MyFirebaseMessagingService.notificationId;
        // A message with no extras must post nothing and leave the counter unchanged.
        deliver(new Intent());
        assertEquals(id, MyFirebaseMessagingService.notificationId);
        assertTrue(posted().isEmpty());

        // Data that is not JSON still posts a notification, but its tap opens SplashScreen instead
        // of the menu.
        MyFirebaseMessagingService service = deliver(new Intent().putExtra("message", "Hello").putExtra("data", "not json"));
        // The service is expected to have entered foreground with id 102 and left it again before
        // returning.
        assertEquals(102, shadowOf(service).getLastForegroundNotificationId());
        assertTrue("foreground left", shadowOf(service).isForegroundStopped());
        assertEquals(1, posted().size());
        Intent opened = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void redirectShowsMessageAndOkFinishes() {
        Intent intent = new Intent(context, GcmNotificationRedirect.class).putExtra("pushMessage", "Your points arrived");
        GcmNotificationRedirect redirect = Robolectric.buildActivity(GcmNotificationRedirect.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals("Your points arrived", shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redirect.isFinishing());
    }
}
