/*
 * Drives the main results screen: a ViewPager2 of draw-result pages whose header icon, background
 * and toolbar colour follow the selected page, plus toolbar buttons to refresh, fetch a past date
 * or open LiveActivity. Static fields carry state between steps: the page index read from a
 * notification intent, connectionDone polled every 3 s by a spinner until HttpConnection ends the
 * fetch and, on success, moves to that page, and the pending action an interstitial defers until
 * it closes. Notification choices live in preferences, static flags and FCM topics kept in step,
 * with subscriptions renewed every 30 days.
 */
package net.raldano.mysg4d.mainActivity;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import net.raldano.mysg4d.MyAmplifyApp;
import net.raldano.mysg4d.MyConstants;
import net.raldano.mysg4d.R;
import net.raldano.mysg4d.liveActivity.LiveActivity;
import net.raldano.mysg4d.mainActivity.adapter.ViewPagerAdapter;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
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
import net.raldano.mysg4d.mainActivity.dialog.ShowAlertDialog;
import net.raldano.mysg4d.mainActivity.http.HttpConnectionParseLatestResult;
import net.raldano.mysg4d.mainActivity.init_view.InitDamacai3d4dJp;
import net.raldano.mysg4d.mainActivity.init_view.InitDamacai3p3d;
import net.raldano.mysg4d.mainActivity.init_view.InitGd4d;
import net.raldano.mysg4d.mainActivity.init_view.InitGd6d;
import net.raldano.mysg4d.mainActivity.init_view.InitGd7d;
import net.raldano.mysg4d.mainActivity.init_view.InitMagnum4d;
import net.raldano.mysg4d.mainActivity.init_view.InitMagnumJpGold;
import net.raldano.mysg4d.mainActivity.init_view.InitMagnumLife;
import net.raldano.mysg4d.mainActivity.init_view.InitSabah3d;
import net.raldano.mysg4d.mainActivity.init_view.InitSabah4d;
import net.raldano.mysg4d.mainActivity.init_view.InitSabahLotto;
import net.raldano.mysg4d.mainActivity.init_view.InitSarawak3d4d;
import net.raldano.mysg4d.mainActivity.init_view.InitSingapore4d;
import net.raldano.mysg4d.mainActivity.init_view.InitSingaporeToto;
import net.raldano.mysg4d.mainActivity.init_view.InitStc4d;
import net.raldano.mysg4d.mainActivity.init_view.InitToto4d;
import net.raldano.mysg4d.mainActivity.init_view.InitToto5d;
import net.raldano.mysg4d.mainActivity.init_view.InitToto6d;
import net.raldano.mysg4d.mainActivity.init_view.InitTotoJp;

/**
 * Implements the CallBack of HttpConnectionParseLatestResult and passes itself as the first
 * argument of every fetch it starts; HttpConnection is where the end of such a fetch is handled.
 */
