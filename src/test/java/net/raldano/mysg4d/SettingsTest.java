/*
 * Drives MainActivity against the results server and checks the settings page: the notification
 * dialog's toggles, topic resubscription, the version line, sharing and the rate-us prompt. Each
 * test reads the app's own shared-preference files, the static Data_Toto_4d fields and the live
 * topic set of the stubbed FirebaseMessaging, so one click can be checked in all three places.
 * Helpers first open MainActivity on the settings page. Toggle lookups only work after a click has
 * opened the notification dialog.
 */
package net.raldano.mysg4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Set;

import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_4d;

/**
 * The settings page, its dialogs, sharing and the rate-us prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Market URI that the rate-us prompt's positive button is expected to start.
     */
    private static final String STORE_PAGE = "market://details?id=net.raldano.mysg4d";

    /**
     * Opens the same private preference file the app writes, such as "notification_preferences" or
     * "rate_us", so the test can both seed and read it.
     */
    private static SharedPreferences preferences(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Jumps the pager to index 8 without smooth scrolling, then idles the looper so that page is
     * built before its buttons are looked up.
     */
    private static MainActivity settingsPage() {
        MainActivity main = Run.main(0).get();
        main.viewPager.setCurrentItem(8, false);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Searches only the most recent alert dialog, so it returns null if the notification dialog
     * has not been opened yet.
     */
    private static View toggle(int id) {
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(id);
    }

    /**
     * A toggle's state is read from the drawable resource its background came from; anything other
     * than notification_on_100 counts as off.
     */
    private static boolean on(View toggle) {
        return shadowOf(toggle.getBackground()).getCreatedFromResId() == R.drawable.notification_on_100;
    }

    /**
     * One click must move three things together: the stored int (1 or 0),
     * Data_Toto_4d.notificationOn and the subscribed topic.
     */
    @Test
    public void notificationTogglesStoreMirrorAndSubscribe() {
        MainActivity main = settingsPage();
        Set<String> topics = FirebaseMessaging.getInstance().topics;
        main.findViewById(R.id.f08_btn_notification).performClick();
        View toto4d = toggle(R.id.iv_toto_4d_notification);
        assertFalse(on(toto4d));

        toto4d.performClick();
        assertTrue(on(toto4d));
        assertEquals(1, preferences("notification_preferences").getInt("toto4d", 0));
        assertEquals(1, Data_Toto_4d.notificationOn);
        assertTrue(topics.contains("toto4d"));
        toto4d.performClick();
        assertFalse(on(toto4d));
        assertEquals(0, preferences("notification_preferences").getInt("toto4d", 1));
        assertEquals(0, Data_Toto_4d.notificationOn);
        assertFalse(topics.contains("toto4d"));

        // A single jackpot toggle covers three topics at once.
        toggle(R.id.iv_toto_jp_notification).performClick();
        assertTrue(topics.containsAll(Set.of("totosupreme", "totopower", "totostar")));
        // Reopening the dialog builds fresh toggles, so their states must come back from the
        // stored preferences.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        main.findViewById(R.id.f08_btn_notification).performClick();
        assertTrue(on(toggle(R.id.iv_toto_jp_notification)));
        assertFalse(on(toggle(R.id.iv_toto_4d_notification)));
    }

    /**
     * Dropping "gd6d" from the stub's set stands for a lost subscription. A start within 30 days
     * of the last resubscription leaves it dropped. Backdating the stored time by 31 days, 31 ×
     * 86,400 = 2,678,400 seconds, makes the next start resubscribe.
     */
    @Test
    public void topicsAreResubscribedAtMostEvery30Days() {
        Set<String> topics = FirebaseMessaging.getInstance().topics;
        preferences("notification_preferences").edit().putInt("gd6d", 1).commit();
        topics.remove("gd6d");
        Run.main(0);
        assertTrue(topics.contains("gd6d"));

        topics.remove("gd6d");
        Run.main(0);
        assertFalse(topics.contains("gd6d"));

        long days31 = 31L * 24 * 60 * 60;
        preferences("notification_preferences").edit().putLong(
                "PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS",
                System.currentTimeMillis() / 1000 - days31).commit();
        Run.main(0);
        assertTrue(topics.contains("gd6d"));
    }

    @Test
    public void versionLineShowsVersionFlagsAndScreen() {
        MainActivity main = settingsPage();
        assertEquals("Version 1.1.1 010-320-320.0-1.0",
                ((TextView) main.findViewById(R.id.f99_version)).getText().toString());
    }

    /**
     * With access_log preset to 3, the first start shows no prompt and the second does, matching
     * every fifth start. After a rating, presetting 9 must not bring it back.
     */
    @Test
    public void rateUsOnEveryFifthStartUntilRated() {
        // The launcher runs once; its intent is reused for every MainActivity start below.
        Intent toMain = Run.intro(0);
        preferences("rate_us").edit().putInt("access_log", 3).commit();
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Like this app ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the preference and the started intent are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, preferences("rate_us").getInt("has_rate_us", 0));
        assertEquals(STORE_PAGE, Run.started().getDataString());

        preferences("rate_us").edit().putInt("access_log", 9).commit();
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // The earlier, dismissed prompt is still the latest dialog, so the check is isShowing
        // rather than null.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private static void assertShared(Intent sent) {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=net.raldano.mysg4d"));
    }

    @Test
    public void shareSendsTheStoreLinkToWhatsAppOrAChooser() {
        MainActivity main = settingsPage();
        main.findViewById(R.id.iv_share_whatsapps).performClick();
        Intent sent = Run.started();
        assertShared(sent);
        assertEquals("com.whatsapp", sent.getPackage());
        main.findViewById(R.id.f08_btn_share_my4d_app).performClick();
        assertEquals("com.whatsapp", Run.started().getPackage());

        // Without WhatsApp the text goes through a chooser.
        ComponentName chooser = new ComponentName("android", "Chooser");
        // After checkActivities(true), Robolectric throws for any intent no activity resolves.
        // WhatsApp is not installed, so the app must fall back to a chooser, and registering this
        // component lets the chooser resolve.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.iv_share_whatsapps).performClick();
        sent = Run.started();
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        // The chooser carries the original send intent in EXTRA_INTENT.
        assertShared(sent.getParcelableExtra(Intent.EXTRA_INTENT));
    }
}
