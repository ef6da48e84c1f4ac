/*
 * Base presenter holding its view, a request wrapper and a Gson instance. newMyConsumer is the one
 * path from a request to the screen: it sets the threads, forwards results and turns failures into
 * a toast.
 */
package com.brarefen.common.base;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.api.ApiBaseWrapper;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.common.ExceptionEngine;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> {
    protected V view;
    protected ApiBaseWrapper mApiWrapper = new ApiBaseWrapper();
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Subscribes off the main thread and hands each result to callBack on it. A failure closes the
     * loading dialog and shows ExceptionEngine's message for it.
     */
    @SuppressWarnings("unchecked")
    protected <T> void newMyConsumer(Observable<?> observable, SimpleMyCallBack<T> callBack) {
        // The cast is unchecked, so T must match what the observable emits, for example Object for
        // commonRequest_get_object.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callBack.onNext((T) result), throwable -> {
                    // Only the failure path hides the loading indicator; on success the callback
                    // has to hide it itself.
                    view.hideLoading();
                    Toast.makeText(Utils.getApp(), ExceptionEngine.handleException(throwable).getMessage(), Toast.LENGTH_SHORT).show();
                });
    }
}
