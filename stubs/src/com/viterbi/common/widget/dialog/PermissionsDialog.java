/*
 * Stand-in for the vendor library com.viterbi.common (not served): the first-run consent dialog.
 * Its links open the user agreement and the privacy policy; "disagree" and "agree" close it and
 * tell the caller.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onUserAgreement();

        void onDisagree();

        void onPrivacyPolicy();

        void onAgree();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        findViewById(R.id.vtb_agreement).setOnClickListener(v -> callback.onUserAgreement());
        findViewById(R.id.vtb_privacy).setOnClickListener(v -> callback.onPrivacyPolicy());
        findViewById(R.id.vtb_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onDisagree();
        });
        findViewById(R.id.vtb_agree).setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
    }
}
