/*
 * Holds one app's ad settings: an on/off switch, the SDK app id, one placement id per ad kind and
 * the banner size. AdShowUtils checks it before each show call, and saves or restores it through
 * preferences without the banner size.
 */
package com.prisanex.five.ad;

public class AdConfig {
    /**
     * Expected express view size in dp for banner requests; 300 by 75 keeps a 4:1 shape.
     */
    private float bannerWidth = 300f;       //广告banner宽
    private float bannerHeight = 75f;       //广告banner高

    /**
     * Stored as an int; isAdSwitch treats only 1 as on, so the default 0 and every other value
     * keep ads off.
     */
    private int adSwitch=0;                 //控制广告开关
    private String adAppId = "";            //头条appid
    /**
     * The show methods treat the id "0" as not configured and skip that ad kind.
     */
    private String splashId = "";           //开屏广告源
    private String chapinFull = "";    //插屏广告源
    private String rewardVideoId = "";      //激励视频广告源
    private String bannerId = "";           //banner广告源
    private String feedAdId = "";           //feed流广告源


    public boolean isAdSwitch() {
        return adSwitch == 1;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getChapinFull() {
        return chapinFull;
    }

    public void setChapinFull(String chapinFull) {
        this.chapinFull = chapinFull;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public void setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getFeedAdId() {
        return feedAdId;
    }

    public void setFeedAdId(String feedAdId) {
        this.feedAdId = feedAdId;
    }

    public float getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(float bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public float getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(float bannerHeight) {
        this.bannerHeight = bannerHeight;
    }
}
