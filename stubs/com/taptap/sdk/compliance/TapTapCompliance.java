/*
 * Stand-in for the TapTap compliance service (the TapTap SDK and its server are not rebuilt here):
 * startup with an open id lets the player play (500), exit answers 1000, and other codes are the
 * service's to send through send.
 */
package com.taptap.sdk.compliance;

import android.app.Activity;

import java.util.Collections;

public class TapTapCompliance {
  private static TapTapComplianceCallback callback;

  public static void registerComplianceCallback(TapTapComplianceCallback newCallback) {
    callback = newCallback;
  }

  public static void startup(Activity activity, String userId) {
    if (userId != null && !userId.isEmpty()) send(500);
  }

  public static void exit() {
    send(1000);
  }

  /** The compliance service's side: answers the registered callback with a code. */
  public static void send(int code) {
    if (callback != null) callback.onComplianceResult(code, Collections.emptyMap());
  }
}
