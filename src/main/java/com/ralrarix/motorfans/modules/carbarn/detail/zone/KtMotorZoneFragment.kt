/*
 * Shows a vehicle model's zone feed: certified owners, a zone section and a paged list of moments.
 * The goods id and source arrive as fragment arguments in onAttach, and initView builds the
 * presenter, the Pandora data set and the load-more adapter in order. The presenter reports back
 * through the display callbacks, which fill the data set and move the load-more footer and page
 * counter. EventBus events sync collect, praise and login changes into the list. A
 * click-through-rate presenter is created on first visibility and rebuilt on later view
 * recreations, because onDestroyView records whether one existed.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.zone

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.certify.KMotorCertifyOwnerListActivity
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVHCreator
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorWidgetInteract
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionNewVH2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentHostFragment
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.home.bean.ItemDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore

/**
 * description: 车型详情页 新动态 fragment
 */
class KtMotorZoneFragment : CommonFragment(), MotorZoneContract.View {
    private var recyclerView: RecyclerView? = null
    var goodId: String? = null
    /**
     * Read from arguments in onAttach; "1" selects CTR page "P_40145" in initCtr, and any other
     * value selects "P_40236".
     */
    private var from = "1"//来源，决定 CTR 的页面 id
    private var presenter: MotorZonePresenter? = null
    private var dataSet: MotorZoneDataSet? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set from outside; receives 1 when the list comes to rest and -1 for any other scroll state.
     */
    var onRecyclerViewScroll: OnRecyclerViewScroll? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Set in onDestroyView when a CTR presenter existed, so the next initView builds one for the
     * new RecyclerView.
     */
    private var recreateCtrOnView = false
    private var nearDvPresenter: HomeNearDvPresenter? = null
    /**
     * Null when the parent is not a CarportNewMomentHostFragment; zone clicks then skip tracking
     * but still open the zone page.
     */
    private var parentHostFragment: CarportNewMomentHostFragment? = null

    private fun retryZoneInfo(v: View) {
        presenter?.fetchZoneInfo(true)
    }

