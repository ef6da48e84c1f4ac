/*
 * The View receives one list of wallpapers and two lists of class names through its show methods,
 * and inherits loading control from BaseView. The Presenter exposes a single request,
 * getWallpaperAll.
 */
package com.prisanex.five.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.prisanex.five.entitys.WallpaperEntity;

import java.util.List;

/**
 * Contract between the main screen and its presenter.
 */
public interface MainContract {
    interface View extends BaseView {
        void showWallpaperAll(List<WallpaperEntity> listAda);

        void showClassesWallpaperAll(List<String> listAda);

        void showClassesTouxXiangAll(List<String> listAda);
    }

    interface Presenter extends BasePresenter {
        void getWallpaperAll();
    }
}
