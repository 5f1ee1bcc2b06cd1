package com.ralrarix.motorfans.modules.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * MVP contract of the home feed (discovery) page. Presenter methods fetch the feed, banner,
 * collections and ads; View methods receive the results.
 */
public interface IndexNewContact {
    interface Presenter extends IBasePresenter<View> {

        void fetchBannerList();

        void fetchCollectionDates(int pageType, List<ModuleRequestEntity> requestEntities);

        void fetchDropDates(int page);

        void fetchMoreDates(String lastScore, String lastPartId);

        void setViewCarIds(List<MotorHistoryPO> motorPOList);

        void updateDislikeAuthor(String autherid);

        void updateUnLikeDate(IndexDTO indexDTO);
    }

    interface View extends ICommonView {

        void displayBannerInfo(List<AdInfoBean> dates);

        void displayCollectionDates(List<ModuleListEntity> dates);

        void displayDropDates(@Nullable List<DataSet.Data> datas);

        void displayDropError();

        void displayMoreDates(@Nullable List<DataSet.Data> datas);

        void displayMoreError();

        void displayMotor(@Nullable AdInfoBean adInfoBean, @Nullable LatAndLonEntity latAndLonEntity);

        void displayItemDisLikePopupWindow(@NonNull IndexDTO indexDTO, @NonNull android.view.View anchorView);

        boolean isFeedListEmpty();

        LifecycleOwner getLifecycleOwner();

        /** Sets up the floating ad at the bottom of the feed. */
        void initBottomAdManager();

        /** Shows how many new items a drop-down brought; req is true after a request. */
        void showDropCountView(boolean req, int count);

        // EventBus events that the feed keeps its items in step with.
        void onCollectStateChangedEvent(CollectChangedEvent event);

        void onEssayPraiseStateChangedEvent(PraisePostEvent event);

        void onLoginChangedEvent(LoginEvent event);

        void onFollowUserStateChangedEvent(FollowPeopleEvent event);
    }
}
