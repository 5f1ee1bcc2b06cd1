/*
 * Loads one brand's BrandInfo from the brand API on the io scheduler and hands it to the host
 * view. A failure sends null to the view and sets needsRetry, and a success clears it, so
 * retryIfNecessary refetches only after a failed load. The successful result is stamped with the
 * requested brand id before it is shown.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.carport.brand.BrandApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;

public class BrandDetailHostPresenterImpl extends BasePresenter<Contract.HostView>
        implements Contract.BrandDetailHostPresenter {
    @ParamEnergyType
    public String energyType;

    /**
     * Set by each failure and cleared by each success; it is updated even when the view is already
     * gone.
     */
    public boolean needsRetry = false;

    public BrandDetailHostPresenterImpl(@NonNull Contract.HostView view, String energyType) {
        super(view);
        this.energyType = energyType;
    }

    @Override
    public void fetchBrandInfo(int brandId, String energyType) {
        // The subscription is tracked through addDisposable.
        addDisposable(BrandApi.Factory.getApi().getBrandInfo(brandId, energyType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<BrandInfo>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        needsRetry = true;
                        if(null != view){
                            view.displayBrandInfo(null);
                        }
                    }

                    @Override
                    public void onSuccess(BrandInfo brandInfo) {
                        super.onSuccess(brandInfo);
                        needsRetry = false;
                        if(null != view){
                            // The requested id, turned into a string, overwrites whatever brandId
                            // the response carried.
                            brandInfo.brandId = String.valueOf(brandId);
                            view.displayBrandInfo(brandInfo);
                        }
                    }
                }));
    }

    @Override
    public void retryIfNecessary(int brandId) {
        if(needsRetry){
            // Uses the energy type given to the constructor, not one passed by the caller.
            fetchBrandInfo(brandId, energyType);
        }
    }
}
