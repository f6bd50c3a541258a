/*
 * Stand-in for the vendor library com.viterbi.common (not served): asks Android for permissions
 * after a prompt that explains them, and reports whether all were granted. Permissions already
 * granted are reported at once.
 */
package com.viterbi.common.util;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public class PermissionUtil {
    private static int requestCount;

    public interface OnPermissionResultListener {
        void onResult(boolean isAllGranted);
    }

    public static void requestPermissions(Fragment fragment, boolean showPrompt, boolean cancelable, String title, String message,
            boolean showPermissionTexts, Map<String, String> permissionTexts, OnPermissionResultListener listener, String... permissions) {
        requestPermissions(fragment.requireActivity(), showPrompt, cancelable, title, message, showPermissionTexts, permissionTexts, listener, permissions);
    }

    public static void requestPermissions(FragmentActivity activity, boolean showPrompt, boolean cancelable, String title, String message,
            boolean showPermissionTexts, Map<String, String> permissionTexts, OnPermissionResultListener listener, String... permissions) {
        boolean granted = true;
        StringBuilder prompt = new StringBuilder(message);
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (showPermissionTexts && permissionTexts.containsKey(permission)) {
                prompt.append("\n\n").append(permissionTexts.get(permission));
            }
        }
        if (granted) {
            listener.onResult(true);
        } else if (!showPrompt) {
            ask(activity, listener, permissions);
        } else {
            new AlertDialog.Builder(activity).setTitle(title).setMessage(prompt).setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(activity, listener, permissions))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onResult(false))
                    .show();
        }
    }

    @SuppressWarnings("unchecked")
    private static void ask(FragmentActivity activity, OnPermissionResultListener listener, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("vtb_permissions_" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    listener.onResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
