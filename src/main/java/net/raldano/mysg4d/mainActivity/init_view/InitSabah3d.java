/*
 * Shows the Sabah 88 3D draw on the card under R.id.sabah_3d from the static Data_Sabah88_3d
 * fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_3d;

/**
 * Sabah 88 3D on the Sabah 88 page.
 */
public class InitSabah3d extends InitCard {
    public InitSabah3d(MainActivity activity) {
        super(activity, R.id.sabah_3d);
    }

    @Override
    public void setText() {
        // No array is passed (null); only p1, p2 and p3 follow as trailing values.
        show(cards[0], Data_Sabah88_3d.todayNew, Data_Sabah88_3d.ddt, Data_Sabah88_3d.ddy,
                Data_Sabah88_3d.dno, null, Data_Sabah88_3d.p1, Data_Sabah88_3d.p2, Data_Sabah88_3d.p3);
    }
}
