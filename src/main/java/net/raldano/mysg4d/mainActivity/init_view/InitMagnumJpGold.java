/*
 * Shows the Magnum Jackpot Gold draw on the card under R.id.magnum_jpgold from the static
 * Data_Magnum_JpGold fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_JpGold;

/**
 * Magnum Jackpot Gold on the Magnum page.
 */
public class InitMagnumJpGold extends InitCard {
    public InitMagnumJpGold(MainActivity activity) {
        super(activity, R.id.magnum_jpgold);
    }

    @Override
    public void setText() {
        // The array slot is null; n1 to n6 and then jp1 and jp2 follow as trailing values in that
        // order.
        show(cards[0], Data_Magnum_JpGold.todayNew, Data_Magnum_JpGold.ddt,
                Data_Magnum_JpGold.ddy, Data_Magnum_JpGold.dno, null, Data_Magnum_JpGold.n1,
                Data_Magnum_JpGold.n2, Data_Magnum_JpGold.n3, Data_Magnum_JpGold.n4,
                Data_Magnum_JpGold.n5, Data_Magnum_JpGold.n6, Data_Magnum_JpGold.jp1,
                Data_Magnum_JpGold.jp2);
    }
}
