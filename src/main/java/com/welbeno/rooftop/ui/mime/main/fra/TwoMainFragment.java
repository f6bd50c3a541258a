/*
 * Shows a menu page with two image buttons. Each opens GuessWhatLevelActivity with its own key
 * string, and CoreManager fills the container view and is told when the page resumes.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import android.view.View;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.databinding.FraMainTwoBinding;
import com.welbeno.rooftop.ui.mime.guessWhat.GuessWhatLevelActivity;
import com.viterbi.basecore.PageTag;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Hands the layout's container view to CoreManager to fill for this activity.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_01:
                // iv_01 and iv_02 open the same activity and differ only in the key passed.
                GuessWhatLevelActivity.start(mContext, "key_dongman");
                break;
            case R.id.iv_02:
                GuessWhatLevelActivity.start(mContext, "key_juese");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses PageTag.TWO so resume events from this page are told apart from the THREE page.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.TWO);
    }
}