public class MainActivity extends FragmentActivity
        implements HttpConnectionParseLatestResult.CallBack {
    // Broadcast Intent
    public static final String
            REGISTRATION_COMPLETE = "registrationComplete";
    /**
     * Preference key read by the receiver built in initFCM; REGISTRATION_COMPLETE above is the
     * action that receiver is registered for through LocalBroadcastManager.
     */
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    //----- audio -----//
    private static AudioManager audio;
    /**
     * Static, so the saved user volume is shared by every instance of this activity in the
     * process; it is the value written back when an interstitial is dismissed.
     */
    private static int userDefineAudioVolume;
    /**
     * Fixed once initAudioVolumeController has run; it is the level applied while an interstitial
     * is on screen.
     */
    private static int lowAdsAudioVolume;
    //----- Calendar -----//
    private final Calendar calendar =
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
    /**
     * Today's year, month and day in Malaysia time, captured once when the activity object is
     * built. They seed the date picker and act as today in checkIfPastDateSelected, so an activity
     * left open past midnight keeps the earlier date. mMonth is zero-based, as Calendar.MONTH is.
     */
    private final int mYear = calendar.get(Calendar.YEAR);
    //----- Handler -----//
    private final Handler mHandler = new Handler();
    private final int mMonth = calendar.get(Calendar.MONTH);
    private final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
    //----- DashBoard -----//
    public ViewPager2 viewPager;
    /**
     * Kept in a field after initViewPager registers it; its onPageSelected is where
     * viewPagerPosition follows swipes and icon taps.
     */
    ViewPager2.OnPageChangeCallback viewpagerPageChangeCallback;
    //----- data -----//
    private boolean isReceiverRegistered;
    /**
     * Created in initFCM and added or removed only through registerReceiver and onPause, which
     * keep isReceiverRegistered in step so the same receiver is not added twice.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * The swap button is hidden while a latest-results fetch runs and made visible again by
     * waitingResultRunnable once connectionDone is set.
     */
    private LinearLayout toolbar_btn_swap;
    private ImageView toolbar_btn_renew;
    private ImageView toolbar_btn_calendar;
    /**
     * Spinner poll for a running fetch. Each run either ends the wait (stops the rotation, shows
     * the swap button, restores the white icon) or makes sure the rotate animation is running and
     * schedules itself again. Callers set connectionDone to false first and call run() directly,
     * so the first check happens at once on the caller's thread.
     */
    final Runnable waitingResultRunnable = new Runnable() {
        @Override
        public void run() {
            if (connectionDone) {
                toolbar_btn_renew.clearAnimation();
                toolbar_btn_swap.setVisibility(View.VISIBLE);
                toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_white_36dp);
            } else {
                // Wrapped in runOnUiThread so the view is touched from the UI thread whichever
                // thread runs this; the getAnimation() check keeps each 3 s pass from restarting a
                // rotation already in progress, and any error while loading or starting it is
                // swallowed.
                runOnUiThread(() -> {
                    try {
                        if (toolbar_btn_renew.getAnimation() == null) {
                            Animation rotation = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.rotate);
                            toolbar_btn_renew.startAnimation(rotation);
                        }
                    } catch (Exception ignored) {
                    }
                });
                // This is the only re-post of the runnable. It continues every 3 s until
                // HttpConnection is called back, or until the activity is destroyed.
                mHandler.postDelayed(waitingResultRunnable, 3000);
            }
        }
    };
    /**
     * Holds at most one loaded interstitial. It is set in onAdLoaded and cleared when the ad is
     * dismissed, fails to show or fails to load; a non-null value is what lets the swap button and
     * back key show an ad instead of acting at once.
     */
    private InterstitialAd interstitialAd1;
    /**
     * True only while a load request is in flight, so initInterstitialAd1, which runs on every
     * page selection, does not start a second request before the first reports back.
     */
    private boolean loadingInterstitialAd1 = false;
    /**
     * Both sizes are computed by setAdSize and exposed through getInlineAdSize and
     * getInlineLimitAdSize; they are null until setAdSize has run.
     */
    private AdSize inlineAdSize;
    private AdSize inlineLimitAdSize;
    private ImageView iv_damacai;
    private ImageView iv_magnum;
    private ImageView iv_gd;
    private ImageView iv_singapore;
    private ImageView iv_stc;
    private ImageView iv_sarawak;
    private ImageView iv_toto;
    private ImageView iv_lotto;
    private ImageView iv_share_whatsapp;
    private Toolbar toolbar;
    private LinearLayout mainActivityLayout;
    /**
     * Page controllers built once in initPagesClass and handed to ViewPagerAdapter; the lifecycle
     * methods reach into several of them for their ad views, and viewpagerResetIconFocus calls
     * their setText methods when their page is selected.
     */
    private InitToto4d initToto4d;
    private InitToto5d initToto5d;
    private InitToto6d initToto6d;
    private InitTotoJp initTotoJp;
    private InitSingapore4d initSingapore4d;
    private InitSingaporeToto initSingaporeToto;
    private InitStc4d initStc4d;
    private InitMagnum4d initMagnum4d;
    private InitMagnumJpGold initMagnumJpGold;
    private InitMagnumLife initMagnumLife;
    private InitSarawak3d4d initSarawak3d4d;
    private InitDamacai3p3d initDamacai3p3d;
    private InitDamacai3d4dJp initDamacai3d4dJp;
    private InitSabahLotto initSabahLotto;
    private InitSabah3d initSabah3d;
    private InitSabah4d initSabah4d;
    private InitGd4d initGd4d;
    private InitGd6d initGd6d;
    private InitGd7d initGd7d;

    /**
     * Set-up order matters: the content view must exist before any findViewById, init() must
     * assign the header icons before resetIcon, and mainActivityLayout and toolbar must be
     * assigned before initViewPager, whose first viewpagerResetIconFocus call colours them.
     * getViewpagerPositionFromFcmIntent runs before the pager is built so the pager opens on the
     * page a notification asked for.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //----- set status Bar color -----//
        setMyStatusBarColor();
        //----- mark main activity as active -----//
        MyAmplifyApp.mainActivityIsActive = true;
        //----- get payload intent from FCM -----//
        getViewpagerPositionFromFcmIntent(getIntent());
        //----- set content view -----//
        setContentView(R.layout.activity_main);
        //----- init. page class -----//
        initPagesClass();
        //----- Init MobileAds -----//
        MobileAds.initialize(getApplicationContext(), initializationStatus -> {
        });
        //----- init. Firebase -----//
        initFCM();
        //----- init. ads -----//
        initAds();
        //----- init. views & click controller -----//
        init();
        //----- init. swap & renew & calendar btn -----//
        initToolbarBtn();
        //----- set default status header Toto -----//
        resetIcon();
        //----- Main Activity Layout -----//
        mainActivityLayout = findViewById(R.id.activity_main_id);
        //----- toolbar -----//
        toolbar = findViewById(R.id.toolbar);
        //----- init. audio volume Controller -----//
        initAudioVolumeController();
        //----- notification re-subscription -----//
        notificationReSubscription();
        //----- init. view pager -----//
        initViewPager();
        //----- notification clear -----//
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Every notification the app has shown is removed once the main screen is created, whether
        // or not it was opened from one of them.
        notificationManager.cancelAll();

        // Only an intent tagged with LIVE_ACTIVITY starts a fetch here, and contains() also
        // matches any longer tag that includes it; the INTRO_ACTIVITY branch does nothing. Other
        // launches get their data from onResume, which fetches while Data_Toto_4d.p1 is still
        // null.
        String currentActivity = getIntent().getStringExtra("FROM_ACTIVITY");
        if (currentActivity != null && currentActivity.contains("LIVE_ACTIVITY")) {
            // Start the process of retrieving the latest result
            reParseDrawsResult();
        } else if (currentActivity != null && currentActivity.contains("INTRO_ACTIVITY")) {
        }

    }

    /**
     * Tags the intent with this activity's name for the receiver, then finishes, so this instance
     * leaves the back stack and coming back later builds a new one through onCreate.
     */
    private void gotoLiveActivity() {
        Intent intent = new Intent(MainActivity.this, LiveActivity.class);
        intent.putExtra("FROM_ACTIVITY", "MAIN_ACTIVITY");
        startActivity(intent);
        finish();
    }

    //----- set ad size -----//
    public void setAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Measures the display width in dp, publishes it with the raw pixel width and density in
        // MyConstants, then caps the ad width at 320 dp. Example: 1080 px at density 2.625 gives
        // 411 dp after the int cast, capped to 320; 600 px at density 2.0 gives 300 and is used as
        // is.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        MyConstants.SCREEN_WIDTH_DP = adWidth;
        MyConstants.SCREEN_WIDTH_PIXEL = widthPixels;
        MyConstants.SCREEN_DENSITY = density;
        int setAdWidthMaxLimit = Math.min(adWidth, 320);
        // Get Adaptive ad size and return for setting on the ad view.
        inlineAdSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(MainActivity.this,
                setAdWidthMaxLimit);
        // The limited size uses the same capped width with a maximum height of 110 dp, while the
        // portrait size lets the ad library pick the height.
        inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(setAdWidthMaxLimit, 110);
    }

    /**
     * Both getters return null if called before setAdSize, which initAds runs during onCreate.
     */
    public AdSize getInlineAdSize() {
        return inlineAdSize;
    }

    public AdSize getInlineLimitAdSize() {
        return inlineLimitAdSize;
    }

    /**
     * Click handler taking the pressed notification icon. The state is read from the view's
     * current background: the on drawable switches to off and saves false, the off drawable
     * switches to on and saves true, and any other background leaves the view and settings
     * unchanged. Matching uses drawable constant states, so it holds while the background was set
     * from one of these two resources.
     */
    public void btnNotificationToggle(View view) {
        if (Objects.equals(view.getBackground().getConstantState(),
                MainActivity.this.getResources()
                        .getDrawable(R.drawable.notification_on_100, null)
                        .getConstantState())) {
            view.setBackgroundResource(R.drawable.notification_off_100);
            putNotificationSetting(view, false);
        } else if (view.getBackground().getConstantState()
                .equals(MainActivity.this
                        .getResources()
                        .getDrawable(R.drawable.notification_off_100, null)
                        .getConstantState())) {
            view.setBackgroundResource(R.drawable.notification_on_100);
            putNotificationSetting(view, true);
        }
    }

    /**
     * Maps the pressed icon's id to one game's preference key, static notificationOn flag and FCM
     * topic, keeping all three in step: 1 and subscribe when allowed, 0 and unsubscribe when not.
     * The keys must match those read by checkNotificationSetting and notificationReSubscription.
     * An id not listed falls to default, where nothing is written because apply() is never
     * reached.
     */
    private void putNotificationSetting(View view, boolean isAllow) {
        SharedPreferences.Editor editor =
                this.getSharedPreferences(
                        "notification_preferences",
                        Context.MODE_PRIVATE).edit();
        switch (view.getId()) {
            case R.id.iv_toto_4d_notification:
                if (isAllow) {
                    editor.putInt("toto4d", 1);
                    editor.apply();
                    Data_Toto_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto4d");
                } else {
                    editor.putInt("toto4d", 0);
                    editor.apply();
                    Data_Toto_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto4d");
                }
                break;
            case R.id.iv_toto_5d_notification:
                if (isAllow) {
                    editor.putInt("toto5d", 1);
                    editor.apply();
                    Data_Toto_5d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto5d");
                } else {
                    editor.putInt("toto5d", 0);
                    editor.apply();
                    Data_Toto_5d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto5d");
                }
                break;
            case R.id.iv_toto_6d_notification:
                if (isAllow) {
                    editor.putInt("toto6d", 1);
                    editor.apply();
                    Data_Toto_6d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto6d");
                } else {
                    editor.putInt("toto6d", 0);
                    editor.apply();
                    Data_Toto_6d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto6d");
                }
                break;
            // The jackpot icon controls three topics together, while the stored value and
            // notificationOn use the single totosupreme key; notificationReSubscription renews all
            // three from that same key.
            case R.id.iv_toto_jp_notification:
                if (isAllow) {
                    editor.putInt("totosupreme", 1);
                    editor.apply();
                    Data_Toto_Jp_Supreme.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("totosupreme");
                    FirebaseMessaging.getInstance().subscribeToTopic("totopower");
                    FirebaseMessaging.getInstance().subscribeToTopic("totostar");
                } else {
                    editor.putInt("totosupreme", 0);
                    editor.apply();
                    Data_Toto_Jp_Supreme.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totosupreme");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totopower");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totostar");
                }
                break;
            case R.id.iv_damacai_3p4d_notification:
                if (isAllow) {
                    editor.putInt("damacai", 1);
                    editor.apply();
                    Data_Damacai_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("damacai");
                } else {
                    editor.putInt("damacai", 0);
                    editor.apply();
                    Data_Damacai_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("damacai");
                }
                break;
            case R.id.iv_damacai_3p3d_notification:
                if (isAllow) {
                    editor.putInt("damacai3p3d", 1);
                    editor.apply();
                    Data_Damacai_3p3d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("damacai3p3d");
                } else {
                    editor.putInt("damacai3p3d", 0);
                    editor.apply();
                    Data_Damacai_3p3d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("damacai3p3d");
                }
                break;
            case R.id.iv_magnum_4d_notification:
                if (isAllow) {
                    editor.putInt("magnum4d", 1);
                    editor.apply();
                    Data_Magnum_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("magnum4d");
                } else {
                    editor.putInt("magnum4d", 0);
                    editor.apply();
                    Data_Magnum_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("magnum4d");
                }
                break;
            case R.id.iv_magnum_life_notification:
                if (isAllow) {
                    editor.putInt("magnumlife", 1);
                    editor.apply();
                    Data_Magnum_Life.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("magnumlife");
                } else {
                    editor.putInt("magnumlife", 0);
                    editor.apply();
                    Data_Magnum_Life.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("magnumlife");
                }
                break;
            case R.id.iv_sarawak_3d4d_notification:
                if (isAllow) {
                    editor.putInt("sarawak", 1);
                    editor.apply();
                    Data_Sarawak_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("sarawak");
                } else {
                    editor.putInt("sarawak", 0);
                    editor.apply();
                    Data_Sarawak_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("sarawak");
                }
                break;
            case R.id.iv_88_4d_notification:
                if (isAllow) {
                    editor.putInt("sabah884d", 1);
                    editor.apply();
                    Data_Sabah88_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("sabah884d");
                } else {
                    editor.putInt("sabah884d", 0);
                    editor.apply();
                    Data_Sabah88_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("sabah884d");
                }
                break;
            case R.id.iv_stc_4d_notification:
                if (isAllow) {
                    editor.putInt("stc", 1);
                    editor.apply();
                    Data_Stc_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("stc");
                } else {
                    editor.putInt("stc", 0);
                    editor.apply();
                    Data_Stc_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("stc");
                }
                break;
            case R.id.iv_sg_4d_notification:
                if (isAllow) {
                    editor.putInt("singapore4d", 1);
                    editor.apply();
                    Data_Singapore_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("singapore4d");
                } else {
                    editor.putInt("singapore4d", 0);
                    editor.apply();
                    Data_Singapore_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("singapore4d");
                }
                break;
            case R.id.iv_sg_toto_notification:
                if (isAllow) {
                    editor.putInt("singaporetoto", 1);
                    editor.apply();
                    Data_Singapore_Toto.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("singaporetoto");
                } else {
                    editor.putInt("singaporetoto", 0);
                    editor.apply();
                    Data_Singapore_Toto.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("singaporetoto");
                }
                break;
            case R.id.iv_gd_4d_notification:
                if (isAllow) {
                    editor.putInt("gd4d", 1);
                    editor.apply();
                    Data_Gd_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd4d");
                } else {
                    editor.putInt("gd4d", 0);
                    editor.apply();
                    Data_Gd_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd4d");
                }
                break;
            case R.id.iv_gd_6d_notification:
                if (isAllow) {
                    editor.putInt("gd6d", 1);
                    editor.apply();
                    Data_Gd_6d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd6d");
                } else {
                    editor.putInt("gd6d", 0);
                    editor.apply();
                    Data_Gd_6d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd6d");
                }
                break;
            case R.id.iv_gd_7d_notification:
                if (isAllow) {
                    editor.putInt("gd7d", 1);
                    editor.apply();
                    Data_Gd_7d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd7d");
                } else {
                    editor.putInt("gd7d", 0);
                    editor.apply();
                    Data_Gd_7d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd7d");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each page class receives this activity when built. They must exist before initViewPager
     * passes them to the adapter and before onResume, onPause and onDestroy read their ad view
     * fields, which is why onCreate runs this right after setContentView.
     */
    private void initPagesClass() {
        //----- init. TOTO -----//
        initToto4d = new InitToto4d(MainActivity.this);
        initToto5d = new InitToto5d(MainActivity.this);
        initToto6d = new InitToto6d(MainActivity.this);
        initTotoJp = new InitTotoJp(MainActivity.this);
        //----- init. DAMACAI -----//
        initDamacai3d4dJp = new InitDamacai3d4dJp(MainActivity.this);
        initDamacai3p3d = new InitDamacai3p3d(MainActivity.this);
        //----- init. MAGNUM -----//
        initMagnum4d = new InitMagnum4d(MainActivity.this);
        initMagnumJpGold = new InitMagnumJpGold(MainActivity.this);
        initMagnumLife = new InitMagnumLife(MainActivity.this);
        //----- init. SARAWAK -----//
        initSarawak3d4d = new InitSarawak3d4d(MainActivity.this);
        //----- init. SABAH 88 -----//
        initSabah3d = new InitSabah3d(MainActivity.this);
        initSabah4d = new InitSabah4d(MainActivity.this);
        initSabahLotto = new InitSabahLotto(MainActivity.this);
        //----- init. STC -----//
        initStc4d = new InitStc4d(MainActivity.this);
        //----- init. SINGAPORE -----//
        initSingapore4d = new InitSingapore4d(MainActivity.this);
        initSingaporeToto = new InitSingaporeToto(MainActivity.this);
        //----- init. GD -----//
        initGd4d = new InitGd4d(MainActivity.this);
        initGd6d = new InitGd6d(MainActivity.this);
        initGd7d = new InitGd7d(MainActivity.this);
    }

    /**
     * setAdSize runs before initInterstitialAd1 and the rate-us check, and an exception in an
     * earlier step skips the later ones. Any exception turns on every banner flag in
     * Data_AdsSetting, so banners default to allowed after a failed set-up.
     */
    private void initAds() {
        try {
            // get InlineAd Size //
            setAdSize();
            // Init Interstitial Ad //
            initInterstitialAd1();
            if (Data_AdsSetting.askToRateUs)
                rateUsFiveStar();
        } catch (Exception e) {
            Data_AdsSetting.allowAdsBanner01_toto = true;
            Data_AdsSetting.allowAdsBanner02_toto = true;
            Data_AdsSetting.allowAdsBanner03_toto = true;
            Data_AdsSetting.allowAdsBanner04_toto = true;
            Data_AdsSetting.allowAdsBanner05_toto = true;
            Data_AdsSetting.allowAdsBanner06_magnum = true;
            Data_AdsSetting.allowAdsBanner07_magnum = true;
            Data_AdsSetting.allowAdsBanner08_magnum = true;
            Data_AdsSetting.allowAdsBanner09_magnum = true;
            Data_AdsSetting.allowAdsBanner10_singapore = true;
            Data_AdsSetting.allowAdsBanner11_damacai_big = true;
            Data_AdsSetting.allowAdsBanner12_sarawak_big = true;
            Data_AdsSetting.allowAdsBanner13_sabah88_big = true;
            Data_AdsSetting.allowAdsBanner14_stc_big = true;
            Data_AdsSetting.allowAdsBanner15_singapore_big = true;
            Data_AdsSetting.allowAdsBanner16_gd = true;
            Data_AdsSetting.allowAdsBanner17_gd_big = true;
        }
    }

    /**
     * get payload info from FCM
     * add view pager position toto 0
     * damacai 1
     * magnum 2
     * sarawak 3
     * sabah 88 4
     * stc 5
     * singapore 6
     * gd 7
     */
    private static int intentPosition = 99;
    /**
     * Page index the pager opens on, or moves to after a successful fetch; it also follows swipes
     * through onPageSelected. Static, so a value set from a notification intent holds until the
     * next read, even in a new instance within the same process.
     */
    private static int viewPagerPosition = 0;
    /**
     * Action waiting behind an interstitial: 0 none, 1 open LiveActivity (swap button), 2 exit
     * (back key). buttonNoClickController runs it and clears it when the ad closes or fails to
     * show.
     */
    private static int buttonNoClick = 0;
    /**
     * Cleared when a fetch starts and set by HttpConnection whether or not the fetch succeeded;
     * waitingResultRunnable reads it to decide between stopping the spinner and polling again.
     */
    private static boolean connectionDone = false;
    /**
     * Blocks repeated refresh-button presses: set by the button and cleared 5 s after
     * HttpConnection. Fetches started from onCreate, onResume, onNewIntent or the date picker do
     * not touch it.
     */
    private static boolean isRefreshing = false;

    /**
     * Turns the notification's load_method_id extra into a page index through intentPosition, then
     * copies it into viewPagerPosition. For example an id of 15 selects page 2 and an id of 30
     * selects page 7; an absent extra reads as 0, and it and any id not listed select page 0.
     */
    private void getViewpagerPositionFromFcmIntent(Intent fcmIntent) {
        int load_method_id = fcmIntent.getIntExtra("load_method_id", 0);
        switch (load_method_id) {
            // DAMACAI
            case 2:
            case 26:
                intentPosition = 1;
                break;

            // MAGNUM
            case 3:
            case 14:
            case 15:
            case 16:
            case 25:
                intentPosition = 2;
                break;

            // SARAWAK
            case 4:
                intentPosition = 3;
                break;

            // SABAH 88
            case 5:
            case 17:
            case 18:
            case 19:
                intentPosition = 4;
                break;

            // STC 2D/3D/4D
            case 6:
                intentPosition = 5;
                break;

            // SINGAPORE 4D/TOTO
            case 7:
                intentPosition = 6;
                break;

            // Google Play update
            case 20:
            case 21:
                // Update notifications open the store instead of choosing a page. The extra is
                // reset to 0 in the Intent object itself, so any later read of that same object
                // falls to the default case rather than opening the store again.
                fcmIntent.putExtra("load_method_id", 0);
                ShowAlertDialog.launchMarket(this);
                // The store opens over the page already shown, which stays.
                intentPosition = viewPagerPosition;
                break;

            // GD
            case 29:
            case 30:
            case 31:
                intentPosition = 7;
                break;
            default:
                // TOTO or nothing to load
                intentPosition = 0;
        }
        // The page is kept in viewPagerPosition; intentPosition is only a scratch value here, goes
        // back to 99, and is read nowhere else in this class.
        viewPagerPosition = intentPosition;
        intentPosition = 99;
    }

    /**
     * Handles a notification tap while this activity already exists: clears notifications, records
     * the requested page and fetches again. The page change is not applied here; HttpConnection
     * applies it through loadIntentViewpagerPage only after a successful fetch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //----- notification clear -----//
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        //----- get intentPosition from notification -----//
        getViewpagerPositionFromFcmIntent(intent);
        //----- re-parse draws results from http -----//
        reParseDrawsResult();
    }

    /**
     * Register the receiver for the token registration broadcast
     */
    private void initFCM() {
        // The receiver is created and registered before onCreate goes on, so onResume finds it
        // registered, and registerReceiver's flag prevents a second registration.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            // Reached only through LocalBroadcastManager with the REGISTRATION_COMPLETE action, as
            // set by the filter in registerReceiver.
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context);
                sharedPreferences.getBoolean(SENT_TOKEN_TO_SERVER, false);
            }
        };
        registerReceiver();
    }

    /**
     * connectionDone is cleared before the poll starts so the runnable keeps waiting instead of
     * finishing at once. The NullPointerException catch drops the whole refresh, including the
     * HTTP request, while the toolbar views are not assigned yet.
     */
    private void reParseDrawsResult() {
        // Order of the refresh: mark the fetch as pending, switch the icon to yellow and hide the
        // swap button, start the spinner poll, then create the request. The request object is not
        // stored anywhere. It gets an empty date, where the date picker passes a yyyy-MM-dd
        // string.
        connectionDone = false;
        try {
            toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_yellow1_36dp);
            toolbar_btn_swap.setVisibility(View.GONE);
            waitingResultRunnable.run();
            new HttpConnectionParseLatestResult(
                    MainActivity.this,
                    "https://results.example/result/4d/",
                    "");
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * The toolbar fields are filled before onCreate goes on, so the refresh at its end and
     * onResume's fetch find them.
     */
    private void initToolbarBtn() {
        //----- swap view -----//
        toolbar_btn_swap = findViewById(R.id.swap_from_mainactivity);
        // Swap: records action 1, then shows the interstitial if ads are allowed and one is held,
        // leaving navigation to the ad callbacks; otherwise it opens LiveActivity at once.
        // Exceptions are printed and the button does nothing further.
        toolbar_btn_swap.setOnClickListener(v -> {
            buttonNoClick = 1;
            try {
                if (Data_AdsSetting.allowAdsInterstitial1 && interstitialAd1 != null) {
                    showInterstitialAd1();
                } else {
                    MainActivity.this.gotoLiveActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //----- refresh view -----//
        toolbar_btn_renew = findViewById(R.id.toolbar_btn_renew);
        // Refresh: isRefreshing stays true from the press until 5 s after HttpConnection, so
        // presses in between are ignored.
        toolbar_btn_renew.setOnClickListener(v -> {
            if (!isRefreshing) {
                isRefreshing = true;
                reParseDrawsResult();
            }
        });
        //----- calendar view -----//
        toolbar_btn_calendar = findViewById(R.id.toolbar_btn_calendar);
        // Calendar: opens a picker starting on the date captured at construction. Only a day
        // strictly before today starts a fetch; choosing today does nothing.
        toolbar_btn_calendar.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(MainActivity.this,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        if (checkIfPastDateSelected(year, monthOfYear, dayOfMonth)) {
                            // Zero-pads month and day to two digits by prefixing 0 and keeping the
                            // last two characters; monthOfYear is zero-based, hence the +1.
                            // Example: monthOfYear 2 gives 03, monthOfYear 10 gives 011 and then
                            // 11, and day 5 gives 05, so month index 2, day 5 yields Y-03-05.
                            String month = "0" + (monthOfYear + 1);
                            month = month.substring(month.length() - 2);
                            String day = "0" + dayOfMonth;
                            day = day.substring(day.length() - 2);
                            String selectedDate = year + "-" + month + "-" + day;
                            // Unlike reParseDrawsResult, this path leaves the swap button visible
                            // and the icon unchanged; it only resets connectionDone and starts the
                            // spinner poll before creating the request.
                            connectionDone = false;
                            waitingResultRunnable.run();
                            new HttpConnectionParseLatestResult(
                                    MainActivity.this,
                                    "https://results.example/result/4d/",
                                    selectedDate);
                        }
                    }, mYear, mMonth, mDay);
            // Days after the current moment cannot be picked; today stays selectable but is then
            // turned away by checkIfPastDateSelected.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        });
    }

    /**
     * @param isConnectionDone true when the latest results were loaded; the view pager page is then loaded
     */
    @Override
    public void HttpConnection(boolean isConnectionDone) {
        // The fetch has ended either way, so the poll stops the spinner. A failed load leaves the
        // current page where it is.
        connectionDone = true;
        // On success the page stored in viewPagerPosition is shown. The 5 s release of
        // isRefreshing is posted on a fresh Handler, apart from mHandler, so onDestroy does not
        // remove it.
        if (isConnectionDone)
            loadIntentViewpagerPage();
        new Handler().postDelayed(() -> isRefreshing = false, 5000);
    }

    /**
     * Setting page 8
     */
    private void initSettingPage() {
        // Runs each time page 8 is selected, so its listeners are set again on each visit,
        // replacing the earlier ones. The guard skips everything while the pager is unset. If a
        // settings view is not found, findViewById returns null and the NullPointerException catch
        // skips that button.
        if (viewPager == null)
            return;
        LinearLayout f08_btn_notification = findViewById(R.id.f08_btn_notification);
        try {
            f08_btn_notification.setOnClickListener(v -> {
                ShowAlertDialog.showNotificationSettingDialog(
                        MainActivity.this,
                        MainActivity.this.getText(R.string.notification).toString(),
                        "");
            });
        } catch (java.lang.NullPointerException ignored) {
        }
        LinearLayout f08_btn_share_my4d_app = findViewById(R.id.f08_btn_share_my4d_app);
        try {
            f08_btn_share_my4d_app.setOnClickListener(v -> {

                // share the Play Store url, via WhatsApp if installed //

                // Initialize a new Intent instance
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Set the intent type to text
                intent.setType("text/plain");
                // Targets WhatsApp first; if it is not installed, startActivity throws
                // ActivityNotFoundException and the catch retries with no package through a
                // chooser.
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                // content to share (in this case the link)
                intent.putExtra(Intent.EXTRA_TEXT, "my4D App Free \n"
                        + "https://play.google.com/store/apps/details?id=net.raldano.mysg4d");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(Intent.createChooser(intent, "Start with..."));
                }
            });
        } catch (java.lang.NullPointerException ignored) {
        }

        try {
            TextView f99_version = findViewById(R.id.f99_version);
            // Builds a three-digit flag code followed by screen metrics: NO_ADS, interstitial 1
            // and interstitial 2 as 1 or 0, then width dp, width pixels and density. Example:
            // NO_ADS false with both interstitials allowed gives 011, and a 1080 px, 2.625 density
            // screen adds -411-1080.0-2.625; the pixel width prints with .0 because it is a float.
            String pro99ads = MyConstants.NO_ADS ? "1" : "0";
            String pro11 = Data_AdsSetting.allowAdsInterstitial1 ? "1" : "0";
            String pro12 = Data_AdsSetting.allowAdsInterstitial2 ? "1" : "0";
            String s = pro99ads + pro11 + pro12;
            String screen = MyConstants.SCREEN_WIDTH_DP + "-"
                    + MyConstants.SCREEN_WIDTH_PIXEL + "-"
                    + MyConstants.SCREEN_DENSITY;
            f99_version.setText(getText(R.string.app_version) + " " + s + "-" + screen);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The shared flag is set here, in onCreate and in onResume, and cleared in onStop and
     * onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MyAmplifyApp.mainActivityIsActive = true;
    }

    @Override
    protected void onStop() {
        MyAmplifyApp.mainActivityIsActive = false;

        super.onStop();
    }

    /**
     * Re-registers the receiver removed in onPause, resumes every ad view a page has created,
     * starts a fetch if the Toto 4D data is still empty, and reloads notification flags from
     * preferences so the static notificationOn values match what was saved. Each ad view is
     * null-checked since a page may not have created it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyAmplifyApp.mainActivityIsActive = true;
        registerReceiver();
        // Resume the AdViews.
        if (initToto4d.mAdView1 != null)
            initToto4d.mAdView1.resume();
        if (initToto4d.mAdView2 != null)
            initToto4d.mAdView2.resume();
        if (initToto4d.mAdView3 != null)
            initToto4d.mAdView3.resume();
        if (initToto4d.mAdView4 != null)
            initToto4d.mAdView4.resume();
        if (initToto4d.mAdView5 != null)
            initToto4d.mAdView5.resume();
        if (initMagnum4d.mAdView6 != null)
            initMagnum4d.mAdView6.resume();
        if (initMagnum4d.mAdView7 != null)
            initMagnum4d.mAdView7.resume();
        if (initMagnum4d.mAdView8 != null)
            initMagnum4d.mAdView8.resume();
        if (initMagnum4d.mAdView9 != null)
            initMagnum4d.mAdView9.resume();
        if (initSingapore4d.mAdView10 != null)
            initSingapore4d.mAdView10.resume();
        if (initDamacai3d4dJp.mAdView11 != null)
            initDamacai3d4dJp.mAdView11.resume();
        if (initSarawak3d4d.mAdView12 != null)
            initSarawak3d4d.mAdView12.resume();
        if (initSabah4d.mAdView13 != null)
            initSabah4d.mAdView13.resume();
        if (initStc4d.mAdView14 != null)
            initStc4d.mAdView14.resume();
        if (initSingapore4d.mAdView15 != null)
            initSingapore4d.mAdView15.resume();
        if (initGd4d.mAdView16 != null)
            initGd4d.mAdView16.resume();
        if (initGd4d.mAdView17 != null)
            initGd4d.mAdView17.resume();

        // A null first Toto 4D value is taken as no results loaded, as after a launch that did not
        // fetch in onCreate; the toast and fetch then repeat on each resume until it is filled.
        if (Data_Toto_4d.p1 == null) {
            Toast.makeText(MainActivity.this, "Connecting...", Toast.LENGTH_SHORT).show();
            reParseDrawsResult();
        }

        // reload notification settings
        checkNotificationSetting();

    }

    /**
     * Mirror of onResume: pauses the same ad views and unregisters the receiver, resetting
     * isReceiverRegistered so the next onResume registers it again.
     */
    @Override
    protected void onPause() {
        // Pause the AdViews.
        if (initToto4d.mAdView1 != null)
            initToto4d.mAdView1.pause();
        if (initToto4d.mAdView2 != null)
            initToto4d.mAdView2.pause();
        if (initToto4d.mAdView3 != null)
            initToto4d.mAdView3.pause();
        if (initToto4d.mAdView4 != null)
            initToto4d.mAdView4.pause();
        if (initToto4d.mAdView5 != null)
            initToto4d.mAdView5.pause();
        if (initMagnum4d.mAdView6 != null)
            initMagnum4d.mAdView6.pause();
        if (initMagnum4d.mAdView7 != null)
            initMagnum4d.mAdView7.pause();
        if (initMagnum4d.mAdView8 != null)
            initMagnum4d.mAdView8.pause();
        if (initMagnum4d.mAdView9 != null)
            initMagnum4d.mAdView9.pause();
        if (initSingapore4d.mAdView10 != null)
            initSingapore4d.mAdView10.pause();
        if (initDamacai3d4dJp.mAdView11 != null)
            initDamacai3d4dJp.mAdView11.pause();
        if (initSarawak3d4d.mAdView12 != null)
            initSarawak3d4d.mAdView12.pause();
        if (initSabah4d.mAdView13 != null)
            initSabah4d.mAdView13.pause();
        if (initStc4d.mAdView14 != null)
            initStc4d.mAdView14.pause();
        if (initSingapore4d.mAdView15 != null)
            initSingapore4d.mAdView15.pause();
        if (initGd4d.mAdView16 != null)
            initGd4d.mAdView16.pause();
        if (initGd4d.mAdView17 != null)
            initGd4d.mAdView17.pause();

        // Unregister broadcast
        LocalBroadcastManager.getInstance(MainActivity.this)
                .unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        super.onPause();
    }

    /**
     * Destroys the ad views and removes any pending run of waitingResultRunnable from mHandler, so
     * the 3 s poll ends with the activity.
     */
    @Override
    protected void onDestroy() {
        MyAmplifyApp.mainActivityIsActive = false;

        // Destroy the AdViews.
        if (initToto4d.mAdView1 != null)
            initToto4d.mAdView1.destroy();
        if (initToto4d.mAdView2 != null)
            initToto4d.mAdView2.destroy();
        if (initToto4d.mAdView3 != null)
            initToto4d.mAdView3.destroy();
        if (initToto4d.mAdView4 != null)
            initToto4d.mAdView4.destroy();
        if (initToto4d.mAdView5 != null)
            initToto4d.mAdView5.destroy();
        if (initMagnum4d.mAdView6 != null)
            initMagnum4d.mAdView6.destroy();
        if (initMagnum4d.mAdView7 != null)
            initMagnum4d.mAdView7.destroy();
        if (initMagnum4d.mAdView8 != null)
            initMagnum4d.mAdView8.destroy();
        if (initMagnum4d.mAdView9 != null)
            initMagnum4d.mAdView9.destroy();
        if (initSingapore4d.mAdView10 != null)
            initSingapore4d.mAdView10.destroy();
        if (initDamacai3d4dJp.mAdView11 != null)
            initDamacai3d4dJp.mAdView11.destroy();
        if (initSarawak3d4d.mAdView12 != null)
            initSarawak3d4d.mAdView12.destroy();
        if (initSabah4d.mAdView13 != null)
            initSabah4d.mAdView13.destroy();
        if (initStc4d.mAdView14 != null)
            initStc4d.mAdView14.destroy();
        if (initSingapore4d.mAdView15 != null)
            initSingapore4d.mAdView15.destroy();
        if (initGd4d.mAdView16 != null)
            initGd4d.mAdView16.destroy();
        if (initGd4d.mAdView17 != null)
            initGd4d.mAdView17.destroy();
        mHandler.removeCallbacks(waitingResultRunnable);
        super.onDestroy();
    }

    /**
     * The back key is consumed here: with an interstitial held it shows the ad, and
     * buttonNoClickController exits when the ad closes or fails to show; otherwise
     * finishAndRemoveTask exits at once and also removes the task from recents. The key reaches
     * the default handling only when an exception is caught.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            buttonNoClick = 2;
            try {
                if (Data_AdsSetting.allowAdsInterstitial1 && interstitialAd1 != null) {
                    showInterstitialAd1();
                } else {
                    MainActivity.this.finishAndRemoveTask();
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts launches in the rate_us preferences: access_log is incremented and saved on each
     * call, and the dialog appears when the new count is a multiple of 5 and has_rate_us is still
     * 0. Example: a stored 4 becomes 5 and shows the dialog, while 5 becomes 6 and does not.
     * initAds calls this only when askToRateUs is set, so launches with it off are not counted.
     */
    private void rateUsFiveStar() {
        SharedPreferences mSharePreferences = getSharedPreferences(
                "rate_us", Context.MODE_PRIVATE);
        int app_launched = mSharePreferences.getInt("access_log", 0);
        int has_rate = mSharePreferences.getInt("has_rate_us", 0);
        app_launched += 1;
        if (((app_launched % 5) == 0) && (has_rate == 0) && Data_AdsSetting.askToRateUs)
            ShowAlertDialog.showRateUsDialog(MainActivity.this,
                    "Like this app ?",
                    "please rate us 5 Star");
        SharedPreferences.Editor editor = mSharePreferences.edit();
        editor.putInt("access_log", app_launched);
        editor.apply();
    }

    /**
     * Copies the stored per-game choices into the static notificationOn flags, reading an absent
     * key as 0 (off).
     */
    private void checkNotificationSetting() {
        try {
            SharedPreferences notification_preferences = this.getSharedPreferences(
                    "notification_preferences",
                    Context.MODE_PRIVATE);
            Data_Toto_4d.notificationOn = notification_preferences.getInt("toto4d", 0);
            Data_Toto_5d.notificationOn = notification_preferences.getInt("toto5d", 0);
            Data_Toto_6d.notificationOn = notification_preferences.getInt("toto6d", 0);
            Data_Toto_Jp_Supreme.notificationOn = notification_preferences.getInt("totosupreme", 0);
            Data_Damacai_3d4d.notificationOn = notification_preferences.getInt("damacai", 0);
            Data_Damacai_3p3d.notificationOn = notification_preferences.getInt("damacai3p3d", 0);
            Data_Magnum_4d.notificationOn = notification_preferences.getInt("magnum4d", 0);
            Data_Magnum_Life.notificationOn = notification_preferences.getInt("magnumlife", 0);
            Data_Sarawak_3d4d.notificationOn = notification_preferences.getInt("sarawak", 0);
            Data_Sabah88_4d.notificationOn = notification_preferences.getInt("sabah884d", 0);
            Data_Stc_4d.notificationOn = notification_preferences.getInt("stc", 0);
            Data_Singapore_4d.notificationOn = notification_preferences.getInt("singapore4d", 0);
            Data_Singapore_Toto.notificationOn = notification_preferences.getInt("singaporetoto", 0);
            Data_Gd_4d.notificationOn = notification_preferences.getInt("gd4d", 0);
            Data_Gd_6d.notificationOn = notification_preferences.getInt("gd6d", 0);
            Data_Gd_7d.notificationOn = notification_preferences.getInt("gd7d", 0);
        } catch (Exception e) {
            e.printStackTrace();
            // If reading fails, every flag is set to 1, the opposite of the 0 default used for an
            // absent key.
            Data_Toto_4d.notificationOn = 1;
            Data_Toto_5d.notificationOn = 1;
            Data_Toto_6d.notificationOn = 1;
            Data_Toto_Jp_Supreme.notificationOn = 1;
            Data_Damacai_3d4d.notificationOn = 1;
            Data_Damacai_3p3d.notificationOn = 1;
            Data_Magnum_4d.notificationOn = 1;
            Data_Magnum_Life.notificationOn = 1;
            Data_Sarawak_3d4d.notificationOn = 1;
            Data_Sabah88_4d.notificationOn = 1;
            Data_Stc_4d.notificationOn = 1;
            Data_Singapore_4d.notificationOn = 1;
            Data_Singapore_Toto.notificationOn = 1;
            Data_Gd_4d.notificationOn = 1;
            Data_Gd_6d.notificationOn = 1;
            Data_Gd_7d.notificationOn = 1;
        }
    }

    /**
     * Renews FCM topic subscriptions at most once every 30 days, keeping the last run time in
     * seconds in notification_preferences. MONTH_IN_SECONDS is 60*60*24*30 = 2,592,000, which fits
     * in an int before widening to long. An absent timestamp reads as 0, so the first run renews.
     */
    private void notificationReSubscription() {
        long seconds = System.currentTimeMillis() / 1000;
        long MONTH_IN_SECONDS = 60 * 60 * 24 * 30;
        SharedPreferences sharedPreferences = getSharedPreferences("notification_preferences",
                Context.MODE_PRIVATE);
        long PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS
                = sharedPreferences.getLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", 0);
        // Example: with the last run stored at T, a launch at T + 2,592,000 leaves a difference
        // equal to T, not greater, so nothing happens; one second later it renews. Only topics
        // whose stored value is above 0 are subscribed again, and nothing is unsubscribed here.
        if (seconds - MONTH_IN_SECONDS > PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS) {
            int notifyOnce = sharedPreferences.getInt("notifyonce", 0);
            // notifyspecialdraw reads as 1 when absent, so that topic is renewed unless it was
            // saved as 0; the per-game and live keys read as 0 when absent.
            int notifyspecialdraw = sharedPreferences.getInt("notifyspecialdraw", 1);
            int toto4d = sharedPreferences.getInt("toto4d", 0);
            int toto5d = sharedPreferences.getInt("toto5d", 0);
            int toto6d = sharedPreferences.getInt("toto6d", 0);
            int totosupreme = sharedPreferences.getInt("totosupreme", 0);
            int damacai = sharedPreferences.getInt("damacai", 0);
            int damacai3p3d = sharedPreferences.getInt("damacai3p3d", 0);
            int magnum = sharedPreferences.getInt("magnum4d", 0);
            int magnumlife = sharedPreferences.getInt("magnumlife", 0);
            int sarawak = sharedPreferences.getInt("sarawak", 0);
            int sb88 = sharedPreferences.getInt("sabah884d", 0);
            int stc = sharedPreferences.getInt("stc", 0);
            int singapore = sharedPreferences.getInt("singapore4d", 0);
            int singaporetoto = sharedPreferences.getInt("singaporetoto", 0);
            int gd4d = sharedPreferences.getInt("gd4d", 0);
            int gd6d = sharedPreferences.getInt("gd6d", 0);
            int gd7d = sharedPreferences.getInt("gd7d", 0);
            int my4d_update = sharedPreferences.getInt("my4d_update", 1);
            int my4d_likeus = sharedPreferences.getInt("my4d_likeus", 0);
            int live_toto4d_new = sharedPreferences.getInt("live_toto4d_new", 0);
            int live_damacai_new = sharedPreferences.getInt("live_damacai_new", 0);
            int live_magnum4d_new = sharedPreferences.getInt("live_magnum4d_new", 0);
            int live_sarawak_new = sharedPreferences.getInt("live_sarawak_new", 0);
            int live_sabah884d_new = sharedPreferences.getInt("live_sabah884d_new", 0);
            int live_singapore4d_new = sharedPreferences.getInt("live_singapore4d_new", 0);
            int live_stc_new = sharedPreferences.getInt("live_stc_new", 0);
            int live_gd4d_new = sharedPreferences.getInt("live_gd4d_new", 0);

            SharedPreferences.Editor editor = this.getSharedPreferences(
                    "notification_preferences",
                    Context.MODE_PRIVATE).edit();
            // The timestamp is saved before the subscription calls, so the 30-day wait restarts
            // however those calls turn out.
            editor.putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", seconds);
            editor.putInt("current_app_version", 111);
            editor.apply();
            // This update topic is subscribed on every renewal regardless of stored choices; its
            // name carries the same 111 written to current_app_version.
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/my4d_update_v111");
            if (notifyOnce > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("notifyonce");
            if (notifyspecialdraw > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("notifyspecialdraw");
            if (toto4d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("toto4d");
            if (toto5d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("toto5d");
            if (toto6d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("toto6d");
            if (totosupreme > 0) {
                FirebaseMessaging.getInstance().subscribeToTopic("totosupreme");
                FirebaseMessaging.getInstance().subscribeToTopic("totopower");
                FirebaseMessaging.getInstance().subscribeToTopic("totostar");
            }
            if (damacai > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("damacai");
            if (damacai3p3d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("damacai3p3d");
            if (magnum > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("magnum4d");
            if (magnumlife > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("magnumlife");
            if (sarawak > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("sarawak");
            if (sb88 > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("sabah884d");
            if (stc > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("stc");
            if (singapore > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("singapore4d");
            if (singaporetoto > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("singaporetoto");
            if (gd4d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("gd4d");
            if (gd6d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("gd6d");
            if (gd7d > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("gd7d");
            if (live_toto4d_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_toto4d_new");
            if (live_damacai_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_damacai_new");
            if (live_magnum4d_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_magnum4d_new");
            if (live_sarawak_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_sarawak_new");
            if (live_sabah884d_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_sabah884d_new");
            if (live_stc_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_stc_new");
            if (live_singapore4d_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_singapore4d_new");
            if (live_gd4d_new > 0)
                FirebaseMessaging.getInstance().subscribeToTopic("live_gd4d_new");
        }
    }

    /**
     * Guarded by isReceiverRegistered, which only onPause clears, so the calls from initFCM and
     * onResume register the receiver once per resume cycle.
     */
    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    /**
     * audio volume controller :
     * current audio volume
     * set low audio when ads appeared to avoid user mistake touch URL button
     */
    private void initAudioVolumeController() {
        // userDefineAudioVolume is read here and again each time an ad shows, and is the value
        // restored after that ad. lowAdsAudioVolume is 10% of the stream maximum, truncated to an
        // int; for example a maximum of 15 gives 1, and a maximum of 7 gives 0.
        audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // media player
        userDefineAudioVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // when ads popup : set low volume
        lowAdsAudioVolume = (int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.1f);
    }

    /**
     * Loads a new interstitial only when ads are allowed, none is loading and none is held. It
     * runs on each selection of pages 0 to 7, so after an ad is used the next page selection
     * fetches a replacement. A failed load just clears the loading flag so a later call can try
     * again.
     */
    private void initInterstitialAd1() {
        if (Data_AdsSetting.allowAdsInterstitial1 && !loadingInterstitialAd1 && interstitialAd1 == null) {
            loadingInterstitialAd1 = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MainActivity.this, getString(R.string.admob_interstitial1_ad_unit_id),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // The callback is attached as soon as the ad object exists;
                            // setInterstitialAd1Callback returns at once when the field is null.
                            interstitialAd1 = ad;
                            setInterstitialAd1Callback();
                            loadingInterstitialAd1 = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            interstitialAd1 = null;
                            loadingInterstitialAd1 = false;
                        }
                    });
        }
    }

    /**
     * Dismissal restores the volume saved when the ad appeared; a failure to show skips that
     * restore, as the volume was never lowered. Both paths clear the ad so a new one can load, and
     * both run the pending button action.
     */
    private void setInterstitialAd1Callback() {
        if (interstitialAd1 == null)
            return;
        interstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                //----- recover user's audio volume -----//
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, userDefineAudioVolume, 0);
                // set the variable to null, user can request for another ad to load.
                interstitialAd1 = null;
                //----- enable btn control -----//
                buttonNoClickController();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                interstitialAd1 = null;
                //----- enable btn control -----//
                buttonNoClickController();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // inform the user and lower the volume while the ad is shown
                Toast.makeText(MainActivity.this, "Ads Loading..., please wait.",
                        Toast.LENGTH_LONG).show();
                userDefineAudioVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, lowAdsAudioVolume, 0);
            }
        });
    }

    /**
     * Exceptions from show are printed and swallowed; buttonNoClick then keeps its pending action
     * until an ad callback next runs buttonNoClickController.
     */
    private void showInterstitialAd1() {
        try {
            interstitialAd1.show(MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the action recorded before the ad was shown. With 0 nothing happens, so an ad closing
     * with no swap or back press pending leaves the screen as it is.
     */
    private void buttonNoClickController() {
        if (buttonNoClick == 1) {
            // swap btn : go to live activity
            MainActivity.this.gotoLiveActivity();
        } else if (buttonNoClick == 2) {
            // back key : fully exit app
            MainActivity.this.finishAndRemoveTask();
        }
        // Cleared after acting so a later ad closing does not repeat the swap or exit.
        buttonNoClick = 0;
    }

    /**
     * load view page
     */
    private void loadIntentViewpagerPage() {
        // setCurrentItem without a flag scrolls smoothly to the page; viewpagerResetIconFocus is
        // called directly as well so the colours and page texts pick up the new results even when
        // the pager stays on the same page.
        viewPager.setCurrentItem(viewPagerPosition);
        viewpagerResetIconFocus(viewPagerPosition);
    }

    /**
     * set viewpager
     */
    private void initViewPager() {
        // Builds the pager with the page objects from initPagesClass and jumps without animation
        // to viewPagerPosition, which a notification intent may have set during onCreate.
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPagerAdapter(
                this,
                initToto4d,
                initToto5d,
                initToto6d,
                initTotoJp,
                initDamacai3d4dJp,
                initDamacai3p3d,
                initMagnum4d,
                initMagnumJpGold,
                initMagnumLife,
                initSarawak3d4d,
                initSabah3d,
                initSabah4d,
                initSabahLotto,
                initStc4d,
                initSingapore4d,
                initSingaporeToto,
                initGd4d,
                initGd6d,
                initGd7d
        ));
        // Pages within 12 positions on either side of the current one stay created instead of
        // being rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(12);
        viewPager.setCurrentItem(viewPagerPosition, false);
        viewpagerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes, header icon taps and programmatic moves all arrive here, keeping
                // viewPagerPosition on the page shown.
                viewPagerPosition = position;
                viewpagerResetIconFocus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        // Registered only after the initial jump, so that jump does not go through onPageSelected;
        // the explicit call below styles the starting page instead.
        viewPager.registerOnPageChangeCallback(viewpagerPageChangeCallback);
        viewpagerResetIconFocus(viewPagerPosition);
    }

    /**
     * Styles the screen for one page index: resets the header icons, highlights the one for that
     * group, paints layout and toolbar in its colour, refreshes its page texts and requests an
     * interstitial. Indices 0 to 7 are the game groups in header order; 8 is settings, which
     * highlights no icon and requests no ad; any other index changes nothing.
     */
    private void viewpagerResetIconFocus(int position) {
        switch (position) {
            case 0:
                resetIcon();
                iv_toto.setImageResource(R.drawable.game_toto_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_toto));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_toto));
                initToto4d.setText();
                initToto5d.setText();
                initToto6d.setText();
                initTotoJp.setTextStar();
                initTotoJp.setTextTotoPower();
                initTotoJp.setTextSupreme();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 1:
                resetIcon();
                iv_damacai.setImageResource(R.drawable.game_damacai_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_damacai));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_damacai));
                initDamacai3d4dJp.setText();
                initDamacai3p3d.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 2:
                resetIcon();
                iv_magnum.setImageResource(R.drawable.game_magnum_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_magnum));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_magnum));
                initMagnum4d.setText();
                initMagnumJpGold.setText();
                initMagnumLife.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 3:
                resetIcon();
                iv_sarawak.setImageResource(R.drawable.game_sarawak_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_sarawak));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_sarawak));
                initSarawak3d4d.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 4:
                resetIcon();
                // Index 4 is highlighted through iv_lotto, the header icon that init() also binds
                // to page 4.
                iv_lotto.setImageResource(R.drawable.game_88_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_sabah88));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_sabah88));
                initSabah3d.setText();
                initSabah4d.setText();
                initSabahLotto.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 5:
                resetIcon();
                iv_stc.setImageResource(R.drawable.game_stc_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_stc));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_stc));
                initStc4d.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 6:
                resetIcon();
                iv_singapore.setImageResource(R.drawable.game_singapore_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_singapore));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_singapore));
                initSingapore4d.setText();
                initSingaporeToto.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 7:
                resetIcon();
                iv_gd.setImageResource(R.drawable.game_gd_pick);
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_gd));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_gd));
                initGd4d.setText();
                initGd6d.setText();
                initGd7d.setText();
                // load InterstitialAd
                initInterstitialAd1();
                break;
            case 8:
                resetIcon();
                mainActivityLayout.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_setting));
                toolbar.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.background_setting));
                initSettingPage();
                break;
        }
    }

    /**
     * Lets the app draw behind the status and navigation bars: the decor stops fitting system
     * windows, the status bar becomes transparent and the navigation bar half transparent. It runs
     * before setContentView, and any exception is only printed.
     */
    private void setMyStatusBarColor() {
        try {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            window.setStatusBarColor(MainActivity.this.getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(MainActivity.this.getResources().getColor(R.color.half_transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * reset every header icon to its default image
     */
    private void resetIcon() {
        // The icon fields are assigned in init(), so this must not run before it; onCreate calls
        // init() first.
        iv_toto.setImageResource(R.drawable.game_toto);
        iv_damacai.setImageResource(R.drawable.game_damacai);
        iv_magnum.setImageResource(R.drawable.game_magnum);
        iv_sarawak.setImageResource(R.drawable.game_sarawak);
        iv_lotto.setImageResource(R.drawable.game_88);
        iv_stc.setImageResource(R.drawable.game_stc);
        iv_singapore.setImageResource(R.drawable.game_singapore);
        iv_gd.setImageResource(R.drawable.game_gd);

    }

    /**
     * Looks up the eight header icons and binds each to a page index with a smooth scroll; the
     * indices 0 to 7 here must agree with viewpagerResetIconFocus and with the indices chosen in
     * getViewpagerPositionFromFcmIntent. The listeners read viewPager only on click, after
     * initViewPager has assigned it.
     */
    private void init() {
        iv_toto = findViewById(R.id.iv_toto);
        iv_toto.setOnClickListener(v -> viewPager.setCurrentItem(0, true));

        iv_damacai = findViewById(R.id.iv_damacai);
        iv_damacai.setOnClickListener(v -> viewPager.setCurrentItem(1, true));

        iv_magnum = findViewById(R.id.iv_magnum);
        iv_magnum.setOnClickListener(v -> viewPager.setCurrentItem(2, true));

        iv_sarawak = findViewById(R.id.iv_sarawak);
        iv_sarawak.setOnClickListener(v -> viewPager.setCurrentItem(3, true));

        iv_lotto = findViewById(R.id.iv_lotto);
        iv_lotto.setOnClickListener(v -> viewPager.setCurrentItem(4, true));

        iv_stc = findViewById(R.id.iv_stc);
        iv_stc.setOnClickListener(v -> viewPager.setCurrentItem(5, true));

        iv_singapore = findViewById(R.id.iv_singapore);
        iv_singapore.setOnClickListener(v -> viewPager.setCurrentItem(6, true));

        iv_gd = findViewById(R.id.iv_gd);
        iv_gd.setOnClickListener(v -> viewPager.setCurrentItem(7, true));

        iv_share_whatsapp = findViewById(R.id.iv_share_whatsapps);
        // Same share flow as the settings page button: WhatsApp first, a chooser when it is not
        // installed.
        iv_share_whatsapp.setOnClickListener(v -> {
            // share the Play Store url, via WhatsApp if installed //

            // Initialize a new Intent instance
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Set the intent type to text
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            // content to share (in this case the link)
            intent.putExtra(Intent.EXTRA_TEXT, "my4D App Free \n"
                    + "https://play.google.com/store/apps/details?id=net.raldano.mysg4d");

            try {
                MainActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                intent.setPackage(null);
                MainActivity.this.startActivity(Intent.createChooser(intent, "Start with..."));
            }

        });
    }

    //----- past date select check -----//
    private boolean checkIfPastDateSelected(int year, int monthOfYear, int dayOfMonth) {
        // Both dates are built in Malaysia time at midnight. The today calendar is cloned from the
        // selected one, and Calendar.set(y,m,d,h,m,s) leaves milliseconds untouched, so both keep
        // the same milliseconds and only the date decides. Returns true only when today is later,
        // so a pick of today returns false; today is the date captured when the activity was
        // built.
        Calendar calenderTimeStamp =
                Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        calenderTimeStamp.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        Calendar calenderTimeStampToday = (Calendar) calenderTimeStamp.clone();
        calenderTimeStampToday.set(mYear, mMonth, mDay, 0, 0, 0);
        return calenderTimeStampToday.getTimeInMillis() > calenderTimeStamp.getTimeInMillis();
    }
}
