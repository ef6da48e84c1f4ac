/*
 * Wraps plain GET requests made with Retrofit and RxJava 3. Each call takes a complete URL and
 * returns an Observable that does nothing until it is subscribed. There are two ways to read a
 * response. One returns the raw body already set to the IO and main-thread schedulers. The other
 * returns Gson's generic parse and leaves the threading to the caller.
 */
package com.brarefen.common.api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * GET requests to full URLs through Retrofit. The base URL is never used, since every call names
 * its own.
 */
public class ApiBaseWrapper {
    interface Api {
        @GET
        Observable<ResponseBody> getResponseBody(@Url String url);

        @GET
        Observable<Object> getObject(@Url String url);
    }

    /**
     * Built once for each wrapper instance. The Gson converter is what turns a body into the
     * Object emitted by getObject, while ResponseBody is passed through unconverted.
     */
    private final Api api = new Retrofit.Builder()
            .baseUrl("https://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Api.class);

    /**
     * Runs off the main thread and delivers on it.
     */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return api.getResponseBody(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The response's JSON parsed by Gson: lists, maps, strings, numbers and booleans.
     */
    public Observable<Object> commonRequest_get_object(String url) {
        // Unlike the method above, no schedulers are set here, so the request runs on whatever
        // thread subscribes unless the caller sets them, as newMyConsumer does.
        return api.getObject(url);
    }
}
