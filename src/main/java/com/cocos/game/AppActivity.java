package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;

/**
 * The game's activity: joins the script, ad and TapTap bridges to itself.
 */
public class AppActivity extends CocosActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CocosMgr.startListenCocos(this);
    ByteDanceADMgr.setInit(this);
    TapTapMgr.setInit(this);
  }
}
