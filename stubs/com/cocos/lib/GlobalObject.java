/*
 * Stand-in for the Cocos engine's GlobalObject (the engine is not rebuilt here): runs work on
 * Android's main thread.
 */
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class GlobalObject {
  public static void runOnUiThread(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
