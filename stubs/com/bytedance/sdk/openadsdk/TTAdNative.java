// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls. Each load answers on the main looper with a plain ad, a solid-colour
// view with the word "Ad", or with its error callback when the code id is empty.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad for an empty code id";
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    private TextView adView() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Answers on the main looper: with the error for an empty code id, else with the ad.
     */
    private void answer(AdSlot adSlot, BiConsumer<Integer, String> onError, Runnable onAd) {
        handler.post(() -> {
            if (adSlot.codeId.isEmpty()) {
                onError.accept(NO_AD, NO_AD_MSG);
            } else {
                onAd.run();
            }
        });
    }

    /**
     * The timeout is ignored, because the stub answers on the next main-looper turn without
     * loading anything.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        answer(adSlot, (code, msg) -> listener.onSplashLoadFail(new CSJAdError(code, msg)), () -> {
            // Load and render success come back to back in one post, where the SDK reports the
            // render separately after the load.
            CSJSplashAd ad = new CSJSplashAd(adView());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        // onError fires only for an empty code id, while the SDK also reports network and no-fill
        // failures.
        answer(adSlot, listener::onError, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * There is always exactly one banner, whatever ad count the slot asks for.
     */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answer(adSlot, listener::onError,
                () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(adView(), adSlot))));
    }
}
