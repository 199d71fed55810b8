/*
 * Stand-in for the ad SDK's configuration (the ad service is not rebuilt here).
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  final String appId;

  private TTAdConfig(String appId) {
    this.appId = appId;
  }

  public static class Builder {
    private String appId;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder appName(String appName) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder useMediation(boolean useMediation) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig(appId);
    }
  }
}
