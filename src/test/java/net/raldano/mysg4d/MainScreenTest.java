/*
 * Robolectric tests of the main screen once results are loaded: which values each pager page
 * shows, how header icons and page changes recolour the screen, the refresh button's animation and
 * cool-down, the date picker's past-draw lookup, banner slots, and what a failed or empty answer
 * leaves behind. Checks go through visible text, drawable resource ids and background colours.
 * Static fields changed by a test are put back or refetched before it ends.
 */
package net.raldano.mysg4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import example.results.ResultsServer;
import net.raldano.mysg4d.mainActivity.MainActivity;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_4d;

/**
 * What the main screen does, from the launcher's fetch on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Visible text of the current page split into one entry per line, so assertions match whole
     * values.
     */
    private static List<String> shown(MainActivity main) {
        return Arrays.asList(Run.texts(Run.page(main)).split("\n"));
    }

    /**
     * Resource id the ImageView's drawable was created from; a view that is not an ImageView
     * throws ClassCastException.
     */
    private static int drawable(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesShowEveryGameOfTheLatestDraw() {
        MainActivity main = Run.main(0).get();
        // Expected strings for pages 0 to 7, by index. A page passes if it contains all of its
        // strings, in any order.
        String[][] pages = {
                {"16/12/2026", "Wed", "6113/26", "3619", "75604", "756910", "RM 8,478,510.30",
                        "RM 35,991,660.59", "RM 20,234,824.98"},
                {"4817", "RM 509,181.33", "569", "Rat"},
                {"9148", "RM 37,162,218.54", "1499/26", "27"},
                {"6821", "821"},
                {"376", "4331", "RM 3,513,219.73"},
                {"2118"},
                {"9665", "4141/26", "49"},
                {"1403", "253106", "7676880"}};
        for (int page = 0; page < pages.length; page++) {
            main.viewPager.setCurrentItem(page, false);
            // Idling the main looper lets the newly selected page finish drawing before its text
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = shown(main);
            assertTrue(page + " " + shown, shown.containsAll(Arrays.asList(pages[page])));
            // Every todayNew flag is false here, so no page may show NEW.
            assertFalse(shown.contains("NEW"));
        }
        // Setting the Toto 4D flag and returning to page 0 makes NEW appear. The flag is reset
        // afterwards because it is static and shared with other tests.
        Data_Toto_4d.todayNew = true;
        main.viewPager.setCurrentItem(0, false);
        assertTrue(shown(main).contains("NEW"));
        Data_Toto_4d.todayNew = false;
    }

    @Test
    public void headerIconsMoveThePagerAndRecolour() {
        MainActivity main = Run.main(0).get();
        // Tapping the Magnum icon moves the pager to page 2, swaps that icon to its picked
        // drawable, returns Toto's icon to plain, and paints the toolbar and root in the Magnum
        // colour.
        main.findViewById(R.id.iv_magnum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(R.drawable.game_magnum_pick, drawable(main.findViewById(R.id.iv_magnum)));
        assertEquals(R.drawable.game_toto, drawable(main.findViewById(R.id.iv_toto)));
        int magnum = ContextCompat.getColor(main, R.color.background_magnum);
        assertEquals(magnum, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(magnum, ((ColorDrawable) main.findViewById(R.id.activity_main_id).getBackground()).getColor());

        // Page 8 has no game icon of its own: Magnum's icon reverts and the toolbar takes the
        // setting colour.
        main.viewPager.setCurrentItem(8, false);
        assertEquals(R.drawable.game_magnum, drawable(main.findViewById(R.id.iv_magnum)));
        assertEquals(ContextCompat.getColor(main, R.color.background_setting),
                ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    @Test
    public void refreshBringsTheLatestResultsOneAtATime() {
        MainActivity main = Run.main(0).get();
        View renew = main.findViewById(R.id.toolbar_btn_renew);
        // Switching away and back redraws page 0 from the changed static, so 0000 shows before any
        // refresh.
        Data_Toto_4d.p1 = "0000";
        main.viewPager.setCurrentItem(1, false);
        main.viewPager.setCurrentItem(0, false);
        assertTrue(shown(main).contains("0000"));

        // While a refresh runs, the icon is yellow and animated and the swap button is gone. Once
        // the answer lands, 3619 replaces 0000, and 3 s later the icon is white and still again.
        renew.performClick();
        assertEquals(R.drawable.ic_appbar_refresh_yellow1_36dp, drawable(renew));
        assertNotNull(renew.getAnimation());
        assertEquals(View.GONE, main.findViewById(R.id.swap_from_mainactivity).getVisibility());
        Run.fetched();
        assertTrue(shown(main).contains("3619"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.ic_appbar_refresh_white_36dp, drawable(renew));
        assertNull(renew.getAnimation());

        // A second tap within the 5 s after the answer starts nothing.
        renew.performClick();
        assertEquals(R.drawable.ic_appbar_refresh_white_36dp, drawable(renew));
        // After 5 s the next tap starts a new refresh. The final wait lets its timers run out
        // before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        renew.performClick();
        assertEquals(R.drawable.ic_appbar_refresh_yellow1_36dp, drawable(renew));
        Run.fetched();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * month is zero-based, as in DatePickerDialog.updateDate, so 11 is December. A year of 0 or
     * less keeps the dialog's initial date.
     */
    private static void pickDate(MainActivity main, int year, int month, int day) {
        main.findViewById(R.id.toolbar_btn_calendar).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        if (year > 0)
            dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void calendarShowsAPastDaysDrawAndTodaySendsNothing() {
        MainActivity main = Run.main(0).get();
        // Picking 14 December 2026 is expected to show the 12/12/2026 Saturday draw with 9947
        // among its values.
        pickDate(main, 2026, 11, 14);
        Run.fetched();
        assertTrue(shown(main).containsAll(Arrays.asList("12/12/2026", "Sat", "9947")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Confirming the initial date starts no refresh animation, and the page keeps the 9947
        // draw.
        pickDate(main, 0, 0, 0);
        assertNull(main.findViewById(R.id.toolbar_btn_renew).getAnimation());
        Run.fetched();
        assertTrue(shown(main).contains("9947"));
    }

    @Test
    public void bannerShowsOnlyWhileItsFlagIsSet() {
        // Under the flag settings these tests run with, container ad1 holds one banner and ad2
        // none.
        MainActivity main = Run.main(0).get();
        View page = Run.page(main);
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ad1)).getChildCount());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.ad2)).getChildCount());
    }

    @Test
    public void failedOrEmptyAnswerLeavesTheResults() {
        MainActivity main = Run.main(0).get();
        // A refresh with the server stopped changes neither the page nor Data_Toto_4d.p1. The
        // restart sits in finally so later tests can still fetch.
        ResultsServer.stop();
        try {
            main.findViewById(R.id.toolbar_btn_renew).performClick();
            Run.fetched();
        } finally {
            ResultsServer.start();
        }
        assertTrue(shown(main).contains("3619"));
        assertEquals("3619", Data_Toto_4d.p1);

        // Picking 1 January 2020 (month 0) also leaves 3619 in place, and the 5 s idle lets the
        // refresh cool-down run out.
        pickDate(main, 2020, 0, 1);
        Run.fetched();
        assertTrue(shown(main).contains("3619"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
