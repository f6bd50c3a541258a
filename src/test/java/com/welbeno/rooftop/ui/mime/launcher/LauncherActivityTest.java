/*
 * Covers the launcher's first-start consent dialog and the route into the main screen. The
 * launcher is built from the package's launch intent. Its dialog links open the shared agreement
 * or privacy page, agreeing starts MainActivity and finishes the launcher, and disagreeing
 * finishes without starting anything. The first test then checks the main screen's four tabs and
 * that a later launch after agreeing shows no dialog. Databases are reset after each test.
 */
package com.welbeno.rooftop.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    private static LauncherActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cn.wpfmfrtbn.sbdm");
        return (LauncherActivity) Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartAsksConsentThenOpensMainWithFourTabs() {
        LauncherActivity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.vtb_agreement).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // Both links open the same page class and differ in the type extra.
        assertEquals("agreement", agreement.getStringExtra("type"));
        dialog.findViewById(R.id.vtb_privacy).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy link also carries a channelType extra, which only has to be present here.
        assertNotNull(privacy.getStringExtra("channelType"));

        dialog.findViewById(R.id.vtb_agree).performClick();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = controller.get();
        // The pager and its adapter can appear after setup returns, so both are awaited before
        // pages are counted.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.main_page) != null
                && ((ViewPager2) activity.findViewById(R.id.main_page)).getAdapter() != null);
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        assertEquals(4, pager.getAdapter().getItemCount());
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Buttons are clicked from last to first, so the first click already moves the pager away
        // from its starting page 0 and each assertion sees a real change.
        for (int i = buttons.length - 1; i >= 0; i--) {
            ((RadioButton) activity.findViewById(buttons[i])).performClick();
            assertEquals(i, pager.getCurrentItem());
        }

        // Counts the dialogs shown so far; a second launch after agreeing must add none and go
        // straight to MainActivity.
        int dialogs = ShadowDialog.getShownDialogs().size();
        LauncherActivity again = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeLeavesTheApp() {
        LauncherActivity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_disagree).performClick();
        assertTrue(launcher.isFinishing());
        // Disagreeing finishes the launcher and records no started activity at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
