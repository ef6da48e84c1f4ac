/*
 * Splash screen that waits about two seconds and then either shows a consent dialog or, if the
 * stored agreement flag is set, goes straight to presenter.initWithPermissions. loadSplashAd,
 * toMain and hideLoading are the LauncherContract view callbacks. loadSplashAd fetches the ad
 * configuration for this package, stores it in AdShowUtils, initialises the ad SDK when it is
 * uninitialised or failed before, and shows a splash ad in binding.layoutAd. Each failure branch
 * handled in initAdSdk ends in toMain, which opens MainActivity. The countdown disposable is the
 * state shared between onCreate and onDestroy.
 */
package com.prisanex.five.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.brarefen.common.api.ApiBaseWrapper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prisanex.five.R;
import com.prisanex.five.ad.AdConfig;
import com.prisanex.five.ad.AdShowUtils;
import com.prisanex.five.common.App;
import com.prisanex.five.databinding.ActivityLauncherBinding;
import com.prisanex.five.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Assigned in onSubscribe, so it holds the subscription before any tick arrives and onDestroy
     * can cancel a pending permissionsCheck.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0, 1, 2 one second apart, and map turns them into the countdown 2, 1, 0.
        // take(3) then completes, so permissionsCheck runs about two seconds after onCreate, unless
        // onDestroy has disposed the countdown first. The first tick has no delay. onNext ignores
        // the countdown values.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                //限制定时器的次数 就是倒计时的数字
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                //倒计时最终要执行的事件
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }
                    @Override
                    public void onNext(Integer integer) {

                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if the activity is destroyed within the two seconds, so
        // permissionsCheck does not run after destruction.
        countdown.dispose();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * Finishing this activity after starting MainActivity means Back does not return to the
     * splash.
     */
    private void start() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * A false flag shows the consent dialog, and a true flag skips it and continues with the
     * presenter at once.
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialised before the presenter continues, and the
                // agreement flag is saved last so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                // Declining exits the app through App rather than only finishing this activity.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the policy page with type PRIVACY.privacy, and unlike onXieyi it also
                // passes the channel and App.APP_PRIVACY extras.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Co.");
                intent.putExtra("replayAppName","多彩主题壁纸");
                intent.putExtra("channelType",App.viterbi_app_channel);
                intent.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                // Same page with type PRIVACY.agreement and only the company and app name extras.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","Example Co.");
                intent.putExtra("replayAppName","多彩主题壁纸");
                startActivity(intent);
            }
        }).show();
    }



    @Override
    public void loadSplashAd() {
      // The activity itself is passed so the splash ad can be shown inside it.
      initAdSdk(this);
    }

    @Override
    public void toMain() {
        // Also reached from every failure branch of initAdSdk.
        start();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Requests the ad configuration for getPackageName(). launcherActivity is the same object as
     * this and is captured for the SDK callbacks.
     */
    private void initAdSdk(LauncherActivity launcherActivity) {
        new ApiBaseWrapper().commonRequest_get_responseBody("https://admin.ads.example/api/guanggao/getAdByPackageName?packageName="+getPackageName())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reads the whole body at once, and an IOException here is caught
                            // below and falls back to toMain.
                            String dataString = responseBody.string();
                            LogUtils.d("===dataString"+dataString);
                            JSONObject jsonObject = new JSONObject(dataString);
                            // getJSONArray throws JSONException when data is absent or not an
                            // array, which also routes to toMain.
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            if (dataArray.length() > 0){
                                // Only the first entry is read, and every key below is required
                                // because getInt and getString throw when one is missing, so a
                                // partial entry means no ad and a jump to main.
                                JSONObject jtemp=dataArray.getJSONObject(0);
                                int adSwitch = jtemp.getInt("switch");
                                String appId = jtemp.getString("appid");
                                String splashId = jtemp.getString("kpgg");
                                String chapinFull = jtemp.getString("xmbcp");
                                String rewardVideoId = jtemp.getString("jlsp");
                                String bannerId = jtemp.getString("mbbanner");
                                String feedAdId = jtemp.getString("zxrxxl");

                                AdConfig config = new AdConfig();
                                config.setAdSwitch(adSwitch);
                                config.setAdAppId(appId);
                                config.setSplashId(splashId);
                                config.setChapinFull(chapinFull);
                                config.setRewardVideoId(rewardVideoId);
                                config.setBannerId(bannerId);
                                config.setFeedAdId(feedAdId);
                                // The config is stored before any SDK init, which is where
                                // MainActivity later reads it back with getAdConfig.
                                AdShowUtils.getInstance().setAdConfig(getApplication(),config);
                                AdShowUtils.AdInitStatus initStatus = AdShowUtils.getInstance().getInitStatus();
                                // Initialisation runs only for UNINIT or INIT_ERROR. Any other
                                // status takes the else branch and shows the splash ad at once
                                // with the new config.
                                if (initStatus == AdShowUtils.AdInitStatus.INIT_ERROR || initStatus == AdShowUtils.AdInitStatus.UNINIT) {
                                    AdShowUtils.getInstance().initAdSdk(getApplication(), false, config, "多彩主题壁纸", new TTAdSdk.Callback() {
                                        @Override
                                        public void success() {
                                            // Marking INIT_ED makes later calls skip
                                            // initialisation, and the splash ad is then placed in
                                            // binding.layoutAd.
                                            AdShowUtils.getInstance().initStatus = AdShowUtils.AdInitStatus.INIT_ED;
                                            AdShowUtils.getInstance().showSplashAd(launcherActivity, binding.layoutAd,config);
                                            LogUtils.d("success");
                                        }

                                        @Override
                                        public void fail(int i, String s) {
                                            // Recording INIT_ERROR lets a later call retry
                                            // initialisation, while this launch goes to main
                                            // without an ad.
                                            AdShowUtils.getInstance().initStatus = AdShowUtils.AdInitStatus.INIT_ERROR;
                                            LogUtils.d("fail");
                                            toMain();
                                        }
                                    });
                                } else {
                                    AdShowUtils.getInstance().showSplashAd(launcherActivity,binding.layoutAd,config);
                                }
                            }else {
                                // An empty data array means nothing is configured for this
                                // package, so the app goes straight to main.
                                LogUtils.d("后台未配置数据");
                                toMain();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            toMain();
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                            toMain();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Request or network errors from the wrapper also fall back to main.
                        throwable.printStackTrace();
                        toMain();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
