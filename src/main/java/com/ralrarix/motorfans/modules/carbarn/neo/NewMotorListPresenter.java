/*
 * Loads one page of new motorcycle listings for a Contract.View and sends the outcome back to it.
 * getNewMotorList picks the upcoming-list endpoint or the month-range endpoint from the search
 * DTO. ListSubscriber turns the response into view calls, using the page number to tell a first
 * load from a load-more. Each request is registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorInfo;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

public class NewMotorListPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {

    public NewMotorListPresenter(Contract.View view) {
        super(view);
    }

    @Override
    public void getNewMotorList(@NonNull NeoMotorsSearchDto dto, NeoTagBean dto1, @NonNull OnRetryClickListener retryListener) {
        // Both branches read dto1.tagName, so dto1 must not be null. Upcoming searches send no
        // month range; month searches send the DTO's start and end months.
        if (dto.isFuture()) {
            addDisposable(CarportApiManager.getApi().getFutureMotorList(dto.getPage(), dto.getPageSize(), 2, dto1.tagName)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new ListSubscriber(dto.getPage(), retryListener)));
        } else {
            addDisposable(CarportApiManager.getApi().getNeoMotorList(
                    dto.getPage(), dto.getPageSize(),
                    dto.getStartMonth(), dto.getEndMonth(), dto1.tagName
            )
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new ListSubscriber(dto.getPage(), retryListener)));
        }
    }

    /**
     * An inner class, so it can reach the presenter's view; each callback skips its view calls
     * when view is null.
     */
    public class ListSubscriber extends PaginationRetrofitSubscriber3<List<NeoMotorInfo>> {
        public ListSubscriber(int page, OnRetryClickListener listener) {
            super(page, listener);
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener retryListener) {
            if (view == null) return;
            // A failed first page replaces the screen with the error view, while a later page
            // shows only a load-more error; both get the same retry listener.
            if (isFirstPage()) {
                view.showErrorView(retryListener);
            } else {
                view.onLoadMoreError(retryListener);
            }
        }

        @Override
        public void onAlwaysEmpty() {
            if (view != null) view.showEmptyView();
        }

        @Override
        public void onStart() {
            super.onStart();
            if (view == null) return;
            if (isFirstPage()) {
                view.showLoadingView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<NeoMotorInfo> data) {
            // The state view is cleared and the page is handed to appendData before the superclass
            // handles the result; with no view, the superclass step is skipped too.
            if (view == null) return;
            view.dismissStateView();
            view.appendData(page, data);
            super.onSuccess(data);
        }

    }
}
