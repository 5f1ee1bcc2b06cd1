/*
 * Shows a zone's posts so a manager can reorder or pin them. A presenter loads pages and hands
 * them back through displayUserZonerDetailInfo, which turns each IndexDTO into a view object in
 * the Pandora dataSet and keeps the raw DTOs in indexList. The title bar's right button switches
 * manage mode on and off, and topmanagerbool carries that mode into every item. In manage mode,
 * kitemup moves a post within indexList and rebuilds the list. Leaving manage mode sends the new
 * order only if submitFlag was set. The lateinit fields dataSet and loadMoreSupport are assigned
 * only in backResource, so it has to run before any method that touches them.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.ZoneTopManagerDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.manage.presnt.TopManagerContact
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneTopManaPresent
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 *用户圈子管理 置顶管理页
 */
class UserZoneTopManagerMentActivity : CommonActivity(), TopManagerContact.View {

    private var titleBar: BarStyle4? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Holds the view objects the RecyclerView shows. It is bound to the adapter in backResource,
     * so changes here reach the screen.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private var stateClickListener: BarStyle4.OnStateClickedListener? = null

    private var presenter: UserZoneTopManaPresent? = null //Presenter

    /**
     * 圈子Id
     */
    private lateinit var zoneId: String

    /** 缓存圈详情信息 */
    var zoneInfoCache: ZoneInfo? = null

    /**
     * Wraps the adapter with a load-more footer and tracks paging state (reset, no-more, error).
     */
    lateinit var loadMoreSupport: LoadMoreSupport
    //是否显示icon图标
    var topmanagerbool: BooleanProvider = BooleanProvider(false)

    /**
     * The next page to request. onLoadSuccess moves it to page + 1, and executeRefresh sets it
     * back to 1.
     */
    var mPage = 1
    /**
     * Raw DTOs behind the list. It is cleared on every delivery, so it holds only the DTOs from
     * the most recent call; reordering and submitting work on this list.
     */
    private var indexList: ArrayList<IndexDTO> = ArrayList()

    /**
     * Set to "1" after a kitemup move and back to "0" on each data delivery; leaving manage mode
     * submits the order only when it is "1".
     */
    private var submitFlag:String = "0"

    /**
     * Example: a successful page 1 leaves mPage at 2, and loadFinish decides from pageSize and
     * total whether more pages remain.
     */
    override fun onLoadSuccess(page: Int, total: Int, pageSize: Int) {
        mPage = page + 1
        LoadMoreSupport.loadFinish(loadMoreSupport, pageSize, total, false)
    }


    /**
     * Read each time it is called, so item view objects see the current owner id. It yields ""
     * when zoneInfoCache or its circleOwnerId is null.
     */
    val zoneOwnerProvider: () -> String = {
        zoneInfoCache?.circleOwnerId?.toString() ?: ""
    }

    private val retryClickListener = object : OnRetryClickListener {
        // Lets the caller rewind paging to newPage and re-enable loading more.
        override fun setPage(newPage: Int) {
            mPage = newPage
            loadMoreSupport.setNoMore(false)
        }
        override fun onRetryClick() {
            // Only re-requests pages after the first; with mPage at 1 a retry here does nothing.
            if (mPage != 1) {
                presenter?.userZoneListManager(Integer.parseInt(zoneId), mPage, this, false)
            }
        }
    }

    private val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        // Maps three item keys to one shared bury point; a null key goes to transferByKey and any
        // other key to the base mapping.
        override fun transferKeyInternal(key: String?): Set<BuryPoint> = when (key) {
            null -> super.transferByKey(key)

            "index_feed_item_key",
            "transfer_img",
            "transfer_circle_item" -> mutableSetOf(BuryPointFactory.normal("A_10285001608"))

            else -> super.transferKeyInternal(key)
        }

