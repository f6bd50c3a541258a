/*
 * Stand-in for the vendor library com.viterbi.common (not served): the privacy settings dialog,
 * where personalised recommendations are switched on or off.
 */
package com.viterbi.common.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.basecore.CoreManager;

public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        boolean[] checked = {CoreManager.getInstance().isPersonalizedEnabled(activity)};
        new AlertDialog.Builder(activity).setTitle("隐私设置")
                .setMultiChoiceItems(new String[]{"个性化推荐"}, checked, (dialog, which, isChecked) ->
                        CoreManager.getInstance().setPersonalizedEnabled(activity, isChecked))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
