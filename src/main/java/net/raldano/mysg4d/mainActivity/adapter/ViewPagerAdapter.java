/*
 * Supplies the main pager with nine fixed pages: each position inflates its own layout from PAGES
 * and, when bound, passes the inflated view to the Init objects grouped for that position, which
 * fill in their cards. The position doubles as the view type, so each layout has its own holder
 * pool and a holder is never rebound with another page's layout. The Init objects are built
 * elsewhere and passed in; the adapter only routes views to them.
 */
package net.raldano.mysg4d.mainActivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.raldano.mysg4d.R;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.init_view.InitCard;
import net.raldano.mysg4d.mainActivity.init_view.InitDamacai3d4dJp;
import net.raldano.mysg4d.mainActivity.init_view.InitDamacai3p3d;
import net.raldano.mysg4d.mainActivity.init_view.InitGd4d;
import net.raldano.mysg4d.mainActivity.init_view.InitGd6d;
import net.raldano.mysg4d.mainActivity.init_view.InitGd7d;
import net.raldano.mysg4d.mainActivity.init_view.InitMagnum4d;
import net.raldano.mysg4d.mainActivity.init_view.InitMagnumJpGold;
import net.raldano.mysg4d.mainActivity.init_view.InitMagnumLife;
import net.raldano.mysg4d.mainActivity.init_view.InitSabah3d;
import net.raldano.mysg4d.mainActivity.init_view.InitSabah4d;
import net.raldano.mysg4d.mainActivity.init_view.InitSabahLotto;
import net.raldano.mysg4d.mainActivity.init_view.InitSarawak3d4d;
import net.raldano.mysg4d.mainActivity.init_view.InitSingapore4d;
import net.raldano.mysg4d.mainActivity.init_view.InitSingaporeToto;
import net.raldano.mysg4d.mainActivity.init_view.InitStc4d;
import net.raldano.mysg4d.mainActivity.init_view.InitToto4d;
import net.raldano.mysg4d.mainActivity.init_view.InitToto5d;
import net.raldano.mysg4d.mainActivity.init_view.InitToto6d;
import net.raldano.mysg4d.mainActivity.init_view.InitTotoJp;

/**
 * The nine pager pages: 0 Toto, 1 Damacai, 2 Magnum, 3 Sarawak, 4 Sabah 88, 5 STC, 6 Singapore,
 * 7 GD and 8 settings. Each result page's view is handed to its pages' Init objects.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Layout for each position; its order must match the rows of pageInits, and its length fixes
     * the page count.
     */
    private static final int[] PAGES = {R.layout.page_toto, R.layout.page_damacai,
            R.layout.page_magnum, R.layout.page_sarawak, R.layout.page_sabah, R.layout.page_stc,
            R.layout.page_singapore, R.layout.page_gd, R.layout.page_setting};
    private final MainActivity activity;
    /**
     * Row i lists the Init objects that fill page i; the last row is empty, so binding the
     * settings page runs nothing.
     */
    private final InitCard[][] pageInits;

    public ViewPagerAdapter(MainActivity activity, InitToto4d initToto4d, InitToto5d initToto5d,
                            InitToto6d initToto6d, InitTotoJp initTotoJp,
                            InitDamacai3d4dJp initDamacai3d4dJp, InitDamacai3p3d initDamacai3p3d,
                            InitMagnum4d initMagnum4d, InitMagnumJpGold initMagnumJpGold,
                            InitMagnumLife initMagnumLife, InitSarawak3d4d initSarawak3d4d,
                            InitSabah3d initSabah3d, InitSabah4d initSabah4d,
                            InitSabahLotto initSabahLotto, InitStc4d initStc4d,
                            InitSingapore4d initSingapore4d, InitSingaporeToto initSingaporeToto,
                            InitGd4d initGd4d, InitGd6d initGd6d, InitGd7d initGd7d) {
        this.activity = activity;
        // Rows follow the order of PAGES: for example position 2 inflates page_magnum and binds
        // initMagnum4d, initMagnumJpGold and initMagnumLife to it.
        pageInits = new InitCard[][]{
                {initToto4d, initToto5d, initToto6d, initTotoJp},
                {initDamacai3d4dJp, initDamacai3p3d},
                {initMagnum4d, initMagnumJpGold, initMagnumLife},
                {initSarawak3d4d},
                {initSabah3d, initSabah4d, initSabahLotto},
                {initStc4d},
                {initSingapore4d, initSingaporeToto},
                {initGd4d, initGd6d, initGd7d},
                {}};
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes viewType an index into PAGES in
        // onCreateViewHolder; for example position 6 inflates page_singapore.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the page itself.
        View page = LayoutInflater.from(activity).inflate(PAGES[viewType], parent, false);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract and the page
        // needs no extra fields.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind runs all of the page's Init objects again, so a page bound a second time is
        // filled again by the same objects.
        for (InitCard init : pageInits[position])
            init.bind(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }
}
