/*
 * Shows a paged list of review comments under a score board in a RecyclerView, and handles the
 * taps, sharing, deletion, ads and click-through tracking around them. onAttach fills goodId,
 * carId and the query object from the arguments. initView builds the feed helper, finds the views
 * and calls initPresenter. mountDataSet, an override the fragment never calls itself, assigns
 * dataSet and loadMoreSupport, which initPresenter and initListener then read. fetchAllData
 * restarts paging at page 1 and onCommentsLoaded advances it, while EventBus events for login,
 * token loss and a newly posted score change the query or the list.
 */
package com.ralrarix.motorfans.cars.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.cars.grade.motor.MotorScoreSuccess
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVHCreator
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.TokenErrorEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyScoreBottomDialog
import com.ralrarix.motorfans.modules.carbarn.score.Contract
import com.ralrarix.motorfans.modules.carbarn.score.ScorePresenter
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVHCreator
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardVH2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreCommentSectionVH2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreCommentSectionVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxItemInteract
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexboxVHCreator
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.util.IntentUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import youth.lee.ssp.SSPCore

/**
 * Implements Contract.View so the score presenter can push the data set, paging results and
 * load-more state back here; instances should come from newInstance so that arguments exist in
 * onAttach.
 */
class KtMotorScoreFragment : CommonFragment(), Contract.View {
    private var recyclerView: RecyclerView? = null
    private var submitScore: ImageView? = null
    /**
     * Set in onAttach from the arguments, or an empty string if that key is missing; being
     * lateinit, it stays unassigned when the fragment has no arguments at all.
     */
    lateinit var goodId: String
    /**
     * Empty rather than null whenever arguments exist; the isNullOrEmpty checks on it choose the
     * car event ids and skip the separate score query in fetchAllData.
     */
    private var carId: String? = null
    /**
     * Read in onAttach; initView shows the publish button only when this is true.
     */
    private var showPublishIcon: Boolean = false
    private lateinit var queryDTO: QueryCommentsDto // 请求对象
    private lateinit var presenter: ScorePresenter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null when the host activity does not implement the contract, and then the publish button
     * does nothing.
     */
    private var hostActivity: MotorDetailContract.HostActivity? = null
    /**
     * Assigned only in mountDataSet, so initListener and every paging call need that method to
     * have run first.
     */
    lateinit var loadMoreSupport: LoadMoreSupport

    /**
     * Receives 1 when the list comes to rest and -1 while it moves.
     */
    internal var onRecyclerViewScroll: OnRecyclerViewScroll? = null
    /**
     * Built once by initCtr; stays null while recyclerView has not been found.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Backing list data handed over in mountDataSet; indexOfComment, the CTR collector and the ad
     * loader read it.
     */
    lateinit var dataSet: PandoraWrapperRvDataSet<DataSet.Data>

    private var feedPresenter: DiscoveryFeedDvPresenter? = null
    /**
     * Created in initPresenter and exposed through getListAdLoader.
     */
    private var listAdLoader: ListAdLoader? = null

    override fun getListAdLoader(): ListAdLoader? = listAdLoader

    override fun setContentViewId(): Int = R.layout.fragment_motor_score

    /**
     * Order matters here: the ad loader must exist before attachView, and attachView reads the
     * lateinit dataSet, so mountDataSet must already have assigned it or that line throws.
     */
    override fun initPresenter() {
        listAdLoader = ListAdLoader(
            "-1000",
            viewLifecycleOwner,
            ListAdExt("P_40145")
        )

        presenter = ScorePresenter(this, 1, "口碑评分", "全部口碑")

        // Skipped without notice when recyclerView is null, as when the layout lookup in initView
        // found nothing.
        recyclerView?.let { listAdLoader?.attachView(it, this.dataSet) }

        // Runs after initView has looked up recyclerView, which the CTR presenter needs to attach
        // to.
        initCtr()
    }

