/*
 * Shows a paged list of the user's zones and, once those pages run out, a header row followed by
 * invalid-zone rows. initView creates the presenter and mountDataResource wires the data set,
 * view-holder creators, load-more footer and RecyclerView; initData starts a refresh. The
 * presenter reports back through the view callbacks: onLoadMoreEnd without more pages asks for
 * invalid zones, onInvalidZone appends them, and a header tap leads to onExitInvalidZoneSuccess,
 * which keeps only valid rows. AsCollect reuses all of this with a different list source and
 * tracking point.
 */
package com.ralrarix.motorfans.modules.zone.list

import android.content.Context
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.collect.Contract
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.list.presenter.ZoneListContract
import com.ralrarix.motorfans.modules.zone.list.presenter.ZoneListPresenter
import com.ralrarix.motorfans.view.bar.BarStyle4

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * description ：我加入的摩友圈
 */
open class MineJoinedZonesFragment : CommonFragment(), ZoneListContract.View {

    /**
     * Looked up in initView.
     */
    private var recyclerView: RecyclerView? = null
    private var bar: BarStyle4? = null

    /**
     * Mixed list of ZoneListVO2.Impl rows, one InvalidZoneNameVO2.Impl header and
     * InvalidZoneListVO2.Impl rows; each update runs inside startTransaction/endTransaction and
     * ends with notifyChanged.
     */
    private var realDataSet: PandoraRealRvDataSet<DataSet.Data>? = null

    /**
     * Host activity when it implements Contract.Parent; set in onAttach.
     */
    private var parent: Contract.Parent? = null

    override fun decorRootView(rootView: View?): View =
            super.decorRootView(rootView).apply {
                stateView = StateView.bind(findViewById(R.id.llStateView))
            }

    companion object {
        fun newInstance(): Fragment {
            return MineJoinedZonesFragment()
        }

        fun newCollectInstance(): Fragment {
            return AsCollect()
        }

        class AsCollect : MineJoinedZonesFragment() {
            /**
             * Passed to the presenter in place of the default "5", so this variant loads a
             * different list.
             */
            override fun listSource(): String = "6" // 我的收藏类型

            override fun itemPoint(): String = "A_50120000783" // 我的-我收藏的摩圈

        }
    }

    /**
     * Snapshots valid rows before clearing, since filtering after clearAllData would find nothing.
     * Example: [Z1, Z2, header, I1] becomes [Z1, Z2].
     */
    override fun onExitInvalidZoneSuccess() {
        val validZones = realDataSet?.dataSet?.filter { it is ZoneListVO2.Impl }
        realDataSet?.dataSet?.clearAllData()
        realDataSet?.startTransaction()
        validZones?.forEach { data -> realDataSet?.add(data) }
        realDataSet?.endTransaction()
        realDataSet?.notifyChanged()
        // Also true when realDataSet is null, which leads to the empty view.
        if (validZones.isNullOrEmpty()) showEmptyView()
    }

    /**
     * A null or empty page ends loading; a non-empty one is appended after the rows already shown.
     */
    override fun onInvalidZone(data: List<ZoneEntity>?) {
        data?.takeUnless { it.isEmpty() }?.let {
            dismissStateView()
            realDataSet?.startTransaction()
            // 处理第一页
            if (presenter?.invalidPage == 1) {
                realDataSet?.add(InvalidZoneNameVO2.Impl())
            }
            data?.forEach { realDataSet?.add(InvalidZoneListVO2.Impl(it)) }
            realDataSet?.endTransaction()
            realDataSet?.notifyChanged()
        } ?: run {
            // Closes the footer without a tail, then blocks further load-more requests.
            loadMoreSupport.endLoadMore(false)
            loadMoreEnd()
        }
    }

    private var presenter: ZoneListPresenter? = null

    private fun onZoneVisited(zone: ZoneListVO2) {
    }

    /**
     * Receives the list's data set, registers a creator for each row type, wraps the adapter for
     * load-more and attaches it all to the RecyclerView.
     */
    override fun mountDataResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        this.realDataSet = realData
        this.realDataSet?.registerDVRelation(ZoneListVO2.Impl::class.java,
                ZoneListVHCreator(title, -1, object : ZoneListItemInteract {
                    override fun onItemClick(zone: ZoneListVO2) {
                        // Uses itemPoint(), so AsCollect reports its own event id.
                        MotorLogManager.track(itemPoint(), Pair.create("reality_id", zone.hoopId), Pair.create("tag", "圈子"))
                        context?.let {
                            onZoneVisited(zone)
                            // Clears the item's new marker before opening its detail page.
                            zone.setNew(0)
                            ZoneDetailActivity.launch(it, zone.hoopId)
                        }
                    }

                    override fun onZoneMain(zone: ZoneListVO2) {
                        context?.let {
                            //热门圈子
                            MotorLogManager.track("A_10282001924", Pair.create("hoop_id", zone.hoopId), Pair.create("tag", "热门"))

                            // This return leaves onZoneMain itself, as let is inline, so a
                            // logged-out user only gets the login screen.
                            if (!IUserInfoHolder.userInfo.hasLogin()) {
                                Utility.startLogin(it)
                                return
                            }

                            // Example: status 2 with verifyStatus 0 shows the join dialog, status
                            // 2 with any other verifyStatus opens the detail page, and status 1
                            // goes to the leader explanation.
                            if (zone.status == 1) {
                                WebActivityStarter.startLeaderExplain(it, zone.hoopId, zone.name)
                            } else {
                                if (zone.verifyStatus == 0) {
                                    CommonDialog.newBuilder(this@MineJoinedZonesFragment.context)
                                            .content("您未加入该摩友圈，是否加入并申请圈主？")
                                            .negative("取消", CancelJoinListener())
                                            .positive("是", ConfirmJoinListener(this@MineJoinedZonesFragment, zone))
                                            .build().showDialog()
                                } else {
                                    context?.let { ctx -> ZoneDetailActivity.launch(ctx, zone.hoopId) }
                                }
                            }

                        }
                    }

                }))
        this.realDataSet?.registerDVRelation(InvalidZoneListVO2.Impl::class.java, InvalidZoneListVHCreator(InvalidZoneListAction()))
        // Header taps ask the presenter to exit invalid zones; success returns through
        // onExitInvalidZoneSuccess.
        this.realDataSet?.registerDVRelation(InvalidZoneNameVO2.Impl::class.java, InvalidZoneNameVHCreator(object : InvalidZoneNameItemInteract {
            override fun invalidOnclick() {
                presenter?.invalidExitZone()
            }
        }))

