/*
 * Shows the GD 6D draw on the card under R.id.gd_6d by passing the static Data_Gd_6d values to
 * show.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_6d;

/**
 * GD 6D on the GD page.
 */
public class InitGd6d extends InitCard {
    public InitGd6d(MainActivity activity) {
        super(activity, R.id.gd_6d);
    }

    @Override
    public void setText() {
        // null takes the array slot the 4D cards fill, and p1 to p5 follow as trailing values.
        show(cards[0], Data_Gd_6d.todayNew, Data_Gd_6d.ddt, Data_Gd_6d.ddy, Data_Gd_6d.dno,
                null, Data_Gd_6d.p1, Data_Gd_6d.p2, Data_Gd_6d.p3, Data_Gd_6d.p4, Data_Gd_6d.p5);
    }
}
