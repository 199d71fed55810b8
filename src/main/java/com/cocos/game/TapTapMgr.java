/*
 * Connects TapTap login and the TapTap compliance check to Cocos script messages. setInit stores
 * the activity and registers four script handlers. SDKInit must run first, because on the UI
 * thread it registers the single compliance callback and initializes the SDK, and taptapLogin does
 * nothing until that has run. Each successful login path ends in TapTapCompliance.startup, and the
 * compliance callback turns its result codes into taptapLoginJavaCallFunc messages. The shared
 * isLogin flag keeps script from getting repeated success or failure reports.
 */
package com.cocos.game;

import android.app.Activity;

import com.cocos.lib.GlobalObject;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.compliance.TapTapComplianceCallback;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import d.a_2;
import d.e_2;

import java.util.Map;

public class TapTapMgr {
  private static Activity activity = null;
  /**
   * Written and read only inside UI-thread runnables; it gates taptapLogin but not
   * taptapCheckAndLogin or taptapLogout.
   */
  private static boolean isSDKInit = false;
  /**
   * Records whether script was last told that login succeeded; compliance codes are forwarded only
   * when they change this state.
   */
  private static boolean isLogin = false;
  private static void SDKInit(String data) {
    e_2 dataJson = a_2.j(data);
    String clientId = dataJson.B("clientId");
    String clientToken = dataJson.B("clientToken");
    boolean isDebugLog = dataJson.x("isDebugLog");
    TapTapSdkOptions tapTapSdkOptions = new TapTapSdkOptions(clientId, clientToken, 0);
    tapTapSdkOptions.setEnableLog(isDebugLog);
    // isSDKInit turns true only when this runnable runs. taptapLogin checks it on the UI thread too,
    // after this runnable, so a login sent right after taptapSDKInit still goes ahead.
    GlobalObject.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        TapTapComplianceOptions options = new TapTapComplianceOptions(
          false,
          true
        );
        TapTapCompliance.registerComplianceCallback(new TapTapComplianceCallback() {
          @Override
          public void onComplianceResult(int code, Map map) {
            String text = "";
            // Code 500 is reported to script as success once, and any further 500 while isLogin is
            // already true is dropped.
            if (code == 500) {
              if (isLogin) return;
              isLogin = true;
              text = "{\"isSuccess\":1,\"errorCode\":0,\"message\":\"进入游戏成功\"}";
            } else if (code == 1000) {
              // Each failure code is forwarded only while isLogin is true and then clears it, so
              // 1030 after a success sends isSuccess 0 with errorCode 1030, a second 1030 sends
              // nothing, and a failure before any success is not reported.
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"重置实名认证\"}";
            } else if (code == 1001) {
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"切换帐号\"}";
            } else if (code == 1030) {
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"当前时间不可游玩\"}";
            } else if (code == 1050) {
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"不可继续游玩\"}";
            } else if (code == 1100) {
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"年龄限制无法进入游戏\"}";
            } else if (code == 1200) {
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"网络连接失败\"}";
            } else if (code == 9002) {
              if (!isLogin) return;
              isLogin = false;
              text = "{\"isSuccess\":0,\"errorCode\":" + code + ",\"message\":\"实名认证失败\"}";
            } else { return; }
            // Reached only for a listed code that changed isLogin; any other code returns earlier
            // and leaves isLogin unchanged.
            CocosMgr.callCocosFunction("taptapLoginJavaCallFunc", text);
          }
        });
        // 初始化
        TapTapSdk.init(activity, tapTapSdkOptions, options);
        isSDKInit = true;
      }
    });
  }
  public static void setInit(Activity newActivity) {
    activity = newActivity;
    // 监听客户端消息
    CocosMgr.listenFunction("taptapSDKInit", data -> { SDKInit(data); });
    CocosMgr.listenFunction("taptapLogin", data -> { taptapLogin(data); });
    CocosMgr.listenFunction("taptapLogout", data -> { taptapLogout(data); });
    CocosMgr.listenFunction("taptapCheckAndLogin", data -> { taptapCheckAndLogin(data); });
  }
  /**
   * Unlike taptapLogin, this does not check isSDKInit and never opens the login screen: a stored
   * account reruns compliance startup, otherwise script gets a failure with errorCode 0.
   */
  private static void taptapCheckAndLogin(String data) {
    GlobalObject.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account != null) {
          // 主动再次调用startup
          TapTapCompliance.startup(activity, account.getOpenId());
        } else {
          CocosMgr.callCocosFunction(
            "taptapLoginJavaCallFunc",
            "{\"isSuccess\":0,\"errorCode\":0,\"message\":\"没有快速登陆信息\"}");
        }
      }
    });
  }
  private static void taptapLogin(String data) {
    GlobalObject.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!isSDKInit) return;
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        // A stored account skips the login screen, and its outcome reaches script later through
        // the compliance callback rather than here.
        if (account != null) {
          // 主动再次调用startup
          TapTapCompliance.startup(activity, account.getOpenId());
        } else {
          String[] permissions = { "public_profile" };
          // Only the public_profile scope is requested; failure and cancel report straight to
          // script, while success continues to compliance startup.
          TapTapLogin.loginWithScopes(activity, permissions, new TapTapCallback<TapTapAccount>() {
            @Override
            public void onSuccess(TapTapAccount result) {
              onAccountReady(result);
            }
            @Override
            public void onFail(TapTapException exception) {
              CocosMgr.callCocosFunction("taptapLoginJavaCallFunc", "{\"isSuccess\":0,\"errorCode\":0,\"message\":\"登陆失败\"}");
            }
            @Override
            public void onCancel() {
              CocosMgr.callCocosFunction("taptapLoginJavaCallFunc", "{\"isSuccess\":0,\"errorCode\":0,\"message\":\"取消登陆\"}");
            }
            // Reads the current account again instead of using the account passed in, and if none
            // is stored then nothing is started and script gets no reply.
            public void onAccountReady(TapTapAccount account) {
              // 调用合规接口startup
              TapTapAccount currentAccount = TapTapLogin.getCurrentTapAccount();
              if (currentAccount != null) {
                TapTapCompliance.startup(activity, currentAccount.getOpenId());
              }
            }
          });
        }
      }
    });
  }
  private static void taptapLogout(String data) {
    GlobalObject.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Logout neither resets isLogin nor sends a message to script itself.
        TapTapLogin.logout();
        TapTapCompliance.exit();
      }
    });
  }
}
