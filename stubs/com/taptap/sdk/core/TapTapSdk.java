/*
 * Stand-in for the TapTap SDK's entry point (the TapTap SDK is not rebuilt here): sign-in and
 * compliance need nothing from it.
 */
package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.compliance.option.TapTapComplianceOptions;

public class TapTapSdk {
  public static void init(Context context, TapTapSdkOptions sdkOptions,
      TapTapComplianceOptions complianceOptions) {
  }
}
