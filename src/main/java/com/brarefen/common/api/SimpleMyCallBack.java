/*
 * Takes one result at a time, the way newMyConsumer hands each one over on the main thread.
 */
package com.brarefen.common.api;

public interface SimpleMyCallBack<T> {
    void onNext(T t);
}
