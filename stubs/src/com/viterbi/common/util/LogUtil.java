/*
 * Stand-in for the vendor library com.viterbi.common (not served): debug log.
 */
package com.viterbi.common.util;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
