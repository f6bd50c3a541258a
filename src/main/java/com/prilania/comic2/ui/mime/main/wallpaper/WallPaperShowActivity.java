/*
 * Shows one image whose URL arrives as the "url" intent extra and lets the user save it to
 * storage, share it, or set it as the device wallpaper. Saving runs as a chain: a storage
 * permission request, a confirm dialog, a blocking Glide load on a worker thread, a hop back to
 * the UI thread, then CoreManager.execute, whose callback writes the file. The downloadState field
 * links the actions: only a saved file sets it, and the share and wallpaper buttons check it
 * before doing anything. Share also loads on a worker thread with submit().get(), while the
 * wallpaper path uses Glide's asynchronous target callback.
 */
package com.prilania.comic2.ui.mime.main.wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ImageSaveUtil;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.comic2.databinding.ActivityWallPaperShowBinding;
import com.prilania.comic2.utils.VTBStringUtils;
import com.prilania.comic2.utils.VTBTimeUtils;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import cn.wpfmfrtbn.sbdm.R;

public class WallPaperShowActivity extends BaseActivity<ActivityWallPaperShowBinding, BasePresenter> {

    // -1 until the image has been saved; sharing and setting the wallpaper require it
    private int downloadState = -1;
    /**
     * Set once in initView from the intent, or null if the extra is absent; the display, save,
     * share and wallpaper loads all read it.
     */
    private String url;

    /**
     * Asks for confirmation, then loads the image asynchronously and hands the result to
     * WallpaperManager inside Glide's callback, which Glide delivers on the main thread.
     */
    private void SettingImg() {

        DialogUtil.showConfirmDialog(mContext, "", getString(R.string.fraone8), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The image is loaded as a Drawable rather than a Bitmap, which is why
                // drawableToBitmap is needed before setBitmap.
                Glide.with(mContext).asDrawable().load(url)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                Bitmap bitmap = drawableToBitmap(drawable);
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                                try {
                                    // A failed setBitmap skips the success toast and tells the
                                    // user it failed.
                                    wallpaperManager.setBitmap(bitmap);
                                    Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * A BitmapDrawable hands back its own bitmap without copying; any other drawable is rendered
     * into a new ARGB_8888 bitmap of its intrinsic size. Precondition: the intrinsic width and
     * height must be positive, because createBitmap rejects zero or negative sizes.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds a drawable draws into an empty rectangle, so the bitmap would stay blank;
        // stretching it to the canvas fills every pixel.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * submit().get() blocks until the image is decoded, and Glide does not allow it on the main
     * thread, so the load runs on a new thread and only the MediaStore insert and the share
     * chooser are posted back to the UI thread.
     */
    private void shareImg() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Bitmap bitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(url).submit().get();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {

                                // The share target needs a content URI, so the bitmap is inserted
                                // into the gallery first; each share adds another gallery entry.
                                Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                                Intent sharingIntent = new Intent();
                                sharingIntent.setAction(Intent.ACTION_SEND);//action为SEND
                                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                sharingIntent.setType("image/*");
                                Intent chooserIntent = Intent.createChooser(sharingIntent, "Here is the title of Select box");
                                startActivity(chooserIntent);

                            } else {
                                ToastUtil.show(getString(R.string.sfcl_toast_04));
                            }
                        }
                    });
                } catch (ExecutionException e) {
                    // get() throws when the image fails to load, so the failure toast is shown here.
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtil.show(getString(R.string.sfcl_toast_04)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }).start();

    }

    @Override
    public void bindEvent() {
        // The layout's click handler variable is pointed at onClickCallback, so every button in
        // the layout arrives at that single switch.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // DiskCacheStrategy.ALL keeps the downloaded source on disk, so the later bitmap and
        // drawable loads of the same URL for save, share and wallpaper can be served from cache.
        Glide.with(mContext).load(url).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgUrl);

        // Attaches this activity to CoreManager, whose execute the save path calls before writing
        // the file.
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Back closes the screen, and save starts the permission, confirm, load and write chain.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_save:
                getPersmission();
                break;
            case R.id.ic_fx:
                // Sharing and setting the wallpaper are both refused with the same toast until
                // downImg has saved the image once.
                if (downloadState != -1) {
                    shareImg();
                } else {
                    Toast.makeText(mContext, getString(R.string.frathree10), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.swbz:
            // Both wallpaper buttons lead to the same SettingImg call, guarded by the saved-state
            // check.
            case R.id.szbz:
                if (downloadState != -1) {
                    SettingImg();
                } else {
                    Toast.makeText(mContext, getString(R.string.frathree10), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Asks for read and write storage together, showing the prompts from VTBStringUtils; only when
     * all are granted does downImg run. A denial shows a toast and leaves downloadState unchanged.
     */
    private void getPersmission() {
        PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    downImg();
                } else {
                    Toast.makeText(mContext, getString(R.string.frafour6), Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Asks for confirmation, loads the bitmap on a worker thread, then on the UI thread passes
     * control to CoreManager.execute, whose onComplete saves the file.
     */
    private void downImg() {

        DialogUtil.showConfirmDialog(mContext, "", getString(R.string.frathree6), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Glide.with(mContext)
                                    .asBitmap()
                                    .load(url).submit().get();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (bitmap != null) {
                                        CoreManager.getInstance().execute(WallPaperShowActivity.this, new CoreManager.Callback() {
                                            @Override
                                            public void onComplete() {
                                                // The file name is the current time from
                                                // VTBTimeUtils plus ".jpg". Only a written file
                                                // unlocks share and set and shows the saved toast.
                                                String path = ImageSaveUtil.saveBitmap(mContext, bitmap, "sampleuser", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                LogUtil.log("-------------", "" + path);
                                                if (path == null) {
                                                    ToastUtil.show("保存失败");
                                                    return;
                                                }
                                                // Nothing in the shown code sets this back to -1, so
                                                // after one save, share and wallpaper stay unlocked
                                                // for the rest of this activity's life. Saving again
                                                // writes another time-named file.
                                                downloadState = 1;
                                                ToastUtil.show(getString(R.string.frathree8));
                                            }
                                        });
                                    }
                                }
                            });
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            // A failed load shows the same toast as a failed share, and
                            // downloadState is left unchanged.
                            runOnUiThread(() -> ToastUtil.show(getString(R.string.sfcl_toast_04)));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void cancel() {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wall_paper_show);
    }

}
