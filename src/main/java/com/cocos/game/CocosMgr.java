/*
 * Routes script-to-native calls from the Cocos JsbBridge to handlers registered by name, and sends
 * native results back to script. startListenCocos installs the single bridge callback and stores
 * the activity that printToast uses.
 */
package com.cocos.game;

import android.app.Activity;
import android.widget.Toast;

import com.cocos.lib.GlobalObject;
import com.cocos.lib.JsbBridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class CocosMgr {
  private static Activity activity = null;
  private static ConcurrentHashMap<String, Consumer<String>> listenFunctionList = new ConcurrentHashMap<String, Consumer<String>>();
  public static void startListenCocos(Activity newActivity) {
    activity = newActivity;
    JsbBridge.setCallback(new JsbBridge.ICallback() {
      @Override
      public void onScript(String functionName, String data) {
        // The name print is reserved: its data is shown as a toast and never reaches a registered
        // handler.
        if (!functionName.equals("print")) {
          // Linear scan over the keys; a name with no handler is dropped without reply.
          for (String key: listenFunctionList.keySet()) {
            if (key.equals(functionName)) {
              listenFunctionList.get(key).accept(data);
              break;
            }
          }
        } else {
          CocosMgr.printToast(data);
        }
      }
    });
  }
  public static void printToast(String data) {
    GlobalObject.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(activity, data, Toast.LENGTH_SHORT).show();
      }
    });
  }
  public static void listenFunction(String id, Consumer<String> callback) {
    // The first registration wins, and later callbacks for the same id are ignored.
    if (listenFunctionList.containsKey(id)) return;
    listenFunctionList.put(id, callback);
  }
  public static void callCocosFunction(String functionName, String data) {
    // Null data becomes "{}", so script always receives a string.
    JsbBridge.sendToScript(functionName, data == null ? "{}" : data);
  }
}
