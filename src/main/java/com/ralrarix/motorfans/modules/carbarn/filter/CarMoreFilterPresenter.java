/*
 * Presenter for the more-filter screen. It requests, as Rx flowables, the number of vehicles
 * matching the selected conditions and a recommended brand list, and passes the results to the
 * Contact.View. Each request is registered with addDisposable so the base presenter can dispose
 * it. Results reach the view only while view is non-null.
 */
package com.ralrarix.motorfans.modules.carbarn.filter;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.pick.MotorFilterApi;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto;
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarMoreFilterPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    public CarMoreFilterPresenter(Contact.View view) {
        super(view);
    }

    /**
     * synchronized covers building the map and starting the request; it does not wait for the
     * reply.
     */
    @Override
    public synchronized void fetchFilterCnt(Map<String, ApiParam.MultiValue> params, String order) {
        // Works on a shallow copy so the caller's map keeps its own orderBy entry; the MultiValue
        // objects themselves are shared with it.
        Map<String, ApiParam.MultiValue> dst = new HashMap<>(params);
        dst.remove("orderBy");
        // Replaces any orderBy from params with a fresh entry joined by ',' that holds only order,
        // so the sort passed in always wins.
        ApiParam.MultiValue orderBy = new ApiParam.MultiValue(",");
        orderBy.addValue(order);
        dst.put("orderBy", orderBy);
        MotorFilterDto.handleAPP_8317(dst);
        addDisposable(MotorFilterApi.Factory.getInstance().countMotorByConditions(dst)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        L.d("fetchFilterCnt", value);
                        // The count arrives as a String and is passed to the view unparsed.
                        if (null != view) view.displayFilterCnt(value);
                    }
                })
        );
    }

    @Override
    public void getRecommendBrandList() {
        addDisposable(CarportHomeApiManager.getApi().queryUVTop8()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<BrandEntity>>() {
                    @Override
                    public void onSuccess(List<BrandEntity> value) {
                        // Null or empty results are dropped, so the view keeps whatever brand list
                        // it already had.
                        if (null != view && null != value && !value.isEmpty()){
                            view.setRecommendBrandList(((ArrayList<BrandEntity>) value));
                        }
                    }

                    // Empty override: failures are ignored, and the base class's failure handling
                    // is not called.
                    @Override
                    public void onFailure(RetrofitException e) {

                    }
                }));
    }
}
