/*
 * Contract for the launcher screen: the presenter offers initWithPermissions, and the view offers
 * loadSplashAd and toMain.
 */
package com.prisanex.five.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView{
        void loadSplashAd();
        void toMain();
    }
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
