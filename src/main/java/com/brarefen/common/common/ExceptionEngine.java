/*
 * Turns any throwable from a network request into an APIException that holds a string error code
 * and a fixed English message, after printing and logging it. HTTP errors keep their status code
 * as the error code. Parse errors get 1001. Connection, unknown-host, timeout and socket failures
 * all get 1002. Anything else gets 1000.
 */
package com.brarefen.common.common;

import android.net.ParseException;

import com.bumptech.glide.load.HttpException;
import com.google.gson.JsonParseException;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class ExceptionEngine {

    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int MOVED_TEMPORARILY = 302;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Every branch returns a new APIException that wraps e, and the first matching instanceof
     * check decides the code and message.
     */
    public static APIException handleException(Throwable e){
        e.printStackTrace();
        APIException ex;
        e.printStackTrace();
        LogUtil.d("okhttp请求异常", e.toString());
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            // The status code itself becomes the error code, so a 404 gives code "404".
            ex = new APIException(e, String.valueOf(httpException.getStatusCode()));
            // Only 302 gets its own message. The other listed codes fall through into default, so
            // they share the connection-failure text with any unlisted status such as 400.
            switch (httpException.getStatusCode()){
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setMessage("The server connection failed.");
                    break;
                case MOVED_TEMPORARILY:
                    ex.setMessage("request redirections");
                    break;
            }
            return ex;

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            ex = new APIException(e, String.valueOf(1001));
            ex.setMessage("Data parsing exception");
            return ex;

        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            // ConnectException is a subclass of SocketException, so this check must stay above the
            // SocketException branch. Otherwise refused connections would get the port message.
            ex = new APIException(e, String.valueOf(1002));
            ex.setMessage("Network request failed, please check the network.");
            return ex;
        }
        else if (e instanceof SocketTimeoutException) {
            ex = new APIException(e, String.valueOf(1002));
            ex.setMessage("Network connection timeout, please check the network.");
            return ex;
        }
        else if (e instanceof SocketException) {
            ex = new APIException(e, String.valueOf(1002));
            ex.setMessage("Server Port Exception.");
            return ex;
        }
        else {
            // This is the fallback for any throwable not matched above, such as a
            // NullPointerException, and it gives code "1000".
            ex = new APIException(e, String.valueOf(1000));
            ex.setMessage("Unknown network request error.");
            return ex;
        }
    }
}
