/*
 * Checks that the main screen seeds the comic database on first launch and that its home tab shows
 * one grid page per category. Its static helpers are shared with other tests. db runs a DAO query
 * on a worker thread and waits for the result. page finds the RecyclerView of a home category page
 * through nested fragment managers by tag. launch waits until page 0 has a given number of rows.
 * Databases are reset after each test.
 */
package com.welbeno.rooftop.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.dao.ComicDao;
import com.welbeno.rooftop.dao.DatabaseManager;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.mime.comic.ComicsJianJieActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    /** Runs a query off the main thread, as Room requires. */
    public static <T> T db(Function<ComicDao, T> query) throws Exception {
        ComicDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getComicDao();
        // supplyAsync runs the query on the common fork-join pool, and get blocks the test thread
        // until it finishes, rethrowing a failure wrapped in ExecutionException.
        return CompletableFuture.supplyAsync(() -> query.apply(dao)).get();
    }

    /** The grid of home category page i, or null while it is not built. */
    public static RecyclerView page(MainActivity activity, int i) {
        // "f" plus the item id is the tag ViewPager2's FragmentStateAdapter gives its fragments,
        // so "f0" is the activity's first page and its child manager holds the category pages.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment page = home == null ? null : home.getChildFragmentManager().findFragmentByTag("f" + i);
        // The category page's root view is the RecyclerView itself; null is returned while either
        // fragment or its view is missing.
        return page == null ? null : (RecyclerView) page.getView();
    }

    /** Starts MainActivity and waits until home page 0 shows the given number of rows. */
    public static MainActivity launch(int rows) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapter can exist before its data arrives, so the wait checks the row count as well
        // as the page.
        TestSupport.waitUntil(() -> page(activity, 0) != null && page(activity, 0).getAdapter().getItemCount() == rows);
        return activity;
    }

    private static int color(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView()).getCurrentTextColor();
    }

    @Test
    public void firstLaunchSeedsTheTenCategoriesAndHomeShowsEachAsAGrid() throws Exception {
        MainActivity activity = launch(3);
        // Seeding writes 35 comics across the ten categories; the title_10 category holds 4 of
        // them, while page 0 shows 3 rows.
        assertEquals(35, (int) db(ComicDao::getCount));
        assertEquals(4, db(dao -> dao.getByType(activity.getString(R.string.title_10))).size());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(10, tabs.getTabCount());
        int blue = activity.getColor(R.color.colorBlue137);
        int grey = activity.getColor(R.color.colorGrey999);
        // The selected tab's text is blue and the rest are grey; selecting tab 2 swaps the colours
        // of tabs 0 and 2.
        assertEquals(blue, color(tabs, 0));
        assertEquals(grey, color(tabs, 2));
        tabs.getTabAt(2).select();
        assertEquals(grey, color(tabs, 0));
        assertEquals(blue, color(tabs, 2));

        RecyclerView grid = page(activity, 0);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 1 of the first category opens the detail screen with that comic as the
        // serializable "data" extra, category name included.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicsJianJieActivity.class.getName(), detail.getComponent().getClassName());
        ComicEntity comic = (ComicEntity) detail.getSerializableExtra("data");
        assertEquals("我家猫是社长", comic.getTitle());
        assertEquals(activity.getString(R.string.title_01), comic.getVtbType());
    }

    @Test
    public void aLaterLaunchDoesNotSeedAgain() throws Exception {
        launch(3);
        TestSupport.resetDatabases();
        launch(3);
        // After a second launch the count is still 35, so seeding has not added the rows again.
        assertEquals(35, (int) db(ComicDao::getCount));
    }
}
