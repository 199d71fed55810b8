/*
 * Drives the ad manager only through script calls and checks the answers it sends back. TTAdSdk
 * and the ad classes act as follows: start succeeds only with a non-empty app id, and a shown ad
 * earns the reward unless TTRewardVideoAd.watchesToEnd is false.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.lib.JsbBridge;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ByteDanceADMgrTest extends ScriptSide {
  private void init(String appId, String codeId) {
    call("byteDanceSDKInit", "{\"appId\":\"" + appId + "\",\"videoADCodeId\":\"" + codeId
        + "\",\"appName\":\"demo\",\"isDebug\":true,\"isUseUnionSDK\":false}");
  }

  @After
  public void viewerWatchesAgain() {
    // The flag is static, so a cleared value would carry into later tests.
    TTRewardVideoAd.watchesToEnd = true;
  }

  @Test
  public void initAnswersWhetherTheSdkStarted() {
    init("5001", "9001");
    // TTAdSdk.start fails when the app id is empty, so this second init answers isSuccess 0.
    init("", "9001");
    assertEquals(List.of("byteDanceSDKInitJavaCallFunc {\"isSuccess\":1}",
        "byteDanceSDKInitJavaCallFunc {\"isSuccess\":0}"), sent);
  }

  @Test
  public void loadAnswersSuccessOrTheFailText() {
    init("5001", "9001");
    call("byteDanceLoadVideoAD", "{}");
    assertEquals("byteDanceLoadVideoADSuccessJavaCallFunc {}", last());
    // This init keeps app id 5001, so the next load passes the start check and fails on the empty
    // code id. The failure text is the code, a colon, then the message.
    init("5001", "");
    call("byteDanceLoadVideoAD", "{}");
    assertEquals("byteDanceLoadVideoADFailJavaCallFunc {\"text\":\"40006:code id is empty\"}", last());
  }

  @Test
  public void playShowsTheLoadedAdOnce() {
    init("5001", "9001");
    call("byteDanceLoadVideoAD", "{}");
    call("byteDancePlayVideoAD", "{}");
    assertEquals("byteDancePlayVideoADCloseJavaCallFunc {\"isSuccess\":1}", last());
    call("byteDancePlayVideoAD", "{}");
    assertEquals("byteDanceLoadVideoADSuccessJavaCallFunc {}", last());
  }

  @Test
  public void anAdPlayedAtLoadSuccessIsNotReadyAgainWhenCached() {
    init("5001", "9001");
    JsbBridge.setScript((name, data) -> {
      sent.add(name + " " + data);
      // Size 2 means the load answer has just followed the init answer, so play runs from inside
      // that answer, before loadRewardVideoAd has returned. Sent only grows, so this fires once.
      if (sent.size() == 2) JsbBridge.callByScript("byteDancePlayVideoAD", "{}");
    });
    call("byteDanceLoadVideoAD", "{}");
    call("byteDancePlayVideoAD", "{}");
    String loaded = "byteDanceLoadVideoADSuccessJavaCallFunc {}";
    // Exactly one close answer is expected, so the ad is never shown a second time.
    assertEquals(List.of("byteDanceSDKInitJavaCallFunc {\"isSuccess\":1}", loaded,
        "byteDancePlayVideoADCloseJavaCallFunc {\"isSuccess\":1}", loaded, loaded), sent);
  }

  @Test
  public void closeWithoutTheRewardAnswersZero() {
    init("5001", "9001");
    call("byteDanceLoadVideoAD", "{}");
    TTRewardVideoAd.watchesToEnd = false;
    call("byteDancePlayVideoAD", "{}");
    assertEquals("byteDancePlayVideoADCloseJavaCallFunc {\"isSuccess\":0}", last());
  }
}
