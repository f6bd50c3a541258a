/*
 * Hosts a tabbed drawing screen and a button that opens a drawing board. initTabs fills a
 * ViewPager2 with five DrawFragment pages and links it to the TabLayout through a
 * TabLayoutMediator, which gives each tab a TextView. A selection listener recolours those
 * TextViews. A click on imageView asks for storage permission. On grant, it makes sure a white.jpg
 * background exists in an app folder, then starts BoardActivity through a result launcher that
 * logs any returned savePath.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welbeno.rooftop.databinding.FraMainThreeBinding;
import com.welbeno.rooftop.ui.mime.board.BoardActivity;
import com.welbeno.rooftop.utils.VTBStringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.PageTag;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.FileDirUtils;
import com.viterbi.common.util.ImageSaveUtil;
import com.viterbi.common.util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The callback only logs, and only when the result is
     * RESULT_OK, data is present and savePath is non-empty.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String savePath = result.getData().getStringExtra("savePath");
                    if (!StringUtils.isEmpty(savePath)) {
                        LogUtil.log("----------------------", "存储路径" + savePath);
                    }
                }
            }
        }
    });
    /**
     * Created once on the first initTabs call and reused after that, so the listener and adapter
     * setup below is not repeated.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so a later initTabs call can detach the previous mediator before it builds a new one.
     */
    private TabLayoutMediator mMediator;

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        initTabs();
    }

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to three pages on each side of the current one alive. With five pages,
            // standing on the middle page (index 2) keeps all five in memory.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast depends on onConfigureTab below giving every tab a TextView custom
                    // view.
                    TextView customView = (TextView) tab.getCustomView();
                    customView.setTextColor(getResources().getColor(R.color.colorBlue137, null));
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView customView = (TextView) tab.getCustomView();
                    customView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Clearing first stops repeated initTabs calls from piling up duplicate pages.
        v2Adapter.clearAllFragment();
        // The order here must match the addFragment order, because onConfigureTab reads
        // titles.get(position) for the page at that same position.
        final List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.title_15));
        titles.add(getString(R.string.title_16));
        titles.add(getString(R.string.title_17));
        titles.add(getString(R.string.title_18));
        titles.add(getString(R.string.title_19));
        // Each page gets the same string its tab shows.
        v2Adapter.addFragment(DrawFragment.newInstance(getString(R.string.title_15)));
        v2Adapter.addFragment(DrawFragment.newInstance(getString(R.string.title_16)));
        v2Adapter.addFragment(DrawFragment.newInstance(getString(R.string.title_17)));
        v2Adapter.addFragment(DrawFragment.newInstance(getString(R.string.title_18)));
        v2Adapter.addFragment(DrawFragment.newInstance(getString(R.string.title_19)));
        // Without this detach, a second call would bind two mediators to the same TabLayout and
        // ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        // Every tab starts in the unselected grey. The selection listener switches the chosen tab
        // to blue afterwards.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        // Attaching builds one tab for each adapter item, so it must come after the five
        // addFragment calls.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                // The prompt map supplies the text shown for the requested permission. Only a true
                // result in onResult goes on to the board.
                PermissionUtil.requestPermissions(this, true, true
                        , "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtil.OnPermissionResultListener() {
                            @Override
                            public void onResult(boolean b) {
                                if (b) {

                                    String fileFolder = FileDirUtils.getDirPath(mContext, "dearxy");
                                    // The bitmap is decoded and saved only when white.jpg is
                                    // missing, so later taps skip that work.
                                    if(!FileUtils.isFileExists(fileFolder + File.separator + "white.jpg")){
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dbl_01_bg_white);
                                        ImageSaveUtil.saveBitmap(mContext,bitmap, fileFolder, "white.jpg", false);
                                    }

                                    Intent intent = new Intent(mContext, BoardActivity.class);
                                    // Going through the launcher, not startActivity, is what
                                    // routes BoardActivity's result to the callback above.
                                    launcher.launch(intent);

                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to CoreManager under PageTag.THREE each time it resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.THREE);
    }
}
