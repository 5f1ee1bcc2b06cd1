/*
 * Declares the MVP contract for the certified-agency detail screen. The Presenter loads the
 * detail, pictures, activities, favorite state and blacklist state, and the View receives those
 * results. Parent and Child are separate hooks: Parent exposes the agency and toggles for the
 * publish and view-more icons, and Child reports whether its list is empty.
 */
package com.ralrarix.motorfans.modules.agency.detail

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.CarportActivityItem
import com.ralrarix.motorfans.cars.vo.ImageList

/**
 * Describe :认证车商详情Contract
 */
interface Contract {

    interface Child {
        fun isEmptyList(): Boolean
    }

    interface Parent {
        /**
         * 使用agency
         */
        fun useAgency(): Agency?

        /**
         * 设置发布按钮样式
         */
        fun displayPublishIcon(isShow: Boolean)

        /*
        * 设置浏览更多数据Icon可见性
        */
        fun displayViewedMoreView(isShow: Boolean)
    }

    /**
     * The Presenter is typed to the View below, so every callback it makes goes through those
     * display methods.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 取消收藏
         */
        fun actionDeleteFavorite()

        /**
         * 添加收藏
         */
        fun actionAddFavorite()

        /**
         * 查询是否加入黑名单
         */
        fun queryBlacklistStatus()

        /**
         * 查询是否收藏以及更新收藏状态
         */
        fun updateFollowStatus()

        /**
         * 获取关注的信息
         */
        fun getUserFavorite()

        fun fetchAgencyDetail()

        fun fetchAgencyPic(type: Int)

        fun fetchAgencyActivity(districtCode: Int)

        fun processAddBlacklistAction(type: Int, id: String)


        fun processRemoveBlacklistAction(type: Int, id: String)
    }

    /**
     * notifyFollowStatus defaults needModifyCount to false. This matches
     * AgencyDetailTopWidget.updateFollowStatus, where false repaints the icon but leaves the
     * follower count unchanged.
     */
    interface View : ICommonView {
        fun displayAgencyInfo(agency: Agency)

        /**
         * Takes a concrete ArrayList, so implementers must accept and callers must pass that type
         * rather than any List.
         */
        fun displayPic(list: ArrayList<ImageList>)

        /**
         * items may be null. The top widget's setTvBannerData treats null the same as an empty
         * list.
         */
        fun displayActivity(items: List<CarportActivityItem>?)

        /**
         * 处理收藏，取消收藏动作
         * @param isFollow 是否关注
         * @param needModifyCount 是否要改变计数
         */
        fun notifyFollowStatus(isFollow: Boolean, needModifyCount: Boolean = false)
    }
}
