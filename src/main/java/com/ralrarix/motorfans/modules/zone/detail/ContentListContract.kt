/*
 * Declares the MVP contract for a zone's content list, together with a second view and presenter
 * pair for the zone group screen. The list presenter loads plain or keyword-searched pages,
 * changes single posts, and keeps collect, praise, follow, pinned, manager, essence and speak
 * states in step. Its view receives the mounted data set, zone info and load results, plus app
 * events through its onXxxEvent methods. ParentFgInteract and ChildInteract let a parent fragment
 * and the list fragment call each other once the parent receives its child through
 * setChildInteract. Join requests carry one of the three JOIN_FOR constants as their ActionForJoin
 * value.
 */
package com.ralrarix.motorfans.modules.zone.detail

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.edit.po.PublishProgressEvent
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.PublishStartEvent
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.DeletePostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.EssenceChangedEvent
import com.ralrarix.motorfans.modules.zone.MomentReqRecEvent
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent
import com.ralrarix.motorfans.modules.zone.ZoneTopicChangedEvent
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentRemovedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneSignerStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneEnergyChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedOrderChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent
import com.ralrarix.motorfans.ui.widget.StickyNestedScrollingView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface ContentListContract {
    /**
     * These are the values passed as ActionForJoin. JOIN_FOR_NORMAL (3) is the default in
     * GroupPresenter.joinZone.
     */
    companion object {
        const val JOIN_FOR_APPLY_OWNER = 1
        const val JOIN_FOR_PUBLISH_CONTENT = 2
        const val JOIN_FOR_NORMAL = 3
    }

    interface View : ICommonView {
        companion object {
            const val PAGER_TAG = "ContentList"
        }

        fun finishLoading()

        /**
         * Both flags default to true, so a bare call reports a successful load with more pages
         * still to come.
         */
        fun finishLoadMore(hasMore: Boolean = true, success: Boolean = true)

        /**
         * The view gets a retry lambda, so it can run the failed load again without knowing its
         * parameters.
         */
        fun onLoadMoreError(retry: () -> Unit)

        fun zoneId(): String

        fun obtainRV(): RecyclerView?

        fun manualLoadMore(): Boolean

        fun manualRefresh()

        /**
         * The presenter passes its wrapper data set to the view through this call, and the view
         * shows it.
         */
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        fun displayZoneInfo(zoneInfo: ZoneInfo)

        fun onFirstPageHandled(first: Boolean)

        fun onMomentCollectChangedEvent(event: CollectChangedEvent)

        fun onMomentReqRecEvent(event: MomentReqRecEvent)

        fun onEssayPraiseStateChangedEvent(event: PraisePostEvent)

        fun onFollowUserStateChangedEvent(event: FollowPeopleEvent)

        /**
         * The data argument may be null, so an implementation must handle a missing item.
         */
        fun ctrClick(data: DataSet.Data?)

        fun onZoneEnergyChangedEvent(event: ZoneEnergyChangedEvent)

        fun onZoneManagerChangedEvent(event: ZoneManagerChangedEvent)

        fun onZoneSignerStatusChangedEvent(event: ZoneSignerStatusChangedEvent)

        fun onZoneUserEssenceStatusChangedEvent(event: ZoneUserEssenceStatusChangedEvent)

        fun onZoneMomentRemovedEvent(event: ZoneMomentRemovedEvent)

        fun onZoneUserSpeakStatusChangedEvent(event: ZoneUserSpeakStatusChangedEvent)

        fun obtainLifecycleOwner(): LifecycleOwner

        fun getListAdLoader(): ListAdLoader?

    }

    interface Presenter : IBasePresenter<View> {
        /**
         * This is the search variant: it pages by keyword within one zone and takes the same retry
         * listener and tag as fetchContentList.
         */
        fun fetchContentSearchList(keyword: String, page: Int, size: Int,
                                   retryListener: OnRetryClickListener,
                                   zoneId:String,tag: String)

        /**
         * The action string is limited by the ZoneApi.ZoneListAction annotation. Page and size
         * select which slice of the list is fetched.
         */
        fun fetchContentList(@ZoneApi.ZoneListAction action: String,
                             zoneId: String, page: Int, size: Int,
                             retryListener: OnRetryClickListener, tag: String)

        fun handleDisplayZoneInfo(zoneInfo: ZoneInfo)

        /**
         * pageIndex can be changed by callers as well as by the presenter.
         */
        var pageIndex: Int

        fun processResetPage()

        /**
         * The position is passed along with the ids so the matching row in the list can be found.
         */
        fun removePost(zoneId: String, postId: String, position: Int, tag: String)

        /**
         * 推荐动态
         */
        fun recommendMoment2Index(index: Int)

        // 同步收藏状态
        fun syncMomentCollectState(momentId: Int, state: Int)

        // 同步文章点赞状态
        fun syncEssayPraise(momentId: Int, state: Int)

        // 同步用户关注状态
        fun syncUserFollowState(userId: Int, state: Int)

        fun handleMomentReqRecEvent(event: MomentReqRecEvent)

        fun handleCommentSuccess(postId: String, comment: CommentVoImpl)

        fun toggleUserMute(userId: String, mute: Int, duration: Int)

        fun blockMoment(postId: String)

        fun handleDelete(event: DeletePostEvent)

        /**
         * The state must be one of AppApi.CollectState. The position identifies the row whose
         * state changes.
         */
        fun toggleCollectOfPost(
                @AppApi.CollectState state: Int,
                postId: Int,
                position: Int
        )

        /**
         * The state follows ZoneState.WonderfulOfPost. The sort value and the row's VO are passed
         * with it, so the presenter can update that item directly.
         */
        fun toggleWonderfulOfPost(
                position: Int,
                @ZoneState.WonderfulOfPost state: Int,
                postId: String,
                sort: Int,
                vo: ZoneFeedMomentVoImpl
        )

        /**
         * This works like toggleWonderfulOfPost, but the state follows ZoneState.PinOfPostType.
         */
        fun togglePinOfPost(
                position: Int,
                @ZoneState.PinOfPostType state: Int,
                postId: String,
                sort: Int,
                vo: ZoneFeedMomentVoImpl
        )

        fun insertHeader(dto: IndexDTO)

        fun handleRemove(postId: String)

        fun handleEssenceChanged(event: EssenceChangedEvent, essence: Boolean)

        fun handleZoneListCommentEvent(event: ZoneListCommentEvent)

        /**
         * isFirstScreenData tells the presenter whether the pinned change applies to the first
         * screen of data.
         */
        fun syncPinnedState(event: ZonePinnedItemChangedEvent,isFirstScreenData:Boolean)

        fun syncManagerState(event: ZoneManagerChangedEvent)

        fun syncEssenceStatus(event: ZoneUserEssenceStatusChangedEvent)

        fun fetchPinedBriefs(zoneId: String)

        fun syncSpeakStatus(event: ZoneUserSpeakStatusChangedEvent)
    }

    /* ============================= 以下是内容列表的上下两级交互 ============================= */

    interface ParentFgInteract {
        fun coordinateRvState2Fab(state: Int)
        /**
         * This is deprecated with an empty message but still part of the interface, so every
         * implementation must still override it.
         */
        @Deprecated("")
        fun setChildViewHelper(helper: StickyNestedScrollingView.ChildViewHelper)
        /**
         * The action is one of the JOIN_FOR constants and is marked with ActionForJoin.
         */
        fun joinZone(zoneId: String, userId: String, @ActionForJoin action: Int)
        fun onGroupListFreshed()
        /**
         * The parent receives its child through this call, and later uses it to reach
         * onRefreshRequest.
         */
        fun setChildInteract(child: ChildInteract)
    }

    interface ChildInteract {
        fun onRefreshRequest()
        @Deprecated("用不着了")
        fun helpSetMaxHeight(maxHeight: Int)
    }
    /* ============================= 以上是内容列表的上下两级交互 ============================= */

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActionForJoin

    interface GroupView : ICommonView {
        fun zoneId(): String

        fun finishLoading()
        fun motorLifeOwner(): LifecycleOwner
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        fun onPublishStartEvent(event: PublishStartEvent)
        fun onPublishProgressEvent(event: PublishProgressEvent)
        fun onPublishResultEvent(event: PublishResultEvent)

        fun onZoneTopicChangedEvent(event: ZoneTopicChangedEvent)
        fun onZoneSignerStatusChangedEvent(event: ZoneSignerStatusChangedEvent)

        fun displayZoneInfo(zoneInfo: ZoneInfo)

        fun displayHintDot(showHintNew: Boolean)

        fun joinRequestSuccess(@ActionForJoin actionForJoin: Int)

        fun onZonePinnedItemChangedEvent(event: ZonePinnedItemChangedEvent)

        /**
         * This overload shares its name with the one above and is chosen by parameter type, a
         * pinned order change instead of a pinned item change.
         */
        fun onZonePinnedItemChangedEvent(event: ZonePinnedOrderChangedEvent)
    }

    interface GroupPresenter : IBasePresenter<GroupView> {
        /**
         * 加入小组
         */
        fun joinZone(zoneId: String, userId: String, @ActionForJoin action: Int = JOIN_FOR_NORMAL, isAppliedSign: Boolean? = true)

        /**
         * 离开小组
         */
        fun leaveZone(zoneId: String, userId: String)

        fun myActivationInfo(releaseActivationInfo: ZoneInfo)

        /**
         * 获取【黄点】
         */
        fun userZoneApplynewNumber(actionType: Int)

        fun fetchBanner()

        fun freshNotify(zoneId: String)

        fun fetchPinedBriefs(zoneId: String)

        fun handleDisplayZoneInfo(zoneInfo: ZoneInfo)

        /**
         * Callers use this to tell the presenter whether it serves a fragment.
         */
        fun isUsedByFragment(usedByFragment: Boolean)
    }

}
