/*
 * Downloads two remote wallpaper lists in parallel, replaces the stored wallpaper rows with them
 * and then fills the view from DAO queries. getWallpaperAll zips both requests into a map keyed by
 * list name. show then, on an io thread, deletes every stored row, tags entries as 壁纸 or 头像 and
 * inserts them. Back on the main thread it passes the view queryTypeAll("壁纸", 50) and queryClasses
 * for each type. hideLoading is called from that second step's onComplete or onError.
 */
package com.prisanex.five.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.entitys.WallpaperEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter{
    /**
     * Comes from the MyDatabase singleton and is used both to rewrite the rows and to read the
     * lists back.
     */
    private WallpaperDao dao;
    private Context context;

    public MainPresenter(MainContract.View view,Context context) {
        super(view);
        dao = MyDatabase.getInstance(context).getWallpaperDao();
        this.context = context;
    }

    @Override
    public void getWallpaperAll() {
        // The observer in show is the step that calls hideLoading, and it only runs once both
        // requests have succeeded.
        view.showLoadingDialog();

        String jsonWa = "https://wallpaper-data.example/moban/json/";
        String jsonNewWa = jsonWa + "new_wallpaper_data.json";
        String jsonNewTou = jsonWa + "touxiang_wallpaper_data.json";

        // zip pairs one emission from each request in the BiFunction, and if either request fails
        // the pair is never built and show is not called.
        newMyConsumer(Observable.zip(
                mApiWrapper.commonRequest_get_object(jsonNewWa),
                mApiWrapper.commonRequest_get_object(jsonNewTou),
                new BiFunction<Object, Object, Object>() {
                    @Override
                    public Object apply(Object obj1, Object obj2) throws Throwable {
                        /**
                         * 将对象转成json，再将json字符串转换成特定对象
                         */
                        List<WallpaperEntity> nw1 = mGson.fromJson(mGson.toJson(obj1), new TypeToken<List<WallpaperEntity>>() {}.getType());
                        List<WallpaperEntity> nw2 = mGson.fromJson(mGson.toJson(obj2), new TypeToken<List<WallpaperEntity>>() {}.getType());
                        // These keys must match the ones read in onNext below.
                        Map<String, List<WallpaperEntity>> result = new HashMap<String, List<WallpaperEntity>>();
                        result.put("new_wallpaper_data", nw1);
                        result.put("touxiang_wallpaper_data", nw2);
                        return result;
                    }
                }),
                new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {

                    @Override
                    public void onNext(Map<String, List<WallpaperEntity>> objMap) {

                            // Both lists go to show, which does the database work and the view
                            // updates.
                            show(objMap.get("new_wallpaper_data"),objMap.get("touxiang_wallpaper_data"));

                    }
        });

    }

    private void show(List<WallpaperEntity> list1, List<WallpaperEntity> list2) {
        // Opens the loading dialog again before the database step.
        view.showLoadingDialog();
        Observable.just(1).map(new Function<Integer, List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> apply(Integer integer) throws Exception {

                // Runs on Schedulers.io through subscribeOn. Old rows are cleared first so the
                // table holds only this download, and delete is skipped when nothing is stored.
                List<WallpaperEntity> all = dao.queryAll();
                if (all.size() > 0){
                    dao.delete(all);
                }

                List<WallpaperEntity> list = new ArrayList<>();
                // Entries from the first list are tagged 壁纸 and those from the second 头像, the same
                // strings queried below. A null list throws here, reaches onError and hides the
                // loading dialog.
                for (WallpaperEntity wallpaperEntity : list1) {
                    wallpaperEntity.setVtbType("壁纸");
                    list.add(wallpaperEntity);
                }
                for (WallpaperEntity xiangEntity : list2) {
                    xiangEntity.setVtbType("头像");
                    list.add(xiangEntity);
                }
                // The whole combined list is inserted with one call, and onNext ignores the
                // returned list and queries the DAO again.
                dao.insert(list);
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(List<WallpaperEntity> entity) {
                        // Because of observeOn, these DAO reads run on the main thread.
                        if (view != null){
                            view.showWallpaperAll(dao.queryTypeAll("壁纸",50));
                            view.showClassesWallpaperAll(dao.queryClasses("壁纸"));
                            view.showClassesTouxXiangAll(dao.queryClasses("头像"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null".
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows the single onNext, so the dialog closes after the
                        // view has been filled.
                        view.hideLoading();
                    }
                });
    }
}
