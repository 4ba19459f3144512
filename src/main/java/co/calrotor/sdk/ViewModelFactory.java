/*
 * Acts as the ViewModelProvider.Factory that looks up the provider bound to the exact requested
 * class and returns whatever that provider's get() produces.
 */
package co.calrotor.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a view model from the provider the map holds for its class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
        this.providerMap = providerMap;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses the exact class as the key, so a subclass or interface that is not
        // itself a key is rejected.
        Provider<ViewModel> provider = providerMap.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The cast is unchecked: it holds only if the map binds each class key to a provider of
        // that same class.
        return (T) provider.get();
    }
}
