/*
 * Loads paged motor lists for the motor choose screen and drives the view's loading, error, empty
 * and content states. Each fetch builds a pagination subscriber for its page, runs the request
 * through the IO scheduler transformer and passes the subscription to addDisposable. A failure on
 * the first page shows the full error view, and a failure on a later page goes to onLoadMoreError
 * with the same retry listener. Only fetchMotorList shows a loading view and dismisses the state
 * view before displaying results.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car;

import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.carport.CarportApi;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

public class MotorChoosePresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    public MotorChoosePresenter(Contact.View view) {
        super(view);
    }

    /**
     * Keyword search within a brand; the page comes from queryDTO rather than from a separate
     * argument, so the subscriber and the request use the same page.
     */
    @Override
    public void fetchMotorList(String key, MotorsQueryDTO queryDTO, final OnRetryClickListener listener) {
        PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>> subscriber =
                new PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>>(queryDTO.getPage(), listener) {
            @SuppressWarnings("all")
            @Override
            public void dispatchRetryListener(OnRetryClickListener listener) {
                // Each callback returns early when view is null, so no UI method is called without
                // a view.
                if (view == null) {
                    return;
                }
                // isFirstPage is judged from the page given to the subscriber's constructor, here
                // queryDTO.getPage().
                if (isFirstPage()) {
                    view.showErrorView(listener::onRetryClick);
                } else {
                    view.onLoadMoreError(listener);
                }
            }

            @SuppressWarnings("all")
            @Override
            public void onAlwaysEmpty() {
                if (view == null) {
                    return;
                }
                view.showEmptyView();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (view == null) {
                    return;
                }
                // Only the first page shows the loading view; later pages show nothing here while
                // they load.
                if (isFirstPage()) {
                    view.showLoadingView();
                }
            }

            @SuppressWarnings("all")
            @Override
            public void onSuccess(@Nullable List<MotorInfoVoImpl> list) {
                if (view == null) {
                    return;
                }
                // The state view is cleared before rows are shown; displayMotors gets the
                // subscriber's page along with a list that may be null.
                view.dismissStateView();
                view.displayMotors(page, list);
                super.onSuccess(list);
            }
        };
        // toRetrofitParam turns the query DTO into the request parameters sent with the keyword.
        addDisposable(CarportApi.Factory.getApi()
                .getMotorListByBrandIdWithKey(key, queryDTO.toRetrofitParam())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber));
    }

    /**
     * Lists the motors of one brand; page is given both to the subscriber for its first-page
     * checks and to the request.
     */
    @Override
    public void fetchMotorsByBrandId(String brandId, int page, final OnRetryClickListener listener) {

        // A fixed page size of 20 is sent with every request, whatever the page.
        final int requestPageSize = 20;
        PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>> subscriber = new PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>>(page, listener) {

            @SuppressWarnings("all")
            @Override
            public void dispatchRetryListener(OnRetryClickListener listener) {

                if (view == null) {
                    return;
                }

                if (isFirstPage()) {
                    view.showErrorView(listener::onRetryClick);
                } else {
                    view.onLoadMoreError(listener);
                }
            }

            @SuppressWarnings("all")
            @Override
            public void onAlwaysEmpty() {
                if (view == null) {
                    return;
                }
                view.showEmptyView();
            }

            @SuppressWarnings("all")
            @Override
            public void onSuccess(@Nullable List<MotorInfoVoImpl> motorInfoList) {
                if (view == null) {
                    return;
                }
                // Unlike fetchMotorList, the state view is not dismissed before the rows are
                // shown.
                view.displayMotors(page, motorInfoList);
                super.onSuccess(motorInfoList);
            }
        };

        addDisposable(CarportApi.Factory
                .getApi()
                .getMotorListByBrandId(brandId, page, requestPageSize)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
        );
    }
}
