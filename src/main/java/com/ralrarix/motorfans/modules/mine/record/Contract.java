package com.ralrarix.motorfans.modules.mine.record;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Contract of the "my publish" pages: the host screen (Parent) with its manage bar, the list tabs
 * it holds (Son), and the records list with its presenter.
 */
public interface Contract {

    interface View extends ICommonView {
        void displayRecords(int page, List<DataSet.Data> dataList);

        void onLoadMoreError(OnRetryClickListener retryListener);

        void onDeleteSuccess();

        /** Whether the list holds any records. */
        default boolean hasHoldData() {
            return false;
        }
    }

    /** The host of the list tabs, with the manage (delete) bar. */
    interface Parent {
        /** The tab now shown; it receives the manage bar's actions. */
        void attachSon(@Nullable Son son);

        void notifySelectedAll(boolean selectedAll);

        void setDeleteActive(boolean active);

        void setManagerEnable(boolean enable);

        void back2NormalState();

        void setPublishIconDisplay(boolean visibility, @DrawableRes int res);
    }

    /** A list tab of the host that can be managed (selected and deleted). */
    interface Son {
        boolean isManageMode();

        void onManageMode();

        void onLeaveManageMode();

        void selectAll(boolean selectAll);

        void deleteSelected();

        int getCount();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchRecords(int lastId, int page, String type, OnRetryClickListener listener);

        void deletePost(ApiParam.MultiValue ids);
    }
}
