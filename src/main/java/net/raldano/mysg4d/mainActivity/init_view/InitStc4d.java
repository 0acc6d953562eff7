/*
 * Shows the STC 4D draw on one card and places one large banner on its page. bind creates banner
 * 14 through banner, gated by its Data_AdsSetting flag, before InitCard binds the page. setText
 * passes the static Data_Stc_4d values to show.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Stc_4d;

/**
 * STC 4D on the STC page, with banner 14.
 */
public class InitStc4d extends InitCard {
    /**
     * Set by bind to what banner returned for slot ad14; null before bind runs.
     */
    public AdView mAdView14;

    public InitStc4d(MainActivity activity) {
        super(activity, R.id.stc_4d);
    }

    @Override
    public void bind(View page) {
        // Full inline size from the activity; attached before super.bind.
        mAdView14 = banner(page, R.id.ad14, Data_AdsSetting.allowAdsBanner14_stc_big,
                activity.getInlineAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // The 23-value array is ordered p1–p3, ps1–ps10, pc1–pc10, with no trailing values.
        show(cards[0], Data_Stc_4d.todayNew, Data_Stc_4d.ddt, Data_Stc_4d.ddy, Data_Stc_4d.dno,
                new String[]{Data_Stc_4d.p1, Data_Stc_4d.p2, Data_Stc_4d.p3, Data_Stc_4d.ps1,
                Data_Stc_4d.ps2, Data_Stc_4d.ps3, Data_Stc_4d.ps4, Data_Stc_4d.ps5, Data_Stc_4d.ps6,
                Data_Stc_4d.ps7, Data_Stc_4d.ps8, Data_Stc_4d.ps9, Data_Stc_4d.ps10, Data_Stc_4d.pc1,
                Data_Stc_4d.pc2, Data_Stc_4d.pc3, Data_Stc_4d.pc4, Data_Stc_4d.pc5, Data_Stc_4d.pc6,
                Data_Stc_4d.pc7, Data_Stc_4d.pc8, Data_Stc_4d.pc9, Data_Stc_4d.pc10});
    }
}
