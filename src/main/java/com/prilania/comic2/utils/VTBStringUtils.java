/*
 * Collects small helpers: hiding the keyboard for the focused view of an Activity, building the
 * map of permission prompt texts handed to PermissionUtil, and playing a short bundled sound once.
 */
package com.prilania.comic2.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.inputmethod.InputMethodManager;

import cn.wpfmfrtbn.sbdm.R;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    /**
     * 收起键盘
     */
    public static void closeSoftKeyboard(Context mContext) {
        // Precondition: the context must be an Activity, or the casts below throw. If no view has
        // focus, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity) mContext).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a new map on each call, keyed by permission name and holding the explanation text
     * shown for it. WallPaperShowActivity passes it to PermissionUtil along with the storage
     * permissions it requests.
     */
    public static Map<String, String> getPersmissionsPrompt(Context mContext) {
        Map<String, String> permisssions = new HashMap<>();
        // MANAGE and READ storage share the same text, so either key yields the same prompt.
        permisssions.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permisssions.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permisssions.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  用于获取定位\n\n\n");
        permisssions.put(Manifest.permission.CAMERA, "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        permisssions.put(Manifest.permission.RECORD_AUDIO, "录音权限--\n  通过相机录像获取需要的视频\n\n\n");
        return permisssions;
    }

    private static final float BEEP_VOLUME = 1.0f;//范围是0-1

    /**
     * Each call creates its own player at full volume, so calls made while a sound is playing
     * overlap rather than restart it.
     */
    public static void playerScanWav(Context context) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.kuaimen);
        mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        //播放结束监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //释放
                mp.release();
            }
        });
        //播放的执行操作
        mediaPlayer.start();
    }
}