        override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
            return Collections.emptyList()
        }
    }

    /**
     * Built on first access through getDvPresenter, which backResource calls. It wires the item
     * callbacks for avatar taps, moving up and pin toggling.
     */
    private val dvPresenterLazy = lazy {
        ZoneTopManagerDvPresenter(context, 8, buryPointContext, supportFragmentManager).apply {
            this.setOnZoneTopManagerCallback(object : ZoneTopManagerDvPresenter.OnZoneTopManagerCallback {

                override fun kitelogo(vo: UserZoneTopManagerAuthorVO2?) {
                    // A null view object is ignored; otherwise the user's bio page opens.
                    if (vo != null) {
                        UserBio2Activity.startActivity(context, vo.userId)
                    }

                }

                override fun  kitemup(vo: UserZoneTopManagerAuthorVO2?) {
                    submitFlag = "1"
                    // Ends as the last index whose id matches vo.essayId, and stays 0 when nothing
                    // matches.
                    var vopos = 0
                    if (vo != null) {
                        //统计
                        val topicMap: MutableList<Pair<String, String>> = arrayListOf()
                        topicMap.add(Pair.create("id", zoneId.toString()))
                        topicMap.add(Pair.create("reality_id", vo.essayId.toString()))
                        MotorLogManager.track("A_60303001658",topicMap[0],topicMap[1])

                        indexList.forEachIndexed { index, indexDTO ->
                            if (indexList.get(index).id == vo.essayId) {
                                vopos = index
                            }
                        }
                        // The top item wraps to the bottom, and any other item swaps with the one
                        // above it. Example: [A,B,C] moving B gives [B,A,C], and moving A gives
                        // [B,C,A]. With no match, the first item is moved to the end.
                        if (vopos == 0) {
                            indexList.add(indexList.size, indexList[vopos])
                            indexList.remove(indexList[vopos])
                        } else {
                            Collections.swap(indexList, vopos - 1, vopos)
                        }

                        // Marks only the first two positions as pinned (stickStatus 1) and all
                        // later ones as 0. Example: four items become 1,1,0,0.
                        indexList.forEachIndexed { index, indexDTO ->
                            if (index > 1) {
                                indexList.get(index).stickStatus = 0
                            } else {
                                indexList.get(index).stickStatus = 1
                            }
                        }
                        // Rebuilds the whole list from indexList inside one transaction, then
                        // notifies. mapNotNull drops DTOs that give no view object, so the list
                        // can be shorter than indexList.
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                        dataSet.addAll(indexList.mapNotNull { dto->  dto.getZoneTopManagerItemVo(zoneOwnerProvider,topmanagerbool) })
                        dataSet.endTransaction()
                        dataSet.notifyChanged()

                    }
                }

                override fun kitemtoprun(vo: UserZoneTopManagerAuthorVO2?) {

                    // Nothing happens until the dialog is answered. Only the second callback acts,
                    // toggling the pin on the server and logging the event.
                    CommonDialog(context, "", "\u60a8\u662f\u5426\u786e\u8ba4\u5f53\u524d\u64cd\u4f5c\uff1f",
                            "\u53d6\u6d88", "\u786e\u8ba4",
                            { },
                            {
                                if (vo != null) {
                                    presenter?.togglePinOfPost(zoneId,vo.essayId)
                                    //统计
                                    val topicMap: MutableList<Pair<String, String>> = arrayListOf()
                                    topicMap.add(Pair.create("id", zoneId))
                                    topicMap.add(Pair.create("reality_id", vo.essayId.toString()))
                                    MotorLogManager.track("A_60303001658",topicMap[0],topicMap[1])
                                }
                            }
                            ).showDialog()

                }
            })

        }
    }

    private fun getDvPresenter(): ZoneTopManagerDvPresenter {
        return dvPresenterLazy.value
    }


    /**
     * Builds the adapter chain: RvAdapter2 over the dataSet, wrapped by HeaderFooterAdapter
     * through LoadMoreSupport. It then binds the data to the adapter and registers the view
     * creators, including a state view 300 converted by toPx high.
     */
    override fun backResource(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet
        val adapter2 = RvAdapter2(dataSet)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter2))

        recyclerView?.adapter = loadMoreSupport.adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)

        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter2)

        getDvPresenter().bindDVRelation(this.dataSet)
        dataSet.registerDVRelation(
                StateViewVO2.Impl::class.java,
                StateViewVH2.Creator3(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        300.toPx(rootView)
                )
        )

        // The predicate reports true only for the last position. Example: with count 5, position 4
        // gives true.
        recyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context, 1,
                com.zennerel.emotofine.R.drawable.splitter_divider_8dp) { position ->
            position + 1 >= this@UserZoneTopManagerMentActivity.dataSet.count
        })
    }

    override fun decorRootView(rootView: View?): View {
        val v = super.decorRootView(rootView)
        // Binds the empty and error state views to the manger_con container instead of the whole
        // screen.
        this.stateView = StateView.bind(v.findViewById<ViewGroup>(R.id.manger_con))
        return v
    }

    override fun displayUserZonerDetailInfo(listdata: List<IndexDTO>) {
        // A first page replaces the list and paging state; later pages append.
        if (mPage == 1) {
            dataSet.clearAllData()
            loadMoreSupport.reset()
        }
        submitFlag = "0"
        indexList.clear()
        dataSet.startTransaction()
        dataSet.addAll(listdata.mapNotNull { dto-> dto.getZoneTopManagerItemVo(zoneOwnerProvider,topmanagerbool) })

        indexList.addAll(listdata)
        dataSet.endTransaction()
        loadMoreSupport.setNoMore(false)

    }

    /**
     * Responds by reloading everything from page 1.
     */
    override fun displayUserAuditZonerDetailInfo() {
        executeRefresh()
    }

    fun executeRefresh() {
        // Without a presenter nothing is reset. Otherwise paging, footer and list are cleared
        // before page 1 is requested.
        if (presenter != null) {
            mPage = 1
            loadMoreSupport.reset()
            loadMoreSupport.setNoMore(false)
            dataSet.clearAllData()
            presenter?.userZoneRefresh(Integer.parseInt(zoneId), mPage)
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // zoneId has to be a decimal integer string, because later calls parse it with
        // Integer.parseInt, which throws NumberFormatException otherwise.
        zoneId = intent.getStringExtra(EXTRA_ZONEID) ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Requests the current page, 1 at start, passing the shared retry listener.
        presenter?.userZoneListManager(Integer.parseInt(zoneId), mPage, retryClickListener, true)
        MotorLogManager.track("P_60303")
    }

    override fun initListener() {
        // Requests mPage, which onLoadSuccess has already advanced past the last loaded page.
        loadMoreSupport.setOnLoadMoreListener {
            presenter?.userZoneListManager(Integer.parseInt(zoneId), mPage, retryClickListener, true)
        }

    }

    /**
     * Called at the end of initView, so the presenter exists before initData runs.
     */
    override fun initPresenter() {
        presenter = UserZoneTopManaPresent(this)
        indexList = arrayListOf()

    }

    override fun initView() {
        titleBar = findViewById(R.id.top_manager_bar) as BarStyle4
        recyclerView = findViewById(R.id.topmana_recyclerView) as RecyclerView
        titleBar?.setTitle("\u7f6e\u9876\u7ba1\u7406")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { finish() }
        titleBar?.hideDivider()

        titleBar?.rightTextView?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th2))
        titleBar?.rightTextView?.textSize = 15f
        // Labels for the right button: state 0 enters manage mode and state 1 finishes it. The
        // button starts in state 0.
        val tempStateMap: MutableMap<Int, CharSequence> = HashMap()
        tempStateMap[0] = "\u7ba1\u7406"
        tempStateMap[1] = "\u5b8c\u6210"
        stateClickListener = object : BarStyle4.OnStateClickedListener() {
            override fun onClick(state: Int, view: View?) {
                if (state == 0) {
                    // Manage mode is entered only when the list has items.
                    if (dataSet.count != 0) {
                        setState(1)
                        topmanagerbool.value = true
                        dataSet.notifyChanged()
                        titleBar?.rightTextView?.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                    }
                } else {
                    setState(0)
                    titleBar?.rightTextView?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th2))
                    // The order is sent only if kitemup changed it since the last delivery.
                    if(submitFlag == "1"){
                        // Joins the ids in current order. Example: ids 7, 3, 9 become "7,3,9".
                        val indexids = StringBuilder()

                        indexList.forEachIndexed { index, any ->
                            if (index == 0) {
                                indexids.append(any.id)
                            } else {
                                indexids.append(",")
                                indexids.append(any.id)
                            }
                        }
                        presenter?.submitList(Integer.parseInt(zoneId), indexids.toString())}
                    // Turns the item icons off, and notifyChanged redraws every row.
                    topmanagerbool.value = false
                    dataSet.notifyChanged()
                }
            }
        }
        titleBar?.displayRight(tempStateMap, 0, stateClickListener)
        initPresenter()

    }

    override fun onDestroy() {
        // Releases the presenter before the activity is torn down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
        // Shows the error in the load-more footer; the listener decides how a retry reloads.
        loadMoreSupport.showError(retryClickListener)
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // Hides the manage button, since there is nothing to reorder.
        titleBar?.rightTextView?.visibility = View.GONE
    }

    override fun showErrorView() {
        super<CommonActivity>.showErrorView()
        titleBar?.rightTextView?.visibility = View.GONE
        // Makes the error view's back icon close the page.
        stateView?.errorView?.findViewById<ImageView>(R.id.iv_error_back)?.setOnClickListener {
            finish()
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_top_mangerment
    }

    override fun displayTopManInfoFailure() {
        // Shows a full-screen error whose retry requests the current mPage again.
        showErrorView {
            presenter?.userZoneListManager(Integer.parseInt(zoneId), mPage, retryClickListener, true)
        }
    }

    companion object {
        const val EXTRA_ZONEID = "extra_zoneid"
        /**
         * Starts the activity directly and returns nothing; zoneId travels as an intent extra.
         */
        fun newInstance(context: Context, zoneId: String) {
            val intent = Intent(context, UserZoneTopManagerMentActivity::class.java)
            intent.putExtra(EXTRA_ZONEID, zoneId)
            context.startActivity(intent)
        }
    }
}
