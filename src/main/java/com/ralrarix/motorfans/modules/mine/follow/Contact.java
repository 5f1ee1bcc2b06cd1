package com.ralrarix.motorfans.modules.mine.follow;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.view.FollowStatusView;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Contract between the follow lists (users, fans, brands, motors, topics) and their presenters.
 */
public interface Contact {

    interface View extends ICommonView {
        void displayDatas(List<DataSet.Data> datas);

        void displayError();

        /** mutual: 1 now followed, 2 no longer followed. */
        void notifyFollowActionResult(String uid, int mutual);

        void onNotifyDeleteTopicResult(String id, String type);

        /** A followed car was deleted: its row (matched by goodId) goes away. */
        void onNotifyDeleteCarResult(String id);

        /** The picked rows were deleted in manage mode. */
        void onDeleteSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchFolloList(int page, String uid, String lastPartId);

        void follow(String uid, FollowStatusView followStatusView);

        void unFollow(String uid, FollowStatusView followStatusView);

        void deletePost(ApiParam.MultiValue postIds);

        void deleteCarInfobyid(String id);

        void deleteTopicInfobyid(String id, String type);
    }
}
