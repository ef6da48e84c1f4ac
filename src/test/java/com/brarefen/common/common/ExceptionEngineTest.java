/*
 * Checks that ExceptionEngine.handleException turns each kind of failure into an APIException with
 * a fixed code and message. Every case goes through assertMaps, which compares both fields, so
 * changing either the code or the text of a mapping fails this test.
 */
package com.brarefen.common.common;

import static org.junit.Assert.assertEquals;

import com.brarefen.common.entitys.APIException;
import com.bumptech.glide.load.HttpException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionEngineTest {
    private static void assertMaps(Throwable e, String code, String message) {
        APIException ex = ExceptionEngine.handleException(e);
        assertEquals(code, ex.getCode());
        assertEquals(message, ex.getMessage());
    }

    @Test
    public void eachFailureGetsItsCodeAndMessage() {
        // HTTP failures keep their status as the code, so 404 gives "404"; the message also
        // depends on the status, since 302 has its own text.
        assertMaps(new HttpException(404), "404", "The server connection failed.");
        assertMaps(new HttpException(302), "302", "request redirections");
        assertMaps(new JsonParseException("bad"), "1001", "Data parsing exception");
        // ConnectException is a subclass of SocketException, so the engine has to test for it
        // before the general socket case, or it would get the port message.
        assertMaps(new ConnectException(), "1002", "Network request failed, please check the network.");
        assertMaps(new UnknownHostException(), "1002", "Network request failed, please check the network.");
        assertMaps(new SocketTimeoutException(), "1002", "Network connection timeout, please check the network.");
        assertMaps(new SocketException(), "1002", "Server Port Exception.");
        // Any failure not matched above falls to code 1000.
        assertMaps(new IllegalStateException(), "1000", "Unknown network request error.");
    }
}
