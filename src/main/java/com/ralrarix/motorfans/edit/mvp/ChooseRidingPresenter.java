/*
 * Loads the current user's riding trace records one page at a time and turns the records the user
 * has selected into link items. The constructor calls initData, which resets the page counter and
 * creates a data set that maps each row type to its view-holder creator. fetchNetTrace asks for
 * the current page, passes a non-empty result to the data set and moves to the next page only when
 * a full page came back. Failures go to handleLoadError. The shared page field decides whether the
 * view shows a whole-screen empty or error state, or only a load-more state.
 */
package com.ralrarix.motorfans.edit.mvp;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.edit.api.PublishApiManager;
import com.ralrarix.motorfans.edit.po.ChooseRidingDataSet;
import com.ralrarix.motorfans.edit.view.ChooseRidingTimeVH;
import com.ralrarix.motorfans.edit.view.ChooseRidingVH;
import com.ralrarix.motorfans.edit.vo.ChooseRidingTimeVO;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

public class ChooseRidingPresenter extends BasePresenter<ChooseRidingContract.View>
            implements ChooseRidingContract.Presenter{

    public ChooseRidingDataSet dataSet;

    /**
     * Page number of the next request, starting at 1; it only goes up after a full page arrives.
     */
    public int page;
    /**
     * A response with fewer than this many records is treated as the last page.
     */
    public final int pageSize = 20;

    public ChooseRidingPresenter(ChooseRidingContract.View view) {
        super(view);
        this.initData();
    }

    /**
     * Calling this again resets paging and replaces the data set, which drops any records already
     * loaded.
     */
    public final void initData() {
        this.page = 1;
        this.dataSet = new ChooseRidingDataSet();
        // Each registration pairs a data class with the creator that builds its row, so both
        // record rows and time rows can sit in one list.
        this.dataSet.registerDVRelation(NetTraceRecord.class,new ChooseRidingVH.Creator());
        this.dataSet.registerDVRelation(ChooseRidingTimeVO.class,new ChooseRidingTimeVH.Creator());
    }

    public void fetchNetTrace() {
        int userId = IUserInfoHolder.userInfo.getUid();
        addDisposable(PublishApiManager.getApi().fetchTraceRecord(userId,page,pageSize)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<NetTraceRecord>>() {

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        handleLoadError(e.msg);
                    }

                    @Override
                    public void onSuccess(List<NetTraceRecord> traceRecords) {
                        super.onSuccess(traceRecords);
                        // An empty first page shows the empty view, and any empty page ends
                        // paging.
                        if(Check.isListNullOrEmpty(traceRecords)){
                            if(page == 1){
                                viewInterface().showEmptyView();
                            }
                            viewInterface().onListNoMore();
                        }else{
                            dataSet.addTraces(traceRecords);
                            L.d("test","data siex = "+traceRecords.size());
                            // With pageSize 20, a 20-record reply moves page from 1 to 2 and tells
                            // the view more may follow. A 7-record reply ends paging and leaves
                            // page unchanged.
                            if(traceRecords.size()<pageSize){
                                viewInterface().onListNoMore();
                            }else{
                                page++;
                                viewInterface().onListEndMore();
                            }
                        }
                    }
                }));
    }

    @NonNull
    public ArrayList<LinkVoImpl> getSelectedList() {
        // Returns a new empty list rather than null when nothing is loaded, to keep the @NonNull
        // contract.
        if(Check.isListNullOrEmpty(dataSet.getRecordList())){
            return new ArrayList<>();
        }
        ArrayList<LinkVoImpl> linkVoList = new ArrayList<>();
        for(NetTraceRecord record:dataSet.getRecordList()){
            if(record.isSelected()){
                linkVoList.add(record.convertToLinkVoImpl());
            }
        }
        return linkVoList;
    }

    public final void handleLoadError(String msg){
        // While page is still 1, no full page has loaded yet, so the error replaces the whole
        // screen. Its retry button calls fetchNetTrace again for the same page.
        if (page == 1){
            viewInterface().showErrorView(msg, new StateView.OnRetryClickListener() {
                @Override
                public void onRetryClick() {
                    fetchNetTrace();
                }
            });
        }else {
            viewInterface().onLoadError(msg);
        }
    }

    public ChooseRidingDataSet getDataSet() {
        return dataSet;
    }
}
