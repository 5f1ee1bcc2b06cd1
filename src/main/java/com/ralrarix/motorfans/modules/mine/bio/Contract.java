/*
 * MVP contract for the user profile page. The presenter loads a profile by user id with an
 * optional tab id, posts a visit record, changes a user's black state and syncs recommended users
 * after a follow event. The view receives the results as callbacks: tab setup, tab location, bar
 * refresh, recommended users, navigation to a hoop, and black or unblack success.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;

import java.util.List;

public interface Contract {
    interface Presenter extends IBasePresenter<Contract.View> {
        void fetchUserBio(int userId,
                          Integer tabId);

        void postVisitRecord(String referId,String referType);

        void updateBlackAction(String referId, @UserBriefEntity.STATUE_BLACK int currentState);

        void updateBlackUser(String referId);

        void updateUnBlackUser(String referId);

        void syncRecommendUser(FollowPeopleEvent event);
    }

    interface View extends ICommonView {

        void onBlackSuccess();

        void onUnBlackSuccess();

        void initTab(UserBioEntity data);

        void initRecommendUser(List<AuthorEntity> data);

        void locateTabByData(UserBioEntity data);

        void refreshBarWithBio(UserBioEntity data);

        void navigate2Hoop(HoopInfoEntity data);
    }
}
