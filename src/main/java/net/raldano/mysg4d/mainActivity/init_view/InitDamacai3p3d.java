/*
 * Shows the latest Damacai 3+3D draw on one card. The constructor passes the card id
 * R.id.damacai_3p3d to InitCard, and setText reads the static Data_Damacai_3p3d fields at call
 * time and hands them to show, so the card reflects whatever those fields hold when setText runs.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3p3d;

/**
 * Damacai 3+3D with its jackpots and zodiacs on the Damacai page.
 */
public class InitDamacai3p3d extends InitCard {
    public InitDamacai3p3d(MainActivity activity) {
        super(activity, R.id.damacai_3p3d);
    }

    @Override
    public void setText() {
        // The argument order is fixed: the todayNew flag, ddt, ddy and dno, then a 23-value array
        // (p1–p3, ps1–ps10, pc1–pc10), then jp1–jp3 and zodiac1–zodiac3 as trailing values.
        show(cards[0], Data_Damacai_3p3d.todayNew, Data_Damacai_3p3d.ddt, Data_Damacai_3p3d.ddy,
                Data_Damacai_3p3d.dno, new String[]{Data_Damacai_3p3d.p1, Data_Damacai_3p3d.p2,
                Data_Damacai_3p3d.p3, Data_Damacai_3p3d.ps1, Data_Damacai_3p3d.ps2,
                Data_Damacai_3p3d.ps3, Data_Damacai_3p3d.ps4, Data_Damacai_3p3d.ps5,
                Data_Damacai_3p3d.ps6, Data_Damacai_3p3d.ps7, Data_Damacai_3p3d.ps8,
                Data_Damacai_3p3d.ps9, Data_Damacai_3p3d.ps10, Data_Damacai_3p3d.pc1,
                Data_Damacai_3p3d.pc2, Data_Damacai_3p3d.pc3, Data_Damacai_3p3d.pc4,
                Data_Damacai_3p3d.pc5, Data_Damacai_3p3d.pc6, Data_Damacai_3p3d.pc7,
                Data_Damacai_3p3d.pc8, Data_Damacai_3p3d.pc9, Data_Damacai_3p3d.pc10},
                Data_Damacai_3p3d.jp1, Data_Damacai_3p3d.jp2, Data_Damacai_3p3d.jp3,
                Data_Damacai_3p3d.zodiac1, Data_Damacai_3p3d.zodiac2, Data_Damacai_3p3d.zodiac3);
    }
}
