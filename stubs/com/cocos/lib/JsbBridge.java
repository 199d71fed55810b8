/*
 * Stand-in for the Cocos engine's script bridge (the engine is not rebuilt here). The game script's
 * side is played by whoever calls callByScript and reads what Java sends through setScript: the
 * start command and the tests.
 */
package com.cocos.lib;

import java.util.function.BiConsumer;

public class JsbBridge {
  public interface ICallback {
    void onScript(String arg0, String arg1);
  }

  private static ICallback callback;
  private static BiConsumer<String, String> script = (name, data) -> { };

  public static void setCallback(ICallback newCallback) {
    callback = newCallback;
  }

  /** The script's side: a call from the script reaches the Java callback. */
  public static void callByScript(String arg0, String arg1) {
    if (callback != null) callback.onScript(arg0, arg1);
  }

  /** The script's side: receives every message that Java sends. */
  public static void setScript(BiConsumer<String, String> newScript) {
    script = newScript;
  }

  public static void sendToScript(String arg0, String arg1) {
    script.accept(arg0, arg1);
  }
}
