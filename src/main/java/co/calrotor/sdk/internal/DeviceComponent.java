package co.calrotor.sdk.internal;

import co.calrotor.sdk.OpenAppDevice;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The graph of one device, by MAC address.
 */
@Subcomponent(modules = DeviceModule.class)
public interface DeviceComponent {

  @Subcomponent.Builder
  interface Builder {

    /**
     * Must be set before build; Dagger's build throws if it is missing.
     */
    @BindsInstance
    Builder macAddress(String macAddress);

    DeviceComponent build();
  }

  OpenAppDevice provideDevice();
}
