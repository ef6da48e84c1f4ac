/*
 * Application singleton. It records itself in onCreate and tracks every activity through lifecycle
 * callbacks so that exit can close them all. Third-party setup waits for initThirdSdk rather than
 * running in onCreate. It also holds the build's channel name and the privacy policy template.
 */
package com.prisanex.five.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.prisanex.five.BuildConfig;

import java.util.ArrayList;
import java.util.List;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Takes the build flavor's name.
     */
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    /**
     * The privacy policy; %1$s is the company name and %2$s the app name.
     */
    public static String APP_PRIVACY = "隐私政策\n\n%1$s（以下简称“我们”）深知个人信息对您的重要性。本政策说明%2$s如何收集和使用您的信息。\n\n"
            + "一、我们仅在您同意后启动第三方服务，用于展示广告和统计。\n二、您可以在“我的”页面关闭个性化广告推荐。\n"
            + "三、我们不会出售您的个人信息。";

    /**
     * Null until onCreate runs.
     */
    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registers itself, so every activity created from now on is recorded in activities.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Starts the third-party libraries that wait for the user's consent.
     */
    public void initThirdSdk() {
        // Utils.getApp, which the error toast in BaseCommonPresenter uses, depends on this call
        // having run first.
        Utils.init(this);
    }

    /**
     * Closes every open activity.
     */
    public void exit() {
        // onActivityDestroyed removes entries from the list; looping over a copy keeps the list
        // from changing mid-loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Paired with the removal below, so the list holds only activities that are not yet
        // destroyed.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
