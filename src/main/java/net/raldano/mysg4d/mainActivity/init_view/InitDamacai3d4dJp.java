/*
 * Binds the single card with id damacai_3d4d, optionally adding a banner first. It then writes
 * Data_Damacai_3d4d into the card through InitCard.show. Of the values passed, 23 prize strings go
 * to the top, special and consolation rows, and six more go to the numbers row.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3d4d;

/**
 * Damacai 1+3D with its 3D numbers and jackpots on the Damacai page, with banner 11.
 */
public class InitDamacai3d4dJp extends InitCard {
    /**
     * Null when allowAdsBanner11_damacai_big is false, because banner returns null then. Each bind
     * replaces it.
     */
    public AdView mAdView11;

    public InitDamacai3d4dJp(MainActivity activity) {
        super(activity, R.id.damacai_3d4d);
    }

    @Override
    public void bind(View page) {
        // The banner goes into the ad11 slot before super.bind looks up the card and writes the
        // text.
        mAdView11 = banner(page, R.id.ad11, Data_AdsSetting.allowAdsBanner11_damacai_big,
                activity.getInlineAdSize());
        super.bind(page);
    }

    @Override
    public void setText() {
        // fill walks the three prize rows with one running index, so array order decides
        // placement. With a three-cell top row, p1 to p3 land there, the ps values go in special
        // and the pc values in consolation. The numbers row gets the three _3dp values, jp1, jp2
        // and _3djp1. Any cells past the sixth are hidden.
        show(cards[0], Data_Damacai_3d4d.todayNew, Data_Damacai_3d4d.ddt, Data_Damacai_3d4d.ddy,
                Data_Damacai_3d4d.dno, new String[]{Data_Damacai_3d4d.p1, Data_Damacai_3d4d.p2,
                Data_Damacai_3d4d.p3, Data_Damacai_3d4d.ps1, Data_Damacai_3d4d.ps2,
                Data_Damacai_3d4d.ps3, Data_Damacai_3d4d.ps4, Data_Damacai_3d4d.ps5,
                Data_Damacai_3d4d.ps6, Data_Damacai_3d4d.ps7, Data_Damacai_3d4d.ps8,
                Data_Damacai_3d4d.ps9, Data_Damacai_3d4d.ps10, Data_Damacai_3d4d.pc1,
                Data_Damacai_3d4d.pc2, Data_Damacai_3d4d.pc3, Data_Damacai_3d4d.pc4,
                Data_Damacai_3d4d.pc5, Data_Damacai_3d4d.pc6, Data_Damacai_3d4d.pc7,
                Data_Damacai_3d4d.pc8, Data_Damacai_3d4d.pc9, Data_Damacai_3d4d.pc10},
                Data_Damacai_3d4d._3dp1, Data_Damacai_3d4d._3dp2, Data_Damacai_3d4d._3dp3,
                Data_Damacai_3d4d.jp1, Data_Damacai_3d4d.jp2, Data_Damacai_3d4d._3djp1);
    }
}
