/*
 * Declares the roles of the collection screen: a list View that shows paged records and delete
 * results, and a Presenter that fetches and deletes. A Parent/Son pair lets a host,
 * CollectionsPageActivity in this document, coordinate manage mode with its active page. The Son
 * reports its item count and mode so the Parent can refuse or undo manage mode, and calls into the
 * Parent to sync the select-all box, the delete button and the manage button. CollectionsType
 * lists the string type keys used both as tab keys and as fetch types, and Helper maps them to
 * display names and follow types.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

public interface Contract {

    interface View extends ICommonView {
        void displayRecords(int page, List<DataSet.Data> dataList);

        void onLoadMoreError(LoadMoreLayout.OnRetryClickListener retryClickListener);

        void onTokenError();

        /**
         * 动态，帖子 删除回调
         * @param id id
         * @param type type
         */
        void onNotifyDeleteResult(String id, String type);

        /**
         * 动态，帖子 删除回调
         */
        void onDeleteSuccess();


    }

    /**
     * Implemented by CollectionsPageActivity, where each method updates toolbar or bottom-bar
     * state shared by all pages.
     */
    interface Parent {
        void attachSon(Son son);

        void notifySelectedAll(boolean selectedAll);

        void setDeleteActive(boolean active);

        void setManagerEnable(boolean enable);

        void back2NormalState();

    }

    /**
     * Role of the page the Parent currently drives. A getCount of 0 blocks manage mode, and
     * isManageMode decides whether back leaves manage mode or closes the screen.
     */
    interface Son {
        boolean isManageMode();

        void onManageMode();

        void selectAll(boolean selectAll);

        void deleteSelected();

        int getCount();

        void onLeaveManageMode();
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Implicitly public static final, like any interface field.
         */
        int DEFAULT_PAGE_SIZE = 20;

        /**
         * The type argument carries CollectionsType, so lint flags strings outside the declared
         * list.
         */
        void fetchCollections(int page, @CollectionsType String type, OnRetryClickListener retryClickListener);

        void deletePost(String id, ApiParam.MultiValue params);

        void actionDelete(String id, String type);

    }


    /**
     * SOURCE retention means only lint checks these values at build time; at run time any string
     * passes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CollectionsType.TYPE_PRAISE,/*我给别人点赞*/
            CollectionsType.TYPE_MOMENT,/*动态*/
            CollectionsType.TYPE_STORY,/*文章*/
            CollectionsType.TYPE_PGC_VIDEO,/*视频*/
            CollectionsType.TYPE_CAR,/*车型*/
            CollectionsType.TYPE_RIDE_ROUTE,/*骑行线路*/
            CollectionsType.TYPE_MALL,/*商城*/
            CollectionsType.TYPE_ZONE,/*摩友圈*/
            CollectionsType.TYPE_CLOCK_IN,/*打卡点*/
            CollectionsType.TYPE_SECOND_HAND,/*好二手*/
            CollectionsType.TYPE_UM_HISTORY,/*我的发布-历史收藏*/
            CollectionsType.TYPE_AGENCY,/*车商*/
            CollectionsType.TYPE_ACTIVITY/*活动*/
    })
    public @interface CollectionsType {
        /**
         * 我的-我的点赞
         */
        String TYPE_PRAISE = "praise";

        /**
         * 跳转动态详情
         */
        String TYPE_MOMENT = "moment_detail";

        /**
         * 跳转文章
         */
        String TYPE_STORY = "essay_detail";

        /**
         * 跳转视频
         */
        String TYPE_PGC_VIDEO = "pgc_video";

        /**
         * 跳转二手车详情
         */
        String TYPE_SECOND_HAND = "sec_hand";
        /**
         * 历史收藏
         */
        String TYPE_UM_HISTORY = "used_motor_history";

        /**
         * 跳转车型详情
         */
        String TYPE_CAR = "goods_detail";

        /**
         * 跳转摩友圈
         */
        String TYPE_ZONE = "zone";
        /**
         * 经销商
         */
        String TYPE_AGENCY = "agency";

        /**
         * 活动
         */
        String TYPE_ACTIVITY = "type_activity";


        /**
         * 打卡点
         */
        String TYPE_CLOCK_IN = "clock_in";

        /**
         * 骑行线路
         */
        String TYPE_RIDE_ROUTE = "ride_route";

        /**
         * 商城
         */
        String TYPE_MALL = "mall";

        class Helper {
            /**
             * Null or empty input, and any key without a case such as mall, praise,
             * used_motor_history or type_activity, all yield 文章. For example, name("mall") returns
             * 文章 even though the tab built for that key is titled 商城.
             */
            public static String name(String type) {
                if (TextUtils.isEmpty(type)) return "文章";
                switch (type) {
                    case TYPE_STORY:
                        return "文章";
                    case TYPE_PGC_VIDEO:
                        return "视频";
                    case TYPE_CAR:
                        return "车型";
                    case TYPE_MOMENT:
                        return "动态";
                    case TYPE_SECOND_HAND:
                        return "二手车";
                    case TYPE_ZONE:
                        return "摩友圈";
                    case TYPE_CLOCK_IN:
                        return "打卡点";
                    case TYPE_RIDE_ROUTE:
                        return "骑行线路";
                    case TYPE_AGENCY:
                        return "经销商";
                    default:
                        return "文章";
                }
            }

            // 只有 topic_detail 原样返回，其余类型都按文章处理
            public static String followType(String type) {
                // Checked first because a switch on a null String throws NullPointerException.
                if (TextUtils.isEmpty(type)) {
                    return TYPE_STORY;
                }

                switch (type) {
                    case "topic_detail":
                        return type;
                    default:
                        return TYPE_STORY;
                }
            }
        }

    }

}
