/*
 * Stand-in for the vendor library com.viterbi.common (not served): a base activity that puts a
 * toolbar (back, title, right title tv_title_right) above the screen's data-binding layout.
 */
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<T extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<T, P> {
    private View wrapper;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.vtb_activity_wrapper);
        wrapper = findViewById(R.id.vtb_wrapper);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, (ViewGroup) findViewById(R.id.vtb_content), true);
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
    }

    /** A null background lets the screen's own background show under the bar. */
    protected void setToolBarBg(Drawable background) {
        findViewById(R.id.vtb_toolbar).setBackground(background);
        if (background == null) {
            Drawable screenBackground = binding.getRoot().getBackground();
            binding.getRoot().setBackground(null);
            wrapper.setBackground(screenBackground);
        }
    }

    protected TextView getTopicTitle() {
        return findViewById(R.id.vtb_title);
    }

    protected TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    protected void showRightTitle() {
        getRightTitle().setVisibility(View.VISIBLE);
    }

    protected void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this::onClickCallback);
    }
}
