/*
 * Static helpers that open the store page and two dialogs for a given Activity.
 * showNotificationSettingDialog reads each game's notificationOn from the Data classes to paint
 * its toggles, and showRateUsDialog writes has_rate_us to the rate_us preferences and then calls
 * launchMarket. The class holds no state; what it shares is the Data classes' static fields and
 * the rate_us preferences.
 */
package net.raldano.mysg4d.mainActivity.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3d4d;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3p3d;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_6d;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_7d;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_Life;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Sarawak_3d4d;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_Toto;
import net.raldano.mysg4d.mainActivity.data.Data_Stc_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_5d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_6d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Supreme;

/**
 * The store link and MainActivity's two dialogs.
 */
public class ShowAlertDialog {

    /**
     * Opens this app's store page, or the web store page when no store app takes it.
     */
    public static void launchMarket(Activity activity) {
        // A market: link is handled only by an installed store app; with none, startActivity
        // throws ActivityNotFoundException and the https link below is opened instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * The 16 toggles show the saved states. A tap runs the activity's btnNotificationToggle
     * through the toggles' android:onClick.
     */
    public static void showNotificationSettingDialog(Activity activity, String title,
                                                     String message) {
        // Inflated with a null parent because the AlertDialog provides the container through
        // setView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_notification, null);
        // ids and states are parallel arrays: entry i of one pairs with entry i of the other, so
        // both must be edited together; for example index 3 pairs the Toto jp toggle with
        // Data_Toto_Jp_Supreme.notificationOn.
        int[] ids = {R.id.iv_toto_4d_notification, R.id.iv_toto_5d_notification,
                R.id.iv_toto_6d_notification, R.id.iv_toto_jp_notification,
                R.id.iv_damacai_3p4d_notification, R.id.iv_damacai_3p3d_notification,
                R.id.iv_magnum_4d_notification, R.id.iv_magnum_life_notification,
                R.id.iv_sarawak_3d4d_notification, R.id.iv_88_4d_notification,
                R.id.iv_stc_4d_notification, R.id.iv_sg_4d_notification,
                R.id.iv_sg_toto_notification, R.id.iv_gd_4d_notification,
                R.id.iv_gd_6d_notification, R.id.iv_gd_7d_notification};
        // Records that have no notificationOn field, such as Magnum JpGold and the Sabah88 3d and
        // lotto records, have no toggle here.
        int[] states = {Data_Toto_4d.notificationOn, Data_Toto_5d.notificationOn,
                Data_Toto_6d.notificationOn, Data_Toto_Jp_Supreme.notificationOn,
                Data_Damacai_3d4d.notificationOn, Data_Damacai_3p3d.notificationOn,
                Data_Magnum_4d.notificationOn, Data_Magnum_Life.notificationOn,
                Data_Sarawak_3d4d.notificationOn, Data_Sabah88_4d.notificationOn,
                Data_Stc_4d.notificationOn, Data_Singapore_4d.notificationOn,
                Data_Singapore_Toto.notificationOn, Data_Gd_4d.notificationOn,
                Data_Gd_6d.notificationOn, Data_Gd_7d.notificationOn};
        // Only the value 1 shows as on; 0 or any other value gets the off drawable.
        for (int i = 0; i < ids.length; i++)
            view.findViewById(ids[i]).setBackgroundResource(states[i] == 1
                    ? R.drawable.notification_on_100 : R.drawable.notification_off_100);
        // The OK button has no listener, so it only closes the dialog; changes are made by each
        // toggle tap, not by OK.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Rating stores has_rate_us, which stops the asking, and opens the store.
     */
    public static void showRateUsDialog(Activity activity, String title, String message) {
        // Later has no listener, so it only closes the dialog and has_rate_us stays unset.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    // Stored as the int 1 in the private rate_us file; apply updates the in-memory
                    // preferences at once and writes to disk in the background.
                    activity.getSharedPreferences("rate_us", Context.MODE_PRIVATE).edit()
                            .putInt("has_rate_us", 1).apply();
                    launchMarket(activity);
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
