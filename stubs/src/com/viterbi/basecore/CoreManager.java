/*
 * Stand-in for the ad SDK com.viterbi.basecore (not served). It shows no ads: every callback is
 * answered at once, the ad places stay empty, and only the personalised-recommendation switch is
 * kept (in the app's preferences).
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "vtb_personalized";

    public interface Callback {
        void onComplete();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Start-up check for the given channel. */
    public void init(Activity activity, String channel, Callback callback) {
        callback.onComplete();
    }

    /** Splash ad in the container. */
    public void showSplash(Activity activity, ViewGroup container, Callback callback) {
        callback.onComplete();
    }

    /** Whether a splash ad is on screen. */
    public boolean isSplashShowing() {
        return false;
    }

    /** Told that the main screen is set up. */
    public void onMainCreated(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    /** Runs the action after the ad that goes before it. */
    public void execute(Activity activity, Callback callback) {
        callback.onComplete();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInPageContainer(Activity activity, ViewGroup container) {
    }

    public void showOnActivity(Activity activity) {
    }

    public void onPageResume(Activity activity, PageTag tag) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
