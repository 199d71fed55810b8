/*
 * Stand-in for a TapTap account (the TapTap SDK is not rebuilt here).
 */
package com.taptap.sdk.login;

public class TapTapAccount {
  private final String openId;

  TapTapAccount(String openId) {
    this.openId = openId;
  }

  public String getOpenId() {
    return openId;
  }
}
