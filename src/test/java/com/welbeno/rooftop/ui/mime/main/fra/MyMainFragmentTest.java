/*
 * Checks the "my" tab. Its personalisation switch writes to CoreManager, and its rows start the
 * privacy, agreement, feedback and about screens. The tab is opened through
 * ThreeMainFragmentTest.openTab, and each click is checked through the intent the shadow activity
 * recorded. Databases are reset after the test.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.welbeno.rooftop.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void myTabKeepsTheSwitchAndOpensItsPages() {
        // Personalisation is turned off first, so the switch is known to start unchecked and the
        // click has a definite effect to check.
        CoreManager.getInstance().setPersonalizedEnabled(RuntimeEnvironment.getApplication(), false);
        MyMainFragment my = ThreeMainFragmentTest.openTab(R.id.rb_my, MyMainFragment.class);
        Activity main = my.requireActivity();
        View root = my.requireView();
        CompoundButton gxh = root.findViewById(R.id.st_gxh);
        assertFalse(gxh.isChecked());
        gxh.performClick();
        // The switch click writes straight through to CoreManager, read back with the activity as
        // context.
        assertTrue(CoreManager.getInstance().isPersonalizedEnabled(main));
        // The ll_yinsi_setting row is GONE in this setup.
        assertEquals(View.GONE, root.findViewById(R.id.ll_yinsi_setting).getVisibility());

        root.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy row passes type, channelType and app_privacy extras. The agreement row below
        // passes type and an app name in replayAppName but no channelType.
        assertEquals("official", privacy.getStringExtra("channelType"));
        assertEquals("privacy", privacy.getStringExtra("app_privacy"));
        root.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("Mutefun动漫板", agreement.getStringExtra("replayAppName"));
        assertNull(agreement.getStringExtra("channelType"));
        root.findViewById(R.id.ll_mine_message).performClick();
        // FeedbackActivity and AboutActivity are checked only by class name; their extras are not
        // inspected.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
