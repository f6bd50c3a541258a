/*
 * Drives the guessing game screen. A zero-based level index and a progress key arrive as extras,
 * and the player taps character tiles to fill answer slots. The count of solved levels is stored
 * in shared preferences under that key. Tiles are found by their ids tv_d1 to tv_d21 and by their
 * text, so tests type an answer one character at a time. Saved progress is read back both directly
 * and through the level grid screen, which shows it again when resumed.
 */
package com.welbeno.rooftop.ui.mime.guessWhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class GuessWhatActivityTest {
    /**
     * Tint a hint gives a tile; comparing against it tells hinted tiles from ordinary ones.
     */
    private static final int GREY = Color.parseColor("#8B8B8B");
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * level is zero-based, so level 0 is titled 第1关.
     */
    private static GuessWhatActivity open(int level, String key) {
        return Robolectric.buildActivity(GuessWhatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GuessWhatActivity.class).putExtra("current", level).putExtra("key", key)).setup().get();
    }

    /** Option tile i, 1 to 21. */
    private static TextView tile(Activity a, int i) {
        // The id is resolved by name at run time from the index, since the 21 tiles are only
        // reachable through their separate R ids.
        return a.findViewById(a.getResources().getIdentifier("tv_d" + i, "id", a.getPackageName()));
    }

    /** Every option tile showing ch (fillers may repeat a title character). */
    private static java.util.List<TextView> tiles(Activity a, String ch) {
        java.util.List<TextView> found = new java.util.ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            TextView tile = tile(a, i);
            if (tile.getText().toString().equals(ch)) {
                found.add(tile);
            }
        }
        return found;
    }

    private static void tap(Activity a, String word) {
        for (int i = 0; i < word.length(); i++) {
            // Always taps the first matching tile; if a character is not on the board, get(0)
            // throws and the test fails at that point.
            tiles(a, word.substring(i, i + 1)).get(0).performClick();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void playingALevelSolvesItAndTheGridShowsTheNewProgress() {
        ActivityController<GuessWhatLevelActivity> grid = Robolectric.buildActivity(GuessWhatLevelActivity.class,
                new Intent(app, GuessWhatLevelActivity.class).putExtra("key", "key_juese")).setup();
        RecyclerView recycler = grid.get().findViewById(R.id.recycler);
        // Position 0 in the level grid is the first level; its click records an intent, which is
        // replayed to build the game with the extras the grid wrote.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        GuessWhatActivity game = Robolectric.buildActivity(GuessWhatActivity.class,
                shadowOf(grid.get()).getNextStartedActivity()).setup().get();
        assertEquals("第1关", text(game, R.id.vtb_title));
        assertEquals(game.getString(R.string.menu_05), text(game, R.id.tv_title_right));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv2).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.tv3).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.layout2).getVisibility());

        tap(game, "林风");
        assertEquals(game.getString(R.string.toast_02), ShadowToast.getTextOfLatestToast());
        assertEquals("第2关", text(game, R.id.vtb_title));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv3).getVisibility());
        assertEquals("", text(game, R.id.tv1));
        // Solving level index 0 stores 1, the number of solved levels; the title moves on to the
        // next level and the slots are emptied.
        assertEquals(1, SharedPreferencesUtil.getInt(app, "key_juese", 0));

        // Pausing and resuming makes the grid reread progress: 1 saved level shows as 2/12, the
        // next playable level out of twelve.
        grid.pause().resume();
        assertEquals("关卡进度：2/12", text(grid.get(), R.id.gq));
    }

    @Test
    public void wrongAnswerClearsAndHintedTilesStayGreyUntilTheLevelChanges() {
        GuessWhatActivity game = open(0, "key_dongman");
        // The hint greys one tile holding the answer's first character, 星, while the tiles showing
        // 火 keep their normal tint.
        game.findViewById(R.id.iv_warn).performClick();
        TextView first = tiles(game, "星").get(0);
        assertEquals(GREY, first.getBackgroundTintList().getDefaultColor());
        for (TextView other : tiles(game, "火")) {
            assertNotEquals(GREY, other.getBackgroundTintList().getDefaultColor());
        }

        // Entering the characters in the wrong order shows toast_03, clears the slots, keeps level
        // 1 and saves nothing, yet the hinted tile stays grey.
        tap(game, "火星");
        assertEquals(game.getString(R.string.toast_03), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(game, R.id.tv1));
        assertEquals("第1关", text(game, R.id.vtb_title));
        assertEquals(0, SharedPreferencesUtil.getInt(app, "key_dongman", 0));
        assertEquals(GREY, first.getBackgroundTintList().getDefaultColor());

        // The reset title empties the slots and restarts input at the first slot.
        tap(game, "火");
        game.findViewById(R.id.tv_title_right).performClick();
        assertEquals("", text(game, R.id.tv1));
        tap(game, "星火");
        assertEquals("第2关", text(game, R.id.vtb_title));
        // Once the level changes, all 21 tiles lose the hint tint, including the one greyed
        // earlier.
        for (int i = 1; i <= 21; i++) {
            assertNotEquals(GREY, tile(game, i).getBackgroundTintList().getDefaultColor());
        }
    }

    @Test
    public void solvingTheLastLevelSavesFullProgressAndClosesTheGame() {
        // Index 11 is the last level: solving it saves 12 and finishes the activity instead of
        // loading another level.
        GuessWhatActivity game = open(11, "key_juese");
        tap(game, "千叶");
        assertEquals(game.getString(R.string.toast_02), ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
        assertEquals(12, SharedPreferencesUtil.getInt(app, "key_juese", 0));
    }

    @Test
    public void replayKeepsHigherProgressAndNextStopsAtIt() {
        // Preset progress of 2 checks that replaying level index 0 keeps the higher stored value
        // instead of lowering it to 1.
        SharedPreferencesUtil.putInt(app, "key_dongman", 2);
        GuessWhatActivity game = open(0, "key_dongman");
        tap(game, "星火");
        assertEquals("第2关", text(game, R.id.vtb_title));
        assertEquals(2, SharedPreferencesUtil.getInt(app, "key_dongman", 0));

        // Moving forward stops at the index equal to saved progress. With 2 saved, index 2 (第3关)
        // is reachable, while the next press toasts toast_01 and stays put.
        game.findViewById(R.id.iv_below).performClick();
        assertEquals("第3关", text(game, R.id.vtb_title));
        game.findViewById(R.id.iv_below).performClick();
        assertEquals(game.getString(R.string.toast_01), ShadowToast.getTextOfLatestToast());
        assertEquals("第3关", text(game, R.id.vtb_title));

        // Three presses back from index 2 reach index 0 and stop there, and the board is refilled
        // with that level's characters.
        game.findViewById(R.id.iv_upper).performClick();
        game.findViewById(R.id.iv_upper).performClick();
        game.findViewById(R.id.iv_upper).performClick();
        assertEquals("第1关", text(game, R.id.vtb_title));
        assertTrue(tiles(game, "星").size() > 0);
    }
}
