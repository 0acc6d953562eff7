/*
 * Shows the Toto 4D draw on one card and places five banners on its page. bind creates banners 1
 * to 5 through banner, each gated by its own Data_AdsSetting flag, and calls InitCard's bind only
 * after all of them. setText reads the static Data_Toto_4d fields at call time and hands them to
 * show, so changing those fields and calling setText again redraws the card.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_4d;

/**
 * Toto 4D on the Toto page, with banners 1 to 5.
 */
public class InitToto4d extends InitCard {
    /**
     * Set by bind to what banner returned for slots ad1 to ad5; all null before bind runs.
     */
    public AdView mAdView1, mAdView2, mAdView3, mAdView4, mAdView5;

    public InitToto4d(MainActivity activity) {
        super(activity, R.id.toto_4d);
    }

    @Override
    public void bind(View page) {
        // All five banners use the activity's limited inline size. Each is gated by its own flag,
        // so any subset may end up attached.
        mAdView1 = banner(page, R.id.ad1, Data_AdsSetting.allowAdsBanner01_toto,
                activity.getInlineLimitAdSize());
        mAdView2 = banner(page, R.id.ad2, Data_AdsSetting.allowAdsBanner02_toto,
                activity.getInlineLimitAdSize());
        mAdView3 = banner(page, R.id.ad3, Data_AdsSetting.allowAdsBanner03_toto,
                activity.getInlineLimitAdSize());
        mAdView4 = banner(page, R.id.ad4, Data_AdsSetting.allowAdsBanner04_toto,
                activity.getInlineLimitAdSize());
        mAdView5 = banner(page, R.id.ad5, Data_AdsSetting.allowAdsBanner05_toto,
                activity.getInlineLimitAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // The 23-value array is ordered p1–p3, ps1–ps10, pc1–pc10, with no trailing values.
        show(cards[0], Data_Toto_4d.todayNew, Data_Toto_4d.ddt, Data_Toto_4d.ddy,
                Data_Toto_4d.dno, new String[]{Data_Toto_4d.p1, Data_Toto_4d.p2, Data_Toto_4d.p3,
                Data_Toto_4d.ps1, Data_Toto_4d.ps2, Data_Toto_4d.ps3, Data_Toto_4d.ps4,
                Data_Toto_4d.ps5, Data_Toto_4d.ps6, Data_Toto_4d.ps7, Data_Toto_4d.ps8,
                Data_Toto_4d.ps9, Data_Toto_4d.ps10, Data_Toto_4d.pc1, Data_Toto_4d.pc2,
                Data_Toto_4d.pc3, Data_Toto_4d.pc4, Data_Toto_4d.pc5, Data_Toto_4d.pc6,
                Data_Toto_4d.pc7, Data_Toto_4d.pc8, Data_Toto_4d.pc9, Data_Toto_4d.pc10});
    }
}
