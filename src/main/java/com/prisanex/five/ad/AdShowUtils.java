/*
 * Wraps the ad SDK as a process-wide singleton. initAdSdk runs first, and each show method returns
 * early unless the SDK reports a successful init, the config switch is on, the placement id is not
 * "0" and the user's ad preference is on. Splash, full-screen interstitial, reward video and
 * banner ads each build an AdSlot from the AdConfig and show the ad from the SDK's render, cache
 * or load callback. Interstitials and banners are tracked under generated keys grouped by a caller
 * tag, so a screen can later drop all its ads with the destroy-by-tag methods. setAdConfig and
 * getAdConfig persist the config in a private preferences file.
 */
package com.prisanex.five.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.prisanex.five.ui.mime.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdShowUtils {

    private static final String TAG = "AdShowUtils";

    public enum AdInitStatus {
        UNINIT, INIT_ING, INIT_ED, INIT_ERROR
    }

    /**
     * Keys inside the app_ad_config preferences file used by setAdConfig and getAdConfig.
     */
    private static final String ADSWITCH = "ADSWITCH";
    private static final String ADAPPID = "ADAPPID";
    private static final String ADAPPNAME = "ADAPPNAME";
    private static final String SPLASHID = "SPLASHID";
    private static final String CHAPINFULL = "CHAPINFULL";
    private static final String REWARDVIDEOID = "REWARDVIDEOID";
    private static final String BANNERID = "BANNERID";
    private static final String FEEDADID = "FEEDADID";

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built object to
     * another thread.
     */
    private volatile static AdShowUtils instance = null;

    /**
     * Milliseconds passed to loadSplashAd as its timeout.
     */
    private int splashAdTimeOut = 3000;//开屏广告加载超时时间

    /**
     * One counter serves all interstitial tags, so suffixes rise across tags rather than per tag.
     * chapin_ad_keys maps each caller tag to every key made for it, and interactionAdMap holds the
     * loaded ad for a key.
     */
    private int chapin_key_index = 0;
    private HashMap<String,List<String>> chapin_ad_keys = new HashMap<>();
    private final Map<String, TTFullScreenVideoAd> interactionAdMap = new HashMap<>();

    /**
     * Banner counterpart of the interstitial counter, key lists and ad map, with the same per-tag
     * grouping.
     */
    private int banner_key_index = 0;
    private HashMap<String,List<String>> banner_ad_keys = new HashMap<>();
    private final Map<String, TTNativeExpressAd> bannerAdMap = new HashMap<>();

    public AdInitStatus getInitStatus() {
        return initStatus;
    }

    /**
     * In this class the status only moves from UNINIT to INIT_ING, in initAdSdk; the show methods
     * check TTAdSdk.isInitSuccess instead of this value.
     */
    public AdShowUtils.AdInitStatus initStatus = AdInitStatus.UNINIT;

    public AdShowUtils() {

    }

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from each building one.
     */
    public static AdShowUtils getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    instance = new AdShowUtils();
                }
            }
        }
        return instance;
    }

    /**
     * @param appName 选填 app名称
     */
    public void initAdSdk(Application context, Boolean isDebug, AdConfig adConfig, String appName, TTAdSdk.Callback initCallback) {
        // Without an app id the method returns before touching initStatus, so the status stays as
        // it was and the SDK is not started.
        if (adConfig == null || adConfig.getAdAppId() == null || adConfig.getAdAppId().isEmpty()) {
            LogUtils.d("adConfig Cannot be empty，please init adConfig");
            return;
        }
        //改变初始化状态
        initStatus = AdInitStatus.INIT_ING;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(adConfig.getAdAppId())
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(isDebug)
                .directDownloadNetworkType(4)
                .build();

        // init registers the config and start launches the SDK, reporting the result to
        // initCallback.
        TTAdSdk.init(context, config);
        TTAdSdk.start(initCallback);
    }

    /**
     * Delegates to the SDK, so the result reflects the SDK's own init outcome rather than
     * initStatus.
     */
    public boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 显示开屏广告
     * activity  当前的Activity页面
     * viewGroup 开屏广告展示的容器
     * adConfig  广告配置类
     */
    public void showSplashAd(LauncherActivity activity, ViewGroup viewGroup, AdConfig adConfig) {
        // Each early exit here, and each failure callback below, calls toMain so the launcher
        // moves on whenever no splash is shown.
        if (!isInitSuccess()) {
            LogUtils.d("AdSdk初始化异常");
            activity.toMain();
            return;
        }
        if (!adConfig.isAdSwitch()) {
            LogUtils.d("后台广告配置未开启");
            activity.toMain();
            return;
        }
        // The id is compared directly, so it must not be null; "0" means no splash is configured.
        if (adConfig.getSplashId().equals("0")) {
            LogUtils.d("后台广告未配置开屏广告");
            activity.toMain();
            return;
        }
        // When getAD returns false, logged as personalized recommendation off, no ad is requested.
        if(!SharedPreferencesUtil.getAD(activity)){
            LogUtils.d("个性化广告推荐关");
            activity.toMain();
            return;
        }
        //step1:创建TTAdNative对象,createAdNative注意要用activity的context
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Image size is given in pixels and the express view size in dp, both from the full app
        // screen; a 1080 by 2160 px screen at density 3 becomes 360 by 720 dp. The request then
        // waits up to splashAdTimeOut.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getSplashId())
                .setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight())
                //设置期望模板Express广告view的大小，单位dp
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth()), ConvertUtils.px2dp(ScreenUtils.getAppScreenHeight()))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //step4:请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The listener is attached after rendering and before showing, so closing the
                // splash leads to the main screen.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        activity.toMain();
                    }
                });
                // Clearing the container first leaves the splash view as its only child.
                viewGroup.removeAllViews();
                csjSplashAd.showSplashView(viewGroup);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            // Load and render failures both go to the main screen; onSplashLoadSuccess does
            // nothing because showing waits for the render callback.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                activity.toMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                activity.toMain();
            }
        }, splashAdTimeOut);

    }

    /**
     * @param activity   当前的Activity页面
     * @param adConfig   app的广告配置类
     * @param ad_key_tag 广告控制的TAG
     *                   此方法展示新模板渲染插屏广告 (插屏广告为全屏广告)
     */
    public void showChapinAd(final Activity activity, AdConfig adConfig, final String ad_key_tag) {
        // Same four gates as the splash, but a rejected interstitial simply returns without
        // navigating anywhere.
        if (!isInitSuccess()) {
            LogUtils.d("AdSdk初始化异常");
            return;
        }
        if (!adConfig.isAdSwitch()) {
            LogUtils.d("后台广告配置未开启");
            return;
        }
        if (adConfig.getChapinFull().equals("0")) {
            LogUtils.d("后台广告未配置新模版渲染插屏");
            return;
        }
        if(!SharedPreferencesUtil.getAD(activity)){
            LogUtils.d("个性化广告推荐关");
            return;
        }
        // The key is made and filed under ad_key_tag before loading, so it sits in the tag's list
        // even if the load fails and no ad is ever stored for it.
        final String adKey = getChapinAdKey(ad_key_tag);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getChapinFull())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The ad is shown from the cached callback below, not from onFullScreenVideoAdLoad, which
        // does nothing.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d(code + "    " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd mttFullVideoAd) {
                LogUtils.d("onFullScreenVideoCached");
                if (mttFullVideoAd != null) {
                    //step4:设置广告互动监听回调
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    // Shown as soon as its video is cached, then stored under adKey so
                    // destoryChapinAdByTag can find it.
                    mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    interactionAdMap.put(adKey, mttFullVideoAd);
                }
            }
        });

    }

    /**
     * @param activity 当前的Activity页面
     * @param adConfig 广告配置类
     *                 激励视频广告
     */
    public void showRewardVideoAd(Activity activity, AdConfig adConfig) {
        // Reward video passes the same four gates but registers no key, so the destroy-by-tag
        // methods never reach it.
        if (!isInitSuccess()) {
            LogUtils.d("AdSdk初始化异常");
            return;
        }
        if (!adConfig.isAdSwitch()) {
            LogUtils.d("后台广告配置未开启");
            return;
        }
        if (adConfig.getRewardVideoId().equals("0")) {
            LogUtils.d("后台广告未配置激励视频广告");
            return;
        }
        if(!SharedPreferencesUtil.getAD(activity)){
            LogUtils.d("个性化广告推荐关");
            return;
        }

        //step1:创建TTAdNative对象,createAdNative注意要用activity的context
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step4:请求广告
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(adConfig.getRewardVideoId()) //广告位id
                .setRewardName("default") //奖励名称
                .setRewardAmount(1)  //奖励数量
                .setUserID("default")//用户id,必传参数
                .setMediaExtra("") //附加参数
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build(), new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            // Shown straight away once cached; the error, load and no-argument cached callbacks do
            // nothing.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.showRewardVideoAd(activity);
            }

        });
    }

    /**
     * 加载Banner横幅广告
     * activity          Activity页面
     * mExpressContainer 要展示的横幅广告布局
     * adConfig          广告配置类
     * ad_key_tag        广告控制的TAG
     */
    public void showBannerAd(final Activity activity, final FrameLayout mExpressContainer, AdConfig adConfig, String ad_key_tag) {
        if (!isInitSuccess()) {
            LogUtils.d("AdSdk初始化异常");
            return;
        }
        if (!adConfig.isAdSwitch()) {
            LogUtils.d("后台广告配置未开启");
            return;
        }
        if (adConfig.getBannerId().equals("0")) {
            LogUtils.d("后台广告未配置banner广告");
            return;
        }
        if(!SharedPreferencesUtil.getAD(activity)){
            LogUtils.d("个性化广告推荐关");
            return;
        }
        // Emptied before the request, so a failed or empty load leaves the container blank rather
        // than showing an older banner.
        mExpressContainer.removeAllViews();
        // A fresh key per call: tag "home" with banner_key_index 2 gives "home_2" and moves the
        // index to 3.
        final String adKey = getBannerAdKey(ad_key_tag);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Asks for one ad with the config's size in dp, 300 by 75 unless changed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getBannerId()) //广告id
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(adConfig.getBannerWidth(), adConfig.getBannerHeight()) //期望模板广告view的size,单位dp
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("load error : " + code + ", " + message);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LogUtils.d("onNativeExpressAdLoad");
                // Only the first ad is used; a null or empty list leaves the container empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                try {
                    // A finishing activity gets no banner and its ad is never stored; any
                    // exception while setting up is only logged.
                    if (!activity.isFinishing()) {
                        TTNativeExpressAd mTTBannerAD = ads.get(0);
                        //设置轮播的时间间隔  间隔在30s到120秒之间的值，不设置默认不轮播
                        mTTBannerAD.setSlideIntervalTime(30 * 1000);
                        // Listeners are bound before render so the render-success callback can
                        // place the view; the slide interval set above is 30 seconds.
                        bindBannerAdListener(activity, adKey, mExpressContainer, mTTBannerAD);
                        mTTBannerAD.render();
                        // Storing under adKey lets the dislike handler and destoryBannerAdByTag
                        // destroy this ad.
                        bannerAdMap.put(adKey, mTTBannerAD);
                    }
                } catch (Exception e) {
                    LogUtils.d("bannerAD展示异常");
                }
            }
        });
    }

    /**
     * bannerKey 传该banner在bannerAdMap中的key
     */
    private void bindBannerAdListener(final Activity activity, final String bannerKey, final FrameLayout mExpressContainer, TTNativeExpressAd mTTBannerAD) {
        // Render success swaps whatever is in the container for the ad view; render failure is
        // only logged and leaves the container as it was.
        mTTBannerAD.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.d("render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        // Dislike handling is attached to every banner; the download listener below only to ads
        // whose interaction type is download.
        bindDislike(activity, mExpressContainer, bannerKey, mTTBannerAD, false);
        if (mTTBannerAD.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        mTTBannerAD.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * Selecting a dislike reason removes the view and destroys the ad, but its key stays in
     * banner_ad_keys, so a later destoryBannerAdByTag finds no map entry for that key and moves
     * on.
     */
    private void bindDislike(final Activity activity, final FrameLayout mExpressContainer, final String bannerKey, TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mExpressContainer.removeAllViews();
                destroyBannerAd(bannerKey);
                if (enforce) {
                    LogUtils.d("模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    //---------------------------------------------------------------------------------------------工具方法---------------------------------------------------------------------------------------

    private String getChapinAdKey(String baseTag) {
        List<String> adKeys = chapin_ad_keys.get(baseTag);
        if (adKeys == null) {
            adKeys = new ArrayList<>();
            chapin_ad_keys.put(baseTag, adKeys);
        }
        // Builds tag_index from the shared counter and files it under the tag:
        // getChapinAdKey("home") then getChapinAdKey("detail") from a fresh start give "home_0"
        // and "detail_1".
        String adKey = baseTag + "_" + chapin_key_index;
        adKeys.add(adKey);
        chapin_key_index++;
        return adKey;
    }

    /**
     * Same scheme as getChapinAdKey, using the banner counter and key lists.
     */
    private String getBannerAdKey(String baseTag) {
        List<String> adKeys = banner_ad_keys.get(baseTag);
        if (adKeys == null) {
            adKeys = new ArrayList<>();
            banner_ad_keys.put(baseTag, adKeys);
        }
        String adKey = baseTag + "_" + banner_key_index;
        adKeys.add(adKey);
        banner_key_index++;
        return adKey;
    }

    /**
     * Drops every interstitial key recorded for the tag, then forgets the tag; an unknown tag does
     * nothing, and a second call finds nothing left.
     */
    public void destoryChapinAdByTag(String baseTag) {
        List<String> adKeys = chapin_ad_keys.get(baseTag);
        if (adKeys != null) {
            for (String key : adKeys) {
                Log.d(TAG, "destory Ad_key:" + key);
                destroyInteractionAd(key);
            }
            chapin_ad_keys.remove(baseTag);
        }
    }

    /**
     * Same as the interstitial version, except destroyBannerAd also calls destroy on each stored
     * ad.
     */
    public void destoryBannerAdByTag(String baseTag) {
        List<String> adKeys = banner_ad_keys.get(baseTag);
        if (adKeys != null) {
            for (String key : adKeys) {
                Log.d(TAG, "destory Ad_key:" + key);
                destroyBannerAd(key);
            }
            banner_ad_keys.remove(baseTag);
        }
    }

    /**
     * 销毁插屏广告
     */
    private void destroyInteractionAd(String AD_TAG) {
        try {
            if (TextUtils.isEmpty(AD_TAG)) {
                return;
            }
            // Only the map entry is removed; the interstitial object itself gets no destroy call
            // here.
            if (interactionAdMap.containsKey(AD_TAG)) {
                interactionAdMap.remove(AD_TAG);
                Log.d(TAG, "--------------------移除TAG为" + AD_TAG + "的插屏广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁Banner广告
     */
    private void destroyBannerAd(String AD_TAG) {
        try {
            if (TextUtils.isEmpty(AD_TAG)) {
                return;
            }
            if (bannerAdMap.containsKey(AD_TAG)) {
                TTNativeExpressAd ad = bannerAdMap.get(AD_TAG);
                // destroy runs before the entry is removed; a null value still has its entry
                // removed, and any exception is caught and printed.
                if (ad != null) {
                    ad.destroy();
                }
                bannerAdMap.remove(AD_TAG);
                LogUtils.d(TAG, "--------------------移除TAG为" + AD_TAG + "的banner广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes each field except banner width and height, so getAdConfig returns those as 300 and
     * 75; commit finishes the write before returning.
     */
    public void setAdConfig(Context context, AdConfig adConfig) {
        SharedPreferences preferences = context.getSharedPreferences("app_ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ADSWITCH, adConfig.getAdSwitch());
        editor.putString(ADAPPID, adConfig.getAdAppId());
        editor.putString(SPLASHID, adConfig.getSplashId());
        editor.putString(CHAPINFULL, adConfig.getChapinFull());
        editor.putString(REWARDVIDEOID, adConfig.getRewardVideoId());
        editor.putString(BANNERID, adConfig.getBannerId());
        editor.putString(FEEDADID, adConfig.getFeedAdId());
        editor.commit();
    }

    public AdConfig getAdConfig(Context context) {
        AdConfig adConfig = new AdConfig();
        SharedPreferences preferences = context.getSharedPreferences("app_ad_config", Context.MODE_PRIVATE);
        // Missing keys give switch 0, so ads stay off until setAdConfig has stored a config, and
        // every id falls back to an empty string.
        adConfig.setAdSwitch(preferences.getInt(ADSWITCH, 0));
        adConfig.setAdAppId(preferences.getString(ADAPPID, ""));
        adConfig.setSplashId(preferences.getString(SPLASHID, ""));
        adConfig.setChapinFull(preferences.getString(CHAPINFULL, ""));
        adConfig.setRewardVideoId(preferences.getString(REWARDVIDEOID, ""));
        adConfig.setBannerId(preferences.getString(BANNERID, ""));
        adConfig.setFeedAdId(preferences.getString(FEEDADID, ""));
        return adConfig;
    }
}
