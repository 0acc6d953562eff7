/*
 * Shows the Magnum Life draw on the card under R.id.magnum_life from the static Data_Magnum_Life
 * fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_Life;

/**
 * Magnum Life on the Magnum page.
 */
public class InitMagnumLife extends InitCard {
    public InitMagnumLife(MainActivity activity) {
        super(activity, R.id.magnum_life);
    }

    @Override
    public void setText() {
        // The array slot is null; n1 to n8 come first, then b1 and b2, ten trailing values in all.
        show(cards[0], Data_Magnum_Life.todayNew, Data_Magnum_Life.ddt, Data_Magnum_Life.ddy,
                Data_Magnum_Life.dno, null, Data_Magnum_Life.n1, Data_Magnum_Life.n2,
                Data_Magnum_Life.n3, Data_Magnum_Life.n4, Data_Magnum_Life.n5, Data_Magnum_Life.n6,
                Data_Magnum_Life.n7, Data_Magnum_Life.n8, Data_Magnum_Life.b1, Data_Magnum_Life.b2);
    }
}
