package co.calrotor.sdk.di.module;

import androidx.lifecycle.ViewModel;

import co.calrotor.sdk.OpenAppViewModel;
import co.calrotor.sdk.ViewModelFactory;
import co.calrotor.sdk.data.repository.LockRepository;
import co.calrotor.sdk.data.repository.OpenAppRepository;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the view models, which the component puts in its map under their class, and the
 * factory the activity gets them from.
 */
@Module
public class ViewModelModule {

    @Provides
    ViewModel bindOpenAppViewModel(OpenAppRepository openAppRepository, LockRepository lockRepository,
                                   AppUtils appUtils, AccessLogFactory logFactory) {
        // A new view model is built on every call of this method.
        return new OpenAppViewModel(openAppRepository, lockRepository, appUtils, logFactory);
    }

    @Provides
    ViewModelFactory viewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
        return new ViewModelFactory(providerMap);
    }
}
