/*
 * Stand-in for the vendor library com.viterbi.common (not served): writes a bitmap as JPEG into
 * a folder (an absolute path, or a folder name under FileDirUtils) and, when asked, adds the
 * file to the gallery. Returns the file's path, or null when it could not be written.
 */
package com.viterbi.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveUtil {
    public static String saveBitmap(Context context, Bitmap bitmap, String dir, String fileName, boolean addToGallery) {
        File folder = new File(dir).isAbsolute() ? new File(dir) : new File(FileDirUtils.getDirPath(context, dir));
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.log("ImageSaveUtil", e.toString());
            return null;
        }
        if (addToGallery) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}
