package core.common.app.device;

import android.content.Context;

/**
 * Facts about the app and the device it runs on.
 */
public final class DeviceInfo {
    /**
     * The class holds static helpers only and is never instantiated.
     */
    private DeviceInfo() {
    }

    /** The app's application id: its package name. */
    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }
}
