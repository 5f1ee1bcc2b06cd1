/*
 * Shows a brand's motor-model zones in a RecyclerView and lets the user filter them by sort order,
 * usage and displacement through three drop-down popups. Each popup writes its choice into the
 * presenter's filter map and asks the presenter to refresh, while the filter bar's tabs are
 * relabelled to show the active choice. The presenter is created with the brand id from the launch
 * intent and hands back a Pandora data set through onDatasetMounted, where the adapter and the
 * item view-holder creator are wired. EventBus login and join/leave events make the presenter
 * reload the list or resync zone status.
 */
package com.ralrarix.motorfans.modules.zone.motor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppActivityMotorModelZonesBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.brand.popup.DisplacementFilterPopupWindow
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.carbarn.pick.popup.UsageFilterPopupWin
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.milero.log.time.TimeDataManager

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Lists the zones of a brand's motor models, filterable by sort order, usage and displacement.
 */
class MotorModelZonesActivity : DataBindingActivity<AppActivityMotorModelZonesBinding>(), MotorModelZonesContract.View {

    /**
     * Keeps the base class's content view and binds a StateView to the stub inside it, so loading
     * and empty states can be shown over the list area.
     */
    override fun decorRootView(rootView: View): View {
        val contentView = super.decorRootView(rootView)
        stateView = StateView.bind(contentView.findViewById(R.id.motor_selector_stub) as ViewGroup)
        return contentView
    }

    /**
     * Records page tracking and a time point under the same page key when the screen's data is
     * initialised; no bundle data is read here.
     */
    override fun initData(bundle: Bundle?) {
        MotorLogManager.track("P_60329")

        TimeDataManager.instance.setTimePointData(this, "P_60329")
    }

