/*
 * Shows the Singapore TOTO draw on the card under R.id.sg_toto from the static Data_Singapore_Toto
 * fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_Toto;

/**
 * Singapore TOTO on the Singapore page.
 */
public class InitSingaporeToto extends InitCard {
    public InitSingaporeToto(MainActivity activity) {
        super(activity, R.id.sg_toto);
    }

    @Override
    public void setText() {
        // The array slot is null; n1 to n6 and then b1 follow as seven trailing values.
        show(cards[0], Data_Singapore_Toto.todayNew, Data_Singapore_Toto.ddt,
                Data_Singapore_Toto.ddy, Data_Singapore_Toto.dno, null, Data_Singapore_Toto.n1,
                Data_Singapore_Toto.n2, Data_Singapore_Toto.n3, Data_Singapore_Toto.n4,
                Data_Singapore_Toto.n5, Data_Singapore_Toto.n6, Data_Singapore_Toto.b1);
    }
}
