/*
 * Checks that showing a reward video reaches the ad SDK, counted as log lines under the TTAdSdk
 * tag, and that a reward video id of "0" shows nothing.
 */
package com.prisanex.five.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdShowUtilsTest {
    @Test
    public void theRewardVideoIsShownThroughTheAdSdkUnlessItsIdIsZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig config = new AdConfig();
        config.setAdSwitch(1);
        config.setAdAppId("5123456");
        config.setRewardVideoId("887003");
        AdShowUtils.getInstance().initAdSdk(activity.getApplication(), false, config, "多彩主题壁纸", new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        // Counting starts after initialisation, so whatever the SDK logged while starting is
        // excluded and only the two show calls are measured.
        int shown = ShadowLog.getLogsForTag("TTAdSdk").size();
        AdShowUtils.getInstance().showRewardVideoAd(activity, config);
        config.setRewardVideoId("0");
        AdShowUtils.getInstance().showRewardVideoAd(activity, config);
        // Lets posted work run before counting; exactly one new line is expected, from the first
        // call, while the call with id "0" adds none.
        ShadowLooper.idleMainLooper();
        assertEquals(shown + 1, ShadowLog.getLogsForTag("TTAdSdk").size());
    }
}
