/*
 * Fetches a compare recommendation list based on the cars already selected for comparison and the
 * user's default business city. firstSet and selectedChanged turn the selection into two
 * comma-separated id strings, and selectedChanged refetches only when the cardId string differs.
 * resetData asks BusinessLocationManager for the default location, and its callback calls
 * loadRecommendList with that city's name. The response becomes row objects cached in
 * recommendList, which are sent to the view as a new list, with paging always marked finished.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import androidx.annotation.Nullable;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.api.MotorCompareApiManager;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.RecommendMotorInfoVoImpl;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public class CSRecommendPresenter extends BaseCompareSelectSubPresenter {
    /**
     * Comma-joined cardIds of the selection in list order, or empty when nothing is selected. It
     * is also the value selectedChanged compares to decide whether to refetch.
     */
    public String cardIds = "";
    /**
     * Comma-joined distinct goodIds, in HashSet iteration order rather than selection order.
     */
    public String goodIds = "";
    public List<RecommendMotorInfoVoImpl> recommendList = new ArrayList<>();

    public CSRecommendPresenter(CompareSelectSubContract.View view) {
        super(view);
    }

    @Override
    public void resetData() {
        requestData();
    }

    /**
     * Only defaultData's name is used, as the city for the request.
     */
    private Unit onBusinessLocationSelected(ChooseAddressVO2Impl alldata, ChooseAddressVO2Impl defaultData){
        loadRecommendList(defaultData.name);
        return null;
    }

    public final void requestData(){
        BusinessLocationManager.SingleHolder.INSTANCE.getInstance()
                .getCarportBusinessDefault(this::onBusinessLocationSelected);
    }

    @Override
    public void firstSet(@Nullable ArrayList<CompareCandidateVo> selectedList) {
        super.firstSet(selectedList);
        cardIds = buildCardIds(selectedList);
        goodIds = buildGoodIds(selectedList);
    }

    public final void loadRecommendList(String currentCityName){
        // Both callbacks below dismiss this loading view before they show data or the error state.
        view.showLoadingView();

        Disposable disposable = MotorCompareApiManager.getApi()
                .getCompareRecommendList(cardIds, goodIds, currentCityName)
                .compose(RxSchedulers.<List<MotorModelEntity>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MotorModelEntity>>() {
                    @Override
                    public void onFailure(RetrofitException ex) {
                        view.dismissStateView();
                        view.onDataError();
                        view.getLoadMore().setNoMore();
                    }

                    @Override
                    public void onSuccess(List<MotorModelEntity> data) {
                        updateRecommendList(data);
                        view.dismissStateView();
                        // Sends a new list, so the view's list stays separate from recommendList,
                        // which updateRecommendList clears on the next successful load.
                        view.onDataChanged(new ArrayList<>(recommendList));
                        view.getLoadMore().setNoMore();

                    }
                });

        disposableHelper.addDisposable(disposable);

    }

    public final void updateRecommendList(List<MotorModelEntity> originData){
        // A null or empty response keeps the previous recommendList, so onSuccess shows the
        // earlier rows again instead of clearing them.
        if (Check.isListNullOrEmpty(originData)) {
            return;
        }
        recommendList.clear();

        for (MotorModelEntity po : originData) {
            recommendList.add(new RecommendMotorInfoVoImpl(po));
        }
    }

    @Override
    public String getTabName() {
        return "推荐";
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void selectedChanged(ArrayList<CompareCandidateVo> selectedList) {
        String newIds = buildCardIds(selectedList);
        // The check compares ordered strings, so reordering [1,2] to [2,1] triggers a refetch,
        // while an identical selection does not.
        if (!cardIds.equals(newIds)) {
            cardIds = newIds;
            goodIds = buildGoodIds(selectedList);
            resetData();
        }
    }

    public final String buildGoodIds(@Nullable ArrayList<CompareCandidateVo> selectedList) {
        if (null == selectedList || selectedList.isEmpty()) {
            return "";
        }
        Set<String> ids = new HashSet<>();
        for (CompareCandidateVo vo : selectedList) {
            // The set drops duplicates, so goodIds 5, 5, 8 yield two entries.
            ids.add(String.valueOf(vo.goodId));
        }
        return String.join(",", ids);
    }

    /**
     * Keeps both order and duplicates: cardIds 3, 7, 3 give "3,7,3".
     */
    public final String buildCardIds(@Nullable ArrayList<CompareCandidateVo> selectedList) {
        String cardIds = "";
        if (null == selectedList || selectedList.isEmpty()) {
            return cardIds;
        }

        StringBuilder sb = new StringBuilder();

        sb.append(selectedList.get(0).cardId);

        if (selectedList.size() > 1) {
            for (int i = 1; i < selectedList.size(); i++) {
                sb.append(",").append(selectedList.get(i).cardId);
            }
        }

        return sb.toString();
    }

    @Override
    public void registerDataSet() {
        view.getDataSet().registerDVRelation(RecommendMotorInfoVoImpl.class, new MotorInfoBarVH.Creator3(this::onItemClick));
    }
}
