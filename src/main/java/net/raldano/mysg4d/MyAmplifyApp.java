package net.raldano.mysg4d;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Holds which screens are active, for MyFirebaseMessagingService to pick a notification's
 * target, and registers the notification channels that it posts to.
 */
public class MyAmplifyApp extends Application {
    public static boolean mainActivityIsActive;
    public static boolean liveActivityIsActive;

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android 8 on, a notification on a channel that is not registered is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(
                    "MY4D RESULT CHANNEL", getString(R.string.channel_result),
                    NotificationManager.IMPORTANCE_HIGH));
            notificationManager.createNotificationChannel(new NotificationChannel(
                    "MY4D NOTICE CHANNEL", getString(R.string.channel_notice),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
