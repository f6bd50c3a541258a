/*
 * Runs app startup: on creation it checks a stored privacy-consent flag and either shows a consent
 * dialog or asks the presenter to continue at once. Agreeing in the dialog continues startup and
 * stores the flag, disagreeing exits the app, and the two link callbacks only open a text screen
 * on top. The view's toMain() initialises CoreManager with the channel type and, once that reports
 * completion, shows the splash inside the layout's container. When the splash completes,
 * MainActivity is started and this activity finishes, while touches on the masker view are
 * swallowed for as long as the splash is showing.
 */
package com.welbeno.rooftop.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.common.App;
import com.welbeno.rooftop.databinding.ActivityLauncherBinding;
import com.welbeno.rooftop.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity  extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    /**
     * Exactly one branch runs: either the dialog is shown, or presenter.toMain() is called straight
     * away.
     */
    private void permissionsCheck(){
        // The flag is only set to true in onAgree, so until the user agrees, every launch takes
        // the dialog branch again.
        if(!SharedPreferencesUtil.isPrivacyAgreed(this)) {
            showPermissionsDialog();
        }else{
            presenter.toMain();
        }
    }

    private void showPermissionsDialog(){
        // The two link callbacks open the same screen with a different "type" extra; the privacy
        // one also passes channel and privacy extras.
        Dialog dialog =new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onUserAgreement() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The screen type is passed as the enum constant's name, a String, not as the enum
                // value itself.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Tech Co., Ltd.");
                intent.putExtra("replayAppName", "Mutefun动漫板");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Disagreeing exits the whole application through the application singleton, so no
                // path ever reaches presenter.toMain().
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyPolicy() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Tech Co., Ltd.");
                intent.putExtra("replayAppName", "Mutefun动漫板");
                // Both values are read from static fields on App at the moment the link is tapped.
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            // This is the only callback that continues startup with presenter.toMain(); the two
            // link callbacks only open another screen on top.
            @Override
            public void onAgree() {
                // The application is told about consent first, then startup continues, and only
                // then is the flag saved, which lets the next launch skip the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.toMain();
                SharedPreferencesUtil.setPrivacyAgreed(LauncherActivity.this, true);
            }
        });
        // The check keeps a dialog window from being attached to an activity that is already
        // finishing.
        if (!mContext.isFinishing())   dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // This has to run after the layout and presenter are set, because the consent branch calls
        // presenter.toMain() immediately.
        permissionsCheck();
    }

    @Override
    public void initView() {
    }



    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while the splash is on screen, so it never
                // reaches the views underneath; otherwise false lets it pass through.
                if (com.viterbi.basecore.CoreManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start() runs only when the callback's onComplete() fires, so MainActivity opens only
        // after this call reports back.
        com.viterbi.basecore.CoreManager.getInstance().init(this, App.channelType,
                new com.viterbi.basecore.CoreManager.Callback() {
                    @Override
                    public void onComplete() {
                        start();
                    }

                });
    }

    private void start() {
        // The splash is drawn into binding.container, so it relies on the data-binding layout
        // being set up in onCreate.
        com.viterbi.basecore.CoreManager.getInstance().showSplash(this, binding.container,new com.viterbi.basecore.CoreManager.Callback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so pressing back in
                // MainActivity does not come back to the splash.
                finish();
            }
        });
    }


}
