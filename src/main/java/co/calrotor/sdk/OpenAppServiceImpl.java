/*
 * Sends lock fetch requests to the view model using the company id and access token, and returns
 * the view model's fetchLock LiveData so callers can watch the results.
 */
package co.calrotor.sdk;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.model.LockList;
import co.calrotor.sdk.utils.AppUtils;

import javax.inject.Inject;

public class OpenAppServiceImpl extends OpenAppService {
    private OpenAppViewModel mViewModel;
    private AppUtils mUtils;

    @Inject
    public OpenAppServiceImpl(OpenAppViewModel viewModel, AppUtils utils) {
        mViewModel = viewModel;
        mUtils = utils;
    }

    @Override
    public void fetchOALocks(String companyId,String accessToken) {
        // This returns nothing itself; the fetched locks only show up through loadOALocks.
        mViewModel.refreshFetchLock(companyId,accessToken);
    }

    @Override
    public LiveData<Resource<LockList>> loadOALocks() {
        return mViewModel.fetchLock;
    }
}
