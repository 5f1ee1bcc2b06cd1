/*
 * Backs a zone's content list: it builds one composite RecyclerView data set from a pinned-summary
 * sub-list and a content sub-list, and mounts it on the view when constructed. Pages are loaded
 * through ZoneApi, either with dedicated subscribers or through the view's list ad loader, which
 * merges ads with the feed. Bus events handed in by the view change the state of matching item VOs
 * in contentDataSet. Moderation actions (block, collect, pin, mute, essence, recommend) run
 * network calls under a loading dialog and post EventBus events on success. zoneInfoCache, set by
 * handleDisplayZoneInfo, feeds the owner id used whenever an IndexDTO is turned into a list item.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import androidx.annotation.IntRange
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.DeletePostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.zone.EssenceChangedEvent
import com.ralrarix.motorfans.modules.zone.MomentReqRecEvent
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent
import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneState
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVO2
import com.ralrarix.motorfans.modules.zone.index.sub.ListAutoPlayVideoUtils
import com.ralrarix.motorfans.modules.zone.manage.ZoneDeleteActivity
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Every request is registered with addDisposable from BasePresenter. Callbacks reach the UI only
 * through the nullable view, so each dialog or list call is skipped when no view is attached.
 */
class ZoneContentsPresenter(v:ContentListContract.View) : BasePresenter<ContentListContract.View>(v),
    ContentListContract.Presenter {

    /**
     * Null until handleDisplayZoneInfo runs. zoneOwnerProvider and syncEssenceStatus both read it.
     */
    var zoneInfoCache: ZoneInfo?=null

    /**
     * Starts at 1, and processResetPage puts it back to 1. The annotation marks 1 as the lowest
     * allowed page.
     */
    @IntRange(from = 1)
    override var pageIndex=1

    /**
     * Assigned from outside this class. While it is null, autoPlayOnFirstLoad does nothing.
     */
    @JvmField
    var videoAutoPlayUtils: ListAutoPlayVideoUtils?=null

    /**
     * This is a lambda, so each call reads zoneInfoCache at that moment. Before any zone info
     * arrives it yields ""; with circleOwnerId 42 it yields "42".
     */
    val zoneOwnerProvider: () -> String = {
        zoneInfoCache?.circleOwnerId?.toString() ?:""
    }

    /**
     * The composite set handed to the view. Its items are the sub-lists added in init, in the
     * order they were added.
     */
    val dataSet=PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Holds the feed items plus the empty-state placeholder from showAsEmpty. Every event handler
     * below searches this list.
     */
    val contentDataSet:PandoraBoxAdapter<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * fetchPinedBriefs fills this with at most one ZoneToppingVO2 wrapping all pinned briefs.
     */
    val topDataSet:PandoraBoxAdapter<DataSet.Data> = Pandora.real<DataSet.Data>()

    init {
        // The wrapper is mounted first and filled afterwards. Calling addSub for topDataSet before
        // contentDataSet keeps the pinned block above the feed.
        v.onDataSetMounted(dataSet)

        dataSet.addSub(topDataSet)
        dataSet.addSub(contentDataSet)
    }

    /**
     * The dialog is shown in onStart and closed in doOnTerminate, so it goes away after both
     * success and error. The uid is read without a login check.
     */
    override fun blockMoment(essayId: String) {
        addDisposable(ForumApi.Factory.getApi().postBlockMoment(essayId, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .doOnTerminate { view?.dismissLoadingDialog() }
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        CenterToast.showToastPicHook("屏蔽成功!")
                        // This walks the composite dataSet, so indexes count topDataSet items too,
                        // which matches the indexing removeAtPos expects. The break stops after
                        // the first match, so no index is used after the list shifts.
                        for (index in 0 until dataSet.count) {
                            val data : DataSet.Data? = dataSet.getDataByIndex(index)
                            if (data is ZoneFeedMomentVoImpl && data.id == essayId) {
                                dataSet.removeAtPos(index)
                                break
                            }
                        }
                    }
                }))
    }

    /**
     * Autoplay starts from position 0 only when the caller reports that this was the first data
     * load.
     */
    fun autoPlayOnFirstLoad(firstLoadData:Boolean){
        if (firstLoadData){
            L.d("ListAutoPlayVideoUtils", ">> data loadddd")
            videoAutoPlayUtils?.autoPlay(0, true)
        }
    }

    /**
     * Chooses between three request paths. Without an ad loader, the action picks the complaint
     * list or the normal zone list, each with its own subscriber. With an ad loader, the zone list
     * is always used and merged with ads.
     */
    override fun fetchContentList(@ZoneApi.ZoneListAction action:String, zoneId:String, page:Int, limit:Int, retryListener: OnRetryClickListener, lastId:String) {
        // Logged-out users send a null uid, so the request goes out anonymously.
        val uid=IUserInfoHolder.userInfo.run {
            if (hasLogin()){
                uid
            }else{
                null
            }
        }
        // The full-screen loading view appears only for page 1 on an empty list. Refreshes of a
        // list that already has content keep it on screen.
        if (1==page &&  contentDataSet.dataCount == 0){
            view?.showLoadingView()
        }
        val listAdLoader = view?.getListAdLoader()
        if (null == listAdLoader){
            // Actions "1" to "4" and the empty action use the complaint endpoint with
            // PagedContentSubscriber. Every other action, for example "5", goes through
            // getFetchZoneList.
            when(action){
                "1", "2", "3", "4", "" -> {
                    addDisposable(ZoneApi.Factory.getApi().fetchComplainZoneList(action, zoneId, uid, page, limit)
                        .applyReadRecord()
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(PagedContentSubscriber(page, retryListener,
                            this@ZoneContentsPresenter, action, zoneId, limit, lastId)))
                }
                else->{
                    addDisposable(getFetchZoneList(action, zoneId, page, limit, lastId)
                        .applyReadRecord()
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(FetchContentListSubscriber(page,
                            retryListener, this@ZoneContentsPresenter,action, zoneId, limit, lastId)))
                }
            }
        }else{
            // On this path the action never reaches the complaint endpoint. AdParam sets isDrop
            // only for page 1 and passes the zone id as "hoopId".
            listAdLoader.mergeAdRequest(
                getFetchZoneList(action, zoneId, page, limit, lastId)
                    .applyReadRecord(),
                AdParam(page, extraParams = listOf(Pair.create("hoopId", zoneId)), isDrop = 1==page),
                { listData: List<IndexDTO>? ->
                    sequence {
                        // This mapper turns each DTO into a list VO and drops the DTOs whose
                        // conversion returns null. For example, three DTOs with one unconvertible
                        // give a list of two.
                        listData?.forEach {
                            // zoneOwnerProvider is passed in so each item can be built against the
                            // current zone owner id.
                            val zoneContentItemVo = it.getZoneContentItemVo(zoneOwnerProvider)
                            if (null !=zoneContentItemVo){
                                yield(zoneContentItemVo)
                            }
                        }
                    }.toList()
                },
                ContentListCallback(page, this@ZoneContentsPresenter, action,
                    zoneId, limit, retryListener, lastId)
            )
        }
    }

    /**
     * Runs a keyword search inside a zone. It shows no loading view and passes key as the first
     * API argument.
     */
    override fun fetchContentSearchList(zoneId:String,
    page:Int,
    limit:Int,
    retryListener: OnRetryClickListener,
    lastId:String,
    key:String) {
        val uid= IUserInfoHolder.userInfo.run {
            if (hasLogin()){
                uid
            }else{
                null
            }
        }
        // All paging state (page, lastId, key) is handed to FetchContentSearchListSubscriber,
        // which handles the result.
        addDisposable(ZoneApi.Factory.getApi().fetchSearchZoneList(key,page,limit,zoneId, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FetchContentSearchListSubscriber(page,
                        retryListener, this, zoneId, limit,lastId,key)))

    }

    override fun fetchPinedBriefs(hoopId: String) {
        // Requests page 1 with a size of 2, so at most two pinned briefs are asked for.
        addDisposable(ZoneApi.Factory.getApi().fetchZonePinedBriefs(hoopId,1,2)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<List<ZonePinedBrief>>(){
                    // This empty override does not call super, so a failure shows nothing and the
                    // top list keeps its previous content.
                    override fun onFailure(e: RetrofitException?) {

                    }

                    override fun onSuccess(data: List<ZonePinedBrief>?) {
                        super.onSuccess(data)

                        // The list is cleared before the data is checked, so a null or empty
                        // result also removes the old pinned block.
                        topDataSet.clearAllData()

                        data?.run {
                            if (data.isNotEmpty()){
                                // All briefs go into one ZoneToppingVO2 item rather than one item
                                // per brief.
                                topDataSet.add(
                                        ZoneToppingVO2.Impl(MutableList(data.size){
                                            data[it].apply {
                                                // apply changes each brief in place, so a brief with
                                                // a blank subject gets the fixed headline text both
                                                // here and in the list passed on.
                                                if (subject.isNullOrBlank()){
                                                    subject="重磅消息！！！"
                                                }
                                            }
                                        })
                                )
                            }
                        }

                        // The composite set is notified because topDataSet changed through
                        // clearAllData and add.
                        dataSet.notifyChanged()
                    }
                }))
    }

    /**
     * Builds the request without subscribing. fetchContentList uses it both on the plain path and
     * on the ad-merge path.
     */
    fun getFetchZoneList(@ZoneApi.ZoneListAction action:String, zoneId:String, page:Int, limit:Int, lastId:String):Flowable<Result<List<IndexDTO>>>{

        val uid=IUserInfoHolder.userInfo.run {
            if (hasLogin()){
                uid
            }else{
                null
            }
        }

        // Action "5" uses the question-list endpoint and ignores the action prefix.
        return  if ("5" ==action){
            ZoneApi.Factory.getApi().fetchZoneQuestionList(zoneId,uid,page,limit,lastId)
        }else{
            // Other actions are sent with a prefix: action "7" goes out as "action-7".
            ZoneApi.Factory.getApi().fetchZoneList("action-$action",zoneId,uid,page,limit,lastId)
        }
    }

    /**
     * Adds a StateViewVO2 placeholder of type 2 to the content list. insertHeader and handleRemove
     * expect this placeholder at index 0 of an otherwise empty list.
     */
    fun showAsEmpty(){
        contentDataSet.add(StateViewVO2.Impl(2))
    }

    /**
     * DTOs that do not convert to a VO are ignored.
     */
    override fun insertHeader(indexDto: IndexDTO){
        indexDto.getZoneContentItemVo(zoneOwnerProvider)?.run {
            // If the placeholder is showing, the list is cleared before adding, so the new item
            // does not sit above the empty-state view.
            if (contentDataSet.getDataByIndex(0) is StateViewVO2){
                contentDataSet.clearAllData()
                contentDataSet.add(this)
            }else{
                contentDataSet.add(0,this)
            }
        }
    }

    /**
     * Every moment whose momentId matches gets the reply added through its actionChunk. No notify
     * is sent here.
     */
    override fun handleCommentSuccess(essayId: String, vo: CommentVoImpl) {
        contentDataSet.forEach {
            if (it is ZoneFeedMomentVoImpl){
                if (it.momentId == essayId){
                    it.actionChunk?.addReply(vo)
                }
            }
        }
    }

    /**
     * Each moment whose DTO id equals postId is marked as recommendation-pending by
     * ZoneState.Helper. This is the event that recommendMoment2Index posts.
     */
    override fun handleMomentReqRecEvent(event: MomentReqRecEvent) {
        contentDataSet.forEachIndexed(fun(_:Int, it: DataSet.Data){
            if (it is ZoneFeedMomentVoImpl){
                if (it.dto.id == event.postId)
                    ZoneState.Helper.onRecommendPending(it.dto)
            }
        })

    }

    /**
     * Removes the first moment or nearby-essay item whose id, as a string, equals event.id. For
     * example, a dto id of 123 matches "123". Afterwards it notifies and shows the toast.
     */
    override fun handleDelete(event: DeletePostEvent) {
        var toDel:DataSet.Data?=null
        // find stops at the first match. toDel is set inside the predicate because the result of
        // find is not used.
        contentDataSet.filterNotNull()
                .find{

                    dataMatched->
                    val momentMatches = (dataMatched as? ZoneFeedMomentVoImpl)?.run {
                        return@run (dataMatched.dto?.id.toString()
                                == event.id)
                    } ?: false
                    val essayMatches = (dataMatched as? FeedEssayVO2.NearbyZoneImpl)?.run {
                        return@run (dataMatched.bean?.id.toString()
                                == event.id)
                    } ?: false

                    (momentMatches || essayMatches).apply{
                        if (this){
                            toDel = dataMatched
                        }
                    }
                }



        // The notify and the toast that follow run whether or not a match was found.
        contentDataSet.remove(toDel)

        dataSet.notifyChanged()
        CenterToast.showToast("删除成功！")
    }

    /**
     * Works like handleCommentSuccess but takes the post id and comment from the event.
     */
    override fun handleZoneListCommentEvent(event: ZoneListCommentEvent) {
        contentDataSet.forEachIndexed(fun(_:Int, it: DataSet.Data){
            when(it){
                is ZoneFeedMomentVoImpl->{
                    if (it.momentId == event.postId){
                        it.actionChunk?.addReply(event.commentVoImpl)
                    }
                }
            }
        })
    }

    /**
     * Matches by author id compared as a string. This updates the DTO only and sends no notify.
     */
    override fun syncManagerState(event: ZoneManagerChangedEvent) {
        contentDataSet.forEach { it ->
            if (it is ZoneFeedMomentVoImpl) {
                if (it.dto.userInfo.autherid.toString() == event.userId) {
                    it.dto.userInfo.run {
                        // State 1 sets userType 4 and clears speakStatus to 0. Any other state
                        // sets userType 6 and leaves speakStatus alone.
                        userType = if (event.state == 1) 4 else 6
                        if (event.state == 1) {
                            speakStatus = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates every item written by targetUser, for both moments and nearby essays, without
     * notifying.
     */
    override fun syncSpeakStatus(event: ZoneUserSpeakStatusChangedEvent) {
        contentDataSet.forEach { it->
            if (it is ZoneFeedMomentVoImpl){
                if (it.dto.userInfo.autherid == event.targetUser){
                    // Only moments with status 1 also get authStatus set to 1. Nearby essays only
                    // ever get speakStatus.
                    if (event.status == 1){
                        it.dto.authStatus = 1
                        it.dto.userInfo.speakStatus = event.status
                    }else{
                        it.dto.userInfo.speakStatus = event.status
                    }

                }
            }else if (it is FeedEssayVO2.NearbyZoneImpl){
                if (it.bean.userInfo.autherid == event.targetUser){
                    it.bean.userInfo.speakStatus = event.status
                }
            }
        }
    }

    /**
     * Copies event.state into stickStatus on every moment or nearby essay whose id equals
     * event.momentId, then notifies once.
     */
    override fun syncPinnedState(event: ZonePinnedItemChangedEvent, needRemoveWhenPinned:Boolean) {
        contentDataSet.forEach {
            when (it) {
                is ZoneFeedMomentVoImpl -> {
                    if (it.dto.id == event.momentId)
                        it.dto.stickStatus = event.state
                }
                is FeedEssayVO2.NearbyZoneImpl -> {
                    if (it.bean.id == event.momentId)
                        it.bean.stickStatus = event.state
                }
            }
        }
        dataSet.notifyChanged()
    }

    /**
     * Applies only when the cached zone id matches. While zoneInfoCache is null, the left side is
     * the string "null", so real zone ids never match.
     */
    override fun syncEssenceStatus(event: ZoneUserEssenceStatusChangedEvent) {
        if (zoneInfoCache?.id.toString() == event.zoneId){
            contentDataSet.forEach {
                when (it) {
                    is ZoneFeedMomentVoImpl -> {
                        if (it.dto.id == event.momentId)
                            it.dto.essenceStatus = event.state
                    }
                    is FeedEssayVO2.NearbyZoneImpl -> {
                        if (it.bean.id == event.momentId)
                            it.bean.essenceStatus = event.state
                    }
                }
            }
            dataSet.notifyChanged()
        }
    }
    /**
     * Changes the essence flag on matching moments. It can also insert the event's item at the top
     * when no match exists.
     */
    override fun handleEssenceChanged(event: EssenceChangedEvent, addIfNotExist:Boolean) {
        var target:ZoneFeedMomentVoImpl?=null
        // Event type 1 maps to status 1 and any other type to 0, so type 2 from
        // toggleWonderfulOfPost clears the flag. Every match is updated, and target keeps the last
        // one.
        contentDataSet.filterNotNull().forEach {
            when(it){
                is ZoneFeedMomentVoImpl->{
                    if (it.dto.id== event.postId){
                        it.syncEssenceStatus(if (event.type==1) 1 else 0)
                        target=it
                    }
                }
            }
        }
        // Insertion happens only when nothing matched and the caller asks for it.
        if (null ==target && addIfNotExist){
            event.indexDto.getZoneContentItemVo(zoneOwnerProvider)?.run {
                if (this is ZoneFeedMomentVoImpl){
                    syncEssenceStatus(if (event.type == 1) 1 else 0)
                }
                // Items that are not ZoneFeedMomentVoImpl are inserted without an essence sync.
                contentDataSet.add(0,this)
            }
        }
        dataSet.notifyChanged()
    }

    /**
     * Passes the follow state to every moment and essay VO, which each decide whether authorId
     * applies to them. No notify is sent.
     */
    override fun syncUserFollowState(authorId: Int, followType: Int) {
        contentDataSet.forEach(fun(it:DataSet.Data){

            when(it) {
                is ZoneFeedMomentVoImpl->{
                    it.syncUserFollowState(authorId, followType)
                }
                is FeedEssayVO2->{
                    it.syncUserFollowState(authorId, followType)
                }
            }

        })
    }

    /**
     * Matching by detailId is left to each BaseFeedMomentVO2. No notify is sent here.
     */
    override fun syncMomentCollectState(detailId: Int, collectState: Int) {
        contentDataSet.forEach {
            if (it is BaseFeedMomentVO2){
                it.syncMomentCollectState(detailId, collectState)
            }
        }
    }

    /**
     * Like syncMomentCollectState, this hands the post id and praise state to each
     * BaseFeedMomentVO2 to match.
     */
    override fun syncEssayPraise(postId: Int, praiseState: Int) {
        contentDataSet.forEach {
            if (it is BaseFeedMomentVO2){
                it.syncEssayPraise(postId,praiseState)
            }
        }
    }

    override fun toggleCollectOfPost(@AppApi.CollectState collectState: Int, userId: Int, essayId: Int) {
        // A negative argument returns before any request or dialog.
        if (collectState<0 || userId <0 || essayId<0 ){
            return
        }

        addDisposable(ApiManager.getApi().addFavorite(collectState,userId,"essay_detail",essayId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : ZoneCheckRetrofitSubscriber<String>() {
                    // There is no doOnTerminate here, so each terminal callback below (failure,
                    // success, token invalid, zone forbid) closes the dialog itself.
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog(null)
                    }

                    // Returning true for every code leaves failure messages to the
                    // collect-specific toasts in onFailure.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    // collectState 1 counts as collecting, and any other value as uncollecting.
                    // The same rule decides the success toast.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                        if (collectState==1){
                            CenterToast.showToast("收藏失败")
                        }else{
                            CenterToast.showToast("取消收藏失败")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view?.dismissLoadingDialog()
                        if (collectState==1){
                            CenterToast.showToast("收藏成功")
                        }else{
                            CenterToast.showToast("已取消收藏")
                        }

                        // Other screens learn the new collect state through this event. The first
                        // argument is always empty here.
                        EventBus.getDefault().post(CollectChangedEvent("",essayId,collectState))

                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    // Closes the dialog first, then lets the base class decide whether the code
                    // was handled.
                    override fun onZoneForbidCode(code: Int, result: Result<String>?): Boolean {
                        view?.dismissLoadingDialog()
                        return super.onZoneForbidCode(code, result)
                    }
                }))
    }

    /**
     * Negative autherid, pinState or position returns early. On success the VO is updated directly
     * and the change is broadcast with position as the event's second argument.
     */
    override fun togglePinOfPost(autherid: Int, @ZoneState.PinOfPostType pinState: Int, hoopId: String, position: Int, vo: ZoneFeedMomentVoImpl) {
        if (autherid<0 ||pinState <0 || position<0 ){
            return
        }

        addDisposable(ZoneApi.Factory.getApi().togglePinOfPost(autherid,pinState,hoopId,position)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                    // The single server code that gets its own message.
                    val HOOP_TOP_MORE=101064
                    // Only HOOP_TOP_MORE is intercepted, so the pin-limit toast below is not
                    // paired with another failure message.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return HOOP_TOP_MORE == resultCode
                    }

                    // This override does not call super. HOOP_TOP_MORE gets the pin-limit toast,
                    // and other failures get a toast based on pinState.
                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()

                        if ((e?.code ?:-1)== HOOP_TOP_MORE){
                            CenterToast.showToast("最多只能置顶3条内容哟，您需要取消一条内容，才能置顶新的内容")
                        }else if (pinState ==1){
                            CenterToast.showToast("置顶失败")
                        }else{
                            CenterToast.showToast("取消置顶失败")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view?.dismissLoadingDialog()
                        // The tapped VO is updated before the event is posted, so its pin state is
                        // already correct even without a notify here.
                        vo.syncPinStatus(pinState)
                        if (pinState ==1){
                            CenterToast.showToast("置顶成功")
                        }else{
                            CenterToast.showToast("取消置顶成功")
                        }

                        EventBus.getDefault().post(ZonePinnedItemChangedEvent(hoopId, position, pinState))

                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog(null)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                }))
    }

    /**
     * Sends "0" as the API's first argument. speakStatus is never sent to the server; it only
     * travels in the success event.
     */
    override fun toggleUserMute(zoneId: String, userId: Int, @ZoneSpeakStatus speakStatus: Int) {
        val disposable = ZoneApi.Factory.getApi().unMuteUserV2("0", IUserInfoHolder.userInfo.uid, userId.toString(), zoneId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    // Shows the server's message from the exception and relies on the interception
                    // above to stop any second message.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        CenterToast.showToast(e?.msg)
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        // A zone id that is not a number is sent as 0 in the event.
                        EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(zoneId.toIntOrNull() ?: 0, speakStatus, userId))
                        view?.run {
                            dismissLoadingDialog()
                            CenterToast.showToast("操作成功")
                        }
                    }
                })
        // The subscriber is added only when subscribeWith returned a non-null disposable.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Negative arguments return early. On success the VO's essence flag is set and an
     * EssenceChangedEvent is posted for other listeners.
     */
    override fun toggleWonderfulOfPost(autherid: Int, @ZoneState.WonderfulOfPost wonderfulState: Int, hoopId: String, position: Int, vo: ZoneFeedMomentVoImpl) {
        if (autherid<0 ||wonderfulState <0 || position<0 ){
            return
        }

        addDisposable(ForumApi.Factory.getApi().toggleWonderfulOfPost(autherid,wonderfulState,hoopId,position)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                    // The failure toast depends on wonderfulState: 1 means adding essence, and
                    // anything else means removing it.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                        if (wonderfulState == 1){
                            CenterToast.showToast("加精失败")
                        }else{
                            CenterToast.showToast("取消加精失败")
                        }
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view?.dismissLoadingDialog()

                        if (wonderfulState == 1){
                            CenterToast.showToast("加精成功")
                            // The event needs the zone id from the view, so it is not posted when
                            // no view is attached. Type 1 means added and 2 means removed, and the
                            // item goes out as IndexDTO.cloneByGson(vo.dto).
                            view?.let { view1 ->
                                EventBus.getDefault().post(EssenceChangedEvent(view1.zoneId(), 1, postId = position, indexDto = IndexDTO.cloneByGson(vo.dto)))
                            }
                        }else{
                            CenterToast.showToast("取消加精成功")
                            view?.let { view1 ->
                                EventBus.getDefault().post(EssenceChangedEvent(view1.zoneId(), 2, postId = position, indexDto = IndexDTO.cloneByGson(vo.dto)))
                            }
                        }

                        // The tapped VO is updated locally as well as through the event, then the
                        // composite set is notified.
                        onHandleEssenceSuccess(wonderfulState, vo)
                        dataSet.notifyChanged()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog(null)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Writes wonderfulState straight into the VO's essence status, with no mapping, unlike
     * handleEssenceChanged.
     */
    fun onHandleEssenceSuccess(@ZoneState.WonderfulOfPost wonderfulState: Int,
                                          vo: ZoneFeedMomentVoImpl) {
         vo.syncEssenceStatus(wonderfulState)
    }

    /**
     * A negative id returns early. The dialog is closed in doOnTerminate, so both success and
     * error close it.
     */
    override fun recommendMoment2Index(momentId: Int) {
        if (momentId < 0) return
        addDisposable(ForumApi.Factory.getApi().toggleRecommend(momentId, IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnTerminate { view?.dismissLoadingDialog() }
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        CenterToast.showToast("成功进入运营审核")
                        // Posts the same event type that handleMomentReqRecEvent takes, so
                        // listening lists can mark the moment as pending.
                        EventBus.getDefault().post(MomentReqRecEvent(momentId))
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        CenterToast.showToast("网络异常,请重试")
                    }
                }))
    }

    /**
     * Sends no request itself. It opens ZoneDeleteActivity with the post, zone and publisher data,
     * and does nothing without a view and its context.
     */
    override fun removePost(id: String, zoneId: String, essayPublisher:Int, essayPublisherName:String) {
        if (null != view && null != view.attachedContext){
            val manageParam = ZoneMotionDeleteParam(essayPublisher.toString(),
                    essayPublisherName,
                    id,
                    zoneId)
            ZoneDeleteActivity.newInstance(view.attachedContext, manageParam)
        }
    }

    override fun processResetPage() {
        pageIndex = 1
    }

    override fun handleRemove(momentId:String){
        // Removals run inside a transaction that is closed before the single notify below.
        contentDataSet.startTransaction()
        // Matches are collected into a separate list first, so contentDataSet is not changed while
        // forEach walks it. Every match is removed, whereas handleDelete removes only the first.
        mutableListOf<DataSet.Data>()
                .apply {
                    contentDataSet.forEach {
                        val momentMatches = (it as? ZoneFeedMomentVoImpl)?.run {
                            return@run (it.dto?.id.toString()
                                    == momentId)
                        } ?: false
                        val essayMatches = (it as? FeedEssayVO2.NearbyZoneImpl)?.run {
                            return@run (it.bean?.id.toString()
                                    == momentId)
                        } ?: false

                        if (momentMatches || essayMatches){
                            this@apply.add(it)
                        }
                    }
                }
                .forEach { contentDataSet.remove(it) }

        contentDataSet.endTransaction()
        dataSet.notifyChanged()

        // The placeholder is added only when the list is now empty and the view is not in manual
        // load-more mode. With no view attached, the check counts as not manual.
        if (contentDataSet.dataCount ==0 && !(view?.manualLoadMore() ?: false)) showAsEmpty()
    }

    /**
     * Only caches the info. zoneOwnerProvider and syncEssenceStatus read it on their next use.
     */
    override fun handleDisplayZoneInfo(zoneInfo: ZoneInfo) {
        zoneInfoCache=zoneInfo
    }

}
