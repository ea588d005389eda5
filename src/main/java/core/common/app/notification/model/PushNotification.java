package core.common.app.notification.model;

import org.json.JSONObject;

/**
 * The data payload of a push message.
 */
public class PushNotification {
    public int notificationType;

    /** Reads "notificationType", 0 when absent. */
    public static PushNotification fromJson(JSONObject data) {
        PushNotification notification = new PushNotification();
        // A missing or non-numeric value also gives 0, so 0 looks the same as no type.
        notification.notificationType = data.optInt("notificationType", 0);
        return notification;
    }

    public int getNotificationType() {
        return this.notificationType;
    }
}
