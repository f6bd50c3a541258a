package com.welbeno.rooftop.ui.mime.launcher;

/**
 * LauncherActivity calls toMain() on both startup paths, with or without the dialog.
 */
public interface LauncherPresenter extends com.viterbi.common.base.BasePresenter {
    void  toMain();
}
