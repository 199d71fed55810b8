/*
 * Connects the ByteDance ad SDK to Cocos script messages for rewarded video ads. setInit stores
 * the activity and registers three script handlers. SDKInit configures and starts the SDK, then
 * builds the loader and ad slot that loadVideoAD uses, so byteDanceSDKInit must arrive before any
 * load or play request. loadVideoAD keeps the loaded ad in adObject and sets isLoadVideoADFinish;
 * playVideoAD shows that ad and clears both, so each loaded ad is shown at most once. Results
 * return to script through CocosMgr.callCocosFunction under fixed callback names.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import d.a_2;
import d.e_2;

public class ByteDanceADMgr {
  /**
   * True only after a load callback for the ad currently held in adObject; playVideoAD shows
   * nothing unless it is set.
   */
  private static boolean isLoadVideoADFinish = false;
  private static Activity activity = null;
  private static String appId = "";
  private static String videoADCodeId = "";
  private static AdSlot adSlot = null;
  private static TTAdNative adNativeLoader = null;
  /**
   * Holds the latest reward result of the ad being shown, and is read when that ad closes.
   */
  private static boolean isLookVideoADSuccess = false;
  private static TTRewardVideoAd adObject = null;

  // sdk初始化
  private static void SDKInit(String data) {
    // 构建数据json
    e_2 dataJson = a_2.j(data);
    // 获得数据
    appId = dataJson.B("appId");
    videoADCodeId = dataJson.B("videoADCodeId");
    TTAdConfig config = new TTAdConfig.Builder()
        .appId(appId)                                  // 必填,需要使用的appid
        .appName(dataJson.B("appName"))                // 必填,需要先穿
        .debug(dataJson.x("isDebug"))                  // 是否开启debug
        .useMediation(dataJson.x("isUseUnionSDK"))     // 是否使用聚合
        .build();
    // sdk初始化
    TTAdSdk.init(activity, config);
    // The init result reaches script later through byteDanceSDKInitJavaCallFunc, while the loader
    // and slot below are built at once without waiting for it.
    TTAdSdk.start(new TTAdSdk.Callback() {
      @Override
      public void success() {
        CocosMgr.callCocosFunction("byteDanceSDKInitJavaCallFunc", "{\"isSuccess\":1}");
      }
      @Override
      public void fail(int code, String message) {
        CocosMgr.callCocosFunction("byteDanceSDKInitJavaCallFunc", "{\"isSuccess\":0}");
      }
    });
    // 初始化加载工具
    adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
    // 初始化广告规则
    adSlot = new AdSlot.Builder()
        // 广告代码id
        .setCodeId(videoADCodeId)
        // 广告的方向（竖屏）
        .setOrientation(1)
        .build();
  }

  private static void loadVideoAD(String data) {
    // Clearing the held ad and the flag first means a play request that arrives during loading
    // starts another load instead of showing an older ad.
    adObject = null;
    isLoadVideoADFinish = false;
    adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int code, String message) {
        // The text is the code and message joined by a colon, so code 40 with message fail gives
        // {"text":"40:fail"}.
        CocosMgr.callCocosFunction(
          "byteDanceLoadVideoADFailJavaCallFunc",
          "{\"text\":\"" + code + ":" + message + "\"}");
      }
      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The cached callback below reports success again for an ad that is still held, so the
        // script can receive success twice for one load.
        adObject = ttRewardVideoAd;
        isLoadVideoADFinish = true;
        CocosMgr.callCocosFunction("byteDanceLoadVideoADSuccessJavaCallFunc", null);
      }
      @Override
      public void onRewardVideoCached() {}
      @Override
      public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        // An ad already shown, or replaced by a newer load, is not ready again.
        if (adObject != ttRewardVideoAd) return;
        isLoadVideoADFinish = true;
        CocosMgr.callCocosFunction("byteDanceLoadVideoADSuccessJavaCallFunc", null);
      }
    });
  }
  private static void playVideoAD(String data) {
    // Without a ready ad this only starts a load, and script must send the play request again
    // after the load success callback.
    if (!isLoadVideoADFinish) { loadVideoAD("{}"); return; }
    // Reset so that a reward from an earlier showing cannot mark this showing as rewarded.
    isLookVideoADSuccess = false;
    adObject.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
      @Override
      public void onAdShow() {}
      @Override
      public void onAdVideoBarClick() {}
      @Override
      public void onAdClose() {
        // Sends isSuccess 1 only if the last onRewardArrived reported a valid reward, so closing
        // before any reward arrives sends 0.
        CocosMgr.callCocosFunction(
          "byteDancePlayVideoADCloseJavaCallFunc",
          isLookVideoADSuccess ? "{\"isSuccess\":1}" : "{\"isSuccess\":0}");
      }
      @Override
      public void onVideoComplete() {}
      @Override
      public void onVideoError() {}
      @Override
      public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {}
      @Override
      public void onSkippedVideo() {}
      @Override
      public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        isLookVideoADSuccess = isRewardValid;
      }
    });
    adObject.showRewardVideoAd(activity);
    // Dropping the ad after showing it makes the next play request start a fresh load.
    adObject = null;
    isLoadVideoADFinish = false;
  }
  // 初始化 游戏开始
  public static void setInit(Activity newActivity) {
    // Handlers are registered once per id, because CocosMgr.listenFunction ignores repeated ids,
    // so a second setInit call only replaces the activity.
    activity = newActivity;
    // 接受客户端消息
    CocosMgr.listenFunction("byteDanceSDKInit", data -> {
      SDKInit(data);
    });
    CocosMgr.listenFunction("byteDanceLoadVideoAD", data -> {
      loadVideoAD(data);
    });
    CocosMgr.listenFunction("byteDancePlayVideoAD", data -> {
      playVideoAD(data);
    });
  }
}
