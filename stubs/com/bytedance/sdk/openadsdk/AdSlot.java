/*
 * Stand-in for the ad SDK's ad request (the ad service is not rebuilt here).
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
  final String codeId;

  private AdSlot(String codeId) {
    this.codeId = codeId;
  }

  public static class Builder {
    private String codeId;

    public Builder setCodeId(String codeId) {
      this.codeId = codeId;
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public AdSlot build() {
      return new AdSlot(codeId);
    }
  }
}
