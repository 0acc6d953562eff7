/*
 * Turns Firebase Cloud Messaging topic messages into system notifications that reopen the app.
 * onMessageReceived matches the message's sender string against a fixed set of topic names and
 * fills in a title, body, icons, notification id and channel for each. Draw-result and notice
 * topics go through sendNotificationMainActivity, and live-draw topics go through
 * sendNotificationLiveActivity. Each helper reads a static flag on MyAmplifyApp to pick the tap
 * target: the matching activity if the flag is set, otherwise IntroPageActivity. The same number
 * serves as the intent extra "load_method_id", the PendingIntent request code and the notification
 * id.
 */
package net.raldano.mysg4d.mainActivity.fcm;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.raldano.mysg4d.IntroPageActivity;
import net.raldano.mysg4d.MyAmplifyApp;
import net.raldano.mysg4d.R;
import net.raldano.mysg4d.liveActivity.LiveActivity;
import net.raldano.mysg4d.mainActivity.MainActivity;

/**
 * Holds no fields; all state it reads lives in the static flags on MyAmplifyApp.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Only defers to the superclass, so a refreshed registration token is neither stored nor sent
     * anywhere from here.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    /**
     * Any sender string not listed in the switch, including other topics or direct messages, falls
     * through and posts nothing.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        // Needed because a switch on a null String throws NullPointerException.
        if (from == null){
            return;
        }
        // getFrom() gives topic messages as "/topics/<name>", so each case must match that full
        // form exactly.
        switch (from){

            // The id 7 is also used by "/topics/singapore4d", so whichever arrives later replaces
            // the other's notification while it is still shown.
            case "/topics/singaporetoto": sendNotificationMainActivity("Singapore TOTO New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 7, "MY4D RESULT CHANNEL", R.drawable.game_singapore);
                break;

            // Live topics use ids 41 to 48, apart from the result ids, so a live-start notice
            // never replaces a result notice for the same game.
            case "/topics/live_toto4d_new": sendNotificationLiveActivity("LIVE ToTo 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 41, "MY4D RESULT CHANNEL", R.drawable.live_game_toto);
                break;

            case "/topics/live_sarawak_new": sendNotificationLiveActivity("LIVE Sarawak 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 44, "MY4D RESULT CHANNEL", R.drawable.live_game_sarawak);
                break;

            case "/topics/live_sabah884d_new": sendNotificationLiveActivity("LIVE Sabah88 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 45, "MY4D RESULT CHANNEL", R.drawable.live_game_88);
                break;

            case "/topics/singapore4d": sendNotificationMainActivity("Singapore 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 7, "MY4D RESULT CHANNEL", R.drawable.game_singapore);
                break;

            case "/topics/toto4d": sendNotificationMainActivity("ToTo 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 8, "MY4D RESULT CHANNEL", R.drawable.game1_toto_4d);
                break;

            case "/topics/toto5d": sendNotificationMainActivity("ToTo 5D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 9, "MY4D RESULT CHANNEL", R.drawable.game1_toto_5d);
                break;

            case "/topics/toto6d": sendNotificationMainActivity("ToTo 6D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 10, "MY4D RESULT CHANNEL", R.drawable.game1_toto_6d);
                break;

            case "/topics/live_damacai_new": sendNotificationLiveActivity("LIVE Damacai 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 42, "MY4D RESULT CHANNEL", R.drawable.live_game_damacai);
                break;

            case "/topics/totosupreme": sendNotificationMainActivity("ToTo Supreme New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 12, "MY4D RESULT CHANNEL", R.drawable.game1_toto_supreme);
                break;

            case "/topics/totopower": sendNotificationMainActivity("ToTo Power New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 13, "MY4D RESULT CHANNEL", R.drawable.game1_toto_power);
                break;

            case "/topics/magnum4d": sendNotificationMainActivity("Magnum 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 14, "MY4D RESULT CHANNEL", R.drawable.game_magnum);
                break;

            case "/topics/damacai3p3d": sendNotificationMainActivity("Damacai 3+3D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 26, "MY4D RESULT CHANNEL", R.drawable.game1_damacai3p3d);
                break;

            case "/topics/damacai": sendNotificationMainActivity("Damacai 1+3D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 2, "MY4D RESULT CHANNEL", R.drawable.game_damacai);
                break;

            case "/topics/sarawak": sendNotificationMainActivity("Sarawak 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 4, "MY4D RESULT CHANNEL", R.drawable.game_sarawak);
                break;

            case "/topics/sabah884d": sendNotificationMainActivity("Sabah88 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 18, "MY4D RESULT CHANNEL", R.drawable.game_88);
                break;

            case "/topics/stc": sendNotificationMainActivity("STC 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 6, "MY4D RESULT CHANNEL", R.drawable.game_stc);
                break;

            case "/topics/magnumlife": sendNotificationMainActivity("Magnum Life New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 25, "MY4D RESULT CHANNEL", R.drawable.game_magnum);
                break;

            case "/topics/totostar": sendNotificationMainActivity("ToTo Star New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 24, "MY4D RESULT CHANNEL", R.drawable.game1_toto_star);
                break;

            case "/topics/gd4d": sendNotificationMainActivity("GD 4D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 29, "MY4D RESULT CHANNEL", R.drawable.game_gd);
                break;

            case "/topics/gd6d": sendNotificationMainActivity("GD 6D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 30, "MY4D RESULT CHANNEL", R.drawable.game_gd);
                break;

            case "/topics/gd7d": sendNotificationMainActivity("GD 6+1D New Result", "Click here to open", R.drawable.ic_44px_my4d_white, 31, "MY4D RESULT CHANNEL", R.drawable.game_gd);
                break;

            case "/topics/live_magnum4d_new": sendNotificationLiveActivity("LIVE Magnum 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 43, "MY4D RESULT CHANNEL", R.drawable.live_game_magnum);
                break;

            case "/topics/live_gd4d_new": sendNotificationLiveActivity("LIVE GD 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 48, "MY4D RESULT CHANNEL", R.drawable.live_game_gd);
                break;

            case "/topics/live_singapore4d_new": sendNotificationLiveActivity("LIVE Singapore 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 47, "MY4D RESULT CHANNEL", R.drawable.live_game_singapore);
                break;

            case "/topics/live_stc_new": sendNotificationLiveActivity("LIVE STC 4D Start", "Click here to open", R.drawable.ic_44px_my4d_white, 46, "MY4D RESULT CHANNEL", R.drawable.live_game_stc);
                break;

            // Title and body come from the data payload; Map.get returns null for a missing key,
            // and that null is passed on unchanged. This case and the next share id 20, so they
            // replace each other.
            case "/topics/my4d_update": sendNotificationMainActivity(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), R.drawable.ic_44px_my4d_white, 20, "MY4D NOTICE CHANNEL", R.drawable.ic_launcher);
                break;

            case "/topics/my4d_update_v111": sendNotificationMainActivity(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), R.drawable.ic_44px_my4d_white, 20, "MY4D NOTICE CHANNEL", R.drawable.ic_launcher);
                break;

            // Each notice topic reads its own pair of payload keys, so the server must send keys
            // with the matching suffix.
            case "/topics/my4d_likeus": sendNotificationMainActivity(remoteMessage.getData().get("title_likeus"), remoteMessage.getData().get("body_likeus"), R.drawable.ic_44px_my4d_white, 21, "MY4D NOTICE CHANNEL", R.drawable.ic_launcher);
                break;

            // Unlike the other payload-driven topics, this one posts on the result channel rather
            // than the notice channel.
            case "/topics/notifyonce": sendNotificationMainActivity(remoteMessage.getData().get("title_notifyonce"), remoteMessage.getData().get("body_notifyonce"), R.drawable.ic_44px_my4d_white, 22, "MY4D RESULT CHANNEL", R.drawable.ic_launcher);
                break;

            case "/topics/notifyspecialdraw": sendNotificationMainActivity(remoteMessage.getData().get("title_notifyspecialdraw"), remoteMessage.getData().get("body_notifyspecialdraw"), R.drawable.ic_44px_my4d_white, 23, "MY4D NOTICE CHANNEL", R.drawable.ic_launcher);
                break;
        }
    }

    /**
     * Posts one notification whose tap opens MainActivity or IntroPageActivity. load_method_id
     * tags the launch intent and doubles as request code and notification id. For example,
     * "/topics/toto4d" arrives with id 8: the intent carries load_method_id=8, the PendingIntent
     * uses request code 8, and notification 8 is posted on "MY4D RESULT CHANNEL".
     */
    private void sendNotificationMainActivity(String title, String body, int small_icon, int load_method_id, String channel_id, int large_icon){
        // The static flag is read once, at the moment the message arrives, so a later change in
        // activity state does not change the target of a notification already posted.
        if (MyAmplifyApp.mainActivityIsActive){
            Intent intent = new Intent(this, MainActivity.class);
            // The receiving activity reads this extra to know which game or view to load.
            intent.putExtra("load_method_id", load_method_id);

            //Immutable PendingIntent from Android S on, one-shot below
            PendingIntent pendingIntent;

            // From Android S on, getActivity requires an explicit mutability flag and throws
            // without one. The one-shot variant used below S lets the intent fire only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                // Intent equality ignores extras, so a distinct request code per id keeps one
                // PendingIntent from being reused for another game with a stale load_method_id.
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_IMMUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            // Sets the sound on the builder, which takes effect on versions before channels; with
            // channels, the channel's own settings govern.
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Auto-cancel removes the notification when tapped. BigTextStyle shows the whole body
            // when expanded, and the large icon is decoded from the drawable resource each time.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel_id)
                    .setSmallIcon(small_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), large_icon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            // Posting with an id that is already showing replaces that notification instead of
            // adding a second one.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            notificationManager.notify(load_method_id, notificationBuilder.build());
        }else{
            // When MainActivity is not flagged active, the tap goes through the intro page,
            // carrying the same extra so it can be passed along.
            Intent intent = new Intent(this, IntroPageActivity.class);
            intent.putExtra("load_method_id", load_method_id);

            //Immutable PendingIntent from Android S on, one-shot below
            PendingIntent pendingIntent;

            // Same mutability rule as above; the request code still keys the PendingIntent by
            // load_method_id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_IMMUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Same content as the MainActivity branch. Only the builder call order differs, which
            // does not change the result.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel_id)
                    .setSmallIcon(small_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), large_icon))
                    .setPriority(999);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Uses the same id scheme, so a notification posted from either branch replaces one
            // posted from the other.
            notificationManager.notify(load_method_id, notificationBuilder.build());
        }
    }

    /**
     * Does the same work as sendNotificationMainActivity, but the active-case target is
     * LiveActivity and the check reads liveActivityIsActive instead of mainActivityIsActive.
     */
    private void sendNotificationLiveActivity(String title, String body, int small_icon, int load_method_id, String channel_id, int large_icon){
        // A set flag means LiveActivity can take the intent directly; otherwise the intro page
        // handles the launch.
        if (MyAmplifyApp.liveActivityIsActive){
            Intent intent = new Intent(this, LiveActivity.class);
            // LiveActivity receives the same extra key, so both activities read the id under one
            // name.
            intent.putExtra("load_method_id", load_method_id);

            //Immutable PendingIntent from Android S on, one-shot below
            PendingIntent pendingIntent;

            // Below S the PendingIntent is one-shot; from S on it is immutable, as the platform
            // requires a mutability flag there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_IMMUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Builds the notification the same way as the result path: sound, auto-cancel, color,
            // large icon and expanded body text.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel_id)
                    .setSmallIcon(small_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), large_icon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Live ids come only from the live cases, so this replaces only an earlier live
            // notification for the same game.
            notificationManager.notify(load_method_id, notificationBuilder.build());
        }else{
            // The fallback target is the same intro page the result path uses, so that page must
            // handle live ids as well as result ids.
            Intent intent = new Intent(this, IntroPageActivity.class);
            intent.putExtra("load_method_id", load_method_id);

            //Immutable PendingIntent from Android S on, one-shot below
            PendingIntent pendingIntent;
            // Keyed by load_method_id as in the other branches, so repeated live notices for one
            // game share a single PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_IMMUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(this, load_method_id, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel_id)
                    .setSmallIcon(small_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), large_icon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Replaces any shown notification that has this id, whichever branch posted it.
            notificationManager.notify(load_method_id, notificationBuilder.build());
        }
    }
}
