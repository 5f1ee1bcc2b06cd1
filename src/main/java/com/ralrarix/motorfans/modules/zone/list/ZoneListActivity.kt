/*
 * Shows a paged list of zones for a user id and a list state, either to browse them or, when
 * started for a result with request code 102, to pick one zone and hand it back. getIntentInfo
 * must run before initView, because initPresenter reads the lateinit uid and state. initData shows
 * a loading dialog and asks the presenter for the first page. The presenter hands over its data
 * set through mountDataResource, which wires rows, adapters and load-more, and it reports each
 * page through onLoadMoreEnd or onLoadMoreErr. A row tap returns a ZoneEntity, opens zone detail,
 * or runs the zone-owner flow with login and join checks.
 */
package com.ralrarix.motorfans.modules.zone.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.ZoneSearchResultContract
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.list.presenter.ZoneListContract
import com.ralrarix.motorfans.modules.zone.list.presenter.ZoneListPresenter
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.milero.log.time.TimeDataManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ZoneListActivity : CommonActivity(), ZoneListContract.View {
    /**
     * Falls back to "0" when the extra is missing, and is passed to the presenter and to page-view
     * tracking.
     */
    private lateinit var uid: String
    /**
     * Serves as the title text and as the key that switches tracking and the news label in rows,
     * and defaults to "热门圈子".
     */
    private lateinit var state: String
    /**
     * Stays -1 unless the intent carries a request code, and only 102 switches on select mode.
     */
    private var requestCode: Int = -1

    private var stateViewContainer: RelativeLayout? = null
    private var recyclerView: RecyclerView? = null
    private var titleBar: BarStyle4? = null

    private var realData: PandoraRealRvDataSet<DataSet.Data>? = null
    /**
     * Assigned only in mountDataResource, so initListener and every load-more callback need the
     * presenter to have mounted its data set first, or they throw.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport
    private var presenter: ZoneListPresenter? = null

    companion object {
        private const val EXTRA_UID = "uid"
        private const val EXTRA_STATE = "state"
        private const val EXTRA_ZONE_ENTITY = "d"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"

        /**
         * Does nothing when context is null, and sets no request code extra, so the opened screen
         * is in browse mode.
         */
        fun newInstance(
            context: Context?,
            uid: String,
            @ZoneListState state: String
        ) {
            if (context != null) {
                val starter = Intent(context, ZoneListActivity::class.java)
                starter.putExtra(EXTRA_UID, uid)
                starter.putExtra(EXTRA_STATE, state)
                context.startActivity(starter)
            }
        }

        /**
         * The request code is also stored as an extra, because the started activity can read only
         * its intent to decide whether it is in select mode.
         */
        fun newInstanceForSelectForResult(
            activity: Activity,
            uid: String,
            @ZoneListState state: String,
            requestCode: Int
        ) {
            activity.startActivityForResult(Intent(activity, ZoneListActivity::class.java)
                    .putExtra(EXTRA_UID, uid)
                    .putExtra(EXTRA_STATE, state)
                    .putExtra(EXTRA_REQUEST_CODE, requestCode), requestCode)
        }
    }

    /**
     * Created only in select mode, and stays null otherwise.
     */
    private var searchResultLauncher: ActivityResultLauncher<Intent?>? = null

    override fun getIntentInfo() {
        super.getIntentInfo()
        uid = intent.getStringExtra(EXTRA_UID) ?: "0"
        state = intent.getStringExtra(EXTRA_STATE) ?: "热门圈子"
        requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, -1)
        
        // androidx requires registerForActivityResult to be called before the activity reaches
        // STARTED, so it is registered here while the intent is parsed.
        if (isSelectMode()){
            searchResultLauncher = registerForActivityResult(ZoneSearchResultContract()) {
                it?.let { entity ->
                    finishWithResult(entity)
                }
            }
        }

    }

    /**
     * The picked entity goes back under the key "d" with RESULT_OK, and the screen closes at once.
     */
    private fun finishWithResult(d: ZoneEntity) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ZONE_ENTITY, d))
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The dialog is dismissed in onLoadMoreEnd or onLoadMoreErr, whichever the presenter calls
        // back.
        showLoadingDialog()
        presenter?.executeRefresh()
    }

    override fun initListener() {
        // Scrolling to the footer asks for the next page, while retry on the state view restarts
        // from the first page.
        loadMoreSupport.setOnLoadMoreListener {
            presenter?.executeLoadMore()
        }
        stateView.setOnRetryClickListener {
            presenter?.executeRefresh()
        }
    }

    override fun initPresenter() {
        presenter = ZoneListPresenter(uid, state, "-1", this)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.zoneRecyclerView)
        titleBar = findViewById(R.id.mineZoneBar)
        stateViewContainer = findViewById(R.id.llStateView)

        titleBar?.setTitle(state)
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
        titleBar?.hideDivider()

        // The presenter is created here, after getIntentInfo has filled uid and state.
        initPresenter()
    }

    override fun decorRootView(rootView: View): View {
        // The state view wraps the same llStateView container that initView later looks up.
        stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.llStateView))
        if (isSelectMode()){
            // The empty layout is replaced only when picking a zone.
            stateView?.setEmptyResource(R.layout.zone_mine_list_empty_view)
        }
        return rootView
    }

    /**
     * Registers the row creator for ZoneListVO2.Impl, then wires the adapters and the list, so
     * that every later change to the data set redraws the rows.
     */
    override fun mountDataResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        this.realData = realData

        realData?.registerDVRelation(ZoneListVO2.Impl::class.java,
            ZoneListVHCreator(state, requestCode, object : ZoneListItemInteract {
                override fun onItemClick(zone: ZoneListVO2) {
                    if (isSelectMode()) {
                        // In select mode the row is returned as a ZoneEntity that carries only
                        // hoopId and name, and the return skips detail navigation.
                        MotorLogManager.track("A_10283001661", Pair("id",zone.hoopId))

                        finishWithResult(
                            ZoneEntity().apply {
                                hoopId = zone.hoopId
                                name = zone.name
                            }
                        )
                        return
                    }

                    trackItemClick(zone)
                    // Clears the row's new mark before detail opens.
                    zone.setNew(0)
                    ZoneDetailActivity.launch(context, zone.hoopId)
                }

                // Tracks the tap, sends logged-out users to login, then opens the leader
                // explanation page for status 1. Otherwise it asks verifyStatus 0 users to join
                // and apply, and opens detail for any other verifyStatus.
                override fun onZoneMain(zone: ZoneListVO2) {
                    context?.apply {
                        MotorLogManager.track(
                            "A_10282001924",
                            Pair("hoop_id", zone.hoopId),
                            Pair("tag", "热门")
                        )

                        if (!IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(this)
                            return
                        }

                        if (zone.status == 1) {
                            WebActivityStarter.startLeaderExplain(this, zone.hoopId, zone.name)
                        } else {
                            if (zone.verifyStatus == 0) {
                                CommonDialog.newBuilder(this@ZoneListActivity.context)
                                    .content("您未加入该摩友圈，是否加入并申请圈主？")
                                    .negative("取消",
                                        object : CommonDialog.OnNegativeClickedListener() {
                                            override fun onNegativeClicked(
                                                dialog: CommonDialog?,
                                                v: View?
                                            ) {

                                            }
                                        })
                                    .positive("是",
                                        object : CommonDialog.OnPositiveClickedListener() {
                                            override fun onPositiveClicked(
                                                dialog: CommonDialog?,
                                                v: View?
                                            ) {
                                                // Sends the current user's uid as a string, the zone
                                                // and 1 to the presenter.
                                                presenter?.sendZoneJoinRequest(
                                                    IUserInfoHolder.userInfo.getUid()
                                                        .toString(), zone, 1
                                                )
                                            }
                                        })
                                    .build()
                                    .showDialog()
                            } else {
                                this@ZoneListActivity.context?.let {
                                    ZoneDetailActivity.launch(it, zone.hoopId)
                                }
                            }
                        }
                    }
                }
            }))
        // RvAdapter2 sits inside HeaderFooterAdapter, which LoadMoreSupport wraps. The
        // RecyclerView gets that outer adapter, and Pandora forwards changes in realDataSet to
        // RvAdapter2.
        val adapter = RvAdapter2(realData)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        Pandora.bind2RecyclerViewAdapter(
            realData.realDataSet,
            adapter
        )

        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@ZoneListActivity)
            loadMoreSupport.adapter.let { lma ->
                this.adapter = lma
            }
            // The predicate is true for the last data row and any later position. For example,
            // with count 5, position 4 gives 5 <= 5, which is true, while position 3 gives 5 <= 4,
            // which is false.
            addItemDecoration(Divider.generalRvDividerM78(this@ZoneListActivity.context,1){
                (this@ZoneListActivity.realData?.count?:0) <= it + 1
            })
        }
    }

    private fun trackItemClick(d: ZoneListVO2) {
        // Item clicks are tracked only in the "我的摩友圈" state.
        if (state == "我的摩友圈") {
            MotorLogManager.track(
                "A_10283001590",
                Pair("id", d.hoopId)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun onLoadMoreEnd(enableLoadMore: Boolean, success: Boolean) {
        dismissLoadingDialog()
        // endLoadMore runs for every page. The no-more state is set once no more pages may load.
        loadMoreSupport.endLoadMore(success)

        // Runs only once the presenter allows no further pages, and success is passed through to
        // setNoMore.
        if (!enableLoadMore) {
            loadMoreSupport.setNoMore(success)
        }
    }

    override fun loadMoreEnd() {
    }

    /**
     * The footer shows an error whose retry runs the listener supplied by the presenter.
     */
    override fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener) {
        dismissLoadingDialog()
        loadMoreSupport.showError(listener)
    }

    override fun resetLoadMore() {
        // Restores load-more through loadMoreSupport, which must already be mounted.
        loadMoreSupport.reset()
    }

    override fun onInvalidZone(invalidZoneList: List<ZoneEntity>?) {
    }

    override fun onExitInvalidZoneSuccess() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Page-view tracking and the time point are recorded only in the "我的摩友圈" state.
        if (state == "我的摩友圈") {
            MotorLogManager.track("P_10283", Pair("userid", uid))

            TimeDataManager.instance.setTimePointData(this, "P_10283")

        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_zone_list
    }

    // Opened to pick a zone and return it as the activity result
    private fun isSelectMode(): Boolean {
        return requestCode == 102
    }
}
