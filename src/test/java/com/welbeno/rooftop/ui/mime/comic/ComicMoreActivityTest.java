/*
 * Checks the four home-screen shortcuts that open ComicMoreActivity. Each must pass its title
 * string as the key extra, show it in the toolbar and load a known row count. Each must also use
 * the expected grid or list layout and size row images by a set aspect ratio. The test ends by
 * tapping the first hot row and checking that ComicsJianJieActivity receives that comic as its
 * data extra.
 */
package com.welbeno.rooftop.ui.mime.comic;

import static com.welbeno.rooftop.ui.mime.main.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class ComicMoreActivityTest {
    @After
    public void tearDown() throws Exception {
        // Room singletons are closed after each test so that the next one opens the database
        // afresh.
        TestSupport.resetDatabases();
    }

    /** Opens a shortcut's list; checks key, toolbar, rows, columns (0: list), row layout by image ratio. */
    private static ComicMoreActivity open(MainActivity main, int shortcut, int key, int rows, int columns, String ratio) {
        main.findViewById(shortcut).performClick();
        // Consumes the started intent, so each open call sees only the intent its own click
        // produced.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.getString(key), intent.getStringExtra("key"));
        ComicMoreActivity more = Robolectric.buildActivity(ComicMoreActivity.class, intent).setup().get();
        RecyclerView list = more.findViewById(R.id.recycler);
        // Rows arrive from a background query; waiting for at least one row avoids reading an
        // empty adapter.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(main.getString(key), ((TextView) more.findViewById(R.id.vtb_title)).getText().toString());
        assertEquals(rows, list.getAdapter().getItemCount());
        // A non-grid layout manager is reported as 0 columns, which is how the boutique and fourth
        // lists pass as plain lists.
        assertEquals(columns, list.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) list.getLayoutManager()).getSpanCount() : 0);
        View image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img);
        // Read from the first row's image; null means the row layout sets no ratio, as for the
        // boutique list.
        assertEquals(ratio, ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio);
        return more;
    }

    private static String text(ComicMoreActivity more, int position, int id) {
        RecyclerView list = more.findViewById(R.id.recycler);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShortcutsOpenTheirMoreListsAndARowOpensTheDetail() {
        MainActivity main = launch(3);
        // the first 30 database rows, less the 7 placeholders among them
        ComicMoreActivity hot = open(main, R.id.tv_01, R.string.title_11, 30, 3, "3:4");
        open(main, R.id.tv_03, R.string.title_12, 30, 3, "3:4");
        // The boutique list is kept for the name checks below; the third and fourth calls differ
        // only in ratio.
        ComicMoreActivity boutique = open(main, R.id.tv_02, R.string.title_13, 4, 0, null);
        open(main, R.id.tv_04, R.string.title_14, 4, 0, "16:9");
        // a title that is only the intro shows the keyword as the name
        assertEquals("沙海远行记", text(boutique, 1, R.id.tv_name));
        assertEquals("青瓦上的猫", text(boutique, 0, R.id.tv_name));

        RecyclerView list = hot.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(hot).getNextStartedActivity();
        assertEquals(ComicsJianJieActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the whole entity as a Serializable extra, not an id.
        assertEquals("饭团侦察队", ((ComicEntity) detail.getSerializableExtra("data")).getTitle());
    }
}
