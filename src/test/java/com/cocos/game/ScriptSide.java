/*
 * Gives each test a started game and a record of what Java sends to the script, kept as name and
 * data joined by a space.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.JsbBridge;
import com.quasanex.game.autorpg1.PrivacyActivity;
import com.quasanex.game.autorpg1.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game as a player does (consent, then AppActivity) and plays the script's side. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScriptSide {
  protected final List<String> sent = new ArrayList<>();
  protected AppActivity game;

  @Before
  public void startGame() {
    JsbBridge.setScript((name, data) -> sent.add(name + " " + data));
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    privacy.findViewById(R.id.a).performClick();
    // PrivacyActivity only records the intent it starts, so the test builds AppActivity from that
    // intent; its onCreate then joins the bridges.
    game = Robolectric.buildActivity(AppActivity.class, shadowOf(privacy).getNextStartedActivity())
        .setup().get();
  }

  protected void call(String name, String payload) {
    JsbBridge.callByScript(name, payload);
    // Runs work posted to the main looper, so answers sent from that work are in sent before the
    // test reads it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected String last() {
    return sent.isEmpty() ? null : sent.get(sent.size() - 1);
  }
}
