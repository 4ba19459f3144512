package co.calrotor.sdk.data.model.sync;

import com.google.gson.annotations.SerializedName;

/** Padlock access log: the token of the session's handshake besides the common log fields. */
public class PadLockLog extends Log {

  /**
   * This stays null until set, and Gson then leaves the field out of the log.
   */
  @SerializedName("token")
  private String token;

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
