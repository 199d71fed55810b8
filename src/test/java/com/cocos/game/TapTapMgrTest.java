/*
 * Checks the sign-in manager's answers to the script. The compliance class answers 500 at startup
 * with an open id and 1000 on exit, and other codes arrive through TapTapCompliance.send.
 * TapTapLogin.nextSignIn picks how the sign-in ends.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.login.TapTapLogin;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

public class TapTapMgrTest extends ScriptSide {
  private static final String ANSWER = "taptapLoginJavaCallFunc ";
  private static final String SUCCESS =
      ANSWER + "{\"isSuccess\":1,\"errorCode\":0,\"message\":\"进入游戏成功\"}";

  @Before
  public void initAndSignOut() {
    call("taptapSDKInit", "{\"clientId\":\"c1\",\"clientToken\":\"t1\",\"isDebugLog\":false}");
    call("taptapLogout", "{}");
    TapTapLogin.nextSignIn = TapTapLogin.SignIn.SUCCEED;
    // Clearing here drops anything the setup sent, so each test counts only its own answers.
    sent.clear();
  }

  @Test
  public void loginBeforeInitDoesNothing() throws Exception {
    Field isSDKInit = TapTapMgr.class.getDeclaredField("isSDKInit");
    isSDKInit.setAccessible(true);
    // The private static flag is cleared by reflection. The assertions then check that nothing is
    // answered and no account is made.
    isSDKInit.set(null, false);
    call("taptapLogin", "{}");
    assertTrue(sent.isEmpty());
    assertNull(TapTapLogin.getCurrentTapAccount());
  }

  @Test
  public void loginAnswersSuccessOnce() {
    call("taptapLogin", "{}");
    assertEquals(SUCCESS, last());
    TapTapCompliance.send(500);
    // A second 500 sends nothing more, so success is not answered twice.
    assertEquals(1, sent.size());
  }

  @Test
  public void failureCodesAreAnsweredOnlyAfterLogin() {
    for (int code : new int[] {1000, 1001, 1030, 1050, 1100, 1200, 9002}) {
      sent.clear();
      TapTapCompliance.send(code);
      assertTrue(sent.isEmpty());
      call("taptapLogin", "{}");
      TapTapCompliance.send(1234);
      // Of 1234 and two copies of the code, one answer is added: 1234 gets no answer and the
      // repeated code is answered once.
      TapTapCompliance.send(code);
      TapTapCompliance.send(code);
      assertEquals(2, sent.size());
      assertTrue(last(), last().startsWith(ANSWER + "{\"isSuccess\":0,\"errorCode\":" + code + ","));
    }
  }

  @Test
  public void failedOrCancelledSignInAnswersItsMessage() {
    TapTapLogin.nextSignIn = TapTapLogin.SignIn.FAIL;
    call("taptapLogin", "{}");
    assertEquals(ANSWER + "{\"isSuccess\":0,\"errorCode\":0,\"message\":\"登陆失败\"}", last());
    TapTapLogin.nextSignIn = TapTapLogin.SignIn.CANCEL;
    call("taptapLogin", "{}");
    assertEquals(ANSWER + "{\"isSuccess\":0,\"errorCode\":0,\"message\":\"取消登陆\"}", last());
  }

  @Test
  public void checkAndLoginUsesTheStoredAccount() {
    call("taptapLogin", "{}");
    TapTapCompliance.send(1001);
    // TapTapLogin still holds the account from the login above, and the expected answer is success
    // again after the 1001 failure.
    call("taptapCheckAndLogin", "{}");
    assertEquals(SUCCESS, last());
  }

  @Test
  public void logoutExitsCompliance() {
    call("taptapLogin", "{}");
    call("taptapLogout", "{}");
    assertEquals(ANSWER + "{\"isSuccess\":0,\"errorCode\":1000,\"message\":\"重置实名认证\"}", last());
    assertNull(TapTapLogin.getCurrentTapAccount());
    call("taptapLogout", "{}");
    // With no one signed in, a second logout sends nothing.
    assertEquals(2, sent.size());
  }
}
