/*
 * Drives WallPaperShowActivity on a bundled asset image through its save, share and set-wallpaper
 * buttons. Saving is the gate: it needs storage permission and a confirmed dialog, and it writes
 * one .jpg under the sampleuser directory. Only after that do the share and wallpaper buttons act
 * instead of showing a refusal toast. The first test walks the full granted path; the second shows
 * that refusing storage or cancelling the dialog keeps the other three buttons locked and leaves
 * nothing written or started.
 */
package com.prilania.comic2.ui.mime.main.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.viterbi.common.util.FileDirUtils;
import com.welbeno.rooftop.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallPaperShowActivityTest {
    /**
     * Exact colour of the asset's centre pixel once Glide decodes it; the wallpaper check compares
     * only the high bits of each channel.
     */
    private static final int C01 = 0xFFE65046; // assets/img/c01.png

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static WallPaperShowActivity open() {
        Intent intent = new Intent().putExtra("url", "file:///android_asset/img/c01.png");
        return Robolectric.buildActivity(WallPaperShowActivity.class, intent).setup().get();
    }

    private static int center(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Takes the most recent dialog, asserts that it is showing with the expected message resource,
     * and returns it so the caller can press a button.
     */
    private static AlertDialog confirmDialog(WallPaperShowActivity activity, int message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * Robolectric denies these by default; granting both lets the save skip the refusal branch
     * exercised in the second test.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void savedImageCanThenBeSharedAndSetAsWallpaper() throws Exception {
        grantStorage();
        WallPaperShowActivity activity = open();
        ImageView img = activity.findViewById(R.id.img_url);
        // Glide decodes off the main thread, so this polls until the view's drawable is a
        // BitmapDrawable before reading pixels.
        TestSupport.waitUntil(() -> img.getDrawable() instanceof BitmapDrawable);
        assertEquals(C01, center(((BitmapDrawable) img.getDrawable()).getBitmap()));

        activity.findViewById(R.id.iv_save).performClick();
        confirmDialog(activity, R.string.frathree6).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The save finishes in the background; its success toast is the signal that the file has
        // been written.
        TestSupport.waitUntil(() -> activity.getString(R.string.frathree8).equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(FileDirUtils.getDirPath(activity, "sampleuser")).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

        activity.findViewById(R.id.ic_fx).performClick();
        // The chooser may start only after background work, so this waits for a started intent
        // before consuming it.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual ACTION_SEND intent is wrapped inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.szbz).performClick();
        confirmDialog(activity, R.string.fraone8).getButton(Dialog.BUTTON_POSITIVE).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        // Polls the shadow WallpaperManager until a system-flag bitmap is stored. The mask below
        // keeps the top four bits of each channel, so a channel of 0x46 read back as 0x43 still
        // compares equal as 0x40.
        TestSupport.waitUntil(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // the shadow keeps the wallpaper as a JPEG, so its colour is only near c01's
        assertEquals(C01 & 0xFFF0F0F0, center(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM)) & 0xFFF0F0F0);
    }

    @Test
    public void shareAndWallpaperWaitForAConfirmedSave() {
        WallPaperShowActivity activity = open();
        String refused = activity.getString(R.string.frathree10);
        // The three buttons that must refuse until a save has been confirmed.
        int[] locked = {R.id.ic_fx, R.id.swbz, R.id.szbz};
        for (int id : locked) {
            // Cleared before each click so the assertion sees the toast from this click, not one
            // left by the previous button.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals(refused, ShadowToast.getTextOfLatestToast());
        }

        // storage refused at the prompt: a toast, no save, still locked
        activity.findViewById(R.id.iv_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Drains the main looper so the toast posted after the dialog button is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.frafour6), ShadowToast.getTextOfLatestToast());
        // confirm cancelled: still locked
        grantStorage();
        activity.findViewById(R.id.iv_save).performClick();
        confirmDialog(activity, R.string.frathree6).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : locked) {
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals(refused, ShadowToast.getTextOfLatestToast());
        }
        // None of the locked buttons started anything, and no file landed in the save directory.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(FileDirUtils.getDirPath(activity, "sampleuser")).listFiles().length > 0);
    }
}
