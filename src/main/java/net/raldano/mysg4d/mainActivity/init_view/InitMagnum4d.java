/*
 * Shows the Magnum 4D draw on one card and places four banners on its page. bind creates banners 6
 * to 9 through banner, each gated by its own Data_AdsSetting flag, and only afterwards lets
 * InitCard bind the page. setText reads the static Data_Magnum_4d fields at call time and passes
 * them to show.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_4d;

/**
 * Magnum 4D on the Magnum page, with banners 6 to 9.
 */
public class InitMagnum4d extends InitCard {
    /**
     * Set by bind to what banner returned for slots ad6 to ad9; null before bind runs.
     */
    public AdView mAdView6, mAdView7, mAdView8, mAdView9;

    public InitMagnum4d(MainActivity activity) {
        super(activity, R.id.magnum_4d);
    }

    @Override
    public void bind(View page) {
        // All four banners use the activity's limited inline size, unlike the large banners on
        // other pages, and are attached before super.bind.
        mAdView6 = banner(page, R.id.ad6, Data_AdsSetting.allowAdsBanner06_magnum,
                activity.getInlineLimitAdSize());
        mAdView7 = banner(page, R.id.ad7, Data_AdsSetting.allowAdsBanner07_magnum,
                activity.getInlineLimitAdSize());
        mAdView8 = banner(page, R.id.ad8, Data_AdsSetting.allowAdsBanner08_magnum,
                activity.getInlineLimitAdSize());
        mAdView9 = banner(page, R.id.ad9, Data_AdsSetting.allowAdsBanner09_magnum,
                activity.getInlineLimitAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // Argument order: the todayNew flag, ddt, ddy, dno, then the 23-value array of p1–p3,
        // ps1–ps10 and pc1–pc10, with nothing after it.
        show(cards[0], Data_Magnum_4d.todayNew, Data_Magnum_4d.ddt, Data_Magnum_4d.ddy,
                Data_Magnum_4d.dno, new String[]{Data_Magnum_4d.p1, Data_Magnum_4d.p2,
                Data_Magnum_4d.p3, Data_Magnum_4d.ps1, Data_Magnum_4d.ps2, Data_Magnum_4d.ps3,
                Data_Magnum_4d.ps4, Data_Magnum_4d.ps5, Data_Magnum_4d.ps6, Data_Magnum_4d.ps7,
                Data_Magnum_4d.ps8, Data_Magnum_4d.ps9, Data_Magnum_4d.ps10, Data_Magnum_4d.pc1,
                Data_Magnum_4d.pc2, Data_Magnum_4d.pc3, Data_Magnum_4d.pc4, Data_Magnum_4d.pc5,
                Data_Magnum_4d.pc6, Data_Magnum_4d.pc7, Data_Magnum_4d.pc8, Data_Magnum_4d.pc9,
                Data_Magnum_4d.pc10});
    }
}
