/*
 * Stand-in for the JSON library's object, under its hidden name; it hands on to Android's org.json.
 */
package d;

import org.json.JSONObject;

public class e_2 {
  private final JSONObject json;

  e_2(JSONObject json) {
    this.json = json;
  }

  public String B(String key) {
    return json.optString(key);
  }

  public boolean x(String key) {
    return json.optBoolean(key);
  }
}
