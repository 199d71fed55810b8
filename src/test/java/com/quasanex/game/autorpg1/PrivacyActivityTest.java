/*
 * Checks the consent screen through its views by id. On first launch view f shows and e is hidden;
 * the link in c's text swaps them, and h swaps them back. Clicking b finishes without storing
 * anything. Clicking a stores isAgreePrivacy in privacyData and starts AppActivity, and later
 * launches then forward at once.
 */
package com.quasanex.game.autorpg1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
  /**
   * setup() creates, starts and resumes the activity, so its launch-time choice between showing
   * the views and forwarding has already run.
   */
  private static PrivacyActivity launch() {
    return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
  }

  @Test
  public void firstLaunchShowsPromptAndLinkSwapsCards() {
    PrivacyActivity activity = launch();
    View summary = activity.findViewById(R.id.f);
    View detail = activity.findViewById(R.id.e);
    assertEquals(View.VISIBLE, summary.getVisibility());
    assertEquals(View.GONE, detail.getVisibility());
    assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.g)).getText().toString());

    TextView consent = activity.findViewById(R.id.c);
    Spanned text = (Spanned) consent.getText();
    // A ClickableSpan gets no click from performClick, so the test takes the first span and calls
    // onClick itself.
    ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
    assertEquals("《隐私政策》",
        text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
    link.onClick(consent);
    assertEquals(View.VISIBLE, detail.getVisibility());
    assertEquals(View.GONE, summary.getVisibility());
    assertTrue(((TextView) activity.findViewById(R.id.d)).getText().length() > 1000);

    activity.findViewById(R.id.h).performClick();
    assertEquals(View.VISIBLE, summary.getVisibility());
    assertEquals(View.GONE, detail.getVisibility());
  }

  @Test
  public void disagreeClosesAndStoresNothing() {
    PrivacyActivity activity = launch();
    activity.findViewById(R.id.b).performClick();
    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.getSharedPreferences("privacyData", Context.MODE_PRIVATE).contains("isAgreePrivacy"));
    // Shared preferences persist within a test, so this fresh launch shows nothing was stored: it
    // shows the views instead of finishing.
    PrivacyActivity again = launch();
    assertFalse(again.isFinishing());
    assertEquals(View.VISIBLE, again.findViewById(R.id.f).getVisibility());
  }

  @Test
  public void agreeStoresConsentAndLaterLaunchesForward() {
    PrivacyActivity activity = launch();
    activity.findViewById(R.id.a).performClick();
    assertTrue(activity.getSharedPreferences("privacyData", Context.MODE_PRIVATE)
        .getBoolean("isAgreePrivacy", false));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(activity.isFinishing());

    // The stored flag now makes a fresh launch start AppActivity and finish without waiting for a
    // click.
    PrivacyActivity again = launch();
    assertEquals(AppActivity.class.getName(),
        shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    assertTrue(again.isFinishing());
  }
}
