/*
 * Stand-in for the vendor library com.viterbi.common (not served): the app's shared preferences,
 * the privacy consent (a, f) and integer values (b, d).
 */
package com.viterbi.common.f;

import android.content.Context;
import android.content.SharedPreferences;

public class h {
    private static final String KEY_AGREED = "vtb_privacy_agreed";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    /** Whether the user has agreed to the privacy terms. */
    public static boolean a(Context context) {
        return preferences(context).getBoolean(KEY_AGREED, false);
    }

    public static int b(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void d(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void f(Context context, boolean agreed) {
        preferences(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
