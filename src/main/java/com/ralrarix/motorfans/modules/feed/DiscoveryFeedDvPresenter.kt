/*
 * Maps feed item data classes to their view holder creators for a discovery feed list, on top of
 * BaseFeedDvPresenter, and handles some of the items' actions. bindDVRelation calls the base
 * registration, then adds the in-feed rc module, moment, collection, essay and special activity
 * mappings. Dislike of a mini video is a two-step flow: handleDislikeMiniVideo remembers the group
 * and raises the dislike, and processDoRemoveSmallVideoVOAction later removes the sub item from
 * that remembered group. viewDecor must be assigned before bindDVRelation, because the moment and
 * essay creators copy its value at registration.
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
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVHCreator
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemInteract
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemVO2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVHCreator2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.home.IndexNewDataSet
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl
import com.ralrarix.motorfans.modules.index.minivideo.IndexCollectionVH2
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoSubVO2
import com.ralrarix.motorfans.modules.index.minivideo.IndexMiniVideoVO2
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallItemInteract
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallVHCreator
import com.ralrarix.motorfans.modules.index.vh.special.SpecialActivitySmallVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The optional cache is stored in contextCache by the init block; when it is null, cacheContext
 * does nothing.
 */
class DiscoveryFeedDvPresenter(
        mContext: Context,
        @FROM_FLAG from: Int,
        buryPointContext: BuryPointContextWrapper,
        fragmentManager: FragmentManager,
        cache: FeedContextCache? = null) : BaseFeedDvPresenter(mContext, from, buryPointContext, fragmentManager) {

    /**
     * Receives the in-feed rc module's callbacks; while it is null, those events are dropped.
     */
    var delegateFeedRcItemInteract: FeedRcItemInteract? = null


    /**
     * The base mappings are registered first; a null set is passed to super and then ignored here.
     */
    override fun bindDVRelation(set: DataSet<*>?) {
        super.bindDVRelation(set)
        if (set == null) return

        // The delegate is read only when an event fires, so it can be assigned or replaced after
        // binding.
        set.registerDVRelation(FeedRcVO2.InFeedImpl::class.java, FeedRcVHCreator2(object : FeedRcItemInteract {
            override fun changeDataInModule(vo: FeedRcPageVO2, wholeVo: FeedRcVO2) {
                delegateFeedRcItemInteract?.changeDataInModule(vo, wholeVo)
            }

            override fun changeDataInModule(vo: FeedRcPageVO2) {
                delegateFeedRcItemInteract?.changeDataInModule(vo)
            }

            override fun navigate2CircleDetail(vo: FeedRcItemVO2) {
                delegateFeedRcItemInteract?.navigate2CircleDetail(vo)
            }

            override fun onMoreClicked() {
                delegateFeedRcItemInteract?.onMoreClicked()
            }
        }))

        bindDiscoveryMomentDVRelation(set)

        // one2N of 2 lets one data class map to several view holder creators, chosen by the
        // subTypeToken that getVhCreator receives; each creator gets its own new
        // DvRelationItemInteract.
        set.registerDVRelation(
                object : DataVhMappingPool.DVRelation<IndexCollectionVoImpl> {
                    override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                        val interactImpl = DvRelationItemInteract(this@DiscoveryFeedDvPresenter)
                        // For example, ctrType "search_block" yields a creator built with 1, and
                        // any other value, "car_detail" for instance, one built with 0; the
                        // current displayCollectionRightIcon is read each time this runs.
                        return if (TextUtils.equals(subTypeToken, "search_block")){
                            IndexCollectionVH2.Creator(interactImpl, 1,displayCollectionRightIcon)
                        }else{
                            IndexCollectionVH2.Creator(interactImpl, 0,displayCollectionRightIcon)
                        }
                    }

                    override fun subTypeToken(data: IndexCollectionVoImpl): String {
                        return data.ctrType
                    }

                    override fun getDataClz(): Class<IndexCollectionVoImpl> {
                        return IndexCollectionVoImpl::class.java
                    }

                    override fun one2N(): Int {
                        return 2
                    }
                })

        bindEssayDVRelation(set)

        bindSpecialActivitySmallDVRelation(set)

    }


    /**
     * viewDecor is copied here, so a later assignment does not reach this creator.
     */
    private fun bindDiscoveryMomentDVRelation(set: DataSet<*>) {
        val creator = DiscoveryFeedMomentVHCreator(
                { DiscoveryMomentDvRelation(this) }, buryPointContext)
        creator.viewDecor = viewDecor
            set.registerDVRelation(DiscoveryFeedMomentVO2.Impl::class.java, creator)
    }

    /**
     * Stays false unless injectIsDisplayCollectionRightIcon sets it.
     */
    private var displayCollectionRightIcon = false

     private fun bindEssayDVRelation(set: DataSet<*>) {
         // The lambda builds a new EssayDVRelationInteract whenever the creator calls it, and
         // viewDecor is copied as for moments.
         val creator = FeedEssayVHCreator({ EssayDVRelationInteract(this@DiscoveryFeedDvPresenter) }, buryPointContext )
             .also { it.viewDecor = viewDecor }
         set.registerDVRelation(FeedEssayVO2.Impl::class.java, creator)
     }

    /**
     * 特色活动
     */
    private fun bindSpecialActivitySmallDVRelation(set: DataSet<*>) {
        set.registerDVRelation(
            SpecialActivitySmallVO2.Impl::class.java,
            SpecialActivitySmallVHCreator(object :
                SpecialActivitySmallItemInteract {
                // The CTR click is reported only when the item implements CtrConvert and
                // mCtrPresenter is set; the page opens in either case, with a null jumpUrl passed
                // as an empty string.
                override fun onItemClick(vo:SpecialActivitySmallVO2, p: Int) {
                    (vo as? CtrConvert)?.let {
                        mCtrPresenter?.onCtrClick(it!!.convertCtr())
                    }
                    WebActivityStarter.startNormal(
                        mContext,
                        vo.jumpUrl ?: "", ""
                    )

                }
            })
        )

    }

    /**
     * Assigned once in the init block from the constructor's cache.
     */
    private val contextCache: FeedContextCache?

    private var currentMiniVideoVO: IndexMiniVideoVO2? = null

    /**
     * The group is remembered even when view is null, but the dislike callback runs only when both
     * the callback and view are present. The DTO takes its id from the sub item's momentId, which
     * the later removal compares with each module's zoneId.
     */
    fun handleDislikeMiniVideo(view: View?, vo: IndexMiniVideoSubVO2, g: IndexMiniVideoVO2?) {
        currentMiniVideoVO = g

        val dto = IndexDTO()
        dto.userInfo = vo.author
        dto.type = vo.type
        dto.id = vo.momentId

        if (onIndexMainItemActionCallBack != null && view != null) {
            onIndexMainItemActionCallBack?.onDislikeClicked(dto, view)
        }

    }

    /**
     * 埋点处理
     */
    fun trackCollectionClick(id: String, type: String){
        // "car_detail" is tracked as transfer_collection_car, and every other type as
        // index_feed_collection_key; "user_detail" sends the id a second time as userid.
        if (type.equals("car_detail")){
            buryPointContext.track(
                BuryPointFactory.transfer("transfer_collection_car"),
                Pair.create("id", id),
                Pair.create("type", type)
            )

        }else if (type.equals("user_detail")){
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_collection_key"),
                Pair.create("id", id),
                Pair.create("userid", id),
                Pair.create("type", type)
            )

        }else{
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_collection_key"),
                Pair.create("id", id),
                Pair.create("type", type)
            )
        }

    }

    /**
     * Removes the disliked sub item from the remembered mini video group in IndexNewDataSet,
     * and the whole group once it is empty.
     */
    fun processDoRemoveSmallVideoVOAction(vo: IndexDTO, set: IndexNewDataSet?) {

        // Nothing happens when no group was remembered or set is null. Within one transaction,
        // each collection item whose id equals the group's id loses its first module whose zoneId
        // equals vo.id as a string. For example, zones [a, b, c] and a vo.id of b become [a, c].
        // The whole group is removed through removeDisLikeItemData only once its module list is
        // null or empty.
        currentMiniVideoVO?.let { g ->
            set?.run {
                startTransaction()

                for (i in 0 until dataSet.count()) {
                    val data = getDataByIndex(i)
                    if (data is IndexCollectionVoImpl && data.id == g.id) {
                        //找出
                        val p = data.moduleList?.indexOfFirst { mData ->
                            return@indexOfFirst mData.zoneId() == vo.id.toString()
                        }
                        if (p != null && p >= 0) {
                            data.moduleList?.removeAt(p)
                        }

                        if (data.moduleList == null || data.moduleList!!.isEmpty()) {
                            removeDisLikeItemData(g.id, g.type)
                        }
                    }
                }

                // The changes are committed without notifying, and notifyChanged then sends a
                // single update.
                endTransactionSilently()
                notifyChanged()

            }
        }
    }

    /**
     * The visitor's visit(bean) does the work for the IndexDTO the chunk holds; b decides whether
     * the server is asked to send a message.
     */
    fun handlePraise(vo: FeedInfo2ChunkVO2, b: Boolean = true) {

        vo.accept(object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                super.visit(bean)

                // Tracking and the CTR update run before the login check, so they also happen for
                // users who are not logged in.
                buryPointContext.track(
                    BuryPointFactory.transfer("transfer_bottom_praise"),
                    Pair.create("id", bean.id.toString()),
                    Pair.create("type", bean.type),
                    Pair.create("reality_id", bean.id.toString())
                )


                //ctr 上报
                updateCtrClickTimes(bean.id.toString(), bean.type)

                // Without an activity context the request is silently skipped; a user who is not
                // logged in is sent to login and no request is made.
                val activity:Activity = ApplicationContext.getActivityContext(mContext) ?:return
                val loginInfoEntity: UserInfoEntity = IUserInfoHolder.userInfo
                if (!loginInfoEntity.hasLogin()) {
                    Utility.startLogin(activity)
                    return
                }

                // The toggle follows the current state: praise 1 becomes "cancel", any other value
                // becomes "collect".
                val operation = if (bean.praise == 1)
                    "cancel"
                else
                    "collect"

                val model = ContentPraiseModel()
                model.id = bean.id.toString()
                model.idtype = "essay_detail"
                model.code = operation
                model.autherId = loginInfoEntity.uid
                // b of true, the default, leaves notSendMessage null; false sets it to 1.
                model.notSendMessage = if (b) null else 1

                // The request runs on the IO scheduler, and the disposable is kept in
                // disposableHelper; PraiseSubscriber receives the item and the operation that was
                // sent.
                disposableHelper.addDisposable(ForumApi.Factory
                        .getApi()
                        .postPraise(model.toRequestParams())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(PraiseSubscriber(vo, operation)))
            }
        })

    }

    fun injectIsDisplayCollectionRightIcon(v: Boolean) {
        displayCollectionRightIcon = v
    }

    /**
     * Applied to moment and essay views only if it is set before bindDVRelation.
     */
    var viewDecor: ((View) -> Unit)? = null

    init {
        contextCache = cache
    }

    /**
     * Does nothing when the presenter was built without a cache.
     */
    fun cacheContext(context: String) {
        contextCache?.cacheContextStr(context)
    }


}
