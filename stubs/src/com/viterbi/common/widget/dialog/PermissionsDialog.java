/*
 * Stand-in for the vendor library com.viterbi.common (not served): the first-run consent dialog.
 * Its links open the user agreement (a) and the privacy policy (c); "disagree" calls b, "agree"
 * calls d and closes it.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {
    private final d callback;

    public interface d {
        void a();

        void b();

        void c();

        void d();
    }

    public PermissionsDialog(Activity activity, d callback) {
        super(activity);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        findViewById(R.id.vtb_agreement).setOnClickListener(v -> callback.a());
        findViewById(R.id.vtb_privacy).setOnClickListener(v -> callback.c());
        findViewById(R.id.vtb_disagree).setOnClickListener(v -> {
            dismiss();
            callback.b();
        });
        findViewById(R.id.vtb_agree).setOnClickListener(v -> {
            dismiss();
            callback.d();
        });
    }
}
