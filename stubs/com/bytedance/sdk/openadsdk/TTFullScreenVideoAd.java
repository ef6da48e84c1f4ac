// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls. The ad reports its show and displays nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only onAdShow fires, and the arguments are ignored; the SDK plays the video and later calls
     * onVideoComplete or onSkippedVideo, then onAdClose.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
        Log.i("TTAdSdk", "full-screen video ad shown");
        listener.onAdShow();
    }
}
