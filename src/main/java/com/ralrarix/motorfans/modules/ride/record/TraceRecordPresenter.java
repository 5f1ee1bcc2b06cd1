/*
 * Connects the trace-record view to two stores of ride traces: a local DAO for traces on the
 * device and a remote API for traces on the server. Local fetches and deletes run in place and
 * pass their results straight to the view. Network calls go through RxSchedulers.applyFlowableIo
 * and are registered with addDisposable, so the base presenter holds their subscriptions. A batch
 * delete removes the local traces first through TracesUtils, then sends the selected net trace ids
 * as one comma-joined deleteNetTrace request. User trace info goes from fetchUserTraceInfo into
 * applyTraceInfo, which keeps it in ridingDetail and later fills in localErrorSum from a debug
 * query.
 */
package com.ralrarix.motorfans.modules.ride.record;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.base.SkipFinishToast;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.debug.RideDebugUtils;
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVO;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TraceRecordPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {
    /**
     * Created once in the constructor and shared by the local fetch and delete calls and by the
     * batch delete handed to TracesUtils.
     */
    public final Contact.LocalTraceRecordDao localTraceDao;
    /**
     * Set to true only on a successful fetchUserTraceInfo; nothing in this class resets it.
     */
    public boolean userInfoLoaded = false;
    /**
     * After applyTraceInfo this is never null, because a null entity is replaced by the
     * placeholder from getNullRidingDetail; its localErrorSum is overwritten when the debug query
     * returns.
     */
    public RidingDetailEntity ridingDetail;
    /**
     * Created on the first applyTraceInfo call with the view's lifecycle owner, then reused.
     */
    public RideDebugUtils debugUtils;

    public TraceRecordPresenter(Contact.View view) {
        super(view);

        localTraceDao = new LocalTraceRecordDaoImpl();
    }

    @Override
    public void deleteLocalTrace(RideData rideData, int target) {
        // The DAO reports the outcome as a boolean; on false the list stays as it is and only a
        // failure toast is shown.
        boolean result = localTraceDao.deleteLocalTrace(rideData, target);
        if (result) {
            viewInterface().removeLocalTrace(rideData);
        } else {
            viewInterface().showToastMessage("删除失败");
        }
    }

    @Override
    public void deleteNetTrace(String traceId, int target) {
        // traceId may hold several ids joined by commas (see handleDeleteResult); the subscriber
        // keeps that same string so removeNetTrace gets exactly the ids sent to the server.
        addDisposable(Api.ApiManager.getApi().deleteTraceList(traceId, target)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new DeleteNetTraceSubscriber(traceId)));
    }

    @Override
    public void fetchAllLocalTrace(int target) {
        List<RideData> data = localTraceDao.fetchAllLocalTrace(target);
        viewInterface().setLocalTraces(data);
    }

    @Override
    public void fetchNetTrace(int userId, final int page, final OnRetryClickListener listener) {
        // Page size is fixed at 20; the page number goes to the subscriber so it can replace the
        // list on the first page and append on later ones.
        addDisposable(Api.ApiManager.getApi().fetchTraceRecord(userId, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new NetTraceSubscriber(page,listener,viewInterface())));
    }

    @Override
    public void fetchUserTraceInfo(final int targetUserId, final OnRetryClickListener listener) {
        addDisposable(Api.ApiManager.getApi().fetchUserTraceInfo(targetUserId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<RidingDetailEntity>() {
                    @Override
                    public void onSuccess(@Nullable RidingDetailEntity ridingDetailEntity) {
                        super.onSuccess(ridingDetailEntity);
                        userInfoLoaded = true;

                        // Runs even when the body is null, since applyTraceInfo substitutes a
                        // placeholder entity.
                        applyTraceInfo(ridingDetailEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != view) {
                            view.showErrorView(listener);
                        }
                    }
                }));
    }

    @Override
    public void handleDeleteTraceEvent(Pair<List<LocalTraceRecordVO>, List<NetTraceRecord>> pair) {
        // Dismissed in handleDeleteResult once the local deletion callback fires.
        view.showLoadingDialog();

        TracesUtils.INSTANCE.deleteLocalTraces(
                view.obtainLifecycleOwner(),
                localTraceDao,
                pair.first,
                success -> handleDeleteResult(pair, success)
        );
    }

    /**
     * Returns Unit (as null) because it serves as a Kotlin Function1 callback for TracesUtils.
     */
    private Unit handleDeleteResult(Pair<List<LocalTraceRecordVO>, List<NetTraceRecord>> pair, Boolean success) {
        view.dismissLoadingDialog();

        // With net records selected, their ids are joined and deleted on the server, e.g. ids 12
        // and 34 become "12,34", and DeleteNetTraceSubscriber shows the result; with only local
        // records, success is shown and the list refreshed at once.
        if (pair.second != null && !pair.second.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (NetTraceRecord netItem : pair.second) {
                // The comma goes only between ids, so a single record yields just its id.
                if (sb.length() > 0) sb.append(",");
                sb.append(netItem.getTraceId());
            }
            deleteNetTrace(sb.toString(), view.getTargetUser());

        } else {
            SkipFinishToast.toast("删除成功");
            view.refreshData();
        }
        return null;
    }

    /**
     * For a null entity the placeholder reaches the view at once; for a non-null one the view is
     * updated only after the error-count query returns.
     */
    public final void applyTraceInfo(@Nullable RidingDetailEntity ridingDetailEntity){
        this.ridingDetail = ridingDetailEntity;
        if(null == ridingDetailEntity){
            ridingDetailEntity = RidingDetailEntity.getNullRidingDetail();
            this.ridingDetail = ridingDetailEntity;
            view.setUserTraceInfo(ridingDetailEntity);
        }

        view.showLoadingDialog();

        if (debugUtils == null) {
            debugUtils = new RideDebugUtils(view.obtainLifecycleOwner());
        }

        // Captured so the callback can log how long the query took.
        final long startTime = System.currentTimeMillis();
        debugUtils.queryLocalErrorSum(new Function1<List<? extends RideData>, Unit>() {
            @Override public Unit invoke(List<? extends RideData> rideData) {
                L.d("xjw", "耗时 >> " + (System.currentTimeMillis() - startTime));

                TraceRecordPresenter.this.view.dismissLoadingDialog();

                // A null or empty result counts as 0; otherwise the size is used, e.g. 3 records
                // give localErrorSum 3.
                int localErrorSum = null != rideData && !rideData.isEmpty() ? rideData.size() : 0;
                // Reads the field when the callback runs, so the count lands on whichever entity
                // was applied last.
                ridingDetail.localErrorSum = localErrorSum;
                TraceRecordPresenter.this.view.setUserTraceInfo(ridingDetail);

                return null;
            }
        });
    }

    /**
     * Static, so it reaches the view only through viewRef and not through the presenter; the page
     * number is kept by the base subscriber.
     */
    public static final class NetTraceSubscriber extends PaginationRetrofitSubscriber3<List<NetTraceRecord>> {
        public Contact.View viewRef;

        public NetTraceSubscriber(int clickedPage, OnRetryClickListener listener, Contact.View viewRef) {
            super(clickedPage, listener);
            this.viewRef = viewRef;
        }

        /**
         * A failed first page swaps in the full error view, and a failed later page shows a
         * load-more error, each wired to the same retry listener.
         */
        @Override
        public void dispatchRetryListener(OnRetryClickListener listener) {
            if (this.viewRef == null) return;

            if (this.isFirstPage()) {
                this.viewRef.showErrorView(listener);
            } else {
                this.viewRef.onLoadMoreError(listener);
            }
        }

        @Override
        public void onAlwaysEmpty() {
        }

        @Override
        public void onFailure(RetrofitException exception) {
            if (null != this.viewRef) {
                // Stops the refresh indicator before the base class runs its failure handling.
                this.viewRef.refreshVieScrolled(false);
            }

            super.onFailure(exception);
        }

        @Override
        public void onSuccess(@Nullable List<NetTraceRecord> netTraces) {
            super.onSuccess(netTraces);

            if (null != this.viewRef) {
                this.viewRef.refreshVieScrolled(false);
                this.viewRef.dismissStateView();

                // The first page replaces the whole list; later pages are appended with their page
                // number.
                if (this.isFirstPage()) {
                    this.viewRef.setNetTraces(netTraces);
                } else {
                    this.viewRef.appendNetTraces(this.page, netTraces);
                }
            }
        }

    }

    /**
     * An inner class, so it can reach the presenter's view to update it.
     */
    public final class DeleteNetTraceSubscriber extends CommonRetrofitSubscriber<String> {
        /**
         * A server reply of CODE_NOT_FOUND is handled as if the delete succeeded: the ids are
         * removed from the list. CODE_BUSY and every other code show a retry-later toast.
         */
        public static final int CODE_NOT_FOUND = 2005;
        public static final int CODE_BUSY = 1013;
        public final String traceIds;

        public DeleteNetTraceSubscriber(String traceIds) {
            this.traceIds = traceIds;
        }

        @Override
        public void onStart() {
            super.onStart();
            // This loading dialog is closed again in onComplete, onError and onFailureCode.
            TraceRecordPresenter.this.viewInterface().showLoadingDialog("删除中...");
        }

        @Override
        public void onSuccess(String s) {
            super.onSuccess(s);
            if (null != TraceRecordPresenter.this.view) {
                SkipFinishToast.toast("删除成功");
                TraceRecordPresenter.this.view.removeNetTrace(this.traceIds);
            }
        }

        @Override
        public void onFailureCode(int code, Result response) {
            super.onFailureCode(code, response);
            if (null == TraceRecordPresenter.this.view) return;

            TraceRecordPresenter.this.view.dismissLoadingDialog();

            if (code == CODE_NOT_FOUND) {
                TraceRecordPresenter.this.viewInterface().removeNetTrace(this.traceIds);
            } else if (code == CODE_BUSY) {
                TraceRecordPresenter.this.viewInterface().showToastMessage("删除失败，请稍后再试");
            } else {
                TraceRecordPresenter.this.viewInterface().showToastMessage("删除失败，请稍后再试");
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            if (null != TraceRecordPresenter.this.view) {
                TraceRecordPresenter.this.view.dismissLoadingDialog();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            TraceRecordPresenter.this.viewInterface().dismissLoadingDialog();
        }
    }

}
