/*
 * Tests the drawing tab: five tutorial categories shown as nested pages, each opening the tutorial
 * screen, and a board entry that needs the external storage permission. With the permission
 * granted, pressing the board image writes a white JPEG into the app's "dearxy" folder when none
 * is there. It then starts BoardActivity for a result, whose saved path is handed back to the main
 * activity and logged. Without the permission, nothing is started or written. openTab is shared
 * with MyMainFragmentTest and opens any bottom tab by its radio button.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.board.BoardTemplate;
import com.viterbi.common.util.FileDirUtils;
import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.entitys.TutorialEntity;
import com.welbeno.rooftop.ui.mime.board.BoardActivity;
import com.welbeno.rooftop.ui.mime.comic.DrowTeachActivity;
import com.welbeno.rooftop.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    /**
     * The permission is granted or left ungranted through the shadow application, which is how a
     * test picks between the board path and the refusal path.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    /** Opens MainActivity, clicks the tab's button, returns the tab's fragment. */
    static <F extends Fragment> F openTab(int button, Class<F> type) {
        // The pager's adapter can be attached after setup, so the tab click waits for it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> ((ViewPager2) main.findViewById(R.id.main_page)).getAdapter() != null);
        main.findViewById(button).performClick();
        // Fragments can be listed before their views exist, so the wait needs one of the wanted
        // type that already has a view.
        TestSupport.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // Takes the first fragment of that type; the wait above ensures one exists, so get does
        // not throw.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static File whiteJpg() {
        // This is the file the board entry creates or keeps, so tests can preset it or check it
        // afterwards.
        return new File(FileDirUtils.getDirPath(RuntimeEnvironment.getApplication(), "dearxy"), "white.jpg");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView grid(ThreeMainFragment three, int page) {
        // "f" plus the page index is the FragmentStateAdapter tag in the tab's own child manager;
        // null means the page or its view is not built yet.
        Fragment draw = three.getChildFragmentManager().findFragmentByTag("f" + page);
        return draw == null || draw.getView() == null ? null : draw.getView().findViewById(R.id.recycler);
    }

    @Test
    public void drawTabShowsFiveCategoriesAndATapOpensTheTutorial() {
        ThreeMainFragment three = openTab(R.id.rb_three, ThreeMainFragment.class);
        Activity main = three.requireActivity();
        TabLayout tabs = three.requireView().findViewById(R.id.tab_layout);
        int[] names = {R.string.title_15, R.string.title_16, R.string.title_17, R.string.title_18, R.string.title_19};
        String[] firstTitles = {"立方体的结构画法", "苹果的明暗", "远山与近树", "握笔与排线", "人物头像范画"};
        assertEquals(5, tabs.getTabCount());
        Intent open = null;
        for (int i = 0; i < 5; i++) {
            assertEquals(main.getString(names[i]), ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
            tabs.getTabAt(i).select();
            int page = i;
            // A page may not exist until its tab is selected, so the wait checks both that the
            // grid exists and that it has laid out 3 children.
            TestSupport.waitUntil(() -> grid(three, page) != null && grid(three, page).getChildCount() == 3);
            assertEquals(2, ((GridLayoutManager) grid(three, i).getLayoutManager()).getSpanCount());
            grid(three, i).getChildAt(0).performClick();
            // Only the last intent, from the fifth category, is kept for the tutorial checks
            // below.
            open = shadowOf(main).getNextStartedActivity();
            assertEquals(DrowTeachActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(firstTitles[i], ((TutorialEntity) open.getSerializableExtra("data")).getTitle());
        }

        DrowTeachActivity teach = Robolectric.buildActivity(DrowTeachActivity.class, open).setup().get();
        assertEquals("人物头像范画", text(teach, R.id.drow_title));
        // For this tutorial, the part of pcon before the first marker becomes the subtitle, and
        // drow_pic stays visible because a picture is set.
        assertEquals("五官比例参考", text(teach, R.id.drow_pcon));
        assertTrue(text(teach, R.id.drow_content).startsWith("眼睛位于头部"));
        assertEquals(View.VISIBLE, teach.findViewById(R.id.drow_pic).getVisibility());
        teach.findViewById(R.id.iv_title_back).performClick();
        assertTrue(teach.isFinishing());
    }

    @Test
    public void grantedBoardWritesWhiteImageOpensAndReturnsTheSavedPath() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ThreeMainFragment three = openTab(R.id.rb_three, ThreeMainFragment.class);
        Activity main = three.requireActivity();
        three.requireView().findViewById(R.id.imageView).performClick();
        assertTrue(whiteJpg().length() > 0);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BoardActivity.class.getName(), request.intent.getComponent().getClassName());

        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, request.intent).setup().get();
        // A full back press, down then up, is consumed: the board does not finish.
        board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(board.isFinishing());
        // The board view is the first child of fl_container; its first child is the drawing canvas
        // and its second the save control, both reached by position.
        ViewGroup boardView = (ViewGroup) ((ViewGroup) board.findViewById(R.id.fl_container)).getChildAt(0);
        View canvas = boardView.getChildAt(0);
        // A down-then-move stroke from (10, 10) to (100, 120) draws on the canvas before saving.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 120, 0));
        // Saving finishes the board with RESULT_OK and a savePath extra naming a non-empty file.
        boardView.getChildAt(1).performClick();
        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
        String path = shadowOf(board).getResultIntent().getStringExtra("savePath");
        assertTrue(new File(path).length() > 0);

        // Replays the board's result to the main activity, which logs the path under the dashed
        // tag with the 存储路径 prefix.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(board).getResultIntent());
        assertTrue(ShadowLog.getLogsForTag("----------------------").stream().anyMatch(l -> l.msg.equals("存储路径" + path)));
    }

    @Test
    public void boardStartHandsTheTemplateOverAndAsksForTheResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 7 and the template pass through start to the recorded for-result request
        // unchanged.
        BoardActivity.start(caller, new BoardTemplate(), 7);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, request.requestCode);
        assertTrue(request.intent.getSerializableExtra("template") instanceof BoardTemplate);
    }

    @Test
    public void whiteImageAlreadyThereIsKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        byte[] earlier = {1, 2, 3};
        // Preset bytes stand for an existing image; the click must leave them untouched and still
        // open the board.
        Files.write(whiteJpg().toPath(), earlier);
        ThreeMainFragment three = openTab(R.id.rb_three, ThreeMainFragment.class);
        three.requireView().findViewById(R.id.imageView).performClick();
        assertArrayEquals(earlier, Files.readAllBytes(whiteJpg().toPath()));
        assertEquals(BoardActivity.class.getName(),
                shadowOf(three.requireActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void refusedPermissionOpensNothing() {
        ThreeMainFragment three = openTab(R.id.rb_three, ThreeMainFragment.class);
        Activity main = three.requireActivity();
        three.requireView().findViewById(R.id.imageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The denial is fed back by hand, because Robolectric does not answer permission requests
        // on its own.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The only for-result intent recorded is the permission request itself; no BoardActivity
        // follows and no white image is written.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertFalse(whiteJpg().exists());
    }
}
