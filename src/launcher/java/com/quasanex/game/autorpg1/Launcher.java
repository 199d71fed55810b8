/*
 * The start command. Android is the host and Robolectric plays it: this starts the manifest's
 * launcher activity as Android would, builds each activity that the app then starts, and runs the
 * main looper after each step. Then it plays the game script's part, a line at a time from standard
 * input: "tap ID" clicks the view with that id in the activity in front (a link in a text view is
 * tapped), "NAME PAYLOAD" sends the script call NAME through JsbBridge. It prints every activity
 * that starts, every toast and every message that Java sends to the script.
 */
package com.quasanex.game.autorpg1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cocos.lib.JsbBridge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(Launcher.class);
    for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  private final List<Activity> activities = new ArrayList<>();
  private int toasts = 0;

  @Test
  public void run() throws IOException, ClassNotFoundException {
    JsbBridge.setScript((name, data) -> System.out.println("to script: " + name + " " + data));
    Application app = RuntimeEnvironment.getApplication();
    start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      String[] words = line.trim().split(" ", 2);
      if (words[0].isEmpty()) continue;
      String rest = words.length > 1 ? words[1] : "";
      try {
        if (words[0].equals("tap")) {
          tap(rest);
        } else {
          JsbBridge.callByScript(words[0], rest);
        }
      } catch (RuntimeException e) {
        System.out.println("error: " + e);
      }
      settle();
    }
  }

  private void start(Intent intent) throws ClassNotFoundException {
    String name = intent.getComponent().getClassName();
    System.out.println("activity started: " + name);
    Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
    activities.add(Robolectric.buildActivity(type, intent).setup().get());
    settle();
  }

  private void settle() throws ClassNotFoundException {
    shadowOf(Looper.getMainLooper()).idle();
    if (ShadowToast.shownToastCount() > toasts) {
      toasts = ShadowToast.shownToastCount();
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (next != null) start(next);
  }

  private void tap(String id) {
    Activity front = null;
    for (Activity activity : activities) {
      if (!activity.isFinishing()) front = activity;
    }
    View view = front.findViewById(front.getResources().getIdentifier(id, "id", front.getPackageName()));
    if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
      Spanned text = (Spanned) ((TextView) view).getText();
      ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
      if (links.length > 0) {
        links[0].onClick(view);
        return;
      }
    }
    view.performClick();
  }
}
