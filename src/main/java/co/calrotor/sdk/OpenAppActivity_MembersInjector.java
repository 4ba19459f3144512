/*
 * Dagger members injector for OpenAppActivity's two injected fields, viewModelFactory and mUtils.
 * injectMembers asks each provider for one value per call and hands it to a static inject method,
 * which assigns the field directly; this works because both fields are package-visible.
 * viewModelFactory must be in place before the activity's onCreate reaches its ViewModelProvider
 * lookup, which reads it.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.utils.AppUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAppActivity_MembersInjector implements MembersInjector<OpenAppActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> mUtilsProvider;

    public OpenAppActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                           Provider<AppUtils> mUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mUtilsProvider = mUtilsProvider;
    }

    public static MembersInjector<OpenAppActivity> create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> mUtilsProvider) {
        return new OpenAppActivity_MembersInjector(viewModelFactoryProvider, mUtilsProvider);
    }

    @Override
    public void injectMembers(OpenAppActivity instance) {
        // The order is fixed: the view model factory first, then AppUtils, with each provider
        // asked once per injection.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMUtils(instance, mUtilsProvider.get());
    }

    @InjectedFieldSignature("co.calrotor.sdk.OpenAppActivity.viewModelFactory")
    public static void injectViewModelFactory(OpenAppActivity instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("co.calrotor.sdk.OpenAppActivity.mUtils")
    public static void injectMUtils(OpenAppActivity instance, AppUtils mUtils) {
        instance.mUtils = mUtils;
    }
}