        val adapter = RvAdapter2(realData)

        // The RecyclerView gets the header/footer wrapper from loadMoreSupport, not RvAdapter2
        // itself, so the footer can show.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))

        // Makes data set changes reach the adapter, so notifyChanged refreshes the list.
        Pandora.bind2RecyclerViewAdapter(realData.realDataSet, adapter)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = loadMoreSupport.adapter
            this.addItemDecoration(Divider.generalRvDividerM78(this@MineJoinedZonesFragment.context, 1) { pos -> isLastInGroup(this@MineJoinedZonesFragment, pos) })

        }
    }

    /**
     * Only the last invalid row's index survives the loop. Example with [Z0, Z1, header, I3, I4]:
     * totalCount is 2, so position 1 is true (position+1 equals totalCount), 2 and 3 are false,
     * and 4 is true. The final row is always true.
     */
    private fun isLastInGroup(fragment: MineJoinedZonesFragment, position: Int): Boolean {
        var totalCount: Int = 0
        var curGroupCount: Int = 0
        var isGroupLast: Boolean = false
        fragment.realDataSet?.dataSet?.forEachIndexed { index, data ->
            if (data is ZoneListVO2.Impl) totalCount += 1
            if (data is InvalidZoneListVO2.Impl) {
                isGroupLast = index == position
            }
        }
        curGroupCount += (position + 1)
        isGroupLast = isGroupLast || (curGroupCount == totalCount)
        val lastOne = ((fragment.realDataSet?.count ?: 0) > (position + 1)) && !isGroupLast
        return !lastOne
    }

    /**
     * Replaces the loading dialog with a retry footer.
     */
    override fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener) {
        dismissLoadingDialog()
        loadMoreSupport.showError(listener)
    }

    class ConfirmJoinListener(private val fragment: MineJoinedZonesFragment, private val zone: ZoneListVO2) : CommonDialog.OnPositiveClickedListener() {
        override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
            // Uses the uid current at tap time, unlike userId.
            fragment.presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(), zone, 1)
        }

    }

    /** Cancelling the join dialog only closes it. */
    class CancelJoinListener : CommonDialog.OnNegativeClickedListener() {
        override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
        }
    }

    /** Rows of invalid zones take no click action. */
    class InvalidZoneListAction : InvalidZoneListItemInteract


    /**
     * Assigned in mountDataResource; initListener and the load-more callbacks fail if they run
     * before it.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport


    //内容区页面
    override fun setContentViewId(): Int = R.layout.activity_zone_list

    override fun getIntentInfo() {}
    /**
     * Creates the presenter here, before initData uses it.
     */
    override fun initView() {
        recyclerView = view?.findViewById(R.id.zoneRecyclerView)
        bar = view?.findViewById(R.id.mineZoneBar)
        bar?.gone()
        initPresenter()
    }

    override fun initListener() {
        // Next page and retry both go through the presenter.
        loadMoreSupport.setOnLoadMoreListener { loadMore(this@MineJoinedZonesFragment) }
        stateView.setOnRetryClickListener { refresh(this@MineJoinedZonesFragment) }
    }

    override fun initData() {
        // The dialog is dismissed in onLoadMoreEnd or onLoadMoreErr.
        showLoadingDialog()
        presenter?.executeRefresh()
    }

    //睇咗第一个fragment visible
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Turns off the parent's manager once this page is first visible.
        parent?.setManagerEnable(false)
    }


    /**
     * 初始化P区
     */
    override fun initPresenter() {
        // Passes listSource(), which subclasses change.
        presenter = ZoneListPresenter(userId, title, listSource(), this)
    }

    open fun listSource() = "5"
    open fun itemPoint() = "A_50225001088"

    private fun loadMore(fragment: MineJoinedZonesFragment) {
        fragment.presenter?.executeLoadMore()
    }

    override fun loadMoreEnd() {
        loadMoreSupport.noMoreToLoad = true
    }

    private fun refresh(fragment: MineJoinedZonesFragment) {
        fragment.presenter?.executeRefresh()
    }

    /**
     * Invalid zones are requested only after the last normal page, which keeps them below all
     * valid rows.
     */
    override fun onLoadMoreEnd(hasMore: Boolean, showTail: Boolean) {
        dismissLoadingDialog()
        loadMoreSupport.endLoadMore(showTail)
        if (!hasMore) presenter?.invalidZone()
    }

    override fun resetLoadMore() {
        loadMoreSupport.reset()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Contract.Parent)?.apply {
            parent = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /**
     * Read when the fragment is constructed, so it reflects the login state at that moment.
     */
    private val userId = IUserInfoHolder.userInfo.uid.toString()
    private val title = "我的摩友圈"

}
