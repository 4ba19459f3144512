package co.calrotor.sdk.data.model.sync;

import com.google.gson.annotations.SerializedName;

/** Where the phone was when the log was taken; stored as JSON through LocationConverter. */
public class Location {

  /**
   * Double, not double, so a missing coordinate stays null; 0 would be a real position.
   */
  @SerializedName("latitude")
  private Double latitude;

  @SerializedName("longitude")
  private Double longitude;

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }
}
