/*
 * Settings page that shows the current cache size and a switch that stores the
 * personalized-content choice through CoreManager. Its rows clear the cache or open the agreement,
 * privacy, feedback and about screens. initView fills in the cache size and the switch,
 * onClickCallback handles the rows, and onResume reports the MY page tag to CoreManager. The
 * privacy-settings row is set to GONE in initView, so that row cannot be tapped.
 */
package com.prilania.comic2.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import cn.wpfmfrtbn.sbdm.R;

import com.viterbi.basecore.PageTag;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingHelper;
import com.viterbi.common.util.ToastUtil;
import com.prilania.comic2.common.App;
import com.prilania.comic2.databinding.FraMainMyBinding;
import com.prilania.comic2.utils.CacheDataManager;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    /**
     * Plain factory: it takes no arguments and attaches no Bundle.
     */
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(p -> {
            onClickCallback(p);
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void initView() {
        initCacheSize();
        // The switch is set before its listener is attached, so showing the stored state does not
        // write it back through setPersonalizedEnabled.
        boolean checked = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(checked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saves each user toggle at once; b is the new checked state.
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), b);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MY);
    }

    private void initCacheSize() {
        // Fallback text shown when reading the size throws, so the row never stays blank.
        String totalCacheSize = "0.0M";
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pushes the text into the layout's data-binding variable; the clear-cache click calls
        // initCacheSize again to refresh it.
        binding.setTotalCacheSize(totalCacheSize);
    }


    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // Ids without a case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_mine_clear:  //清除缓存
                CacheDataManager.clearAllCache(requireContext());
                // Re-reads the size right after clearing, so the row shows the new total before
                // the toast appears.
                initCacheSize();
                ToastUtil.show(getString(R.string.framy_3));
                break;
            case R.id.ll_mine_tiaokuan:  //条款
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The agreement screen gets the type name plus the app and company names; the
                // privacy case below also passes channelType and app_privacy from App.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Mutefun");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:  //隐私
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Mutefun");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_mine_message:  //反馈
                skipAct(FeedbackActivity.class);
                break;
            // This row is hidden in initView, so this case is not reached from it.
            case R.id.ll_yinsi_setting:  //隐私设置
                PrivacySettingHelper privacySettingHelper = new PrivacySettingHelper(getActivity());
                privacySettingHelper.show();
                break;
            case R.id.ll_mine_about_us:  //关于我们
                skipAct(AboutActivity.class);
                break;
        }
    }

}
