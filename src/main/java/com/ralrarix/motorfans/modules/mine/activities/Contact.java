package com.ralrarix.motorfans.modules.mine.activities;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.activities.bean.JoinedAct;

import java.util.List;

/**
 * Contract of the joined activities list: the presenter loads a page, the view shows the first
 * page or appends later ones, and a row's tap opens the activity.
 */
public interface Contact {

    interface View extends ICommonView {
        void setActData(List<JoinedAct> data);

        void appendActData(List<JoinedAct> data);

        void onLoadMoreError(OnRetryClickListener l);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchJoinedActs(int page, boolean isRefresh, OnRetryClickListener l);
    }

    interface ItemInteract {
        void navigate2ActDetail(JoinedAct act);
    }
}
