/*
 * Dagger factory for the ContentResolver, read from the Context that its Provider returns on each
 * get().
 */
package co.calrotor.sdk;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ClientComponent_ClientModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is resolved on every call rather than stored.
    return provideContentResolver(contextProvider.get());
  }

  public static ClientComponent_ClientModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ClientComponent_ClientModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // The null check turns a missing resolver into an immediate NullPointerException instead of a
    // later failure in a dependent.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideContentResolver(context));
  }
}