    /**
     * Finds the id of the last moment or nearby-essay item in the list and passes it to the
     * presenter as the paging cursor. With no such item, an empty string is sent.
     */
    private fun onMomentListLoadMore() {
        var itemDto: ItemDto? = null
        for (i in 0..(dataSet?.count ?: 0)) {
            when (val data = dataSet?.getDataByIndex(i)) {
                is BaseFeedMomentVO2.Impl -> {
                    itemDto = data.dto
                }
                is FeedEssayVO2.NearbyImpl -> {
                    itemDto = data.bean
                }
            }
            if (i == (dataSet?.count ?: 0) ) {
                break
            }
        }
        if (itemDto != null) {
            presenter?.fetchMomentList(itemDto.id.toString())
        } else {
            presenter?.fetchMomentList("")
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // The load-more footer triggers the next page by its last item id, not by page number.
        loadMoreSupport?.setOnLoadMoreListener { onMomentListLoadMore() }
        //向外部回调滚动状态
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var tempLastPosition: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onRecyclerViewScroll?.onScroll(1)
                } else {
                    onRecyclerViewScroll?.onScroll(-1)
                }
            }
        })
    }

    override fun initPresenter() {
        // Without a goods id no presenter is created, so every later presenter?. call does
        // nothing.
        val goodId = goodId ?: return
        this.presenter = MotorZonePresenter(
            goodId = goodId,
            view = this,
            adEnabled = false
        )
        context?.run {
            nearDvPresenter = HomeNearDvPresenter(
                this,
                7,
                object : BuryPointContextWrapper() {
                    // Supplies extra tracking parameters per event key: goods id and tag for feed
                    // item clicks, the id for praise, and page, relation type and relation id for
                    // share. Any other key gets null.
                    override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>>? {
                        when (pointKey) {
                            "index_feed_item_key" -> {
                                return arrayOf(
                                    Pair.create("goods_id", goodId),
                                    Pair.create("tag", "圈子动态")
                                ).toMutableList()
                            }
                            "transfer_bottom_praise" -> {
                                return arrayOf(
                                    Pair.create("id", goodId)
                                ).toMutableList()
                            }

                            "transfer_bottom_share" -> {
                                return arrayOf(
                                    Pair.create("pageId", "P_40072"),
                                    Pair.create("relation_type", "goods_detail"),
                                    Pair.create("relation_id", this@KtMotorZoneFragment.goodId)
                                ).toMutableList()
                            }
                        }
                        return null
                    }

                    override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
                        // Maps feed event keys to this page's tracking points. Null, empty and
                        // unlisted keys fall back to the base mapping.
                        return if (original.isNullOrEmpty()) {
                            super.transferKeyInternal(original)
                        } else
                            when (original) {
                                "index_feed_item_key" -> {
                                    return mutableSetOf(BuryPointFactory.normal("A_400720148"))
                                }
                                "index_feed_collection_key",
                                "transfer_collection_car" -> {
                                    return mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                                }
                                "transfer_bottom_praise" -> {
                                    return mutableSetOf(BuryPointFactory.normal("A_10029001203"))

                                }

                                "transfer_bottom_share" -> {
                                    return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))

                                }

                                "transfer_bottom_reply" -> {
                                    return mutableSetOf(BuryPointFactory.normal("A_10029001204"))
                                }

                                "transfer_bottomcar_key" -> {
                                    return mutableSetOf(BuryPointFactory.normal("A_10029001093"))
                                }
                                else -> {
                                    super.transferKeyInternal(original)
                                }
                            }
                    }

                },
                childFragmentManager
            )
        }
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recyclerView)
        // Registered per view and unregistered in onDestroyView, so events only reach a live list.
        EventBus.getDefault().register(this)

        // Runs before the data set exists, so goodId must already be set by onAttach.
        initPresenter()

        dataSet = MotorZoneDataSet()

        // Links each view-object class to the view-holder creator that renders it. A class not
        // registered here cannot be shown by the adapter.
        dataSet!!.registerDVRelation(
            MotorCertifyAuthorVO2.Impl::class.java,
            MotorCertifyAuthorVHCreator(object : MotorCertifyAuthorWidgetInteract {
                override fun navigate2ItemUserDetail(uid: String) {
                    MotorLogManager.track(
                        "A_40072001419",
                        Pair.create("id", goodId),
                        Pair.create("userid", uid)
                    )
                    UserBio2Activity.startActivity(context, CommonUtil.toInt(uid))
                }

                override fun navigate2MoreCertifyAuthor() {
                    MotorLogManager.track(
                        "A_40072001418", Pair.create("id", goodId)
                    )

                    // The log call above still fires when this check returns early.
                    if (context == null || goodId == null) {
                        return
                    }

                    KMotorCertifyOwnerListActivity.actionStart(context!!, goodId!!)
                }

            })
        )
        dataSet?.registerDVRelation(
            MotorMomentSectionVoImpl::class.java,
            MotorMomentSectionNewVH2.Creator { zoneId, zoneName ->
                onZoneKingClick(zoneId, zoneName)
            })
        dataSet?.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )
        dataSet?.run {
            var adapter: HeaderFooterAdapter<*>? = null
            val rvAdapter = RvAdapter2(this)
            var l = LinearLayoutManager(this@KtMotorZoneFragment.context)
            layoutManager = l
            recyclerView?.layoutManager = l
            recyclerView?.layoutAnimation = null
            Pandora.bind2RecyclerViewAdapter(this.dataSet, rvAdapter)
            // The Pandora adapter is wrapped in a header/footer adapter so the load-more footer
            // can be appended. If attachment yields null, the RecyclerView gets no adapter.
            loadMoreSupport =
                LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter))

            if (loadMoreSupport != null) {
                adapter = loadMoreSupport!!.adapter
            }
            recyclerView?.adapter = adapter
            // On the first initView ctrPresenter is still null, because initCtr only runs in
            // onFirstVisible. After the view is recreated, initCtr runs here for the new list.
            if (recreateCtrOnView) {
                initCtr()
            }
            nearDvPresenter?.bindDVRelation(
                this
            )
            recyclerView?.let {
                BaseFeedDvPresenter.helperSetLineDivider(it, ZoneLineDivider(this))
            }
        }
        dataSet?.run {
            recyclerView?.let {
                // Ads are bound after the adapter and divider are in place, using the same data
                // set.
                presenter?.bindAd(it, this)
            }
        }
    }

    /**
     * 圈子点击二级页
     */
    private fun onZoneKingClick(id: String, name: String) {
        parentHostFragment?.trackZoneKingClick(id)
        context?.let { ZoneDetailActivity.launch(it, id) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentHostFragment = parentFragment as? CarportNewMomentHostFragment
        // Arguments are read here, before initView, so initPresenter sees them.
        goodId = arguments?.getString(goodIdKey)
        from = arguments?.getString(intentFromKey) ?: "1"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(t: CollectChangedEvent) {
        // Finds list items by detail id and updates their collect state.
        dataSet?.syncCollectState(t.detailId, t.collectState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        ctrPresenter?.onDestroy()
        // Whether a CTR presenter existed decides if initView must rebuild one after the view is
        // recreated.
        recreateCtrOnView = ctrPresenter != null
        ctrPresenter = null
        nearDvPresenter?.onDestroy()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEssayPraiseStateChangedEvent(t: PraisePostEvent) {
        // Finds list items by detail id and updates their praise state.
        dataSet?.syncEssayPraise(t.detailId, t.praiseState)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.run {
            // The list is put into state 4 and load-more is disabled before the first fetches.
            // displayZoneListInfo enables it again, and displayZoneSectionError disables it.
            dataSet?.setState(4)
            loadMoreSupport?.enable(false)
            fetchCarAuthList()
            fetchZoneInfo(true)
        }
        initCtr()
    }

    override fun onResume() {
        super.onResume()
        //埋点：带入二级模块
        SSPCore.getInstance()
            .replaceLeveKeyValue(
                requireActivity(), 2, listOf(
                    Pair.create("sec_tab", "圈子动态")
                )
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(t: LoginEvent?) {
        // Items are redrawn first, then zone info is fetched again with the new login state.
        dataSet?.notifyChanged()
        presenter?.run {
            fetchZoneInfo(true)
        }
    }

    private fun initCtr() {
        // The guard stops a second presenter from being bound when onFirstVisible and initView
        // both call this.
        if (ctrPresenter == null) {

            ctrPresenter = recyclerView?.let {
                CtrRecyclerPresenter(
                    it,
                    NormalCtrCollectListener { this@KtMotorZoneFragment.dataSet!!.dataSet },
                    if(from=="1") "P_40145" else "P_40236",
                    "A_40072001669",
                    lifecycle,
                )
            }


            // Items of type IndexDTO get the fixed tag and sub-tag of this zone feed.
            ctrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                put(IndexDTO::class.java, object :
                    CtrDataHandler<IndexDTO?>() {
                    override fun handle(builder: CtrBuilder, obj: IndexDTO?) {
                        builder.setTag("动态")
                        builder.setSTag("圈子动态")
                    }

                })
            })
            ctrPresenter?.run {
                // The feed view presenter reports its item events through this same CTR presenter.
                nearDvPresenter?.bindCtrPresenter(this)
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview
    }

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data>? {
        return dataSet
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // Returns the view's lifecycle, not the fragment's, so work tied to it ends in
        // onDestroyView.
        return viewLifecycleOwner
    }

    override fun displayCarAuthList(list: List<AuthorEntityStyle1>) {
        dataSet?.setCertifyAuthorData(list)
    }

    override fun displayZoneListError(
        page: Int, listener: LoadMoreLayout.OnRetryClickListener, lastId: String
    ) {
        // The page and listener arguments are not used; retry resends the cursor that failed.
        loadMoreSupport?.showError {
            retryFetchMomentList(
                lastId
            )
        }
    }

    private fun retryFetchMomentList(retryData: String) {
        presenter?.fetchMomentList(
            retryData
        )
    }

    /**
     * Appends non-empty pages and then updates the footer and page counter. For example, with
     * mPage 1 and noMoreData false, the footer ends loading and mPage becomes 2. With mPage 1 and
     * noMoreData true, the footer shows no more items and the list goes to state 2.
     */
    override fun displayZoneListInfo(dataList: List<DataSet.Data>?, noMoreData: Boolean) {
        loadMoreSupport?.enable(true)
        dataList?.run {
            if (isNotEmpty()) {
                dataSet?.addCarMomentListData(this)
            } else {
                null
            }
        }
        if(noMoreData){
            loadMoreSupport?.setNoMore()
            if(presenter?.mPage==1){//第一页就没有数据
                dataSet?.setState(2)
            }
        }else{
            loadMoreSupport?.endLoadMore()
            presenter?.run { mPage++ }
        }
    }

    override fun displayZoneSectionError() {
        // Load-more is turned off so no moment page is requested while the section failed.
        loadMoreSupport?.setEnable(false)
        // State 1 carries a retry callback that fetches zone info again.
        dataSet?.setState(1) { v: View -> retryZoneInfo(v) }
    }

    override fun displayZoneSectionInfo(motorRelatedZoneEntity: MotorRelatedZoneEntity?) {
        dataSet?.setMomentSectionInfo(motorRelatedZoneEntity)
    }

    companion object {
        const val goodIdKey = "good_id"
        const val intentFromKey = "intent_from"
        /**
         * The arguments put here are read back in onAttach; from defaults to "1", which selects
         * the first CTR page id.
         */
        fun newInstance(goodId: String, from: String = "1"): KtMotorZoneFragment {
            val args = Bundle()
            args.putString(goodIdKey, goodId)
            args.putString(intentFromKey, from)
            val fragment = KtMotorZoneFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
