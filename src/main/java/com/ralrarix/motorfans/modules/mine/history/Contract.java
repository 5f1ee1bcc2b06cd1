/*
 * Declares the contract between the history screens' presenters, views and their hosting parent,
 * plus the category codes and the per-page description those screens use. A Presenter fetches
 * history pages for a uid and manages selection and deletion of items of type T, while a View
 * receives the full or appended lists, select-all and delete-button state, and load-more results.
 * HostParent exposes the shared selection-mode state and data set to the page hosts. ItemInfo ties
 * one category code to a page title and uid.
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

public interface Contract {

    interface Presenter<T> extends IBasePresenter<View> {

        /**
         * 获取历史
         */
        void fetchHistory(int uid, int manualSetType, OnRetryClickListener listener);

        void addSelected(T t);

        void removeSelected(T t);

        void deleteCurrentSelected();

        void clearTmpSelected();

        void selectAll(boolean selectAll);

        @Deprecated
        void deleteAll();
    }

    interface View<T> extends ICommonView {

        void updateHistory(List<T> t);

        void notifySelectedAll(boolean selectAll);

        void notifyDataSetChanged();

        AbsHistoryDataSet obtainDataSet();

        void setDeleteActive(boolean active);

        void appendHistory(int position, List<T> added, List<T> t);

        void onLoadMoreError(OnRetryClickListener listener);

        void onLoadMoreEnd(boolean isEnd);
    }

    /**
     * 数据适配器的承接者
     */
    interface HostParent {
        void attachDataSet(AbsHistoryDataSet dataSet);

        @NonNull
        BooleanProvider onSelectModeBooleanProvider();

        @NonNull
        MutableLiveData obtainSelectedStatusLiveData();

        void setManagerEnable(boolean enable);

        void notifySelectedAll(boolean isSelectAll);

        void setDeleteActive(boolean deleteActive);

        void attachPresenter(Presenter presenter);

        void back2NormalState();
    }

    /**
     * Adds load-more handling and selection calls keyed by a historyId on top of Presenter; the
     * check call returns a boolean for a single id.
     */
    interface UsedMotorHistoryPresenter<T> extends Presenter<T> {
        void processLoadMoreAction();

        void processSelectedStatusChangedAction(Integer historyId, UsedMotorDetailEntity entity, boolean isSelect);

        boolean processCheckSelectedStatusAction(Integer historyId);
    }

    /**
     * Category codes are distinct but do not follow declaration order, so view is 3 and mall is 5;
     * ItemInfo.type holds one of them.
     */
    @interface Type{
        /**评论*/
        int comment=1;
        /**赞*/
        int praise=2;
        /**商城*/
        int mall=5;
        /**浏览*/
        int view=3;
        /**车型*/
        int model=4;
        /**二手车*/
        int UsedMoto=6;
        /**改装车*/
        int refit=7;
        /**装备*/
        int parts=8;
    }

    /**
     * Describes one history page: HistoryFragmentAdapter passes type, uid and title to
     * HistoryListFragment.newInstance and shows title as the page label. Only type is mutable;
     * title and uid are fixed at construction.
     */
    final class ItemInfo {

        /**
         * @see Type
         */
        @Type
        public int type;
        public final int uid;
        public final String title;

        public ItemInfo(@Type int type, String title, int uid) {
            this.type = type;
            this.title = title;
            this.uid = uid;
        }
    }
}
