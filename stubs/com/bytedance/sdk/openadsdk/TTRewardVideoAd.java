/*
 * Stand-in for a loaded reward video (the ad service is not rebuilt here). The viewer watches it to
 * the end and earns the reward, unless watchesToEnd is set to false: then they skip and close it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
  public static boolean watchesToEnd = true;

  private RewardAdInteractionListener listener;

  public interface RewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
        String errorMessage);

    void onSkippedVideo();

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
  }

  public void setRewardAdInteractionListener(RewardAdInteractionListener newListener) {
    listener = newListener;
  }

  public void showRewardVideoAd(Activity activity) {
    listener.onAdShow();
    if (watchesToEnd) {
      listener.onVideoComplete();
      listener.onRewardArrived(true, 0, new Bundle());
    } else {
      listener.onSkippedVideo();
    }
    listener.onAdClose();
  }
}
