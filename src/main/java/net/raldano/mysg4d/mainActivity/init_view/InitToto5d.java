/*
 * Shows the Toto 5D draw on the card under R.id.toto_5d from the static Data_Toto_5d fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_5d;

/**
 * Toto 5D on the Toto page.
 */
public class InitToto5d extends InitCard {
    public InitToto5d(MainActivity activity) {
        super(activity, R.id.toto_5d);
    }

    @Override
    public void setText() {
        // The array slot is null; p1 to p6 follow as six trailing values.
        show(cards[0], Data_Toto_5d.todayNew, Data_Toto_5d.ddt, Data_Toto_5d.ddy,
                Data_Toto_5d.dno, null, Data_Toto_5d.p1, Data_Toto_5d.p2, Data_Toto_5d.p3,
                Data_Toto_5d.p4, Data_Toto_5d.p5, Data_Toto_5d.p6);
    }
}
