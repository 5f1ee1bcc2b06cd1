/*
 * Loads a dealer shop's on-sale motor list through the agency API and passes it to the list view.
 * Both fetch methods build a string parameter map, run the request on the IO scheduler, and
 * register the subscription with addDisposable from the base presenter. On success the list goes
 * to onGetMotorListInBrand, and on failure the base subscriber's failure handling runs first and
 * then onGetListFailure. Each callback checks for a null view, because a response can arrive after
 * the view has been detached. fetchOnSalCarList always caps the list at five items, while
 * getMotorListByBrandId also filters by brand and caps the list only in simple mode.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.agency.AgencyApi;
import com.ralrarix.motorfans.modules.agency.bean.AgencyOnSaleMotorEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi;

import java.util.List;
import java.util.Map;

public class MotorListInBrandPresenter extends BasePresenter<MotorListInBrandContract.View>
        implements MotorListInBrandContract.Presenter {

    public MotorListInBrandPresenter(@NonNull MotorListInBrandContract.View view) {
        super(view);
    }

    @Override
    public void fetchOnSalCarList(String shopId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("shopId", shopId);
        // The count is sent as a string because the map holds only string values.
        params.put("limit", "5");

        addDisposable(AgencyApi.Factory.getApi().getAgencyOnSaleMotorList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AgencyOnSaleMotorEntity>>() {
                    @Override
                    public void onSuccess(List<AgencyOnSaleMotorEntity> entity) {
                        if (view != null) {
                            view.onGetMotorListInBrand(entity);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException error) {
                        // The inherited failure handling runs before the view is told, so both
                        // take effect.
                        super.onFailure(error);
                        if (view != null) {
                            view.onGetListFailure();
                        }
                    }
                }));
    }

    @Override
    public void getMotorListByBrandId(String shopId, int brandId, int page, boolean isSimple) {
        // Pages below 1 are raised to 1, so 0 or -3 acts as the first page. The page is used only
        // to decide whether to show the loading view; it is not added to the request parameters.
        page = page < 1 ? 1 : page;
        if (page == 1) {
            // The full-screen loading view appears only for the first page, so later pages keep
            // the list on screen while they load.
            view.showLoadingView();
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("shopId", shopId);
        params.put("brandId", String.valueOf(brandId));
        // In simple mode the list is cut to five items. Otherwise no limit key is sent, so the
        // server's default applies.
        if (isSimple) params.put("limit", "5");

        addDisposable(AgencyApi.Factory.getApi().getAgencyOnSaleMotorList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AgencyOnSaleMotorEntity>>() {
                    @Override
                    public void onSuccess(List<AgencyOnSaleMotorEntity> entity) {
                        if (view != null) {
                            view.onGetMotorListInBrand(entity);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException error) {
                        super.onFailure(error);
                        if (view != null) {
                            view.onGetListFailure();
                        }
                    }
                }));
    }
}
