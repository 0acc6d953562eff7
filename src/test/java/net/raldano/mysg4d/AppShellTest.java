/*
 * Robolectric tests of everything around the results pages: the launcher's fetch and hand-off,
 * swapping between the main and live screens, the back key, notifications posted from push
 * messages, and the page a notification id selects. The tests share static state (Data_Toto_4d.p1,
 * Data_AdsSetting flags, MyAmplifyApp activity flags), so each one sets the values it depends on.
 * Any step that stops ResultsServer restarts it in finally.
 */
package net.raldano.mysg4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.results.ResultsServer;
import net.raldano.mysg4d.liveActivity.LiveActivity;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_4d;
import net.raldano.mysg4d.mainActivity.fcm.MyFirebaseMessagingService;

/**
 * The launcher, the live screen, the back key, push messages and opening from a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    /**
     * Toast text expected when an interstitial is shown before the screen changes; no toast means
     * no ad was shown.
     */
    private static final String AD_SHOWN = "Ads Loading..., please wait.";

    /**
     * Class name of the activity an explicit intent targets; an intent without a component throws
     * NullPointerException here.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void launcherFetchesThenOpensTheMainScreen() {
        // p1 is cleared first so the later 3619 check proves the launcher's own fetch filled it.
        // The id 7 given to Run.intro must reach MainActivity as load_method_id, with
        // INTRO_ACTIVITY as the source.
        Data_Toto_4d.p1 = null;
        Intent opened = Run.intro(7);
        assertEquals(MainActivity.class.getName(), target(opened));
        assertEquals("INTRO_ACTIVITY", opened.getStringExtra("FROM_ACTIVITY"));
        assertEquals(7, opened.getIntExtra("load_method_id", 0));
        assertEquals("3619", Data_Toto_4d.p1);

        // Without an answer it opens the main screen all the same, which fetches again.
        Data_Toto_4d.p1 = null;
        // With the server stopped, the launcher still finishes and opens the main screen, but p1
        // stays null. The restart sits in finally so a failed wait cannot leave later tests
        // without answers.
        ResultsServer.stop();
        IntroPageActivity intro;
        try {
            intro = Robolectric.buildActivity(IntroPageActivity.class).setup().get();
            opened = Run.until(() -> shadowOf(intro).getNextStartedActivity());
        } finally {
            ResultsServer.start();
        }
        assertTrue(intro.isFinishing());
        assertNull(Data_Toto_4d.p1);
        // The main screen built from the launcher's intent must fetch on its own, which the wait
        // on p1 shows.
        Robolectric.buildActivity(MainActivity.class, opened).setup();
        Run.until(() -> Data_Toto_4d.p1);
    }

    @Test
    public void swapOpensTheLiveScreenAndItsSwapReturns() {
        // With the interstitial enabled, swap shows the ad toast, starts LiveActivity and finishes
        // the main screen.
        MainActivity main = Run.main(0).get();
        main.findViewById(R.id.swap_from_mainactivity).performClick();
        assertEquals(AD_SHOWN, ShadowToast.getTextOfLatestToast());
        Intent live = Run.started();
        assertEquals(LiveActivity.class.getName(), target(live));
        assertTrue(main.isFinishing());

        ShadowToast.reset();
        MainActivity noAd = Run.main(0).get();
        // The flag is cleared after setup and still takes effect at tap time: no toast appears,
        // yet LiveActivity starts.
        Data_AdsSetting.allowAdsInterstitial1 = false;
        noAd.findViewById(R.id.swap_from_mainactivity).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(LiveActivity.class.getName(), target(Run.started()));

        // LiveActivity sets liveActivityIsActive while it runs and clears it once stopped. Its
        // swap button sends LIVE_ACTIVITY back as the source and finishes the live screen.
        ActivityController<LiveActivity> liveScreen =
                Robolectric.buildActivity(LiveActivity.class, live).setup();
        assertTrue(MyAmplifyApp.liveActivityIsActive);
        liveScreen.get().findViewById(R.id.swap_from_liveactivity).performClick();
        Intent back = Run.started();
        assertEquals("LIVE_ACTIVITY", back.getStringExtra("FROM_ACTIVITY"));
        assertTrue(liveScreen.get().isFinishing());
        liveScreen.stop();
        assertTrue(!MyAmplifyApp.liveActivityIsActive);

        // p1 is set to 0000 so that waiting for 3619 proves the reopened main screen fetches
        // afresh.
        Data_Toto_4d.p1 = "0000";
        Robolectric.buildActivity(MainActivity.class, back).setup();
        Run.until(() -> "3619".equals(Data_Toto_4d.p1));
    }

    @Test
    public void backKeyLeavesAfterTheLoadedInterstitial() {
        MainActivity main = Run.main(0).get();
        // The back key must be reported as handled. Whether or not the ad is shown, the screen
        // still finishes.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(AD_SHOWN, ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());

        ShadowToast.reset();
        MainActivity noAd = Run.main(0).get();
        Data_AdsSetting.allowAdsInterstitial1 = false;
        noAd.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void pushMessagesPostTheirNotifications() {
        // POST_NOTIFICATIONS is granted up front, and the result channel must already exist before
        // the service is created.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager manager =
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("MY4D RESULT CHANNEL"));
        ShadowNotificationManager notifications = shadowOf(manager);
        MyFirebaseMessagingService service =
                Robolectric.setupService(MyFirebaseMessagingService.class);

        // The same topic always posts id 14; mainActivityIsActive only picks where a tap goes:
        // MainActivity with load_method_id 14 when set, IntroPageActivity when cleared.
        MyAmplifyApp.mainActivityIsActive = true;
        service.onMessageReceived(new RemoteMessage("/topics/magnum4d", Map.of()));
        Notification magnum = notifications.getNotification(14);
        assertEquals("Magnum 4D New Result", shadowOf(magnum).getContentTitle());
        assertEquals("MY4D RESULT CHANNEL", magnum.getChannelId());
        Intent tap = shadowOf(magnum.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), target(tap));
        assertEquals(14, tap.getIntExtra("load_method_id", 0));

        MyAmplifyApp.mainActivityIsActive = false;
        service.onMessageReceived(new RemoteMessage("/topics/magnum4d", Map.of()));
        assertEquals(IntroPageActivity.class.getName(),
                target(shadowOf(notifications.getNotification(14).contentIntent).getSavedIntent()));

        // Live topics use their own ids (48 here) and open LiveActivity. The flag is reset so
        // later tests start from false.
        MyAmplifyApp.liveActivityIsActive = true;
        service.onMessageReceived(new RemoteMessage("/topics/live_gd4d_new", Map.of()));
        assertEquals(LiveActivity.class.getName(),
                target(shadowOf(notifications.getNotification(48).contentIntent).getSavedIntent()));
        MyAmplifyApp.liveActivityIsActive = false;

        // The like-us message takes its title from the data map and posts id 21 on the notice
        // channel instead of the result channel.
        service.onMessageReceived(new RemoteMessage("/topics/my4d_likeus",
                Map.of("title_likeus", "Like us?", "body_likeus", "Rate my4D")));
        Notification likeUs = notifications.getNotification(21);
        assertEquals("Like us?", shadowOf(likeUs).getContentTitle());
        assertEquals("MY4D NOTICE CHANNEL", likeUs.getChannelId());

        // An unknown topic must post nothing, so the count of notifications stays the same.
        int posted = notifications.size();
        service.onMessageReceived(new RemoteMessage("/topics/unknown", Map.of()));
        assertEquals(posted, notifications.size());
    }

    @Test
    public void notificationIdPicksThePageOrOpensTheStore() {
        // load_method_id picks the pager page: 14 shows page 2. A new intent carrying 29 reaches
        // an open screen and shows page 7 after its fetch, while 20 opens this app's store page
        // instead.
        MainActivity magnum = Run.main(14).get();
        assertEquals(2, magnum.viewPager.getCurrentItem());

        ActivityController<MainActivity> open = Run.main(0);
        open.newIntent(new Intent().putExtra("load_method_id", 29));
        Run.fetched();
        assertEquals(7, open.get().viewPager.getCurrentItem());

        Run.main(20);
        assertEquals("market://details?id=net.raldano.mysg4d", Run.started().getDataString());
    }
}
