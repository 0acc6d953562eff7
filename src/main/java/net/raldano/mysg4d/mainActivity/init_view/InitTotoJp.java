/*
 * Shows three Toto jackpot draws, Star, Power and Supreme, on three cards under one InitCard. The
 * constructor passes three card ids, and setText fills them one after another from three separate
 * static data classes. Each per-game method is public and touches only its own card, so one game
 * can be redrawn without the others.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Power;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Star;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Supreme;

/**
 * The three Toto jackpots (Star, Power, Supreme) on the Toto page.
 */
public class InitTotoJp extends InitCard {
    public InitTotoJp(MainActivity activity) {
        // The ids are given in the order toto_star, toto_power, toto_supreme, the same order in
        // which the methods below use cards[0], cards[1] and cards[2].
        super(activity, R.id.toto_star, R.id.toto_power, R.id.toto_supreme);
    }

    @Override
    public void setText() {
        setTextStar();
        setTextTotoPower();
        setTextSupreme();
    }

    public void setTextStar() {
        // Star passes n1–n6, then b1, then jp1 and jp2 as trailing values, with a null array slot.
        show(cards[0], Data_Toto_Jp_Star.todayNew, Data_Toto_Jp_Star.ddt, Data_Toto_Jp_Star.ddy,
                Data_Toto_Jp_Star.dno, null, Data_Toto_Jp_Star.n1, Data_Toto_Jp_Star.n2,
                Data_Toto_Jp_Star.n3, Data_Toto_Jp_Star.n4, Data_Toto_Jp_Star.n5, Data_Toto_Jp_Star.n6,
                Data_Toto_Jp_Star.b1, Data_Toto_Jp_Star.jp1, Data_Toto_Jp_Star.jp2);
    }

    public void setTextTotoPower() {
        // Power has no b1; it passes n1–n6 followed by jp1 and jp2.
        show(cards[1], Data_Toto_Jp_Power.todayNew, Data_Toto_Jp_Power.ddt,
                Data_Toto_Jp_Power.ddy, Data_Toto_Jp_Power.dno, null, Data_Toto_Jp_Power.n1,
                Data_Toto_Jp_Power.n2, Data_Toto_Jp_Power.n3, Data_Toto_Jp_Power.n4,
                Data_Toto_Jp_Power.n5, Data_Toto_Jp_Power.n6, Data_Toto_Jp_Power.jp1,
                Data_Toto_Jp_Power.jp2);
    }

    public void setTextSupreme() {
        // Supreme follows the same layout as Power: n1–n6 followed by jp1 and jp2.
        show(cards[2], Data_Toto_Jp_Supreme.todayNew, Data_Toto_Jp_Supreme.ddt,
                Data_Toto_Jp_Supreme.ddy, Data_Toto_Jp_Supreme.dno, null, Data_Toto_Jp_Supreme.n1,
                Data_Toto_Jp_Supreme.n2, Data_Toto_Jp_Supreme.n3, Data_Toto_Jp_Supreme.n4,
                Data_Toto_Jp_Supreme.n5, Data_Toto_Jp_Supreme.n6, Data_Toto_Jp_Supreme.jp1,
                Data_Toto_Jp_Supreme.jp2);
    }
}
