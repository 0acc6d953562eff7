/*
 * Shows the Sabah 88 Lotto draw on the card under R.id.sabah_lotto from the static
 * Data_Sabah88_lotto fields.
 */
package net.raldano.mysg4d.mainActivity.init_view;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_lotto;

/**
 * Sabah 88 Lotto on the Sabah 88 page.
 */
public class InitSabahLotto extends InitCard {
    public InitSabahLotto(MainActivity activity) {
        super(activity, R.id.sabah_lotto);
    }

    @Override
    public void setText() {
        // The array slot is null; n1 to n6 come first, then b1, then jp1, eight trailing values in
        // that order.
        show(cards[0], Data_Sabah88_lotto.todayNew, Data_Sabah88_lotto.ddt,
                Data_Sabah88_lotto.ddy, Data_Sabah88_lotto.dno, null, Data_Sabah88_lotto.n1,
                Data_Sabah88_lotto.n2, Data_Sabah88_lotto.n3, Data_Sabah88_lotto.n4,
                Data_Sabah88_lotto.n5, Data_Sabah88_lotto.n6, Data_Sabah88_lotto.b1,
                Data_Sabah88_lotto.jp1);
    }
}
