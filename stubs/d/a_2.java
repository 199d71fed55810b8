/*
 * Stand-in for the JSON library that the code reads the script's payloads with, under its hidden
 * names; it hands on to Android's org.json.
 */
package d;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
  public static e_2 j(String text) {
    try {
      return new e_2(new JSONObject(text));
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
