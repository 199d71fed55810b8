/*
 * Stand-in for TapTap sign-in (the TapTap SDK and its sign-in service are not rebuilt here): a
 * sign-in makes a new account with its own open id, kept until logout; the user's
 * choice to fail or cancel is set through nextSignIn.
 */
package com.taptap.sdk.login;

import android.app.Activity;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

import java.util.UUID;

public class TapTapLogin {
  public enum SignIn { SUCCEED, FAIL, CANCEL }

  public static SignIn nextSignIn = SignIn.SUCCEED;

  private static TapTapAccount currentAccount;

  public static TapTapAccount getCurrentTapAccount() {
    return currentAccount;
  }

  public static void loginWithScopes(Activity activity, String[] scopes,
      TapTapCallback<TapTapAccount> callback) {
    if (nextSignIn == SignIn.FAIL) {
      callback.onFail(new TapTapException("sign-in failed"));
    } else if (nextSignIn == SignIn.CANCEL) {
      callback.onCancel();
    } else {
      currentAccount = new TapTapAccount(UUID.randomUUID().toString());
      callback.onSuccess(currentAccount);
    }
  }

  public static void logout() {
    currentAccount = null;
  }
}
