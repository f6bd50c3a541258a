/*
 * Hosts a drawing board screen that another activity opens with a template through start. initView
 * puts a BoardFragment, built from the launch extras, into the container. When the fragment
 * reports a save, the activity returns the saved image path to the caller as a result and closes.
 * The back key is swallowed, so the save callback is the shown way out.
 */
package com.welbeno.rooftop.ui.mime.board;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.databinding.ActivityBoardBinding;
import com.viterbi.board.BoardFragment;
import com.viterbi.board.BoardTemplate;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class BoardActivity extends BaseActivity<ActivityBoardBinding, BasePresenter> {

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The whole extras bundle, including the template that start put in, is handed to the
        // fragment.
        BoardFragment boardFragment = BoardFragment.newInstance(
                getIntent().getExtras()
        );
        transaction.replace(R.id.fl_container, boardFragment);
        transaction.commitAllowingStateLoss();
        // The listener goes on the same fragment instance that was just committed, and each save
        // it reports becomes a call to saveImage.
        boardFragment.setListener(new BoardFragment.OnSaveListener() {
            @Override
            public void onSave(String path, String content) {
                saveImage(path, content);
            }
        });
        com.viterbi.basecore.CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 返回图片保存路径
     */
    private void saveImage(String imgPath, String content) {
        Intent intent = new Intent();
        intent.putExtra("savePath", imgPath);
        // The caller reads the path from the savePath extra in onActivityResult; the content
        // argument is not put into the result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 启动画板; the saved path comes back to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, BoardTemplate template, int requestCode) {
        Intent intent = new Intent(activity, BoardActivity.class);
        intent.putExtra("template", template);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }
}
