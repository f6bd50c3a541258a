/*
 * Builds the "my" settings page: a personalization switch, links to the privacy policy, user
 * agreement, feedback and about pages, and a page-resume notification to CoreManager. initView
 * syncs the switch from CoreManager and hides the privacy settings row; bindEvent routes the
 * layout's clicks to onClickCallback, which picks a destination by view id. The two document pages
 * share UserPrivacyOrAgreementActivity and differ in the type extra.
 */
package com.welbeno.rooftop.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.common.App;
import com.welbeno.rooftop.databinding.FraMainMyBinding;
import com.viterbi.basecore.PageTag;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingHelper;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }


    @Override
    public void bindEvent() {
        // Hands the method reference to the binding, so the clickable views wired in the layout
        // all end up in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch starts from isPersonalizedEnabled. The listener is attached after setChecked,
        // so setting the initial state does not call setPersonalizedEnabled. Later toggles pass
        // the new state to it.
        boolean initState = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(initState);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // With this row hidden, the ll_yinsi_setting branch in onClickCallback is reached only if
        // the row is made visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        // Ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ll_mine_yinsi:  //隐私政策
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Type.privacy versus Type.agreement is what makes the shared activity show one
                // document or the other; the enum constant travels as its name string.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());// 是隐私协议还是用户协议
                intent.putExtra("replayCompanyName", "Example Company");//公司名称或者个人姓名
                intent.putExtra("replayAppName", "Mutefun动漫板");
                // Only the privacy page also receives the channel type and the app privacy value
                // from App; the agreement case sends just the type, company name and app name
                // extras.
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:  //条款
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());// 是隐私协议还是用户协议
                intent.putExtra("replayCompanyName", "Example Company");//公司名称或者个人姓名
                intent.putExtra("replayAppName", "Mutefun动漫板");
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                // Builds a new helper on each tap and shows it over the current activity.
                new PrivacySettingHelper(getActivity()).show();
                break;
            case R.id.ll_mine_message:
                // skipAct opens the page with no extras.
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so it repeats when returning from any page opened here. This
        // fragment passes PageTag.MY, OneMainFragment passes PageTag.ONE.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MY);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
