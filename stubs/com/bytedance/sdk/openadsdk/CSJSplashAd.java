// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls. The splash shows its view and closes itself after a 3 s countdown.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
        listener.onSplashAdShow(this);
        // Always closes after 3 s with type 1, while the SDK's splash also lets the user skip
        // early.
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashAdClose(this, 1), 3000);
    }
}