    /**
     * Builds the feed helper first; its bury-point context reads goodId, which onAttach has
     * already set.
     */
    override fun initView() {

        context?.let {
             feedPresenter = DiscoveryFeedDvPresenter(it,
                    0,
                    object: BuryPointContextWrapper(){
                        // The share key maps to one tracking id and every other key to a second
                        // one; each call returns a one-element set.
                        override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                            var bp = BuryPoint.normal(if("transfer_bottom_share"==key) {
                                "S_00000000000116"
                            } else {
                                "A_40236003286"
                            })
                            return setOf(bp)
                        }

                        // Any key other than the praise and share keys returns null, so those
                        // transfers carry no extra data.
                        override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                            var data:MutableList<Pair<String,String>>? = null
                            when(key){
                                "transfer_bottom_praise" -> data = mutableListOf(Pair.create("id", goodId))
                                "transfer_bottom_share" ->{
                                    data = mutableListOf()
                                    data.add(Pair.create(
                                        "pageId",
                                        PagerChainTracker.reservePager(0)))
                                    data.add(Pair.create("relation_id",goodId))
                                    // Reads the same pager slot again to pick relation_type:
                                    // P_40238 or P_40072 give goods_detail, P_10286 gives
                                    // hoop_detail, and anything else gives the literal text NULL.
                                    val pager = PagerChainTracker.reservePager(0)
                                    var type=when {pager == "P_40238"||
                                            pager == "P_40072" ->
                                                "goods_detail"
                                        pager == "P_10286" ->"hoop_detail"
                                        else ->"NULL"
                                    }
                                    data.add(Pair.create("relation_type",type))
                                }
                            }
                            return data
                        }

                    },childFragmentManager)
            feedPresenter!!.viewDecor = { }
        }




        // Either view may be null if the layout lacks it, so every later use goes through a safe
        // call.
        recyclerView = view?.findViewById(R.id.recyclerView)
        submitScore = view?.findViewById(R.id.iv_publish)
        // Visibility is fixed once, from the argument read in onAttach.
        submitScore?.visibility = if (showPublishIcon) View.VISIBLE else View.GONE
        submitScore?.setBackgroundResource(com.zennerel.emotofine.R.drawable.fabukoubei)
        // Called last so that recyclerView is already found when the ad loader and the CTR
        // presenter attach to it.
        initPresenter()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Needs loadMoreSupport from mountDataSet; loadMoreComments ignores the request until a
        // first page has been handled.
        loadMoreSupport.setOnLoadMoreListener {
            loadMoreComments(this@KtMotorScoreFragment)
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Any exception from the callback is logged and swallowed, so scrolling goes on.
                try {
                    // Reports only while isFrontState is true, so a fragment that is not in front
                    // does not drive the listener.
                    if (isFrontState) {

                        // Idle maps to 1; dragging and settling both map to -1.
                        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                            onRecyclerViewScroll?.onScroll(1)
                        } else {
                            onRecyclerViewScroll?.onScroll(-1)
                        }

                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        })

        // Goes through the companion helper, which forwards the click to the host activity.
        submitScore?.setOnClickListener {
            onPublishClick(this, it)
        }
    }

    /**
     * 检查是否已经脏数据
     */
    fun checkExistApproveData(): Boolean {
        return presenter.checkLocalExistApproveData()
    }

    /**
     * 核对车库
     */
    fun checkcarport(context: Context, goodId: String) {
        presenter.checkCarport(context, goodId)
    }

    /**
     * The first load waits until the fragment first becomes visible: a loading view is shown, then
     * the full refresh runs.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        showLoadingView()
        fetchAllData()
    }

    /**
     * 获取所有数据
     */
    override fun fetchAllData() {
        // Resets paging to page 1 with no cursor and takes the sort type from the presenter, so a
        // changed scoreType applies on the next refresh.
        queryDTO.page = 1
        queryDTO.lastPartId = null
        queryDTO.type = presenter.scoreType

        // A logged-in user's uid is sent as the author id; when logged out, an earlier value stays
        // in queryDTO until onTokenInvalidEvent clears it.
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            queryDTO.setAutherid(userInfo.uid)
        }
        loadMoreSupport.reset()

        // The score board is queried only when carId is empty; with a car id only comments are
        // fetched.
        if (carId.isNullOrEmpty()) presenter.queryMotorScore(goodId, presenter.scoreType)
        // The retry listener writes setPage into queryDTO and refetches with the same query
        // object, so a page passed to setPage is the one a retry uses.
        presenter.fetchMotorComments(queryDTO,
            object : OnRetryClickListener {
                override fun setPage(i: Int) {
                    queryDTO.setPage(i)
                }

                override fun onRetryClick() {
                    presenter.fetchMotorComments(queryDTO, this)
                }
            })
    }

    /**
     * Runs on the main thread; stores the new uid and reloads everything from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        queryDTO.setAutherid(IUserInfoHolder.userInfo.uid)
        fetchAllData()
    }

    /**
     * Unregisters from EventBus, pairing with the register in onCreate, before the base class
     * finishes destruction.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The body runs only while ctrPresenter is null, so the handler map is appended once; if
     * recyclerView is still null the presenter stays null and a later call tries again.
     */
    fun initCtr() {
        if (ctrPresenter == null) {
            ctrPresenter =
                recyclerView?.let {
                    // The collect listener reads dataSet on each call, so items added after setup
                    // are included.
                    CtrRecyclerPresenter(it,
                        NormalCtrCollectListener { dataSet.getDataSet() }, "P_40145",
                        "A_40072001669", lifecycle)
                }


            // Keys the handler by the comment bean class, so CTR records for comment items carry
            // the comment id, the fixed essay_detail type and the position from indexOfComment.
            var map: ArrayMap<Class<*>, CtrDataHandler<*>> = ArrayMap()

            // The cast is unchecked because the map holds handlers of a wildcard type.
            @Suppress("UNCHECKED_CAST")
            map[ScoreCommentItemBean::class.java] =
                object : CtrDataHandler<ScoreCommentItemBean>() {
                    override fun handle(ctrBuilder: CtrBuilder, bean: ScoreCommentItemBean) {
                        bean?.let {
                            ctrBuilder.setRealityId(
                                it.id.toString())
                            ctrBuilder.setRealityType("essay_detail")
                            ctrBuilder.setLocation(indexOfComment(it))
                        }
                    }
                } as CtrDataHandler<ScoreCommentItemBean>
            ctrPresenter?.appendCtrDataHandler(map)
        }
    }

    /**
     * Linear scan in which the first display item whose dto equals the bean gives the index, and
     * -1 means no match. Example: with the board at 0, a section header at 1 and the bean's item
     * at 2, the result is 2.
     */
    private fun indexOfComment(bean: ScoreCommentItemBean): Int {
        var index = -1
        // The labelled run lets return@lit leave the forEach at the first match, as a break would.
        run lit@{
            dataSet.dataSet.forEachIndexed { i, data ->
                if (data is ScoreDisplayItemVO2.Impl && data.dto == bean) {
                    index = i
                    return@lit
                }
            }
        }

        return index

    }

    override fun onResume() {
        super.onResume()
        // Each resume sets the tab sub key to the review-tab label for SSPCore.
        SSPCore.getInstance().fragmentReplaceSubKeyValue(requireActivity(),Pair.create("tab", "口碑"))
    }

    /**
     * Does nothing unless the presenter's switch is on. Type 1 and type 2 get their own labels and
     * any other value gets the all-reviews label; the event id and id field follow carId, as
     * elsewhere.
     */
    override fun trackSwitchPoint(position: Int) {
        if (presenter.logPointActionSwitch) {
            var type: String = when (presenter.scoreType) {
                "1" -> "最有帮助"
                "2" -> "最新评论"
                else -> "全部口碑"
            }
            if (carId.isNullOrEmpty()) {
                MotorLogManager.track(
                    "A_40072003418",
                    Pair.create("goods_id", goodId),
                    Pair.create("moment_num", position.toString()),
                    Pair.create("type", type))
            } else {
                MotorLogManager.track("A_40236003419",
                    Pair.create("car_id", carId),
                    Pair.create("moment_num", position.toString()),
                    Pair.create("type", type))
            }
        }
    }

    /**
     * Assigns dataSet and loadMoreSupport, which the rest of the fragment treats as initialised
     * afterwards.
     */
    override fun mountDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet = dataset
        var adapter = RvAdapter2(dataSet)
        // Each registration ties one item class to the creator of its view holder.
        dataSet.registerDVRelation(ScoreBoardVO2.MotorScoreImpl::class.java,
            ScoreBoardVH2.Creator(null))
        dataSet.registerDVRelation(ScoreBoardNewVO2.Impl::class.java,
            ScoreBoardNewVHCreator(null))
        // Tapping the section header opens the sort-type dialog.
        dataSet.registerDVRelation(ScoreCommentSectionVO2.Impl::class.java,
            ScoreCommentSectionVH2.Creator({
                showScoreTypeDialog(this)
            }, true))
        // State views get a height of 300dp converted to pixels.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        dataSet.registerDVRelation(ScoreDisplayItemVO2.Impl::class.java,
            ScoreDisplayItemVHCreator(object : ScoreDisplayItemItemInteract() {
                // Holds the comment last tapped, so navigate2Detail can report it as a CTR
                // conversion.
                private var clickVO: ScoreCommentItemBean? = null

                override fun getClickVO(): ScoreCommentItemBean? = clickVO

                override fun setClickVO(vo: ScoreCommentItemBean?) {
                    clickVO = vo
                }

                // Ids that are empty or 0 are ignored; both video taps lead to the same detail
                // path.
                override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                    if (isEmptyId(mData.momentId)) return
                    navigate2Detail(mData.momentId, mData.type)
                }

                override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                    if (isEmptyId(mData.momentId)) return
                    navigate2Detail(mData.momentId, mData.type)
                }

                // The conversion is reported before the id check, so it fires even when the id is
                // empty or 0.
                override fun navigate2Detail(id: String, type: String) {
                    clickVO?.let {
                        ctrPresenter?.onCtrConvertClick(it)
                    }
                    if (!isEmptyId(id)) {
                        if (carId.isNullOrEmpty()) {
                            MotorLogManager.track("A_40238001239",
                                Pair.create("moment_id", id),
                                Pair.create("goods_id", goodId))
                        } else {
                            MotorLogManager.track("A_40236003286",
                                Pair.create("moment_id", id),
                                Pair.create("car_id", carId))
                        }
                        IntentUtil.toIntent(context, id, type)
                    }
                }

                override fun navigate2Detail(vo: FeedChunkVO) {

                }

                override fun onPraiseClick(vo: FeedMomentActionVO2) {
                    feedPresenter?.handlePraiseMoment(vo)
                }

                // Collects the image urls; a null or empty list opens nothing, otherwise the urls
                // are copied into an ArrayList<String?> for ImageActivity at the tapped position.
                override fun onFollowBigImageClicked(pos: Int, list: List<FirstBigImageVO2>?, parent: View) {
                    var images = list?.map {
                        it.imageUrl
                    }
                    var imageList = if (images?.isNotEmpty() == true) {
                        images
                    } else null

                    imageList?.let {
                        val imgList = ArrayList<String?>()
                        imgList.addAll(imageList)
                        ImageActivity.startSelf(activity, parent, imgList, pos, false)
                    }
                }

                override fun onFollowImageClicked(pos: Int, vo: FeedImageChunkVO2, parent: View) {

                }

                // Follow images open ImageActivity with null urls replaced by empty strings; other
                // images open the preview with the full image DTOs.
                override fun onImageClicked(pos: Int, vo: FeedImageChunkVO2, parent: View) {
                    if (vo.isFollowImage) {
                        val urls = vo.image.map {
                            it.imgUrl ?: ""
                        }
                        if (urls.isNotEmpty()) {
                            val list = ArrayList<String?>()
                            list.addAll(urls)
                            ImageActivity.startSelf(activity, parent, list, pos, false)
                        }
                    } else {
                        // The as? cast passes null when the context is not an Activity.
                        ImagePreviewActivity.newInstance2(context as? Activity,
                            vo.allImagesDto, pos, true, parent, true)
                    }
                }

                override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
                    feedPresenter?.toEssayDetail(vo.momentId,vo.type)
                }

                override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
                    feedPresenter?.buryPointContext?.track(BuryPointFactory.transfer("transfer_topic_add_comments"),
                        Pair.create("id",vo.momentId),
                        Pair.create("type",vo.type),
                        Pair.create("reality_id",vo.momentId))
                    // A momentId that is not a whole number is sent as 0.
                    DetailActivity2.newInstanceWithConfig(context, DetailJumpConfig(vo.momentId.toIntOrNull()?:0,0,true))
                }

                override fun onActionShareClicked(vo:FeedMomentActionVO2){
                    feedPresenter?.handleShare(vo.dto,true)
                }

                // Only the IndexDTO visit is overridden, and it sends the bean's id and type down
                // the same detail path.
                override fun onDetailClick(vo: FollowCommentChunkVO2) {
                    vo.imageChunk?.accept(object : FeedChunkVO.InternalDataVisitor() {
                        override fun visit(bean: IndexDTO) {
                            navigate2Detail(bean.id.toString(), bean.type)
                        }
                    })
                }

                // For a null bean the tracking wrapper is still built, but nothing is shown.
                override fun onMoreClick(bean: ScoreCommentItemBean?) {
                    var buryPointContextWrapper = object : BuryPointContextWrapper() {
                        override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                            if("MoreDialog_transfer_share" == key){
                                return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                            }
                            return super.transferKeyInternal(key)
                        }

                        override fun createContextDataInternal(key: String?): List<Pair<String, String>> {
                            var result: MutableList<Pair<String, String>> = ArrayList()
                            result.add(Pair.create("reality_type", "moment_detail"))
                            // The tracked id is the comment's tempId, the same id deletion uses,
                            // while the share link and mini-program path use id.
                            result.add(Pair.create("reality_id", (bean?.tempId?.toString())?:""))
                            // With no car id this yields car_detail, goodId and page P_40072; with
                            // a car id it yields shop, carId and page P_40236.
                            result.add(Pair.create("relation_type",
                                if (carId.isNullOrEmpty()) "car_detail" else "shop"))
                            result.add(Pair.create("relation_id",
                                carId.takeIf { !it.isNullOrEmpty() } ?: goodId))
                            result.add(Pair.create("pageId",
                                if (carId.isNullOrEmpty()) "P_40072" else "P_40236"))
                            return result
                        }

                    }

                    if (bean != null) {
                        var shareConfig = More.ShareConfig("最新最火的摩托内容",
                            bean.content,
                            bean.firstImageUrl ?: "",
                            "https://m.ridershare.example/garage/praise/detail/" + bean.id + "?share=1",
                            bean.type,
                            bean.id
                        )

                        // 1 when ShareEntityFactory reports the bean type as shareable, else 0.
                        shareConfig.type =if(ShareEntityFactory.isShareShow(bean.type))1 else 0
                        shareConfig.wechatMiniId ="WECHAT_MINI_PROGRAM_ID"
                        shareConfig.wechatMiniPath =
                            "/pages_A/public-praise/remark-details?momentId=" + bean.id
                        val bdMf = More.of(shareConfig, buryPointContextWrapper)
                        // The delete action is added only when the comment's author id equals the
                        // current user's uid.
                        if (bean.userInfo.autherid == IUserInfoHolder.userInfo.uid)
                            bdMf.addAction(More.ActionConfig(
                                com.zennerel.emotofine.R.drawable.bd_icon_rubbish,
                                "删除"
                            ) {
                                showDeleteDialog(this@KtMotorScoreFragment, bean)
                            })

                        bdMf.show(activity)
                    }

                }

                // Deletion needs confirming; only the confirm button's callback calls
                // deleteComment.
                private fun showDeleteDialog(fragment: KtMotorScoreFragment, bean: ScoreCommentItemBean) {
                    CommonDialog(fragment.activity,
                        null,
                        "确定要删除吗？",
                        "点错了",
                        "确定"
                        ) {
                            deleteComment(fragment, bean, it)
                        }.showDialog()
                }

                private fun deleteComment(fragment: KtMotorScoreFragment, bean: ScoreCommentItemBean, it: View?) {
                    // Deletes by tempId turned into text, not by id.
                    var momentId = bean.tempId.toString()
                    fragment.presenter.deleteMotorScore(momentId)
                }

                override fun track(tag: String, momentId: String, realityId: String, type: String) {
                }

                override fun onUserFieldClick(uid: String) {
                    MotorLogManager.track("A_40238001236",
                        Pair.create("userid", uid))
                }

            })
        )
        // Label taps are tracked with goodId, whatever carId holds.
        dataSet.registerDVRelation(ScoreLabelFlexBoxVO2.Impl::class.java,
            ScoreLabelFlexboxVHCreator(object : ScoreLabelFlexBoxItemInteract {
                override fun onLabelItemClick(tag: String) {
                    MotorLogManager.track("A_40072002045",
                        Pair.create("tag", tag),
                        Pair.create("goods_id", goodId)
                    )
                }
            })
        )

        // Load-more wraps the item adapter in a HeaderFooterAdapter, and the list is given that
        // wrapper, not the plain adapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(adapter))
        recyclerView?.adapter = loadMoreSupport.adapter
        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        // The divider callback asks isDividerVisible for each position.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM14(
                context,
                1
            ) { i -> isDividerVisible(dataset, i) }
        )

        // Binds the data set to the inner adapter, so data changes reach the list.
        Pandora.bind2RecyclerViewAdapter(dataset.getDataSet(), adapter)
    }

    /**
     * 是否显示分隔线
     */
    private fun isDividerVisible(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        position: Int,
    ): Boolean {
        // In Kotlin, is binds tighter than ==, so the first part is true for any item that is not
        // a score display item, and the second part also allows a ScoreBoardNewVO2. Example: a
        // comment item gets no divider, while a section header or state view gets one.
        return (dataSet.getDataByIndex(position) is ScoreDisplayItemVO2.Impl ==false) || dataSet.getDataByIndex(position) is ScoreBoardNewVO2
    }

    /**
     * Advances paging: once page 1 arrives, page becomes 2 and the cursor becomes the last item's
     * id.
     */
    override fun onCommentsLoaded(page: Int, data: List<ScoreCommentItemBean>?) {
        queryDTO.page = page + 1
        queryDTO.lastPartId = data?.lastOrNull()?.id.toString()
        // Fewer than 6 items, including none, stops further loading; 6 or more ends the current
        // load and keeps load-more open. Example: a page of 5 comments stops paging, while a page
        // of 10 lets the next scroll fetch the following page.
        if (data.isNullOrEmpty())
            loadMoreSupport.setNoMore(false)
        else if (data.size < 6) {
            loadMoreSupport.setNoMore(false)
        } else
            loadMoreSupport.endLoadMore()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMotorScoreSuccessEvent(event: MotorScoreSuccess) {
        // Only a score posted for this goodId is added locally, and then the list scrolls to the
        // top.
        if (event.mId == goodId) {
            presenter.addLocalDto(event.localDto)
            recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * token 失效
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalidEvent(event: TokenErrorEntity) {
        // Clears the author id so the next fetch goes out without one; no reload starts here.
        queryDTO.setAutherid(null)
    }

    override fun setLoadMoreEnable(enable: Boolean) {
        loadMoreSupport.setEnable(enable)
    }

    override fun onLoadMoreError(listener: OnRetryClickListener?) {
        loadMoreSupport.showError(listener)
    }

    /**
     * Reads the arguments before any other step runs, since later lifecycle steps use goodId,
     * carId and queryDTO.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The as? cast leaves hostActivity null when the activity does not implement the contract.
        hostActivity = activity as? MotorDetailContract.HostActivity
        arguments?.let {
            goodId = it.getString(BUNDLE_GOOD_ID) ?: ""
            carId = it.getString(BUNDLE_CAR_ID) ?: ""
            showPublishIcon = it.getBoolean(BUNDLE_PUBLISH_ICON)
        }

        // Built from goodId, so a fragment without arguments throws here because goodId was never
        // assigned.
        queryDTO = QueryCommentsDto(goodId)
        queryDTO.carId = carId
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addOnRecyclerViewScroll(onRecyclerViewScroll: OnRecyclerViewScroll) {
        this.onRecyclerViewScroll = onRecyclerViewScroll
    }

    /**
     * ID为空或为"0"时返回true
     */
    private fun isEmptyId(id: String?): Boolean = TextUtils.isEmpty(id) || "0" == id

    /**
     * These helpers are private and take the fragment as an explicit parameter.
     */
    companion object {

        const val BUNDLE_GOOD_ID = "good_id"
        const val BUNDLE_CAR_ID = "car_id"
        const val BUNDLE_PUBLISH_ICON = "publish_icon"

        /**
         * A null carId is stored as an empty string, so car-specific paths need a non-empty id.
         */
        fun newInstance(goodId: String, carId: String? = null, publishIcon: Boolean = false):
                KtMotorScoreFragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_GOOD_ID, goodId)
            bundle.putString(BUNDLE_CAR_ID, carId ?: "")
            bundle.putBoolean(BUNDLE_PUBLISH_ICON, publishIcon)
            val bdMotorScoreFragment = KtMotorScoreFragment()
            bdMotorScoreFragment.arguments = bundle
            return bdMotorScoreFragment
        }

        /**
         * 加载更多评论
         *
         * @param fragment
         */
        private fun loadMoreComments(fragment: KtMotorScoreFragment) {
            // Page stays 1 until onCommentsLoaded has handled a first page, so a load-more during
            // the initial load is ignored.
            if (fragment.queryDTO.getPage() > 1) {
                fragment.presenter.fetchMotorComments(fragment.queryDTO, object : OnRetryClickListener {
                    // An empty setPage leaves the page in queryDTO unchanged, so retries reuse it.
                    override fun setPage(page: Int) {
                    }

                    override fun onRetryClick() {
                        fragment.presenter.fetchMotorComments(fragment.queryDTO, this)
                    }
                })
            }
        }

        /**
         * 显示最有帮助评论 最新评论 全部口碑 dialog
         */
        private fun showScoreTypeDialog(fragment: KtMotorScoreFragment) {
            // Nothing is shown without a context.
            if (fragment.context != null) {
                val dialog = AgencyScoreBottomDialog(fragment.context!!)
                // A choice stores the type in the presenter, refreshes the section title, shows a
                // loading dialog and reloads from page 1 with the new type.
                dialog.onSelectListener = { s: String ->
                    fragment.presenter.scoreType = s
                    fragment.presenter.updateScoreTypeTitleSection()
                    //刷新评论列表
                    fragment.showLoadingDialog()
                    fragment.fetchAllData()
                }
                // Cancelling tracks the same switch events as trackSwitchPoint, with an empty
                // count and an empty type.
                dialog.onCancelSelectListener = {
                    if (fragment.carId.isNullOrEmpty()) {
                        MotorLogManager.track("A_40072003418",
                            Pair.create("goods_id", fragment.goodId),
                            Pair.create("moment_num", ""),
                            Pair.create("type", ""))
                    } else {
                        MotorLogManager.track("A_40236003419",
                            Pair.create("car_id", fragment.carId),
                            Pair.create("moment_num", ""),
                            Pair.create("type", ""))
                    }
                }
                dialog.show()
            }

        }

        /**
         * Forwards code 2 and the publish button to the host; without a host, nothing happens.
         */
        private fun onPublishClick(fragment: KtMotorScoreFragment, view: View) {
            fragment.hostActivity?.clickPublish(2,
                fragment.submitScore)
        }

    }

}
