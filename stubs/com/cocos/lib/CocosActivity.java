/*
 * Stand-in for the Cocos engine's activity (the engine and its renderer are not rebuilt here): a
 * plain Activity.
 */
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
