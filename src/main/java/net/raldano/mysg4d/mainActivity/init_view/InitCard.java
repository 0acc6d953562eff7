package net.raldano.mysg4d.mainActivity.init_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;

/**
 * Binds a game's result cards inside the pager page that the adapter hands over, and writes its
 * Data_ class into them. Pages share one card layout, so the cards are looked up in the page and
 * never through the activity.
 */
public abstract class InitCard {
    final MainActivity activity;
    final View[] cards;
    private final int[] cardIds;

    InitCard(MainActivity activity, int... cardIds) {
        this.activity = activity;
        this.cardIds = cardIds;
        cards = new View[cardIds.length];
    }

    public void bind(View page) {
        for (int i = 0; i < cardIds.length; i++)
            cards[i] = page.findViewById(cardIds[i]);
        setText();
    }

    public abstract void setText();

    /**
     * Places and loads a banner in the page's slot only while its flag is set.
     */
    AdView banner(View page, int slotId, boolean allowed, AdSize adSize) {
        if (!allowed)
            return null;
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_ad_unit_id));
        ((ViewGroup) page.findViewById(slotId)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * prizes are the 23 numbers of a 4D draw (first three, ten special, ten consolation) or null;
     * numbers fill the card's row of up to ten further numbers.
     */
    void show(View card, boolean todayNew, String ddt, String ddy, String dno, String[] prizes,
              String... numbers) {
        // Nothing to write into before the adapter has handed over the page.
        if (card == null)
            return;
        ((TextView) card.findViewById(R.id.ddt)).setText(ddt);
        ((TextView) card.findViewById(R.id.ddy)).setText(ddy);
        ((TextView) card.findViewById(R.id.dno)).setText(dno);
        card.findViewById(R.id.today_new).setVisibility(todayNew ? View.VISIBLE : View.GONE);
        card.findViewById(R.id.prizes).setVisibility(prizes == null ? View.GONE : View.VISIBLE);
        if (prizes != null)
            fill(card, prizes, R.id.top, R.id.special, R.id.consolation);
        fill(card, numbers, R.id.numbers);
    }

    private static void fill(View card, String[] values, int... rowIds) {
        int k = 0;
        for (int rowId : rowIds) {
            ViewGroup row = card.findViewById(rowId);
            for (int i = 0; i < row.getChildCount(); i++, k++) {
                TextView cell = (TextView) row.getChildAt(i);
                cell.setText(k < values.length ? values[k] : null);
                cell.setVisibility(k < values.length ? View.VISIBLE : View.GONE);
            }
        }
    }
}
