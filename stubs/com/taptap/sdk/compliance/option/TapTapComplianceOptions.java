/*
 * Stand-in for the TapTap compliance options (the TapTap SDK is not rebuilt here).
 */
package com.taptap.sdk.compliance.option;

public class TapTapComplianceOptions {
  public TapTapComplianceOptions(boolean showSwitchAccount, boolean useAgeRange) {
  }
}
