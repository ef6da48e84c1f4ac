// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls. Init succeeds for an app id of digits.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig sConfig;
    private static boolean sInitSuccess;

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        sInitSuccess = false;
    }

    public static void start(Callback callback) {
        sInitSuccess = sConfig != null && sConfig.appId != null && sConfig.appId.matches("[0-9]+");
        if (sInitSuccess) {
            callback.success();
        } else {
            callback.fail(4000, "app id is not valid");
        }
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
