/*
 * MVP contract for the zone main screen, which hosts child fragments. The child fragments share
 * their selected index and scroll offset through ParentHost. Children report changes with
 * onChildChoose and onChildScroll and read them back with the getters. The presenter loads zone
 * info and joined zones, handles the complaint-publish click, and saves an edited zone order. Each
 * result returns through the matching IView display or result method.
 */
package com.ralrarix.motorfans.modules.zone.main.presenter;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZoneMainContract {


    /**
     * The parent keeps the current child index and scroll Y, so children can restore their state
     * from it.
     */
    interface ParentHost {

        /**
         * 当前选择的子Fragment 的 index
         */
        int getChildChoose();

        /**
         * 当前选择的子Fragment 的 滚动坐标Y
         */
        int getChildScroll();

        /**
         * 子Fragment 选择了某个index
         *
         * @param index
         */
        void onChildChoose(int index);

        /**
         * 子Fragment 滚动了
         *
         * @param y
         */
        void onChildScroll(int y);



    }

    /**
     * Because the view also extends ParentHost, the screen itself holds the state that its child
     * fragments share.
     */
    interface IView extends ICommonView, ParentHost {
        void getSearchKeys(@Nullable List<? extends RecommendEntity> list);

        void displayMyJoinZone(@NotNull ArrayList<ZoneEntity> myZoneLists);

        void notifyUnreadFeeds(@Nullable UnreadFeedsCounts unreadFeedsCounts);

        void displayPublish(@Nullable ZoneInfo zoneInfo);

        /**
         * 签到信息返回
         *
         * @param info
         */
        void displaySignInfo(@Nullable CheckSignResBean info);

        /**
         * Reports the outcome of the presenter's onComplaintPublishClicked as a single flag.
         */
        void onComplaintPublishClickedResult(boolean isCanon);

        void displayHotSearchKey(@Nullable String text);

        void onEditSuccess();
    }

    interface IPresenter extends IBasePresenter<IView> {
        void queryZoneInfo(@NotNull String zoneId);
        void fetchMyJoinZone();

        void onComplaintPublishClicked();


        /**
         * The new zone order is passed as one string; on success the view gets onEditSuccess.
         */
        void editMyZoneList(@NotNull String ids);
    }
}
