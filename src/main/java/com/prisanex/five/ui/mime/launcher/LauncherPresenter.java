/*
 * When initWithPermissions is called, it only tells the view to load its splash ad and keeps no
 * other state.
 */
package com.prisanex.five.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.loadSplashAd();
    }
}
