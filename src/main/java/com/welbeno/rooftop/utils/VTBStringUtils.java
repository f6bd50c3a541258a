/*
 * Helpers for closing the soft keyboard of the focused view and for building the permission
 * explanation texts passed to PermissionUtil.
 */
package com.welbeno.rooftop.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            // The cast requires the given Context to be an Activity.
            Activity activity = (Activity) mContext;
            // The window token comes from the focused view, so nothing is hidden when no view has
            // focus.
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static Map<String, String> getPersmissionsPrompt(Context mContext){

        // A new map is built on each call, keyed by full permission name with the text to show for
        // it.
        Map<String, String> maps = new HashMap<>();
        maps.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于获取定位\n\n\n");
        maps.put("android.permission.CAMERA", "相机权限--\n  用于获取网络\n\n\n");

        return maps;
    }
}
