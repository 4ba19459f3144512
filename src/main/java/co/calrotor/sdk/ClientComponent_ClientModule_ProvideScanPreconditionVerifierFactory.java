/*
 * Dagger factory that chooses the scan-precondition verifier by device SDK. It resolves only the
 * SDK and passes the two variant Providers to ClientModule unresolved. The module calls get() on
 * just the chosen one, so the verifier for the other API range is never constructed.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifier;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi18;
import co.calrotor.sdk.internal.scan.ScanPreconditionsVerifierApi24;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideScanPreconditionVerifierFactory implements Factory<ScanPreconditionsVerifier> {
  /**
   * Resolved on each get() to pick the variant.
   */
  private final Provider<Integer> deviceSdkProvider;

  /**
   * The Provider for the verifier used below API 24, passed on unresolved.
   */
  private final Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierForApi18Provider;

  /**
   * The Provider for the verifier used from API 24 on, passed on unresolved.
   */
  private final Provider<ScanPreconditionsVerifierApi24> scanPreconditionVerifierForApi24Provider;

  public ClientComponent_ClientModule_ProvideScanPreconditionVerifierFactory(Provider<Integer> deviceSdkProvider, Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierForApi18Provider, Provider<ScanPreconditionsVerifierApi24> scanPreconditionVerifierForApi24Provider) {
    this.deviceSdkProvider = deviceSdkProvider;
    this.scanPreconditionVerifierForApi18Provider = scanPreconditionVerifierForApi18Provider;
    this.scanPreconditionVerifierForApi24Provider = scanPreconditionVerifierForApi24Provider;
  }

  @Override
  public ScanPreconditionsVerifier get() {
    // e.g. a device at SDK 24 or higher asks only the API 24 Provider, while one at 23 asks only
    // the API 18 Provider.
    return provideScanPreconditionVerifier(deviceSdkProvider.get(), scanPreconditionVerifierForApi18Provider, scanPreconditionVerifierForApi24Provider);
  }

  public static ClientComponent_ClientModule_ProvideScanPreconditionVerifierFactory create(Provider<Integer> deviceSdkProvider, Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierForApi18Provider, Provider<ScanPreconditionsVerifierApi24> scanPreconditionVerifierForApi24Provider) {
    // A new factory per call, because it carries three dependencies.
    return new ClientComponent_ClientModule_ProvideScanPreconditionVerifierFactory(deviceSdkProvider, scanPreconditionVerifierForApi18Provider, scanPreconditionVerifierForApi24Provider);
  }

  public static ScanPreconditionsVerifier provideScanPreconditionVerifier(int deviceSdk, Provider<ScanPreconditionsVerifierApi18> scanPreconditionVerifierForApi18, Provider<ScanPreconditionsVerifierApi24> scanPreconditionVerifierForApi24) {
    // A null from the chosen Provider becomes a NullPointerException here rather than reaching the
    // scanning code.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideScanPreconditionVerifier(deviceSdk, scanPreconditionVerifierForApi18, scanPreconditionVerifierForApi24));
  }
}
