// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls. The ad reports its show and displays nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    /**
     * This only logs, where the SDK plays the reward video.
     */
    public void showRewardVideoAd(Activity activity) {
        Log.i("TTAdSdk", "reward video ad shown");
    }
}
