/*
 * Stand-in for the ad SDK's entry point (the ad service is not rebuilt here): it starts when init
 * was given an app id.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTAdSdk {
  public interface Callback {
    void success();

    void fail(int code, String message);
  }

  private static TTAdConfig config;
  static boolean started;

  public static void init(Context context, TTAdConfig adConfig) {
    config = adConfig;
    started = false;
  }

  public static void start(Callback callback) {
    started = config != null && config.appId != null && !config.appId.isEmpty();
    if (started) {
      callback.success();
    } else {
      callback.fail(4000, "app id is empty");
    }
  }

  public static TTAdManager getAdManager() {
    return new TTAdManager();
  }

  public static class TTAdManager {
    public TTAdNative createAdNative(Activity activity) {
      return new TTAdNative();
    }
  }
}
