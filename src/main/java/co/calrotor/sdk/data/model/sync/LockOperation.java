package co.calrotor.sdk.data.model.sync;

import com.google.gson.annotations.SerializedName;

/** One operation of a log: its status and when the order was sent and the answer received. */
public class LockOperation {

  @SerializedName("status")
  private String status;

  /**
   * These are primitive longs, so an unset time reads 0, never null, and is always serialized.
   */
  @SerializedName("sent")
  private long sent;

  @SerializedName("received")
  private long received;

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public long getSent() {
    return sent;
  }

  public void setSent(long sent) {
    this.sent = sent;
  }

  public long getReceived() {
    return received;
  }

  public void setReceived(long received) {
    this.received = received;
  }
}
