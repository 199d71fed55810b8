/*
 * Checks how CocosMgr routes script calls once AppActivity has joined it to the bridge: an init
 * call gets its answer, print shows a toast, and an unknown name sends nothing.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CocosMgrTest extends ScriptSide {
  @Test
  public void startJoinsTheBridgesToTheGame() {
    call("byteDanceSDKInit", "{\"appId\":\"5001\",\"videoADCodeId\":\"9001\"}");
    assertEquals("byteDanceSDKInitJavaCallFunc {\"isSuccess\":1}", last());
  }

  @Test
  public void printToastsAndUnknownNamesAreIgnored() {
    List<String> heard = new ArrayList<>();
    CocosMgr.listenFunction("print", heard::add);
    call("print", "hello");
    assertEquals("hello", ShadowToast.getTextOfLatestToast());
    call("noSuchCall", "{}");
    // The toast shows print already had a listener, so the one added above is ignored and hears
    // nothing.
    assertTrue(heard.isEmpty());
    assertTrue(sent.isEmpty());
  }

  @Test
  public void firstRegistrationWinsAndNullIsSentAsEmptyObject() {
    List<String> heard = new ArrayList<>();
    CocosMgr.listenFunction("ping", data -> heard.add("first " + data));
    // Same name again: only the first listener gets the call.
    CocosMgr.listenFunction("ping", data -> heard.add("second " + data));
    call("ping", "1");
    assertEquals(List.of("first 1"), heard);
    CocosMgr.callCocosFunction("pong", null);
    assertEquals("pong {}", last());
  }
}
