/*
 * Checks which comics a home category page lists, reusing MainActivityTest's db, launch and page
 * helpers. Rows are inserted through the DAO before MainActivity starts. Each of the first two
 * pages is then expected to show exactly one row, identified by the name text of its first item.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import static com.welbeno.rooftop.ui.mime.main.MainActivityTest.db;
import static com.welbeno.rooftop.ui.mime.main.MainActivityTest.launch;
import static com.welbeno.rooftop.ui.mime.main.MainActivityTest.page;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class ComicFragmentTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    /**
     * type is a string resource id; its text becomes the category name the pages filter on.
     */
    private static ComicEntity comic(int type, String title, String banner) {
        ComicEntity comic = new ComicEntity();
        comic.setVtbType(RuntimeEnvironment.getApplication().getString(type));
        comic.setTitle(title);
        comic.setBanner(banner);
        return comic;
    }

    private static String name(RecyclerView grid) {
        return ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void aPageShowsOnlyItsCategoryAndOnlyRowsWithARealBanner() throws Exception {
        db(dao -> {
            // Of the four title_01 rows only "kept" should appear: a null banner, an empty banner
            // and the loading GIF are all excluded, and the title_02 row belongs to page 1
            // instead.
            dao.insert(Arrays.asList(
                    comic(R.string.title_01, "no banner", null),
                    comic(R.string.title_01, "kept", "file:///android_asset/img/c01.png"),
                    comic(R.string.title_01, "empty banner", ""),
                    comic(R.string.title_02, "other category", "file:///android_asset/img/c02.png"),
                    comic(R.string.title_01, "loading", "file:///android_asset/img/loading.gif")));
            // The helper needs a return value, so null is returned after the insert.
            return null;
        });
        MainActivity activity = launch(1);
        assertEquals("kept", name(page(activity, 0)));
        // Page 1 may not exist yet when page 0 is ready, so it gets its own wait on both the page
        // and its row count.
        TestSupport.waitUntil(() -> page(activity, 1) != null && page(activity, 1).getAdapter().getItemCount() == 1);
        assertEquals("other category", name(page(activity, 1)));
    }
}
