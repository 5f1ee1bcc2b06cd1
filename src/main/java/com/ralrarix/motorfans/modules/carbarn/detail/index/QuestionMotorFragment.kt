/*
 * Shows a paged list of items for one goods id inside a detail screen, with load-more paging,
 * empty and error states, click-through tracking and a publish button. onAttach reads the id and
 * the host activity, initView binds the views and builds the presenters, and onFirstVisible starts
 * the first fetches. MotorQuestionPresenter answers through the display callbacks, which write
 * into the shared dataSet that feeds the adapter. LoadMoreSupport asks for further pages, keyed by
 * the id of the last feed item in the list. Everything registered in initView is released in
 * onDestroyView.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.carbarn.detail.discount.Contract
import com.ralrarix.motorfans.modules.carbarn.detail.zone.MotorQuestionContract
import com.ralrarix.motorfans.modules.carbarn.detail.zone.MotorQuestionPresenter
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.home.bean.ItemDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

class QuestionMotorFragment :CommonFragment(),MotorQuestionContract.View{
    companion object{
        const val GOOD_ID="good_id"
        /**
         * The id is stored under GOOD_ID and read back in onAttach; without it goodId stays null,
         * initPresenter builds no presenters, and nothing is ever fetched.
         */
        fun newInstance(goodId:String):QuestionMotorFragment{
            val bundle=Bundle()
            bundle.putString(GOOD_ID,goodId)
           return QuestionMotorFragment().apply {
                arguments=bundle
            }
        }
    }

    private var recyclerView:RecyclerView?=null
    private var publishBtn:ImageView?=null
    private var hostActivity: MotorDetailContract.HostActivity?=null
    private var discountHost: Contract.Host?=null
    private var goodId: String?=null
    private var mPresenter: MotorQuestionPresenter?=null
    /**
     * Returns the view's lifecycle, not the fragment's, so observers stop when the view is
     * destroyed even if the fragment instance is kept.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun displayCarAuthList(list: List<AuthorEntityStyle1>) {

    }

    override fun displayZoneSectionInfo(entity: MotorRelatedZoneEntity?) {

    }
    private var loadMoreSupport:LoadMoreSupport?=null
    /**
     * The single list behind the adapter; the display callbacks, the load-more lookup, the divider
     * rule and the click-tracking listener all read or write this same instance.
     */
    val dataSet =
        PandoraRealRvDataSet<DataSet.Data>(
            Pandora.real()
        )

    private var layoutManager:LinearLayoutManager ?= null

    var onRecyclerViewScroll:OnRecyclerViewScroll?=null

    /**
     * Re-enables load-more, which onFirstVisible turned off before the first fetch. While more
     * pages remain, the presenter's mPage is incremented only after a page is shown, so the next
     * request asks for the following page.
     */
    override fun displayZoneListInfo(list: List<DataSet.Data>?, isAllData: Boolean) {
        loadMoreSupport?.enable(true)
        dataSet.addAll(list)
        if (isAllData){
            loadMoreSupport?.setNoMore()
        }else{
            loadMoreSupport?.endLoadMore()
            mPresenter?.apply {
                mPage++
            }
        }
    }

    /**
     * Turns paging off and replaces every row with a single state item of type 2, which is drawn
     * by the creator registered in initView.
     */
    override fun displayZoneSectionEmpty() {
        loadMoreSupport?.setEnable(false)
        dataSet.clearAllData()
        dataSet.add(StateViewVO2.Impl(2))
        dataSet.notifyChanged()
    }

    /**
     * Clears the list and adds a state item with code 1 whose callback calls reloadZone, so a tap
     * repeats the first-page fetch.
     */
    override fun displayZoneSectionError() {
        loadMoreSupport?.setEnable(false)
        dataSet.clearAllData()
        dataSet.add(1) {
            reloadZone(this, it)
        }
    }

    /**
     * Only the load-more footer changes; rows already shown stay, and the retry asks again from
     * the lastId given here.
     */
    override fun displayZoneListError(i: Int, listener: LoadMoreLayout.OnRetryClickListener, lastId: String) {
        loadMoreSupport?.showError {
            retryMoments(this,lastId)
        }
    }

    private var ctrPresenter: CtrRecyclerPresenter?=null

    /**
     * Runs at most once per tracker instance because of the null check. It needs recyclerView from
     * initView, so if called before that, ctrPresenter stays null. The listener reads
     * dataSet.dataSet when called, so it always sees the current rows.
     */
    fun initCtr() {
       if(ctrPresenter==null){
            ctrPresenter = recyclerView?.let {
                CtrRecyclerPresenter(it,
                    NormalCtrCollectListener { dataSet.dataSet }, "P_40145",
                    "A_40072001669", viewLifecycleOwner.lifecycle)
            }
           // Hands the tracker to the feed presenter so the rows it renders can report through it;
           // skipped if homeNearPresenter was not created.
           ctrPresenter?.let {
               homeNearPresenter?.bindCtrPresenter(it)
           }
        }
    }
    private  var homeNearPresenter:HomeNearDvPresenter?=null

    override fun initData() {

    }

    override fun initListener() {
        // Each load-more request goes through loadMoreMoments, which finds the id to continue
        // from.
        loadMoreSupport?.setOnLoadMoreListener {
            loadMoreMoments(this)
        }
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            var tempLastPosition = 0
            // Reports 1 when scrolling stops and -1 for any other state to whatever listener the
            // host set in onRecyclerViewScroll.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onRecyclerViewScroll?.onScroll(1)
                } else {
                    onRecyclerViewScroll?.onScroll(-1)
                }
            }
        })

        publishBtn?.setOnClickListener {
            publishClick(this,it)
        }
    }

    /**
     * Needs goodId, so it only works after onAttach; the feed presenter also needs a context and
     * is skipped if the fragment is detached.
     */
    override fun initPresenter() {
        goodId?.let {
            mPresenter= MotorQuestionPresenter(it,this,false)
            context?.let { ctx ->
                homeNearPresenter= HomeNearDvPresenter(ctx, 21,
                    object : BuryPointContextWrapper() {
                        // Adds extra fields for a tracked event key: the share key carries the
                        // page and goodId, while the praise and feed item keys carry the same
                        // goods id. Any other key adds nothing.
                        override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                            return when (key) {
                                "transfer_bottom_share" -> mutableListOf(
                                    Pair.create("pageId", "P_40072"),
                                    Pair.create("relation_type", "goods_detail"),
                                    Pair.create("relation_id", goodId))
                                "transfer_bottom_praise" -> mutableListOf(
                                    Pair.create("id", it))
                                "index_feed_item_key" -> mutableListOf(
                                    Pair.create("goods_id",it),
                                    Pair.create("tag","圈子动态"))
                                else -> null
                            }
                        }

                        // Maps each action key to its tracking point; the two collection keys
                        // share one point, and unknown keys fall back to the base wrapper.
                        override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                            return when (key) {
                                "transfer_bottom_share" -> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                                "transfer_bottomcar_key" -> mutableSetOf(BuryPointFactory.normal("A_10029001093"))
                                "transfer_bottom_praise" -> mutableSetOf(BuryPointFactory.normal("A_10029001203"))
                                "transfer_collection_car" -> mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                                "transfer_bottom_reply" -> mutableSetOf(BuryPointFactory.normal("A_10029001204"))
                                "index_feed_collection_key" -> mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                                "index_feed_item_key" -> mutableSetOf(BuryPointFactory.normal("A_400720148"))
                                else -> super.transferKeyInternal(key)
                            }
                        }
                    },childFragmentManager)
            }
        }

    }

    /**
     * The order matters: initPresenter must run before bindDVRelation and bindAd below, or those
     * calls hit null presenters and the feed rows get no view types.
     */
    override fun initView() {
        recyclerView=view?.findViewById(R.id.recyclerView)
        publishBtn=view?.findViewById(R.id.publishBtn)
        EventBus.getDefault().register(this)
        initPresenter()
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        val  adapter2= RvAdapter2(dataSet)
        layoutManager= LinearLayoutManager(context)
        recyclerView?.layoutManager=layoutManager
        recyclerView?.layoutAnimation=null
        // Ties the data set to the adapter so add, clear and notify calls on dataSet reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter2)
        // The adapter is wrapped so a footer can hold the load-more state; the RecyclerView must
        // be given this wrapped adapter, not adapter2.
        loadMoreSupport= LoadMoreSupport.attachedTo(recyclerView).withAdapter(
            HeaderFooterAdapter(adapter2)
        )
        recyclerView?.adapter=loadMoreSupport?.adapter
        // On the first view this is still null because initCtr runs later. It is only non-null
        // here when a tracker from an earlier view exists, and it is rebuilt for this view.
        ctrPresenter?.let {
            ctrPresenter = null
            initCtr()
        }
        homeNearPresenter?.bindDVRelation(dataSet)
        recyclerView?.let { mPresenter?.bindAd(it,dataSet) }
        recyclerView?.let {
            BaseFeedDvPresenter.helperSetLineDivider(
                it,
                object : Divider.IgnoreDelegate {
                    // Returning true hides the divider below a row. At count 5, positions 4 and 5
                    // are hidden. A divider is drawn whenever the next row is a section or
                    // certified-author item. Otherwise it is hidden only below a section row, so a
                    // section header never gets a line under it.
                    override fun isIgnore(position: Int): Boolean {
                        if (position == dataSet.count ||
                            position + 1 == dataSet.count) {
                            return true
                        }
                        if (dataSet.getDataByIndex(position + 1) is MotorMomentSectionVoImpl ||
                            dataSet.getDataByIndex(position + 1) is MotorCertifyAuthorVO2.Impl) {
                            return false
                        }
                        return if (dataSet.getDataByIndex(position) != null) {
                            dataSet.getDataByIndex(position) is MotorMomentSectionVoImpl
                        } else false
                    }
                })
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe casts leave both hosts null when the activity does not implement them, and the
        // host calls are then skipped.
        discountHost= activity as? Contract.Host
        hostActivity=activity as? MotorDetailContract.HostActivity
        goodId=arguments?.getString(GOOD_ID)
    }
    override fun setContentViewId(): Int {
        return R.layout.fragment_question_motor
    }

    /**
     * Undoes the registration done in initView. EventBus throws if the same subscriber registers
     * twice, which would happen when the view is recreated.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        mPresenter?.onDestroy()
        ctrPresenter?.onDestroy()
        homeNearPresenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Load-more stays off until the first page arrives, so the footer cannot fire a page request
     * while the first fetch is still running.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        mPresenter?.apply {
            loadMoreSupport?.enable(false)
            fetchCarAuthList()
            fetchZoneInfo(true)
        }
        initCtr()
    }

    override fun getDataSets() = dataSet

    /**
     * 登录状态变更后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(loginEvent: LoginEvent?) {
        dataSet.notifyChanged()
        mPresenter?.fetchZoneInfo(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(collectChangedEvent: CollectChangedEvent) {

    }
    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onEssayPraiseStateChangedEvent(event: PraisePostEvent){

    }
    /**
     * On every resume, reports the current tab to SSPCore with the host activity as its target.
     */
    override fun onResume() {
        super.onResume()
        SSPCore.getInstance().fragmentReplaceSub(
            requireActivity(),
            listOf(
                Pair.create("tab", "问答")
            )
        );
    }
    /**
     * The loop does not stop early, so the last moment or essay row wins. With rows [section,
     * moment 10, essay 12] the request uses "12". With no feed rows it sends an empty string.
     */
    private fun loadMoreMoments(fragment: QuestionMotorFragment) {
        var dto: ItemDto? = null
        for (i in 0 until fragment.dataSet.count) {
            val vo = fragment.dataSet.getDataByIndex(i)
            if (vo is BaseFeedMomentVO2.Impl) {
                dto = vo.dto
            } else if (vo is FeedEssayVO2.NearbyImpl) {
                dto = vo.bean
            }
        }
        if (null != dto) {
            fragment.mPresenter?.apply {
                fetchMomentList(dto.id.toString() + "")
            }
        } else {
            fragment.mPresenter?.apply {
                fetchMomentList("")
            }
        }
    }

    private fun retryMoments(fragment: QuestionMotorFragment, lastId: String) {
       fragment.mPresenter?.fetchMomentList(lastId)
    }

    /**
     * The tapped holder is passed in but not needed; the reload always asks for the first page.
     */
    private fun reloadZone(fragment: QuestionMotorFragment,holder: IViewHolder<*>) {
        fragment.mPresenter?.fetchZoneInfo(true)
    }
    /**
     * Sends code 5 and the button to the host; nothing happens when the activity is not a
     * MotorDetailContract.HostActivity.
     */
    private fun publishClick(fragment: QuestionMotorFragment,view: View){
        fragment.hostActivity?.clickPublish(5,fragment.publishBtn)
    }

}
