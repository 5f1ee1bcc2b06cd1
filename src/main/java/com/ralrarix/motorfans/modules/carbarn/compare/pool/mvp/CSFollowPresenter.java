/*
 * Loads the user's followed cars page by page from the collections API and shows them as
 * recommendation rows. resetData sets page to 1 and requests data, and each successful response
 * increments page, so the next loadMore asks for the following page. From page 2 on, the request
 * also carries the goodId of the last row shown, read back from the view's data set. Page 1
 * results replace the list and show the empty or error states, while later pages append or show a
 * retry footer.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.RecommendMotorInfoVoImpl;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.modules.mine.collect.CollectionsWebApi;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

public class CSFollowPresenter extends BaseCompareSelectSubPresenter {
    /**
     * Starts at 0 until resetData sets it to 1; only a successful response advances it.
     */
    public int page;
    public final int pageSize = 20;

    public CSFollowPresenter(CompareSelectSubContract.View view) {
        super(view);
    }

    @NonNull
    public List<DataSet.Data> convertTo(@NonNull List<MotorModelEntity> entities) {
        List<DataSet.Data> result = new ArrayList<>();
        for (MotorModelEntity entity : entities) {
            result.add(new RecommendMotorInfoVoImpl(entity));
        }
        return result;
    }

    /**
     * Returns an empty cursor on page 1 or when no rows are shown. Otherwise it returns the last
     * row's goodId: on page 2 with 20 rows shown, that is the row at index 19. A last row of
     * another type also gives an empty string.
     */
    public final String getLastId() {
        if (page < 2 || view.getDataSet().getCount() < 1) {
            return "";
        }

        DataSet.Data vo = view.getDataSet().getDataByIndex(view.getDataSet().getCount() - 1);
        if (vo instanceof RecommendMotorInfoVoImpl) {
            return String.valueOf(((RecommendMotorInfoVoImpl) vo).getGoodId());
        }
        return "";
    }

    @Override
    public void loadMore() {
        addDisposable(CollectionsWebApi.Factory.getInstance().fetchCollectedCars(
                IUserInfoHolder.userInfo.getUid(), page, pageSize, getLastId()
        ).compose(RxSchedulers.<List<MotorModelEntity>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MotorModelEntity>>() {
                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        if (page == 1) {
                            view.onDataError();
                        } else {
                            // Retry calls loadMore with page unchanged, because page only advances
                            // on success.
                            view.getLoadMore().showError(new LoadMoreLayout.OnRetryClickListener() {
                                @Override
                                public void onRetryClick() {
                                    loadMore();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(List<MotorModelEntity> motorInfoVos) {
                        super.onSuccess(motorInfoVos);
                        if (null != view) {
                            // A null or empty page ends paging; on page 1 it also shows the empty
                            // state.
                            if (Check.isListNullOrEmpty(motorInfoVos)) {
                                view.getLoadMore().setNoMore();
                                if (page == 1) {
                                    view.onDataEmpty();
                                }
                            } else {
                                List<DataSet.Data> convertedData = convertTo(motorInfoVos);
                                if (page == 1) {
                                    view.onDataChanged(convertedData);
                                } else {
                                    view.onDataAppend(convertedData);
                                }
                                // A short page means no more data: 13 items with pageSize 20 marks
                                // the end, while exactly 20 keeps loading on. A total of 40
                                // therefore needs a third, empty response to stop.
                                if (motorInfoVos.size() < pageSize) {
                                    view.getLoadMore().setNoMore();
                                } else {
                                    view.getLoadMore().endLoadMore();
                                }
                            }
                        }

                        // This runs even when view is null, so the page cursor still moves
                        // forward.
                        page = page + 1;
                    }

                })
        );
    }

    @Override
    public void resetData() {
        page = 1;
        loadMore();
    }

    @Override
    public String getTabName() {
        return "我的关注";
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void registerDataSet() {
        view.getDataSet().registerDVRelation(RecommendMotorInfoVoImpl.class, new MotorInfoBarVH.Creator3(this::onItemClick));
    }
}
