/*
 * Defines the MVP contract for a used-motorcycle detail page with comments and an optional video
 * header. The presenter loads the detail and the comment list, loads more with queryNext, and
 * reacts to clicks and video scroll events. The view gives the presenter its lifecycle and display
 * options. It renders a successful load, a failed load with an optional retry, the mounted data
 * set, or a not-exists state.
 */
package com.ralrarix.motorfans.modules.usedmotor.patrol

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface UMPatrolContract {

    /**
     * The view type is nullable, so presenter code must allow for no view being attached.
     */
    interface Presenter : IBasePresenter<View?> {
        var hasVideo: Boolean

        /**
         * keyword defaults to null, so callers may query without passing a keyword.
         */
        fun queryCommentList(keyword: String? = null)

        fun obtainCommentTitleIndex(): Int


        fun onFirstUserVisible()

        /**
         * 处理车辆用途信息点击事件
         */
        fun processCarUsedInfoClickAction()


        /**
         * 处理“查看全部回复”
         */
        fun processViewAllReplyAction(commentVO: RootCommentVO2)

        /**
         * 处理车辆报告点击
         */
        fun processReportAction()


        /**
         * 视频无全屏时 单击 全屏 icon
         */
        fun toFullScreen()

        /**
         * 视频无全屏时 视频暂停
         */
        fun videoScrollOut()

        /**
         * 视频无全屏时 视频播放
         */
        fun videoScrollIn()


        fun queryNext()

    }

    interface View : ICommonView {
        /**
         * 用于获取宿主 Fragment 的生命周期
         */
        fun obtainLifecycle(): LifecycleOwner

        /**
         * 仅刷新评论
         */
        fun obtainOnlyRefreshData(): Boolean

        /**
         * Receives the loaded item count and the isDataArray and isRefresh flags, so the view can
         * choose how to update its list.
         */
        fun onLoadSuccess(listSize: Int, isDataArray: Boolean, isRefresh: Boolean)
        fun onLoadingFailure(onRetryClickListener: OnRetryClickListener?)
        /**
         * May return null, so callers must check it before using the activity.
         */
        fun getAttachActivity(): FragmentActivity?
        fun onDataSetMounted(mDataSet: PandoraWrapperRvDataSet<DataSet.Data>)
        fun resetWorkable()
        fun displayUMDetail(detail: UsedMotorDetailEntity)
        fun showNotExistView()

        /**
         * 是否展示视频头部
         */
        val isShowVideoHead: Boolean

        fun showNormalTitle()

        fun showVideoTitle()

        /**
         * Nullable, so callers must handle the case where no full-screen video container is
         * provided.
         */
        val videoFullScreenViewGroup: ConstraintLayout?

        fun obtainDrawView():android.view.View?

    }
}
