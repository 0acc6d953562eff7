package net.raldano.mysg4d;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import example.results.ResultsServer;
import net.raldano.mysg4d.mainActivity.MainActivity;

/**
 * Drives the app as a user would: the launcher's fetch, the main screen, and waits on the main
 * looper while the app's background fetches run.
 */
public class Run {
    /** The app's fetches run here, one at a time. */
    private static final ExecutorService FETCHES = Executors.newSingleThreadExecutor();

    /** Idles the main looper until the supplier gives a non-null, non-false value. */
    public static <T> T until(Supplier<T> done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.get();
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the app's fetches started so far and delivers their answers. */
    public static void fetched() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
            FETCHES.submit(() -> { }).get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity intent that the app started. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the launcher with the results server up and returns the intent it opens. */
    public static Intent intro(int loadMethodId) {
        ResultsServer.start();
        ShadowPausedAsyncTask.overrideExecutor(FETCHES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroPageActivity.class)
                .putExtra("load_method_id", loadMethodId);
        IntroPageActivity intro =
                Robolectric.buildActivity(IntroPageActivity.class, intent).setup().get();
        return until(() -> shadowOf(intro).getNextStartedActivity());
    }

    /** The launcher, then MainActivity as it opens it, once its page is laid out. */
    public static ActivityController<MainActivity> main(int loadMethodId) {
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, intro(loadMethodId)).setup();
        until(() -> page(main.get()) != null);
        return main;
    }

    /** The view of the pager page now shown. */
    public static View page(MainActivity activity) {
        ViewGroup recycler = (ViewGroup) activity.viewPager.getChildAt(0);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View page = recycler.getChildAt(i);
            if (((androidx.recyclerview.widget.RecyclerView) recycler).getChildAdapterPosition(page)
                    == activity.viewPager.getCurrentItem())
                return page;
        }
        return null;
    }

    /** Every shown text under the view, one per line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }
}
