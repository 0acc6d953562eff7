/*
 * Shows the GD 4D draw on one card and places two banners on its page. bind first creates banners
 * 16 and 17 through banner, each gated by its own Data_AdsSetting flag, and only then lets
 * InitCard bind the page. setText passes the static Data_Gd_4d values to show when it is called.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_4d;

/**
 * GD 4D on the GD page, with banners 16 and 17.
 */
public class InitGd4d extends InitCard {
    /**
     * Hold what banner returned for the ad16 and ad17 slots; both stay null until bind has run.
     */
    public AdView mAdView16, mAdView17;

    public InitGd4d(MainActivity activity) {
        super(activity, R.id.gd_4d);
    }

    @Override
    public void bind(View page) {
        // Banner 16 takes the activity's limited inline size and banner 17 its full inline size;
        // both are attached before super.bind.
        mAdView16 = banner(page, R.id.ad16, Data_AdsSetting.allowAdsBanner16_gd,
                activity.getInlineLimitAdSize());
        mAdView17 = banner(page, R.id.ad17, Data_AdsSetting.allowAdsBanner17_gd_big,
                activity.getInlineAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // The 23-value array is ordered p1–p3, then ps1–ps10, then pc1–pc10, with no trailing
        // values.
        show(cards[0], Data_Gd_4d.todayNew, Data_Gd_4d.ddt, Data_Gd_4d.ddy, Data_Gd_4d.dno, new
                String[]{Data_Gd_4d.p1, Data_Gd_4d.p2, Data_Gd_4d.p3, Data_Gd_4d.ps1, Data_Gd_4d.ps2,
                Data_Gd_4d.ps3, Data_Gd_4d.ps4, Data_Gd_4d.ps5, Data_Gd_4d.ps6, Data_Gd_4d.ps7,
                Data_Gd_4d.ps8, Data_Gd_4d.ps9, Data_Gd_4d.ps10, Data_Gd_4d.pc1, Data_Gd_4d.pc2,
                Data_Gd_4d.pc3, Data_Gd_4d.pc4, Data_Gd_4d.pc5, Data_Gd_4d.pc6, Data_Gd_4d.pc7,
                Data_Gd_4d.pc8, Data_Gd_4d.pc9, Data_Gd_4d.pc10});
    }
}
