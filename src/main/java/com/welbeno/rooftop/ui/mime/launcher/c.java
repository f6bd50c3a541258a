package com.welbeno.rooftop.ui.mime.launcher;

/**
 * LauncherPresenter: startup goes on to the main screen through the view.
 */
public class c implements LauncherPresenter {
    private final LauncherView view;

    public c(LauncherView view) {
        this.view = view;
    }

    @Override
    public void b() {
        view.toMain();
    }
}
