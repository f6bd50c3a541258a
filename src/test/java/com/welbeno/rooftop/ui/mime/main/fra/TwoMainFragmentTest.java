/*
 * Checks, under Robolectric, the path from the main screen's rb_two page into the guessing game:
 * the key that iv_02 and iv_01 each send, how the level grid shows a saved progress of 2 for
 * key_dongman, and that a locked cell only toasts while an open one starts GuessWhatActivity.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.util.SharedPreferencesUtil;
import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.ui.mime.guessWhat.GuessWhatActivity;
import com.welbeno.rooftop.ui.mime.guessWhat.GuessWhatLevelActivity;
import com.welbeno.rooftop.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    /**
     * Runs after each test, including one that fails an assertion, so the reset in TestSupport is
     * never skipped.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void guessTabOpensLevelGridWithSavedProgressAndLocks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager builds its pages after setup returns, so findViewById gives null until the
        // adapter is set and iv_02 exists, and clicking any earlier would throw a
        // NullPointerException.
        TestSupport.waitUntil(() -> ((ViewPager2) main.findViewById(R.id.main_page)).getAdapter() != null
                && main.findViewById(R.id.iv_02) != null);
        main.findViewById(R.id.rb_two).performClick();
        main.findViewById(R.id.iv_02).performClick();
        // getNextStartedActivity also removes the intent it returns, so the next call sees only
        // the intent from the iv_01 click.
        assertEquals("key_juese", shadowOf(main).getNextStartedActivity().getStringExtra("key"));
        main.findViewById(R.id.iv_01).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuessWhatLevelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("key_dongman", intent.getStringExtra("key"));

        // Written before the grid is built because the texts are checked right after setup: a
        // saved 2 gives 3/12 (2 + 1), 16.7% (2 / 12 = 0.1667) and a bar at 2 of 12.
        SharedPreferencesUtil.putInt(RuntimeEnvironment.getApplication(), "key_dongman", 2);
        GuessWhatLevelActivity grid = Robolectric.buildActivity(GuessWhatLevelActivity.class, intent).setup().get();
        assertEquals("关卡进度：3/12", ((TextView) grid.findViewById(R.id.gq)).getText().toString());
        assertEquals("完成度：16.7%", ((TextView) grid.findViewById(R.id.tv_wc)).getText().toString());
        ProgressBar bar = grid.findViewById(R.id.progress_bar);
        assertEquals(12, bar.getMax());
        assertEquals(2, bar.getProgress());

        RecyclerView recycler = grid.findViewById(R.id.recycler);
        assertEquals(12, recycler.getAdapter().getItemCount());
        // setup has already laid the recycler out, so these holders exist; with the saved 2,
        // position 2 is open and labelled 3, one past its index, while position 3 has an empty
        // label and the aa_suo image.
        View open = recycler.findViewHolderForAdapterPosition(2).itemView;
        View locked = recycler.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("3", ((TextView) open.findViewById(R.id.tv)).getText().toString());
        assertEquals("", ((TextView) locked.findViewById(R.id.tv)).getText().toString());
        assertEquals(R.mipmap.aa_suo, shadowOf(((ImageView) locked.findViewById(R.id.v_customs)).getDrawable()).getCreatedFromResId());

        locked.performClick();
        // utilcodex's ToastUtils shows a system Toast whose text sits in its own view's message field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(grid.getString(R.string.toast_04), toast.getText().toString());
        assertNull(shadowOf(grid).getNextStartedActivity());
        open.performClick();
        Intent game = shadowOf(grid).getNextStartedActivity();
        assertEquals(GuessWhatActivity.class.getName(), game.getComponent().getClassName());
        // The game gets the cell's position 2, not its label 3, along with the same key.
        assertEquals(2, game.getIntExtra("current", -1));
        assertEquals("key_dongman", game.getStringExtra("key"));
    }
}
