/*
 * Shows the Sarawak 4D draw together with its 3D numbers on one card, and places one large banner
 * on its page. bind creates banner 12 through banner, gated by its Data_AdsSetting flag, before
 * InitCard binds the page. setText passes the static Data_Sarawak_3d4d values to show.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Sarawak_3d4d;

/**
 * Sarawak 4D with its 3D numbers on the Sarawak page, with banner 12.
 */
public class InitSarawak3d4d extends InitCard {
    /**
     * Set by bind to what banner returned for slot ad12; null before bind runs.
     */
    public AdView mAdView12;

    public InitSarawak3d4d(MainActivity activity) {
        super(activity, R.id.sarawak_3d4d);
    }

    @Override
    public void bind(View page) {
        // Full inline size from the activity; attached before super.bind.
        mAdView12 = banner(page, R.id.ad12, Data_AdsSetting.allowAdsBanner12_sarawak_big,
                activity.getInlineAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // After the 23-value array (p1–p3, ps1–ps10, pc1–pc10), the three 3D values _3dp1 to _3dp3
        // follow as trailing values.
        show(cards[0], Data_Sarawak_3d4d.todayNew, Data_Sarawak_3d4d.ddt, Data_Sarawak_3d4d.ddy,
                Data_Sarawak_3d4d.dno, new String[]{Data_Sarawak_3d4d.p1, Data_Sarawak_3d4d.p2,
                Data_Sarawak_3d4d.p3, Data_Sarawak_3d4d.ps1, Data_Sarawak_3d4d.ps2,
                Data_Sarawak_3d4d.ps3, Data_Sarawak_3d4d.ps4, Data_Sarawak_3d4d.ps5,
                Data_Sarawak_3d4d.ps6, Data_Sarawak_3d4d.ps7, Data_Sarawak_3d4d.ps8,
                Data_Sarawak_3d4d.ps9, Data_Sarawak_3d4d.ps10, Data_Sarawak_3d4d.pc1,
                Data_Sarawak_3d4d.pc2, Data_Sarawak_3d4d.pc3, Data_Sarawak_3d4d.pc4,
                Data_Sarawak_3d4d.pc5, Data_Sarawak_3d4d.pc6, Data_Sarawak_3d4d.pc7,
                Data_Sarawak_3d4d.pc8, Data_Sarawak_3d4d.pc9, Data_Sarawak_3d4d.pc10},
                Data_Sarawak_3d4d._3dp1, Data_Sarawak_3d4d._3dp2, Data_Sarawak_3d4d._3dp3);
    }
}