    /**
     * Creating the presenter here starts the first fetch, so the list request is sent as soon as
     * listeners are set up.
     */
    override fun initListener() {
        initPresenter()

        binding?.vZoneMotorFilterView?.setOnItemClickListener(object : ZoneMotorFilterView.OnItemClickListener {
            override fun onFirstItemClick() {
                // The current sort type is passed so the popup can mark the active option; "1" is
                // used when the presenter is null or has no sort entry yet.
                mainPopup?.showAsDropDown(binding?.vZoneMotorFilterView, (presenter?.getFilterFromMap("sortType") ?: "1"))
                binding?.vShadowView?.visibility = View.VISIBLE
            }

            override fun onSecondItemClick() {
                usagePopup?.run {
                    showAsDropDown(binding?.vZoneMotorFilterView)
                    binding?.vShadowView?.visibility = View.VISIBLE
                }
            }

            override fun onThirdItemClick() {
                displacementPopup?.run {
                    showAsDropDown(binding?.vZoneMotorFilterView)
                    binding?.vShadowView?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Reading brandId triggers its lazy initializer; if the extra is missing the activity is
     * finishing, but the fetch is still issued with an empty id.
     */
    override fun initPresenter() {
        val id = brandId
        val zonesPresenter = MotorModelZonesPresenter(this, id)
        this.presenter = zonesPresenter
        zonesPresenter.fetchMotorsByBrandId(id)
    }

    /**
     * Sets the toolbar back button and the brand name as title, then builds the three popups so
     * the filter bar's click handlers have something to show.
     */
    override fun initView() {
        binding?.toolBar?.run {
            hideDivider()
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                onBackPressed()
            }

            setTitle(brandName)
        }

        initFilterPopups()
    }

    /**
     * Runs on every dismissal of the sort popup: it hides the shadow and re-applies the tab label
     * from the popup's current selection, so the tab matches even if the popup closed without a
     * new pick.
     */
    private fun onMainPopupDismissed() {
        binding?.vShadowView?.visibility = View.GONE
        mainPopup?.run {
            MotorLogManager.track("A_60329002365", Pair.create("tag", selectSort.name))

            // A sortBy of "1" is the default order, so tab 0 goes back to its default text instead
            // of showing the selection.
            if (selectSort.sortBy == "1") {
                binding?.vZoneMotorFilterView?.unDisplayTab(0, "智能排序")
            } else {
                binding?.vZoneMotorFilterView?.displayTab(0, selectSort.name)
            }
        }
    }

    /**
     * Dismisses the popup first, then updates tab 2 and the volume bounds before a single refresh.
     * Selecting stores both bounds as given, which may be null; deselecting writes empty strings
     * for both keys, so the presenter sees cleared bounds rather than stale ones.
     */
    private fun onDisplacementFilterSelected(window: PopupWindow, minVolume: String?, maxVolume: String?,
                                             isSelect: Boolean, tag: CharSequence) {
        window.dismiss()

        if (isSelect) {
            binding?.vZoneMotorFilterView?.displayTab(2, tag.toString())
            presenter?.putFilterInMap("goodMinVolume", minVolume)
            presenter?.putFilterInMap("goodMaxVolume", maxVolume)
        } else {
            binding?.vZoneMotorFilterView?.unDisplayTab(2, "排量")
            presenter?.putFilterInMap("goodMinVolume", "")
            presenter?.putFilterInMap("goodMaxVolume", "")
        }
        presenter?.refreshByFilterChanged()
        MotorLogManager.track("A_60329002367", Pair.create("tag", tag.toString()), Pair.create("status", if (isSelect) "选中" else "取消"))
    }

    /**
     * The displacement and usage dismiss handlers each only hide the shared shadow view that was
     * shown when their popup opened.
     */
    private fun hideShadowOnDisplacementDismissed() {
        binding?.vShadowView?.visibility = View.GONE
    }

    private fun hideShadowOnUsageDismissed() {
        binding?.vShadowView?.visibility = View.GONE
    }

    /**
     * Popups are created in initFilterPopups and stay null before that, which is why every use
     * goes through a safe call.
     */
    var mainPopup: ZoneMotorMainPopup? = null
    var displacementPopup: DisplacementFilterPopupWindow? = null
    var usagePopup: UsageFilterPopupWin? = null
    private fun initFilterPopups() {
        mainPopup = ZoneMotorMainPopup(context).apply {
            setOnDismissListener { onMainPopupDismissed() }

            // Called when a sort option is picked: updates tab 0 the same way the dismiss handler
            // does, logs one event per known sortBy value from "1" to "5" (others log nothing),
            // then stores the sort type and refreshes.
            mCallBack = {
                if (it.sortBy == "1") {
                    binding?.vZoneMotorFilterView?.unDisplayTab(0, "智能排序")
                } else {
                    binding?.vZoneMotorFilterView?.displayTab(0, it.name)
                }

                when (it.sortBy) {
                    "1" -> MotorLogManager.track("A_XCG0317002023")
                    "2" -> MotorLogManager.track("A_XCG0317002024")
                    "3" -> MotorLogManager.track("A_XCG0317002025")
                    "4" -> MotorLogManager.track("A_XCG0317002026")
                    "5" -> MotorLogManager.track("A_XCG0317002027")
                }
                presenter?.putFilterInMap("sortType", it.sortBy)
                presenter?.refreshByFilterChanged()
            }
        }

        displacementPopup = DisplacementFilterPopupWindow(context).apply {
            setOnDismissListener { hideShadowOnDisplacementDismissed() }
            setOnDisplacementFilterSelectedListener { window, minVolume, maxVolume, isSelect, tag ->
                onDisplacementFilterSelected(window, minVolume, maxVolume, isSelect, tag)
            }
        }

        usagePopup = UsageFilterPopupWin(context).apply {
            // Single-select means only one usage key is active at a time, so onSelect can
            // overwrite the "goodType" entry without removing the old key first.
            setSingleSelect(true)
            setOnDismissListener { hideShadowOnUsageDismissed() }
            setOnUsageChangedListener(object : UsageFilterPopupWin.OnUsageChangedListener {
                override fun onCancel(popupWindow: PopupWindow, canceled: PopupFilterRbItemVO) {
                    popupWindow.dismiss()
                    // Cancelling removes only the cancelled item's key from "goodType" before the
                    // tab is reset and the list refreshed.
                    presenter?.removeFilterFromMap("goodType", canceled.key)
                    binding?.vZoneMotorFilterView?.unDisplayTab(1, "车型")
                    presenter?.refreshByFilterChanged()
                    MotorLogManager.track("A_60329002366", Pair.create("tag", canceled.displayText), Pair.create("status", "取消"))
                }

                override fun onSelect(popupWindow: PopupWindow, old: PopupFilterRbItemVO?, now: PopupFilterRbItemVO) {
                    popupWindow.dismiss()
                    binding?.vZoneMotorFilterView?.displayTab(1, now.displayText)
                    presenter?.putFilterInMap("goodType", now.key)
                    presenter?.refreshByFilterChanged()
                    MotorLogManager.track("A_60329002366", Pair.create("tag", now.displayText), Pair.create("status", "选中"))
                }
            })
        }
    }


    // region event bus
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before the presenter is destroyed stops new events from reaching a
        // presenter that is being torn down.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        presenter?.onDestroy()

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(entity: LoginEvent) {
        // A login changes per-user join status, so the whole list for the brand is fetched again
        // rather than patched.
        presenter?.fetchMotorsByBrandId(brandId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        // Join/leave changes made on other screens are handed to the presenter to update matching
        // items in place.
        presenter?.syncZoneStatus(event)
    }

    // endregion


    override fun setZoneData(dataSet: PandoraRealRvDataSet<DataSet.Data>, list: List<MotorModelZoneEntity>?) {
    }

    /**
     * Lazy so the intent is read on first use; a missing extra shows a toast, finishes the
     * activity and yields an empty string.
     */
    val brandId: String by lazy {
        intent?.getStringExtra(EXT_STR_BRAND_ID) ?: run {
            CenterToast.showToast("不存在相关圈子")
            finish()
            ""
        }
    }

    val brandName: String by lazy {
        intent?.getStringExtra(EXT_STR_BRAND_NAME) ?: run {
            CenterToast.showToast("不存在相关圈子")
            finish()
            ""
        }
    }

    override fun onLoadSuccess(type: Int, font: Int, back: Int) {
    }

    override fun onLoadingFailure(onRetryClickListener: OnRetryClickListener?) {
    }

    /**
     * Called by the presenter once its data set exists: the adapter is created over it and bound
     * through Pandora so data set changes notify the adapter, and the references are kept in the
     * fields below.
     */
    override fun onDatasetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet


        val recyclerViewAdapter = RvAdapter2(dataSet)
        binding?.motorSelectorRvBrands?.adapter = recyclerViewAdapter
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, recyclerViewAdapter)
        adapter = recyclerViewAdapter


        // Items of type MotorModelZoneVO2.Impl are rendered by MotorModelZoneVHCreator; its
        // callbacks route clicks to login, dialogs, join requests or navigation.
        dataSet.registerDVRelation(MotorModelZoneVO2.Impl::class.java, MotorModelZoneVHCreator(object : MotorModelZoneItemInteract {
            override fun onZoneMain(recomItemVO2: MotorModelZoneVO2) {
                context?.run {
                    MotorLogManager.track("A_10282001924",
                            Pair("hoop_id", recomItemVO2.hoopId),
                            Pair("tag", "车型"))
                    // The return statements inside context?.run leave onZoneMain itself, since run
                    // is inline; nothing further runs after a login redirect or the dialog.
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(this)
                        return
                    }

                    // A status other than 1 is treated as not joined: the user is asked to join
                    // first, and confirming sends a join request with type 1 instead of opening
                    // the leader page.
                    if (recomItemVO2.status != 1) {
                        CommonDialog.newBuilder(context)
                                .content("您未加入该摩友圈，是否加入并申请圈主？")
                                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                    override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                                    }
                                })
                                .positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                        presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.uid, recomItemVO2, 1)
                                    }
                                })
                                .build().showDialog()

                        return
                    }

                    WebActivityStarter.startLeaderExplain(this, recomItemVO2.hoopId, recomItemVO2.name)
                }
            }

            override fun onAddZone(recomItemVO2: MotorModelZoneVO2) {
                MotorLogManager.track("A_60329001832",
                        Pair("hoop_id", recomItemVO2.hoopId))
                val userInfo = IUserInfoHolder.userInfo
                // A uid above zero is used as the logged-in test here, unlike onZoneMain, which
                // calls hasLogin().
                if (userInfo.uid > 0) {
                    // A verifyStatus of 0 sends a join request with type 3; any other value opens
                    // the zone detail instead.
                    if (recomItemVO2.verifyStatus == 0) {
                        presenter?.sendZoneJoinRequest(userInfo.uid, recomItemVO2, 3)
                    } else {
                        context?.run {
                            ZoneDetailActivity.launch(this, recomItemVO2.hoopId)
                        }
                    }
                } else {
                    Utility.startLogin(context)
                }
            }

            override fun onRecommItemClick(recomItemVO2: MotorModelZoneVO2) {
                context?.run {
                    ZoneDetailActivity.launch(this, recomItemVO2.hoopId)
                }
            }
        }, this.buryPointContext))

        binding?.motorSelectorRvBrands?.run {
            layoutManager = LinearLayoutManager(this@MotorModelZonesActivity)
            // With no item animator, items updated by join or status changes redraw in place
            // without change animations.
            itemAnimator = null
            // Adds a divider of size 1; shouldSkipDivider returns false for every position, so
            // each item gets one.
            addItemDecoration(Divider.generalRvDividerM94(this@MotorModelZonesActivity, 1, this@MotorModelZonesActivity::shouldSkipDivider))
        }
    }

    private fun shouldSkipDivider(position: Int): Boolean {
        return false
    }

    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext
    }

    /**
     * Supplies a tracking context whose context data is always an empty list, so no extra pairs
     * are attached to events from this screen.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                return Collections.emptyList()
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_motor_model_zones
    }

    var presenter: MotorModelZonesContract.Presenter? = null
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null

    companion object {
        const val EXT_STR_BRAND_ID = "EXT_STR_BRAND_ID"
        const val EXT_STR_BRAND_NAME = "EXT_STR_BRAND_NAME"

        /**
         * Both extras must be set; without either, the lazy properties finish the activity on
         * first access.
         */
        fun start(context: Context, brandId: String, brandName:String) {
            context.startActivity(Intent(context, MotorModelZonesActivity::class.java)
                    .putExtra(EXT_STR_BRAND_ID, brandId)
                    .putExtra(EXT_STR_BRAND_NAME, brandName))
        }
    }
}
