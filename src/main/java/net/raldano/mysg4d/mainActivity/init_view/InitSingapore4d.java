/*
 * Shows the Singapore 4D draw on one card and places two banners on its page. bind creates banners
 * 10 and 15 through banner, each gated by its own Data_AdsSetting flag, and only then calls
 * InitCard's bind. setText reads the static Data_Singapore_4d fields at call time and passes them
 * to show.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_4d;

/**
 * Singapore 4D on the Singapore page, with banners 10 and 15.
 */
public class InitSingapore4d extends InitCard {
    /**
     * Set by bind to what banner returned for slots ad10 and ad15; both null until bind runs.
     */
    public AdView mAdView10, mAdView15;

    public InitSingapore4d(MainActivity activity) {
        super(activity, R.id.sg_4d);
    }

    @Override
    public void bind(View page) {
        // Banner 10 gets the limited inline size and banner 15 the full inline size; both are
        // attached before super.bind.
        mAdView10 = banner(page, R.id.ad10, Data_AdsSetting.allowAdsBanner10_singapore,
                activity.getInlineLimitAdSize());
        mAdView15 = banner(page, R.id.ad15, Data_AdsSetting.allowAdsBanner15_singapore_big,
                activity.getInlineAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // The 23-value array is ordered p1–p3, ps1–ps10, pc1–pc10, with no trailing values.
        show(cards[0], Data_Singapore_4d.todayNew, Data_Singapore_4d.ddt, Data_Singapore_4d.ddy,
                Data_Singapore_4d.dno, new String[]{Data_Singapore_4d.p1, Data_Singapore_4d.p2,
                Data_Singapore_4d.p3, Data_Singapore_4d.ps1, Data_Singapore_4d.ps2,
                Data_Singapore_4d.ps3, Data_Singapore_4d.ps4, Data_Singapore_4d.ps5,
                Data_Singapore_4d.ps6, Data_Singapore_4d.ps7, Data_Singapore_4d.ps8,
                Data_Singapore_4d.ps9, Data_Singapore_4d.ps10, Data_Singapore_4d.pc1,
                Data_Singapore_4d.pc2, Data_Singapore_4d.pc3, Data_Singapore_4d.pc4,
                Data_Singapore_4d.pc5, Data_Singapore_4d.pc6, Data_Singapore_4d.pc7,
                Data_Singapore_4d.pc8, Data_Singapore_4d.pc9, Data_Singapore_4d.pc10});
    }
}
