/*
 * Shows an hour-based greeting and, when write-storage permission is held, a three-column grid of
 * device images. The images are read from MediaStore under five MIME types on an RxJava io thread
 * and handed to the adapter on the main thread. Tapping a grid item, or picking one photo from the
 * EasyPhotos album, launches EditImageActivity through the shared launcher with a source path and
 * a timestamped .jpg output path. The camera button opens CameraActivity once storage permissions
 * are granted. The grid is rebuilt and the images rescanned in initView and again on every
 * onResume.
 */
package com.prilania.comic2.ui.mime.main.fra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.FileDirUtils;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.PermissionUtil;
import com.prilania.comic2.databinding.FraMainThreeBinding;
import com.prilania.comic2.entitys.ImageEntity;
import com.prilania.comic2.entitys.ImageFileEntity;
import com.prilania.comic2.ui.adapter.SImageAdapter;
import com.prilania.comic2.ui.mime.main.pic.CameraActivity;
import com.prilania.comic2.utils.GlideEngine;
import com.prilania.comic2.utils.VTBStringUtils;
import com.prilania.comic2.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    private SImageAdapter adapter;
    /**
     * Backing list for the adapter. It is cleared and refilled on the main thread each time a scan
     * delivers its result.
     */
    private List<ImageEntity> listAda;
    /**
     * Album summaries built by the scan on the io thread. The first entry holds all images,
     * followed by one entry per parent-folder name.
     */
    private List<ImageFileEntity> fileList;
    /**
     * Captured once when the fragment is constructed, so GoodWhat reads the hour at creation time
     * rather than when the view is rebuilt.
     */
    private Calendar calendar = Calendar.getInstance();

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment threeMainFragment = new ThreeMainFragment();
        return threeMainFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {

        listAda = new ArrayList<>();

        // The greeting is set before the permission branch, so it shows even when the grid is
        // hidden.
        GoodWhat();
        // Only WRITE_EXTERNAL_STORAGE is checked. Without it the nodata placeholder shows and no
        // scan starts.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            binding.nodata.setVisibility(View.GONE);
            binding.imgRec.setVisibility(View.VISIBLE);
            ShowRec();

        } else {
            binding.nodata.setVisibility(View.VISIBLE);
            binding.imgRec.setVisibility(View.GONE);
        }
        // Hands binding.container to CoreManager for display, whatever the permission outcome.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    /**
     * Picks the text from HOUR_OF_DAY: 0–11 is morning, 12–18 is afternoon, and 19–23 falls to
     * evening. For example, 18:45 gives hour 18, which is afternoon.
     */
    public void GoodWhat(){
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour <= 11) {
            binding.textview2.setText("Good morning, welcome back");
        } else if (hour >= 12 && hour <= 18) {
            binding.textview2.setText("Good afternoon, welcome back");
        } else {
            binding.textview2.setText("Good evening, welcome back");
        }
    }
    /**
     * Builds a new layout manager and adapter over listAda each time it is called, then starts an
     * asynchronous scan. Because initView and onResume both call it, the first display can scan
     * twice.
     */
    public void ShowRec(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.imgRec.setLayoutManager(gridLayoutManager);
        adapter = new SImageAdapter(mContext, listAda, R.layout.s_item_image);
        binding.imgRec.setAdapter(adapter);

        showImage();

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object obj) {

                // The adapter passes the clicked row's item, which is cast back to the ImageEntity
                // placed in listAda.
                ImageEntity entity = (ImageEntity) obj;
                Intent intent = new Intent(mContext, EditImageActivity.class);
                intent.putExtra("file_path", entity.getPath());
                // The output path is the FileDirUtils directory for the file_name string, then
                // "/", then VTBTimeUtils.currentDateParserLong(), then ".jpg". The editor receives
                // it alongside the source path.
                intent.putExtra("extra_output",
                        FileDirUtils.getDirPath(mContext,getString(R.string.file_name))
                                + "/"
                                + VTBTimeUtils.currentDateParserLong()
                                + ".jpg");
                launcher.launch(intent);
            }
        });
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called during fragment initialization, before the fragment starts. Both the grid tap and the
     * album pick reuse this one launcher.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Proceeds only on RESULT_OK with a non-null Intent, and returns early when
            // extra_output is null or empty. A valid path is only logged here; the grid refreshes
            // when onResume rescans after the editor closes.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String outfilePath =
                            result.getData().getStringExtra("extra_output");
                    if (StringUtils.isEmpty(outfilePath)) {
                        return;
                    }
                    LogUtil.log("----------------------","存储路径"+outfilePath);
                }
            }
        }
    });

    @SuppressLint("Range")
    private void showImage() {
        // The dialog is hidden by whichever consumer runs, success or error.
        showLoadingDialog();
        io.reactivex.rxjava3.core.Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                List<ImageEntity> allList = new ArrayList<>();
                Map<String, List<ImageEntity>> map = new HashMap<>();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                // Five OR'd MIME_TYPE clauses, whose placeholders are filled in order from
                // selectionArgs.
                String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?";

                String[] selectionArgs = new String[]{"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"};

                // Newest-modified first, so index 0 of allList and of each folder list is the most
                // recent image; that image is used as the cover path below.
                String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
                ContentResolver contentResolver = mContext.getContentResolver();
                Cursor mCursor = contentResolver.query(uri, null,
                        selection, selectionArgs, orderBy);

                // A null cursor still emits an empty list, so the dialog hides and the grid
                // empties.
                if (mCursor == null) {
                    emitter.onNext(allList);
                    return;
                }
                try {
                    while (mCursor.moveToNext()) {
                        // 获取图片的路径
                        String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        //获取该图片的父路径名
                        File parentFile = new File(path).getParentFile();
                        // A path with no parent directory is skipped and appears in no list.
                        if (parentFile == null) {
                            continue;
                        }
                        String dirPath = parentFile.getAbsolutePath();
                        String folder = parentFile.getName();
                        String imgName = new File(path).getName();

                        ImageEntity entity = new ImageEntity();
                        entity.setPath(path);
                        entity.setName(folder);
                        entity.setImgName(imgName);
                        allList.add(entity);
                        // Groups by folder name only, so two same-named directories on different
                        // paths share one group.
                        if (map.get(folder) == null) {
                            List<ImageEntity> tempList = new ArrayList<>();
                            tempList.add(entity);
                            map.put(folder, tempList);
                        } else {
                            List<ImageEntity> tempList = map.get(folder);
                            tempList.add(entity);
                            map.put(folder, tempList);
                        }
                    }
                } finally {
                    // Closed even if reading a row throws. The exception then reaches the error
                    // consumer.
                    mCursor.close();
                }
                // Built only when at least one image exists: first the all-images entry labelled
                // sl_01_menu_01, then folders in HashMap order. For example, 3 Camera and 2
                // Screenshots images give three entries sized 5, 3 and 2.
                fileList = new ArrayList<>();
                if (allList.size() > 0) {
                    ImageFileEntity entity = new ImageFileEntity();
                    entity.setName(getString(R.string.sl_01_menu_01));
                    entity.setList(allList);
                    entity.setSize(allList.size());
                    entity.setPath(allList.get(0).getPath());
                    fileList.add(entity);
                    for (Map.Entry<String, List<ImageEntity>> entry : map.entrySet()) {
                        String name = entry.getKey();
                        ImageFileEntity entity1 = new ImageFileEntity();
                        entity1.setName(name);
                        entity1.setList(entry.getValue());
                        entity1.setSize(entry.getValue().size());
                        entity1.setPath(entry.getValue().get(0).getPath());
                        fileList.add(entity1);
                    }
                }
                // Only the flat allList reaches the UI.
                emitter.onNext(allList);
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Copying into listAda keeps the adapter's backing list the same object
                        // across scans.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed scan hides the dialog and leaves the grid as it was.
                        throwable.printStackTrace();
                        hideLoadingDialog();
                    }
                });
    }
    @Override
    public void bindEvent() {
        // Every click bound through the layout binding is routed to onClickCallback, which
        // dispatches on view id.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            // Requests read and write storage permissions. If granted, CameraActivity opens; if
            // denied, the frafour6 toast shows.
            case R.id.xj://相机
                PermissionUtil.requestPermissions(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtil.OnPermissionResultListener() {
                            @Override
                            public void onResult(boolean isGranted) {
                                if (isGranted) {
                                    skipAct(CameraActivity.class);
                                } else {
                                    Toast.makeText(mContext,getString(R.string.frafour6),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Requests the same permissions, then opens the EasyPhotos album with GlideEngine. The
            // first selected photo goes to the editor exactly as a grid tap does, with its own
            // timestamped output path.
            case R.id.jmxt:
                PermissionUtil.requestPermissions(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtil.OnPermissionResultListener() {
                            @Override
                            public void onResult(boolean isGranted) {
                                if (isGranted) {
                                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                                            .e(1)
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> listImages, boolean isOriginal) {
                                                    //选择图片的回调
                                                    if (listImages != null && listImages.size() > 0) {
                                                        Intent intent = new Intent(mContext, EditImageActivity.class);
                                                        intent.putExtra("file_path", listImages.get(0).c);
                                                        intent.putExtra("extra_output",
                                                                FileDirUtils.getDirPath(mContext,getString(R.string.file_name))
                                                                        + "/"
                                                                        + VTBTimeUtils.currentDateParserLong()
                                                                        + ".jpg");
                                                        launcher.launch(intent);
                                                    }
                                                }

                                                // Cancelling the album leaves the fragment
                                                // unchanged.
                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else {
                                    Toast.makeText(mContext,getString(R.string.frafour6),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Repeats the initView check on every resume, so images saved by the camera or editor
        // appear on return, and a permission granted meanwhile reveals the grid.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            binding.nodata.setVisibility(View.GONE);
            binding.imgRec.setVisibility(View.VISIBLE);
            ShowRec();
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
            binding.imgRec.setVisibility(View.GONE);
        }
        // Reports this page to CoreManager as PageTag.THREE.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.THREE);


    }
}
