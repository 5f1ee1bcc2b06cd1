/*
 * Defines the view and presenter contracts for the moment search tab, plus collection type strings
 * with helpers that map a raw type to a follow type or a display label. The presenter loads pages
 * with fetchMomentList and deletes with actionDelete. The view receives records with a minimum
 * score, load-more errors carrying a retry listener, token errors, and delete results tagged with
 * a collection type.
 */
package com.ralrarix.motorfans.search.tab.moment;

import android.text.TextUtils;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface Contract {

    /**
     * Source retention only: the annotation marks String parameters for readers and tools but is
     * not kept in compiled classes. Its constants are plain strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CollectionsType {

        String TYPE_CAR = "car_detail";// 车型
        String TYPE_MOMENT = "moment_detail";// 原创动态
        String TYPE_STORY = "essay_detail";// 故事
        String TYPE_PGC_VIDEO = "pgc_video";//视频
        String TYPE_ZONE = "zone";// 圈子
        String TYPE_SECOND_HAND = "sec_hand";// 二手车
        String TYPE_ACTIVITY = "type_activity";//活动
        String TYPE_MALL = "mall";//商城

        class Helper {
            /**
             * Only topic_detail passes through unchanged. Null, empty and every other value,
             * including constants here such as car_detail, map to essay_detail.
             */
            public static String followType(String type) {
                if (TextUtils.isEmpty(type)) {
                    return Contract.CollectionsType.TYPE_STORY;// 文章
                }
                switch (type) {
                    case "topic_detail":
                        return type;
                    default:
                        return Contract.CollectionsType.TYPE_STORY;
                }
            }

            /**
             * Null, empty and unknown types fall back to the article label. So do type_activity
             * and mall, which have no case of their own.
             */
            public static String name(String type) {
                if (TextUtils.isEmpty(type)) {
                    return "文章";// 文章
                }
                switch (type) {
                    case Contract.CollectionsType.TYPE_CAR:
                        return "车型";
                    case Contract.CollectionsType.TYPE_MOMENT:
                        return "动态";
                    case Contract.CollectionsType.TYPE_STORY:
                        return "文章";
                    case Contract.CollectionsType.TYPE_SECOND_HAND:
                        return "二手车";
                    case Contract.CollectionsType.TYPE_PGC_VIDEO:
                        return "视频";
                    case Contract.CollectionsType.TYPE_ZONE:
                        return "摩友圈";
                    default:
                        return "文章";
                }
            }
        }
    }

    interface View extends ICommonView{

        void displayRecords(int minScore, List<SearchEssayResultDto> records);

        void onTokenError();

        void onLoadMoreError(LoadMoreLayout.OnRetryClickListener onRetryClickListener);

        void onNotifyDeleteResult(String momentId, @CollectionsType String type);
    }

    interface Presenter extends IBasePresenter<View>{

        int DEFAULT_PAGE_SIZE = 20;

        void fetchMomentList(
                String lastId,
                int pageSize,
                String key,
                String params,
                OnRetryClickListener onRetryClickListener);

        void actionDelete(String tiledId, String momentForwardType);
    }
}
