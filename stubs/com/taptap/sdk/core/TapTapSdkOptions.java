/*
 * Stand-in for the TapTap SDK's options (the TapTap SDK is not rebuilt here).
 */
package com.taptap.sdk.core;

public class TapTapSdkOptions {
  public TapTapSdkOptions(String clientId, String clientToken, int region) {
  }

  public void setEnableLog(boolean enableLog) {
  }
}
