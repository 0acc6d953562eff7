/*
 * Shows the GD 6+1D draw on the card under R.id.gd_7d using the static Data_Gd_7d values.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_7d;

/**
 * GD 6+1D on the GD page.
 */
public class InitGd7d extends InitCard {
    public InitGd7d(MainActivity activity) {
        super(activity, R.id.gd_7d);
    }

    @Override
    public void setText() {
        // No array is passed (null); p1 to p5 and then b1 follow as trailing values, in that
        // order.
        show(cards[0], Data_Gd_7d.todayNew, Data_Gd_7d.ddt, Data_Gd_7d.ddy, Data_Gd_7d.dno,
                null, Data_Gd_7d.p1, Data_Gd_7d.p2, Data_Gd_7d.p3, Data_Gd_7d.p4, Data_Gd_7d.p5,
                Data_Gd_7d.b1);
    }
}
