/*
 * Shows the Toto 6D draw on the card under R.id.toto_6d from the static Data_Toto_6d fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_6d;

/**
 * Toto 6D on the Toto page.
 */
public class InitToto6d extends InitCard {
    public InitToto6d(MainActivity activity) {
        super(activity, R.id.toto_6d);
    }

    @Override
    public void setText() {
        // The array slot is null; p1 to p5 follow as five trailing values.
        show(cards[0], Data_Toto_6d.todayNew, Data_Toto_6d.ddt, Data_Toto_6d.ddy,
                Data_Toto_6d.dno, null, Data_Toto_6d.p1, Data_Toto_6d.p2, Data_Toto_6d.p3,
                Data_Toto_6d.p4, Data_Toto_6d.p5);
    }
}
