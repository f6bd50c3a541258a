/*
 * Robolectric checks of three list screens and their shared detail screen. Each list must load
 * four rows, a tap on the second row must start DmShowActivity with that list's index extra, and
 * the detail must fill its texts and image from that row. A second test feeds the detail an
 * unknown or absent index and expects blank texts, no image and an activity that stays open.
 * Native graphics mode is on so that the bitmap Glide decodes has real pixels to compare.
 */
package com.prilania.comic2.ui.mime.main.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbeno.rooftop.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DmActivitiesTest {
    /**
     * Compared against the exact ARGB value of the decoded image's centre pixel, so a different
     * asset or any recolouring fails the check.
     */
    private static final int C02 = 0xFFF5A032; // assets/img/c02.png, the picture of each table's second row

    @After
    public void tearDown() throws Exception {
        // Closes and clears the Room singletons so the next test starts without this test's open
        // database; Glide.tearDown likewise drops Glide's shared instance.
        TestSupport.resetDatabases();
        Glide.tearDown();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int centre(ImageView img) {
        android.graphics.Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void eachListShowsItsRowsAndATapOpensThatRowsDetail() {
        // Each entry reads: list activity, expected index extra, then the second row's title,
        // episode text and description.
        Object[][] lists = {
                {JxdmActivity.class, "gx", "风铃小镇物语", "更新至第8集", "海边小镇上，风铃店的少女记录着来往旅人的故事。"},
                {RbfjActivity.class, "rq", "校园料理部", "更新至第11集", "料理部成员用一道道家常菜打动挑剔的评委。"},
                {CnxhActivity.class, "hb", "猫咪咖啡屋", "更新至第7集", "一家由猫咪经营的咖啡屋，迎来了各种奇怪的客人。"}};
        for (Object[] list : lists) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) list[0]).setup().get();
            RecyclerView rec = activity.findViewById(R.id.dm_rec);
            // Rows bind after background loading, so this polls until position 1 has a holder
            // before any assertion reads it.
            TestSupport.waitUntil(() -> rec.findViewHolderForAdapterPosition(1) != null);
            assertEquals(4, rec.getAdapter().getItemCount());
            RecyclerView.ViewHolder row = rec.findViewHolderForAdapterPosition(1);
            assertEquals(list[2], ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());

            row.itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DmShowActivity.class.getName(), intent.getComponent().getClassName());
            // The index extra is the key DmShowActivity needs; the second test shows that an
            // unknown or absent key yields an empty detail.
            assertEquals(list[1], intent.getStringExtra("index"));

            DmShowActivity show = Robolectric.buildActivity(DmShowActivity.class, intent).setup().get();
            assertEquals(list[2], text(show, R.id.textview1));
            assertEquals(list[2], text(show, R.id.dm_tit));
            assertTrue(text(show, R.id.text1).startsWith("类型："));
            assertEquals(list[3], text(show, R.id.text2));
            assertEquals(list[4], text(show, R.id.text3));
            ImageView img = show.findViewById(R.id.dm_img);
            // The placeholder shows first; the row's picture replaces it once Glide has loaded it.
            TestSupport.waitUntil(() -> img.getDrawable() instanceof BitmapDrawable && centre(img) == C02);

            show.findViewById(R.id.ic_back).performClick();
            assertTrue(show.isFinishing());
        }
    }

    @Test
    public void anUnknownOrMissingIndexLeavesTheDetailEmpty() {
        // Two intents: one with an index no list uses, and one with no index at all; both carry a
        // data extra, which alone does not fill the detail.
        for (Intent intent : new Intent[]{new Intent().putExtra("index", "xx").putExtra("data", "row"),
                new Intent().putExtra("data", "row")}) {
            DmShowActivity show = Robolectric.buildActivity(DmShowActivity.class, intent).setup().get();
            for (int id : new int[]{R.id.textview1, R.id.dm_tit, R.id.text1, R.id.text2, R.id.text3}) {
                assertEquals("", text(show, id));
            }
            assertNull(((ImageView) show.findViewById(R.id.dm_img)).getDrawable());
            assertFalse(show.isFinishing());
        }
    }
}
