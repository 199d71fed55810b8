/*
 * Stand-in for the ad SDK's loader (the ad service is not rebuilt here): a load fails before the SDK
 * has started or without a code id, and otherwise gives a new ad.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
  public interface RewardVideoAdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onRewardVideoCached();

    void onRewardVideoCached(TTRewardVideoAd ad);
  }

  public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
    if (!TTAdSdk.started) {
      listener.onError(4001, "sdk not started");
    } else if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
      listener.onError(40006, "code id is empty");
    } else {
      TTRewardVideoAd ad = new TTRewardVideoAd();
      listener.onRewardVideoAdLoad(ad);
      listener.onRewardVideoCached(ad);
    }
  }
}
