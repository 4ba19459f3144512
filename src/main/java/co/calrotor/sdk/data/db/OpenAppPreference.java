package co.calrotor.sdk.data.db;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value settings of the SDK (credentials, expiry, sync flag) in the shared preferences.
 * A missing key reads as null for strings and false for booleans.
 */
public class OpenAppPreference {

  private final SharedPreferences preferences;

  private final Gson gson;

  public OpenAppPreference(SharedPreferences preferences, Gson gson) {
    this.preferences = preferences;
    this.gson = gson;
  }

  public void save(String key, String value) {
    // apply() writes to disk in the background, but a read right after already sees the new value.
    preferences.edit().putString(key, value).apply();
  }

  public void save(String key, Long value) {
    // putLong unboxes the value, so a null Long throws NullPointerException; the same holds for
    // Boolean.
    preferences.edit().putLong(key, value).apply();
  }

  public void save(String key, Boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  public String getString(String key) {
    return preferences.getString(key, null);
  }

  public Boolean getBoolean(String key) {
    // A missing key reads as false, so "never saved" and "saved false" look the same.
    return preferences.getBoolean(key, false);
  }
}
