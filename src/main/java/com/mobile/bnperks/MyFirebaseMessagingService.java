/*
 * Turns incoming push data messages into system notifications. onMessageReceived reads the
 * "message" and "data" entries, skips messages that have no data, and calls handleMessage; it then
 * bumps the static notificationId so the next notification gets a new id. sendNotification builds
 * the notification for the running Android version and lets setNotificationIntent replace the tap
 * action according to the type parsed from the data. It then posts the notification and sends a
 * broadcast. The static counters are shared by all instances of the service in the process.
 */
package com.mobile.bnperks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import core.common.app.notification.model.PushNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mobile.Fortegra.R;
import com.mobile.bnperks.GCM.GcmNotificationRedirect;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String appName;
    /**
     * Serves both as the notification id and as the request code of the per-message PendingIntent.
     * It starts at 1 and grows by one per handled message, so a new notification does not replace
     * the previous one.
     */
    public static int notificationId = 1;

    public static int requestCode = 1;

    /**
     * Set to notificationId for each message and shown as the count number on pre-Oreo
     * notifications.
     */
    public int notificationCount = 0;

    public final int getLargeIcon() {
        return R.mipmap.app_icon;
    }

    public final void initNotificationData() {
        this.appName = getString(R.string.app_name);
        this.notificationCount = notificationId;
    }

    public final void sendUpdateBroadcast() {
        Log.d("#count", "sendBroadcast() is called");
        // The action is the package name plus a fixed suffix; receivers must filter on this exact
        // string to get it.
        sendBroadcast(new Intent(getPackageName() + ".gen21"));
    }

    public final void handleMessage(String message, String bundleData) {
        initNotificationData();
        sendNotification(message, bundleData);
        // Leaves the foreground that setNotificationIntent starts for other types, and removes its
        // copy of the notification.
        stopForeground(true);
    }

    public final void sendNotification(String message, String bundleData) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification must name a channel, so this branch creates one whose id
        // matches the builder's. Calling createNotificationChannel again with an existing id is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("NOTIFICATION==>", "set notification called for oreo");
            Intent intent = new Intent(this, GcmNotificationRedirect.class);
            intent.putExtra("pushMessage", message);
            intent.putExtra("bundleData", bundleData);
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras. Because
            // the request code changes with each message, each notification keeps its own message.
            PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getPackageName() + getString(R.string.app_name_rgistered));
            builder.setContentTitle(this.appName).setContentText(message).setAutoCancel(true).setContentIntent(contentIntent).setLargeIcon(BitmapFactory.decodeResource(getResources(), getLargeIcon())).setSmallIcon(R.drawable.push_icon_new).setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            NotificationChannel notificationChannel = new NotificationChannel(getPackageName() + getString(R.string.app_name_rgistered), "centralizedcode-notifications", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Without a NotificationManager the method returns before posting and before the
            // broadcast.
            if (notificationManager == null) {
                return;
            }
            notificationManager.createNotificationChannel(notificationChannel);
            // This runs after the default content intent is set, so whatever it sets overrides
            // that default.
            setNotificationIntent(message, bundleData, builder);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notificationManager.notify(notificationId, builder.build());
            Log.d("NOTIFICATION==>", "mNotificationManager.notify called");
        } else {
            Log.d("#count", "case lower than Oreo");
            Log.d("NOTIFICATION==>", "set notification called for lower than oreo");
            Intent intent = new Intent(this, GcmNotificationRedirect.class);
            intent.putExtra("pushMessage", message);
            intent.putExtra("bundleData", bundleData);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The pre-Oreo branch has no channel; instead it sets priority, the theme color and
            // the count number.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setContentTitle(this.appName).setPriority(NotificationCompat.PRIORITY_DEFAULT).setStyle(new NotificationCompat.BigTextStyle().bigText(message)).setContentText(message).setContentIntent(contentIntent).setAutoCancel(true).setNumber(this.notificationCount);
            builder.setColor(getResources().getColor(R.color.theme_color));
            builder.setSmallIcon(R.drawable.push_icon_new);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), getLargeIcon()));
            setNotificationIntent(message, bundleData, builder);
            if (notificationManager == null) {
                return;
            }
            notificationManager.notify(notificationId, builder.build());
        }
        sendUpdateBroadcast();
    }

    public final void setNotificationIntent(String message, String bundleData, NotificationCompat.Builder builder) {
        JSONObject data;
        // With no bundle data, the default tap action set by sendNotification stays in place.
        if (bundleData == null) {
            return;
        }
        try {
            data = new JSONObject(bundleData);
            Log.d("NOTIFICATION==>", "inside setIntent method :- bundle data is not null");
        } catch (JSONException e) {
            // Malformed data falls back to an empty object, so the type is whatever
            // PushNotification gives for missing fields.
            data = new JSONObject();
            Log.d("NOTIFICATION==>", "inside setIntent method :- bundle data is not correct " + e.getMessage());
        }
        int notificationType = PushNotification.fromJson(data).getNotificationType();
        Log.d("NOTIFICATION==>", "inside setIntent method :- getNotificationType=> " + notificationType);
        // Types 1 to 5 open a two-activity stack, IndexMenuController with the redirect above it,
        // so Back from the redirect lands on the menu.
        if (shouldOpenNavigationHandler(notificationType)) {
            Log.d("NOTIFICATION==>", "shouldOpenNavigationHandler method called");
            Intent menuIntent = new Intent(this, IndexMenuController.class);
            Bundle bundle = new Bundle();
            bundle.putInt("menuRequired", 9);
            // This rebuilds the task as IndexMenuController with the redirect on top.
            menuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            menuIntent.putExtras(bundle);
            Intent redirectIntent = new Intent(this, GcmNotificationRedirect.class);
            redirectIntent.putExtra("pushMessage", message);
            redirectIntent.putExtra("bundleData", bundleData);
            PendingIntent.getActivity(this, notificationId, redirectIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // requestCode is increased before use, so each stacked PendingIntent stays distinct.
            builder.setContentIntent(PendingIntent.getActivities(this, ++requestCode, new Intent[]{menuIntent, redirectIntent}, PendingIntent.FLAG_CANCEL_CURRENT));
            return;
        }
        // Every other type opens the app's launch activity. These notifications all use request
        // code 0, so FLAG_UPDATE_CURRENT shares one PendingIntent among them.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT));
        // Other types open the launcher activity and also call startForeground with id 102, which
        // handleMessage stops once the notification is posted.
        startForeground(102, builder.build());
    }

    public final boolean shouldOpenNavigationHandler(int notificationType) {
        // Trace: type 3 returns true; type 0 or 6 logs and returns false.
        if (notificationType != 1 && notificationType != 2 && notificationType != 3 && notificationType != 4 && notificationType != 5) {
            Log.d("NOTIFICATION==>", "shouldOpenNavigationHandler method called:- Notification is ideal");
            return false;
        }
        return true;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("NOTIFICATION==>", "Notification Received");
        String bundleData = remoteMessage.getData().get("data");
        String message = remoteMessage.getData().get("message");
        Log.d("NOTIFICATION==>", "Bundle Data=>  " + remoteMessage.getData());
        Log.e("#count", "FCM MessageHandlerService message is" + message + "bundle data is" + bundleData);
        // The get calls above give null for missing keys before this check. Any message with at
        // least one data entry passes, even if "message" itself is absent.
        if (remoteMessage.getData().size() <= 0) {
            Log.d("NOTIFICATION==>", "onMessageReceived notification without data");
            return;
        }
        handleMessage(message, bundleData);
        // Incremented only after a message has been handled, so messages without data leave the id
        // unchanged.
        notificationId++;
        Log.d("NOTIFICATION==>", "Notification ID" + notificationId);
    }
}
