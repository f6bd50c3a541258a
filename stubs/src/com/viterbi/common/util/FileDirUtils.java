/*
 * Stand-in for the vendor library com.viterbi.common (not served): the app's folder of a given
 * name in its external files, created when missing.
 */
package com.viterbi.common.util;

import android.content.Context;

import java.io.File;

public class FileDirUtils {
    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
