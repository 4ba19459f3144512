/*
 * Builds ThrowingIllegalOperationHandler objects for Dagger from one provider of the message
 * creator. The provider is resolved on every get call and passed to the constructor through
 * newInstance.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThrowingIllegalOperationHandler_Factory implements Factory<ThrowingIllegalOperationHandler> {
  private final Provider<IllegalOperationMessageCreator> messageCreatorProvider;

  public ThrowingIllegalOperationHandler_Factory(Provider<IllegalOperationMessageCreator> messageCreatorProvider) {
    this.messageCreatorProvider = messageCreatorProvider;
  }

  @Override
  public ThrowingIllegalOperationHandler get() {
    // Makes a new handler on each call; any sharing comes from the scope of the binding.
    return newInstance(messageCreatorProvider.get());
  }

  public static ThrowingIllegalOperationHandler_Factory create(Provider<IllegalOperationMessageCreator> messageCreatorProvider) {
    return new ThrowingIllegalOperationHandler_Factory(messageCreatorProvider);
  }

  public static ThrowingIllegalOperationHandler newInstance(IllegalOperationMessageCreator messageCreator) {
    return new ThrowingIllegalOperationHandler(messageCreator);
  }
}
