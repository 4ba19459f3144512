package co.calrotor.sdk;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import javax.inject.Inject;

/**
 * The host's entry point for the company's locks, handed out by the component's service().
 */
public abstract class OpenAppService {
    /**
     * Field injection: both fields stay null until the component injects this object. They are
     * package-private so the injector in this package can set them.
     */
    @Inject
    OpenAppViewModel mViewModel;
    @Inject
    AccessLogFactory logFactory;

    /**
     * Saves the credentials and starts fetching the company's locks.
     */
    public abstract void fetchOALocks(String companyId, String accessToken);

    /**
     * The fetched locks with their status and message.
     */
    public abstract LiveData<Resource<LockList>> loadOALocks();
}
