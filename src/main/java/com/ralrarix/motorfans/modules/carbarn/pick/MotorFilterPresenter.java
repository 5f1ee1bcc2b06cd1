/*
 * Loads pages of filtered motors for the Contract view and, alongside them, the number of matches,
 * plus a separate list of recommended brands. fetchMotorList disposes earlier work, then sends a
 * list request and, when needed, a count request with the same query copy. needCount carries
 * across calls, so a failed count is retried on the next page load. MotorListSubscriber turns each
 * page's result into the view's loading, error, empty or content states, with different handling
 * for the first page and later pages.
 */
package com.ralrarix.motorfans.modules.carbarn.pick;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto;
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotorFilterPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {

    public MotorFilterPresenter(Contract.View view) {
        super(view);
    }

    /**
     * 是否需要查询数量
     */
    public boolean needCount = true;

    /**
     * needCount stays true until a count succeeds, or until the dto has no conditions2.
     */
    @Override
    public void fetchMotorList(MotorFilterDto dto,OnRetryClickListener retryListener) {
        // Disposes what the presenter currently holds before adding new requests, so an older list
        // or count request does not keep running beside this one.
        if(disposableHelper!=null){
            disposableHelper.dispose();
        }

        // Works on a copy of the dto's parameters, so the adjustment made by handleAPP_8317 does
        // not change the map the dto keeps.
        Map<String,ApiParam.MultiValue> params = new HashMap<>(dto.getParams());
        MotorFilterDto.handleAPP_8317(params);

        // The subscriber receives the page number so it can tell a first load from a later page.
        addDisposable(
                MotorFilterApi.Factory.getInstance()
                        .filterMotorByConditions(params)
                        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(new MotorListSubscriber(dto.getPage(),retryListener)));

        // A count is requested on page 1, or on a later page when the last count never succeeded.
        // Example: the page 1 count fails, needCount stays true, and fetching page 2 requests the
        // count again.
        if(dto.getPage()==1 || needCount){
            needCount = true;
            // With no conditions2 there is nothing to count. The view gets null, not an empty
            // string, and later pages skip the count.
            if(dto.getConditions2().isEmpty()){
                if(view!=null){
                    view.showCount(null);
                }
                needCount = false;
            }else{

                addDisposable(
                        MotorFilterApi.Factory.getInstance()
                                .countMotorByConditions(params)
                                .compose(RxSchedulers.applyFlowableIo())
                                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        showCountResult(null);
                                    }

                                    @Override
                                    public void onFailure(RetrofitException e) {
                                        super.onFailure(e);
                                        showCountResult(null);
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        super.onSuccess(s);
                                        showCountResult(s);
                                        needCount = false;
                                    }

                                    // Turns a null or empty result into "". The view can then tell
                                    // a failed or empty count ("") apart from the no-conditions
                                    // case (null).
                                    public final void showCountResult(String result){
                                        if(TextUtils.isEmpty(result)){
                                            result = "";
                                        }
                                        if(view!=null){
                                            view.showCount(result);
                                        }
                                    }
                                })
                );
            }
        }
    }

    @Override
    public void getRecommendBrandList() {
        // Requests the top brands once. Failures are swallowed by the empty onFailure, so the view
        // keeps its previous list.
        CarportHomeApiManager.getApi()
                .queryUVTop8()
                .compose(RxSchedulers.<List<BrandEntity>>applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<List<BrandEntity>>() {
                    @Override
                    public void onSuccess(List<BrandEntity> brandEntities) {
                        // Only a non-empty list reaches the view. The cast expects the runtime
                        // list to be an ArrayList.
                        if (view != null && brandEntities != null && !brandEntities.isEmpty()) {
                            view.setRecommendBrandList((ArrayList<BrandEntity>) brandEntities);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                    }
                });
    }

    /**
     * Each lifecycle hook only forwards to BasePresenter.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps pagination results to view states, using isFirstPage from the base class.
     */
    public class MotorListSubscriber extends PaginationRetrofitSubscriber3<List<MotorCandidateVOImpl>>{

        public MotorListSubscriber(int page, @Nullable OnRetryClickListener listener) {
            super(page,listener);
        }

        @Override
        public void dispatchRetryListener(@Nullable OnRetryClickListener listener) {
            // A failure on the first page replaces the content with the error view. A failure on a
            // later page keeps the loaded rows and reports a load-more error instead.
            if(isFirstPage()){
                if(view!=null){ view.showErrorView(listener);}
            }else{
                if(view!=null){ view.onLoadMoreError(listener);}
            }
        }

        @Override
        public void onAlwaysEmpty() {
            if(view!=null){view.showEmptyView();}
        }

        @Override
        public void onStart() {
            super.onStart();
            // The full loading view appears only for the first page, so loading more pages does
            // not hide rows already shown.
            if(isFirstPage() && view!=null){
                view.showLoadingView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<MotorCandidateVOImpl> vos) {
            // The view gets the rows, which may be null, and its state view is dismissed before
            // the base class's onSuccess runs.
            if(view!=null){
                view.displayMotors(page,vos);
                view.dismissStateView();
            }
            super.onSuccess(vos);
        }
    }
}
