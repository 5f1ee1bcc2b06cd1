/*
 * Presents the nearby home feed: it registers view-holder mappings for nearby moments, essays,
 * special-activity cards and collection blocks on a data set, and it routes item clicks into CTR
 * counting, tracking and navigation. bindDVRelation keeps the data set in dataSet. getCtrLocation
 * reads it, and the follow-change handler rewrites item follow state inside a transaction. The
 * constructor registers with EventBus and onDestroy unregisters, so every instance must reach
 * onDestroy. Praise and page-view requests run on the IO scheduler, and their subscriptions are
 * added to disposableHelper.
 */
package com.ralrarix.motorfans.modules.feed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.group.GroupEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.widget.BaseCtrData
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVHCreator
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl
import com.ralrarix.motorfans.modules.index.minivideo.IndexCollectionVH2
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoSubVO2
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoVO2
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallItemInteract
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallVHCreator
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallVO2
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.FollowStatusView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

/**
 * Extends BaseFeedDvPresenter and passes every constructor argument through unchanged;
 * enableMinusAroundBy2Council defaults to false.
 */
open class HomeNearDvPresenter(
        mContext: Context,
        fromFlag: Int,
        buryPointContext: BuryPointContextWrapper, fragmentManager: FragmentManager,
        enableMinusAroundBy2Council: Boolean? = false
) : BaseFeedDvPresenter(mContext, fromFlag, buryPointContext, fragmentManager, enableMinusAroundBy2Council) {

    var mPgcVideoItemInteract: PGCVideoItemInteract? = null

    /**
     * Registering in the constructor ties this instance to EventBus until onDestroy unregisters
     * it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    var dataSet: DataSet<*>?= null

    open override fun bindDVRelation(set: DataSet<*>?) {
        // The field is assigned before the null check, so binding null clears it; follow syncing
        // and getCtrLocation then do nothing.
        this.dataSet = set
        super.bindDVRelation(set)

        // The superclass still receives a null set; only this class's own relations need a
        // non-null one.
        if (null == set) return

        bindDiscoveryMomentDVRelation(set)

        bindEssayDVRelation(set)

        bindSpecialActivityDVRelation(set)

        bindCollactionDVRelation(set)
    }

    private fun bindCollactionDVRelation(set: DataSet<*>) {
        // One data class maps to more than one view holder, as one2N returning 2 declares;
        // subTypeToken picks the holder for each item.
        set.registerDVRelation(object : DataVhMappingPool.DVRelation<IndexCollectionVoImpl> {
            override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                val i = object : IndexCollectionVH2.ItemInteract {
                    override fun onDislikeClicked(view: View?, bean: IndexMiniVideoSubVO2?, p2: IndexMiniVideoVO2?) {
                        //没有dislike
                    }

                    override fun delegateFollowEvent(): GroupEvent? {
                        return collectionFollowEvent
                    }

                    override fun navigate2CollectionMore(moduleId: String, type: String, title: String) {
                        onIndexMainItemActionCallBack?.run {
                            onCollectionMoreClick(moduleId, type, title)
                        }
                    }

                    override fun navigate2MoreCar(type: String) {
                        onIndexMainItemActionCallBack?.run {
                            navigate2CarMore(type)
                        }
                    }

                    // Reports a ready CtrBuilder to the CTR presenter; nothing happens when
                    // mCtrPresenter is null.
                    override fun notifyUpdateCtrData(ctrBuilder: CtrBuilder) {
                        mCtrPresenter?.run {
                            onCtrClick(ctrBuilder)
                        }
                    }
                    override fun notifyUpdateCtrData(it: IndexMiniVideoSubVO2) {
                        // The object itself is counted only when it implements CtrConvert2 and its
                        // class is registered; otherwise it falls back to id and type, so momentId
                        // 42 with type "x" becomes updateCtrClickTimes("42", "x").
                        if (it is CtrConvert2 && mCtrPresenter?.hasRegister(it.javaClass) == true) {
                            updateCtrClickTimes(it)
                        } else {
                            updateCtrClickTimes(it.momentId.toString(), it.type)
                        }
                    }


                    // Converts each module to a CtrBuilder in a list presized to the module count
                    // and hands the list to setViewCache; it is skipped entirely when
                    // mCtrPresenter is null.
                    override fun notifyCacheCtrData(module: List<ModuleEntity>) {
                        mCtrPresenter?.run {
                            val list = ArrayList<CtrBuilder>(module.size)
                            module.forEach {
                                list.add(it.convertCtr())
                            }
                            setViewCache(list)
                        }
                    }

                    override fun notifyUpdateItemEvent(id: String, type: String) {
                        trackItemClick(id, type)
                    }

                }

                // A token of "search_block" selects the creator built with 1; every other token,
                // including an empty one, uses 0.
                return if (TextUtils.equals(subTypeToken, "search_block")) IndexCollectionVH2.Creator(i, 1, false) else IndexCollectionVH2.Creator(i, 0, false)
            }

            override fun subTypeToken(data: IndexCollectionVoImpl): String {
                // The item's ctrType is the token compared against "search_block" when the creator
                // is chosen.
                return data.ctrType
            }

            override fun getDataClz(): Class<IndexCollectionVoImpl> {
                return IndexCollectionVoImpl::class.java
            }

            override fun one2N(): Int {
                return 2
            }
        })
    }

    open fun commonDelegateFollowFunc(view: FollowStatusView, momentAuthorVO2: FeedMomentAuthorVO2) {
        // The view is shown only when the author is not the logged-in user and followType equals
        // 2; for example, followType 2 by another user is VISIBLE, and followType 1 or the user's
        // own post is GONE.
        view.setVisibility(if (momentAuthorVO2.authorEntity.autherid == IUserInfoHolder.userInfo.uid || momentAuthorVO2.authorEntity.followType != 2) View.GONE else View.VISIBLE)
    }

    /**
     * Returns the index of the first BaseCtrData item whose indexDto id equals base.id, scanning
     * linearly; items of other types are skipped, and -1 comes back when dataSet or base is null
     * or nothing matches.
     */
    fun getCtrLocation(base: IndexDTO?): Int{
        dataSet?.run {
            val count = count
            for (i in 0 until count ){
                val data = dataSet?.getItem(i) as? BaseCtrData
                if (data != null && base != null && data.indexDto.id == base.id){
                    return i
                }
            }
        }
       return -1
    }

    private fun bindDiscoveryMomentDVRelation(set: DataSet<*>) {
        // The lambda builds a fresh DiscoveryMomentItemInteract bound to this presenter each time
        // the creator asks for one.
        set.registerDVRelation(DiscoveryFeedMomentVO2.NearbyImpl::class.java, DiscoveryFeedMomentVHCreator({
            return@DiscoveryFeedMomentVHCreator DiscoveryMomentItemInteract(this)
        }, buryPointContext))
    }

    private fun bindEssayDVRelation(set: DataSet<*>) {
        // Registers essays the same way as moments, with a new EssayItemInteract built per
        // request.
        set.registerDVRelation(FeedEssayVO2.NearbyImpl::class.java, FeedEssayVHCreator({
            return@FeedEssayVHCreator EssayItemInteract(this)
        }, buryPointContext))
    }

    private fun bindSpecialActivityDVRelation(set: DataSet<*>) {
        val delegate = object : SpecialActivitySmallItemInteract {
            // CTR is reported only for CtrConvert items, but the web page always opens; a null
            // jumpUrl is passed as an empty string.
            override fun onItemClick(vo: SpecialActivitySmallVO2, pos: Int) {
                if (vo is CtrConvert){
                    mCtrPresenter?.run {
                        onCtrClick(vo.convertCtr())
                    }
                }
                WebActivityStarter.startNormal(mContext, vo.jumpUrl ?: "", "")
            }
        }
        set.registerDVRelation(SpecialActivitySmallVO2.Impl::class.java, SpecialActivitySmallVHCreator(delegate))
    }

    /**
     * 同步wrapper数据集合中的用户关注
     */
    private fun syncWrapperDataSetFollowState(set: PandoraWrapperRvDataSet<*>, e: FollowPeopleEvent) {
        // The updates are wrapped in a transaction that ends silently, and then notifyChanged is
        // called a single time for the whole batch.
        set.startTransaction()

        // Only elements implementing DataSet.Data are visited.
        set.dataSet.filterIsInstance<DataSet.Data>().forEach { syncItemFollowState(it, e) }

        set.endTransactionSilently()
        set.notifyChanged()
    }

    /**
     * 同步单个item的关注状态
     */
    private fun syncItemFollowState(it: DataSet.Data, e: FollowPeopleEvent) {
        // Only nearby moments and nearby essays carry follow state here; any other item is left
        // untouched.
        if (it is DiscoveryFeedMomentVO2.NearbyImpl) {
            it.syncUserFollowState(e.authorId, e.followType)
        } else if (it is FeedEssayVO2.NearbyImpl) {
            it.syncUserFollowState(e.authorId, e.followType)
        }
    }

    /**
     * 同步数据集合中的用户关注状态
     */
    private fun syncRealDataSetFollowState(set: PandoraRealRvDataSet<*>, e: FollowPeopleEvent) {
        // Mirrors the wrapper variant but walks realDataSet.
        set.startTransaction()

        set.realDataSet.filterIsInstance<DataSet.Data>().forEach { syncItemFollowState(it, e) }

        set.endTransactionSilently()
        set.notifyChanged()
    }

    override fun onDestroy() {
        // Unregistering comes before the superclass teardown, so no follow event is delivered
        // during or after it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onEssayClickedTrack(id: String, type: String) {
        // Tracks only when fromFlag is 7; goodsId is read at call time and is empty unless it has
        // been set.
        if (fromFlag == 7) {
            MotorLogManager.track("A_40072004037",
                    Pair("reality_id", id),
                    Pair("reality_type", type),
                    Pair("goods_id",goodsId))

        }
    }

    /**
     * 关注状态变化信号处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserStateChangedEvent(e: FollowPeopleEvent) {
        // Runs on the main thread, which EventBus enforces through ThreadMode.MAIN; nothing
        // happens when dataSet is null or is neither a wrapper set nor a real set.
        dataSet?.run {
            if (this is PandoraWrapperRvDataSet<*>) {
                syncWrapperDataSetFollowState(this, e)
            } else if (this is PandoraRealRvDataSet<*>) {
                syncRealDataSetFollowState(this, e)
            }
        }
    }

    /**
     * Sent as goods_id by onEssayClickedTrack.
     */
    var goodsId:String = ""

    /**
     * 浏览量上报
     */
    internal fun reportPageView(topicId: String) {
        // The page view is posted only when fromFlag is 18; the resulting subscription is kept in
        // disposableHelper.
        if (fromFlag == 18) {
            ZoneApi.Factory.getApi()
                .postPageView(topicId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(PageViewSubscriber())
                ?.apply {
                    disposableHelper.addDisposable(this)
                }

        }
    }

    private fun trackItemClick(id: String, type: String) {
        // car_detail, user_detail and every other type each use their own event; user_detail also
        // sends the id a second time under userid.
        if (TextUtils.equals(type, "car_detail")) {
            buryPointContext.track(
                BuryPointFactory.transfer("transfer_collection_car"), Pair.create("id", id),
                Pair.create("type", type)
            )
        } else if (TextUtils.equals(type, "user_detail")) {
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_collection_key"), Pair.create("id", id),
                Pair.create("userid", id)
                , Pair.create("type", type)
            )
        } else {
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_collection_key"), Pair.create("id", id),
                Pair.create("type", type)
            )
        }
    }

    open fun updateUserClickEvent(userId: String, momentId: String) {
        // Reports the user id to the follow-user-detail transfer point.
        buryPointContext.track(
            BuryPointFactory.transfer("transfer_follow_user_detail"), Pair.create(
                "userid",
                userId
            )
        )
    }

    open fun zoneDetailPoint(
        bean: IndexDTO,
        realityId: String,
        realityType: String,
        realityName: String
    ) {
        // The bean id is sent as related_id alongside the given reality fields.
        buryPointContext.track(
            BuryPointFactory.transfer("transfer_zone_detail"),
            Pair("related_id", bean.id.toString()),
            Pair("reality_id", realityId),
            Pair("reality_type", realityType),
            Pair("reality_name", realityName)
        )
    }

    /**
     * The visitor runs for the chunk's IndexDTO. Tracking and CTR counting happen before the login
     * check, so they are recorded even when no praise request is sent.
     */
    internal fun handlePraise(chunkVO: FeedInfo2ChunkVO2, powerByServer: Boolean = true) {
        chunkVO.accept(object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                super.visit(bean)
                // 埋点
                buryPointContext.track(
                    BuryPointFactory.transfer("transfer_bottom_praise"),
                    Pair.create("id", bean.hoopId),
                    Pair.create("type", bean.type) ,
                    Pair.create("reality_id", bean.id.toString())
                )

                mCtrPresenter?.run {
                    onCtrConvertClickUpload(bean)
                }
                updateCtrClickTimes(bean.id.toString(), bean.type)

                // 校验点赞条件
                val a: Activity = ApplicationContext.getActivityContext(mContext) ?: return
                val userInfo = IUserInfoHolder.userInfo
                // A logged-out user is sent to login, and the praise is not toggled.
                if (!userInfo.hasLogin()) {
                    Utility.startLogin(a)
                    return
                }
                // The request toggles the current state: praise 1 sends "cancel", and any other
                // value sends "collect".
                val post = if (bean.praise == 1) "cancel" else "collect"

                val model: ContentPraiseModel = ContentPraiseModel()
                model.id = bean.id.toString()
                model.idtype = "essay_detail"
                model.code = post
                model.autherId = userInfo.uid
                // When powerByServer is true, notSendMessage is left null; when it is false, it is
                // set to 1.
                model.notSendMessage = if (powerByServer) null else 1

                // PraiseSubscriber applies the result to the chunk and updates the zone rank task.
                ForumApi.Factory.getApi().postPraise(model.toRequestParams())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(PraiseSubscriber(chunkVO, post, bean,this@HomeNearDvPresenter))
                    .apply {
                        disposableHelper.addDisposable(this)
                    }

            }
        })
    }

    open fun updateZoneInfoClickEvent(itemId: String, hoopId: String) {
        // Logs the moment id and the hoop id for a zone-info click.
        MotorLogManager.track("A_YC0252002159",
                Pair("momentid", itemId),
                Pair("id", hoopId))
    }

    /**
     * 小视频点击：只上报 CTR 与点击事件
     */
    class BigVideoSmallVideoNavigateHandler(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

        /**
         * Records the CTR click and the feed item event only; it does not navigate.
         */
        override fun visit(bean: IndexDTO) {
            presenter.mCtrPresenter?.onCtrClick(bean)
            presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
        }

    }

    /**
     * 小视频点击：上报 CTR 与点击事件后跳转到详情页
     */
    class BigVideo1SmallVideoNavigateHandler(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

        /**
         * Records the same CTR click and event as the previous handler, then opens DetailActivity2
         * with the bean's id and type.
         */
        override fun visit(bean: IndexDTO) {
            presenter.mCtrPresenter?.onCtrClick(bean)
            presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
            // 跳转到详情页
            DetailActivity2.newInstance(presenter.mContext, bean.id, bean.type)
        }

    }

    /**
     * 默认的导航处理程序：
     * 上报 CTR 与点击事件后跳转到内容详情
     *
     * @see FeedChunkVO.InternalDataVisitor
     */
    class DetailNavigateHandler(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

        /**
         * Uses onCtrConvertClick rather than onCtrClick, then delegates navigation to
         * toEssayDetail.
         */
        override fun visit(bean: IndexDTO) {
            presenter.mCtrPresenter?.onCtrConvertClick(bean)
            presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
            presenter.toEssayDetail(bean)
        }

    }

    /**
     * Carries the chunk, the action sent ("cancel" or "collect") and the item, so the response can
     * be applied to the right view object.
     */
    class PraiseSubscriber(private val feedInfo: FeedInfo2ChunkVO2,
                           private val action: String,
                           private val item: IndexDTO,
                           private val presenter: HomeNearDvPresenter) : CommonRetrofitSubscriber<String>() {
        public override fun onFailureCode(code: Int, result: Result<String>?) {
            super.onFailureCode(code, result)
            // Code 603001 marks the chunk as praised; other failure codes are passed only to the
            // superclass.
            if (code == 603001) {//已点赞
                feedInfo.setHasPraise(true)
            }
        }

        override fun onSuccess(t: String?) {
            super.onSuccess(t)
            // "collect" sets praised to true and adds a zone rank task of kind "5"; "cancel"
            // clears it and reduces that task, both keyed by hoopId and the item id.
            feedInfo.setHasPraise(action != "cancel")
            if (action != "cancel") {
                ZoneRankMineTaskManager.addZoneRankTask(item.hoopId
                        , "5", item.id.toString() + "", presenter.disposableHelper)
            } else {
                ZoneRankMineTaskManager.reduceZoneRankTask(item.hoopId
                        , "5", item.id.toString() + "", presenter.disposableHelper)
            }
        }

    }
}
