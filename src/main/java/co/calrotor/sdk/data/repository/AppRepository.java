package co.calrotor.sdk.data.repository;

import co.calrotor.sdk.data.db.OpenAppPreference;
import co.calrotor.sdk.utils.Constants;

import javax.inject.Inject;
import javax.inject.Singleton;

/** App level data to be stored to preference */
@Singleton
public class AppRepository {

  private final OpenAppPreference preference;

  @Inject
  public AppRepository(OpenAppPreference openAppPreference) {
    this.preference = openAppPreference;
  }

  /** Saves given token to preference */
  public void saveAccessToken(String token) {
    // The key strings must match those used in getAccessToken and getCompanyId, or reads return
    // whatever the preference gives for a missing key.
    preference.save(Constants.ACCESS_TOKEN, token);
  }

  /** Retrieve token from preference */
  public String getAccessToken() {
    return preference.getString(Constants.ACCESS_TOKEN);
  }

  /** Saves given company id to preference */
  public void saveCompanyId(String id) {
    preference.save(Constants.COMPANY_ID, id);
  }

  /** Retrieve company id from preference */
  public String getCompanyId() {
    return preference.getString(Constants.COMPANY_ID);
  }
}
