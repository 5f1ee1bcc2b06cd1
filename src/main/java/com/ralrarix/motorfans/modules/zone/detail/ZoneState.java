/*
 * Groups the constants that zone posts and Q&A need in some states: recommendation status, owner
 * role, pin flags and WonderfulOfPost flags. Annotation types serve as namespaces for these
 * constants. A helper turns an item's raw recommendation status into one of these constants.
 */
package com.ralrarix.motorfans.modules.zone.detail;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.home.bean.ItemDto;

/**
 * Describe : 圈子内，帖子/问答在某些状态下需要知道的
 *
 */
public @interface ZoneState {

    /**
     * Describe : 状态枚举集合
     */
    @interface RecommendStatus {
        /**
         * Recommendation statuses are strings, so they compare directly with
         * ItemDto.recommendStatus.
         */
        String Default = "0";
        String Pending = "1";
        String Passed = "2";
        String Refused = "3";
    }


    @interface ZoneOwner {
        /**
         * 默认身份
         */
        int DEFAULT = 0;
        /**
         * 圈主
         */
        int OWNER = 1;
    }


    @interface PinOfPostType {
        int TOP_CANCEL = 0;
        int TOP = 1;
    }

    @interface WonderfulOfPost {
        int WONDERFUL_CANCEL = 0;
        int WONDERFUL = 1;
    }


    class Helper {

        /**
         * 根据[ItemDto.recommendStatus]的值，转换成定义枚举
         *
         * @param itemDto
         * @return
         */
        @CheckResult
        @RecommendStatus
        public static String recommendStatus(@NonNull ItemDto itemDto) {
            // Each comparison calls equals on the literal, so a null recommendStatus is allowed
            // and falls through. For example, "2" returns Passed, while null, "" or "7" all end at
            // Default ("0").
            if ("1".equals(itemDto.recommendStatus)) {
                return RecommendStatus.Pending;
            }

            if ("2".equals(itemDto.recommendStatus)) {
                return RecommendStatus.Passed;
            }

            if ("3".equals(itemDto.recommendStatus)) {
                return RecommendStatus.Refused;
            }

            return RecommendStatus.Default;

        }

        /**
         * Changes the item in place to Pending ("1"), so a later recommendStatus call on the same
         * item returns Pending.
         */
        public static void onRecommendPending(@NonNull ItemDto itemDto) {
            itemDto.recommendStatus = RecommendStatus.Pending;
        }

    }


}
