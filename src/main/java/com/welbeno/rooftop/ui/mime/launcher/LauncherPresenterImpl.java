package com.welbeno.rooftop.ui.mime.launcher;

/**
 * LauncherPresenter: startup goes on to the main screen through the view.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void toMain() {
        view.toMain();
    }
}
