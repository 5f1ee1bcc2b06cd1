/*
 * Shows the zones for one motorcycle brand and lets the user pick one to link to a post, handing
 * the pick back to the caller as an activity result. A caller starts it through
 * newInstanceForResult with a brand id, a brand name and the zones already chosen; getIntentInfo
 * restores that list into selectedZones. The presenter is created, and the first fetch started,
 * from initListener. The data set arrives through onDatasetMounted and is filled through
 * setZoneData. The three filter popups write keys into the presenter's filter map and then call
 * refreshByFilterChanged. Tapping a row, or pressing back, returns selectedZones with RESULT_OK,
 * and an EventBus subscription refetches or syncs the list on login and zone join or leave events.
 */
package com.ralrarix.motorfans.modules.zone.motor

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityMotorModelZonesBinding
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.carbarn.brand.popup.DisplacementFilterPopupWindow
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.carbarn.pick.popup.UsageFilterPopupWin
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.index.widget.PublishMotorModelZoneItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishMotorModelZoneVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishMotorModelZoneVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.milero.log.time.TimeDataManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 发车，加入车型圈 选择页
 */
class PublishMotorModelZonesActivity : DataBindingActivity<AppActivityMotorModelZonesBinding>(), MotorModelZonesContract.View {

    //已选择的圈子
    var selectedZones: ArrayList<RelationZoneBean>? = null

    /**
     * Computed once, on first access; initPresenter reads it first. If the extra is missing it
     * shows a toast, calls finish() and yields an empty string, so code that reads it keeps
     * running with "" until the activity closes.
     */
    val brandId: String by lazy {
        if (intent?.getStringExtra(EXT_STR_BRAND_ID) != null) {
            intent?.getStringExtra(EXT_STR_BRAND_ID)!!
        } else {
            CenterToast.showToast("不存在相关圈子")
            finish()
            ""
        }
    }

    /**
     * Same lazy fallback as brandId; first read in initView, where it becomes the toolbar title.
     */
    val brandName: String by lazy {
        if (intent?.getStringExtra(EXT_STR_BRAND_NAME) != null) {
            intent?.getStringExtra(EXT_STR_BRAND_NAME)!!
        } else {
            CenterToast.showToast("不存在相关圈子")
            finish()
            ""
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getIntentInfo() {
        super.getIntentInfo()
        // The safe cast yields null when the extra is absent or is not an ArrayList. With a null
        // list, every later ?. update of selectedZones is skipped and null is what goes back to
        // the caller.
        selectedZones = intent?.getSerializableExtra(EXTRA_RELATION_BEAN) as? ArrayList<RelationZoneBean>
    }

    private var presenter: MotorModelZonesContract.Presenter? = null

    override fun decorRootView(rootView: View): View {
       val rtView =  super.decorRootView(rootView)
        // The state view is bound to the stub group inside the decorated root, so loading and
        // empty states cover only that area.
        stateView = StateView.bind(rtView.findViewById<ViewGroup>(R.id.motor_selector_stub))
        return rtView
    }

    override fun initData(bundle: Bundle?) {
        // Page exposure tracking and a timing point are recorded under the same page key.
        MotorLogManager.track("P_60329")
        TimeDataManager.instance.setTimePointData(this, "P_60329")
    }

    override fun initListener() {
        // The presenter must exist before any filter callback below runs, because they all write
        // into its filter map.
        initPresenter()
        binding?.vZoneMotorFilterView?.setOnItemClickListener(object : ZoneMotorFilterView.OnItemClickListener {
            override fun onFirstItemClick() {
                // The popup gets the current sortType from the presenter's map, or "1" when
                // nothing is stored, so it opens on the active choice. The shadow view shown here
                // is hidden again by each popup's dismiss listener.
                sortPopup?.showAsDropDown(
                        binding?.vZoneMotorFilterView,
                        presenter?.getFilterFromMap("sortType") ?: "1")
                binding?.vShadowView?.visibility = View.VISIBLE
            }

            override fun onSecondItemClick() {
                // The popup is shown from an idle handler, after pending UI work on the main
                // thread is done. Returning false removes the handler after this one run, and the
                // null check covers a popup that has not been created yet.
                Looper.myQueue().addIdleHandler {         // 延迟回调函数，在UI线程将要进入空闲状态时回调。
                    if(usagePopup == null){
                        return@addIdleHandler false
                    }
                    usagePopup?.showAsDropDown(binding?.vZoneMotorFilterView)
                    binding?.vShadowView?.visibility = View.VISIBLE
                    false
                }
            }

            override fun onThirdItemClick() {
                Looper.myQueue().addIdleHandler {         // 延迟回调函数，在UI线程将要进入空闲状态时回调。
                    if(displacementPopup == null){
                        return@addIdleHandler false
                    }
                    displacementPopup?.showAsDropDown(binding?.vZoneMotorFilterView)
                    binding?.vShadowView?.visibility = View.VISIBLE
                    false
                }
            }
        })
    }

    override fun initPresenter() {
        presenter = PublishMotorModelZonesPresenter(this, brandId)
        presenter?.fetchMotorsByBrandId(brandId)
    }

    override fun initView() {
        binding?.toolBar?.apply {
            hideDivider()
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener {
                onBackPressed()
            })
            setTitle(brandName)
        }
        initFilterPopups()
    }

    /**
     * 筛选按钮的下拉选框-相关实例
     */
    private var sortPopup: ZoneMotorMainPopup? = null
    private var displacementPopup: DisplacementFilterPopupWindow? = null
    private var usagePopup: UsageFilterPopupWin? = null

    private fun initFilterPopups(){
        // Both the dismiss listener and mCallBack relabel tab 0. A sortBy of "1" restores the
        // default label, and any other value shows the chosen item's name. Only mCallBack stores
        // sortType and refreshes; for example, picking an item whose sortBy is "3" sets sortType
        // to "3", shows that item's name and reloads the list.
        sortPopup = ZoneMotorMainPopup(context)
        sortPopup?.setOnDismissListener {
            binding?.vShadowView?.visibility = View.GONE
            sortPopup?.selectSort?.let {
                MotorLogManager.track("A_60329002365", Pair.create("tag", it.name))
                if (it.sortBy == "1") {
                    binding?.vZoneMotorFilterView?.unDisplayTab(0, "智能排序")
                } else {
                    binding?.vZoneMotorFilterView?.displayTab(0, it.name)
                }
            }
        }
        sortPopup?.mCallBack = {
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

        displacementPopup = DisplacementFilterPopupWindow(context)
        // Each popup's dismiss listener hides the shadow, so the overlay follows the popup however
        // it is closed.
        displacementPopup?.setOnDismissListener {
            binding?.vShadowView?.visibility = View.GONE
        }
        // When selected, tab 2 shows the range text and both volume bounds are stored. When
        // deselected, both keys are set to empty strings rather than removed. The list reloads in
        // both cases.
        displacementPopup?.setOnDisplacementFilterSelectedListener { popupWindow, minVolume, maxVolume, selected, displayInfo ->
            popupWindow.dismiss()
            if (selected) {
                binding?.vZoneMotorFilterView?.displayTab(2, displayInfo.toString())
                presenter?.putFilterInMap("goodMinVolume", minVolume)
                presenter?.putFilterInMap("goodMaxVolume", maxVolume)
            } else {
                binding?.vZoneMotorFilterView?.unDisplayTab(2, "排量")
                presenter?.putFilterInMap("goodMinVolume", "")
                presenter?.putFilterInMap("goodMaxVolume", "")
            }
            presenter?.refreshByFilterChanged()
            MotorLogManager.track("A_60329002367",
                    Pair.create("tag", displayInfo.toString()),
                    Pair.create("status", if (selected) "选中" else "取消")
                )
        }

        usagePopup = UsageFilterPopupWin(context)
        // Single-select mode allows one usage type at a time, so onSelect overwrites goodType.
        // onCancel removes only the canceled item's key and resets tab 1 to its default label.
        usagePopup?.setSingleSelect(true)
        usagePopup?.setOnDismissListener {
            binding?.vShadowView?.visibility = View.GONE
        }
        usagePopup?.setOnUsageChangedListener( object:UsageFilterPopupWin.OnUsageChangedListener{
            override fun onCancel(
                popupWindow: PopupWindow,
                canceled:PopupFilterRbItemVO
            ) {
                popupWindow.dismiss()
                presenter?.removeFilterFromMap("goodType", canceled.key)
                binding?.vZoneMotorFilterView?.unDisplayTab(1, "车型")
                presenter?.refreshByFilterChanged()
                MotorLogManager.track("A_60329002366",
                    Pair.create("tag", canceled.displayText),
                    Pair.create("status", "取消")
                )
            }

            override fun onSelect(
                popupWindow: PopupWindow,
                oldSelect: PopupFilterRbItemVO?,
                now: PopupFilterRbItemVO
            ) {
                popupWindow.dismiss()
                binding?.vZoneMotorFilterView?.displayTab(1,now.displayText)
                presenter?.putFilterInMap("goodType", now.key)
                presenter?.refreshByFilterChanged()
                MotorLogManager.track("A_60329002366",
                    Pair.create("tag", now.displayText),
                    Pair.create("status", "选中")
                )
            }

        })
    }

    override fun onBackPressed() {
        // Back also returns RESULT_OK with the current selectedZones, so the caller always gets a
        // list back, changed or not.
        val intent = Intent()
        intent.putExtra(EXTRA_RELATION_BEAN, selectedZones)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a second register call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null

    private var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null

    /**
     * Keeps the data set, binds its real data to a new adapter so later changes reach the
     * RecyclerView, and maps PublishMotorModelZoneVO2.Impl rows to a view-holder creator that
     * carries the tap callback.
     */
    override fun onDatasetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet
        val adapter = RvAdapter2(dataSet)
        binding?.motorSelectorRvBrands?.adapter = adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,adapter)
        this.adapter = adapter
        dataSet.registerDVRelation(PublishMotorModelZoneVO2.Impl::class.java,
                PublishMotorModelZoneVHCreator(object : PublishMotorModelZoneItemInteract {
                    override fun onRecommItemClick(recomItemVO2: PublishMotorModelZoneVO2) {
                        // The scan runs inside a transaction; endTransaction and notifyChanged
                        // afterwards redraw the rows whose select flag changed.
                        dataSet.startTransaction()
                        dataSet.realDataSet.forEach {
                            if (it is PublishMotorModelZoneVO2) { // 单选
                                // selectedZones is cleared for every zone row before the id match,
                                // so after a tap the list holds at most the tapped zone.
                                selectedZones?.clear()
                                if (it.getHoopId() == recomItemVO2.getHoopId()) {
                                    if ((selectedZones?.size ?: 0) >= 2 && !it.getSelect() ) {
                                        CenterToast.showToast("最多关联一个摩友圈")
                                        return@forEach
                                    }
                                    // A tapped row that is already selected is unselected and its
                                    // bean is removed. Otherwise it is selected and a new bean is
                                    // added. In both cases the list is returned at once and the
                                    // page closes.
                                    if (it.getSelect()) {
                                        it.setSelect(false)
                                        selectedZones?.iterator()?.apply {
                                            while (hasNext()) {
                                                val next = next()
                                                // Ids are compared as strings, so a null bean id
                                                // becomes "null" and never matches a real hoop id.
                                                if (next?.id.toString() == it.getHoopId()) {
                                                    remove()
                                                }
                                            }
                                        }
                                    } else {
                                        it.setSelect(true)
                                        // A hoop id of "123" becomes 123. A non-numeric hoop id
                                        // gives the bean a null id.
                                        val bean = RelationZoneBean(it.getHoopId().toIntOrNull(), it.getName(), true)
                                        selectedZones?.add(bean)
                                    }
                                    val intent = Intent()
                                    intent.putExtra(EXTRA_RELATION_BEAN, selectedZones)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            }
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                }, getBuryPointContext()))


        binding?.motorSelectorRvBrands?.layoutManager = LinearLayoutManager(this)
        // With no item animator, rows redraw in place when their select state changes.
        binding?.motorSelectorRvBrands?.itemAnimator = null
        binding?.motorSelectorRvBrands?.addItemDecoration(Divider.generalRvDividerM94(this, 1) {
            false
        })
    }

    override fun onDestroy() {

        // Unregisters the subscription opened in onCreate and releases the presenter before the
        // base class tears down.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setZoneData(dataSet: PandoraRealRvDataSet<DataSet.Data>, list: List<MotorModelZoneEntity>?) {
        // Each entity whose hoopId string equals the string of a selected zone's id is marked
        // selected before it is wrapped. For example, selected id 15 and hoopId 15 both give "15".
        // A null list adds no rows, and a null selectedZones marks none.
        dataSet.startTransaction()
        list?.forEach { entity ->
            selectedZones?.forEach { selectedZone ->
                if(entity.hoopId.toString() == selectedZone.id.toString()){
                    entity.select = true
                }
            }
            dataSet.add(PublishMotorModelZoneVO2.Impl(entity))
        }
        dataSet.endTransaction()
    }

    override fun bindBuryPointContext() {
        binding?.bp = getBuryPointContext()
    }

    /**
     * The tracking context adds no extra key-value pairs to events sent from this page.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper = object :BuryPointContextWrapper() {
        override fun createContextDataInternal(s: String?): List<Pair<String, String>> {
            return emptyList()
        }
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {

    }

    override fun onLoadSuccess(type: Int, page: Int, size: Int) {

    }

    /**
     * On login, the zones for the same brand are fetched again on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(entity: LoginEvent) {
        presenter?.fetchMotorsByBrandId(brandId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        presenter?.syncZoneStatus(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_motor_model_zones
    }

    companion object {
        const val EXT_STR_BRAND_ID = "EXT_STR_BRAND_ID"
        const val EXT_STR_BRAND_NAME = "EXT_STR_BRAND_NAME"
        /**
         * One key carries both the incoming preselected list and the returned result, so the
         * caller reads the result under this same key.
         */
        const val EXTRA_RELATION_BEAN = "bean"

        const val INTENT_MOTOR_MODEL_FOR_REQUEST = 20220225

        /**
         * @param list 已选择的圈子
         */
        fun newInstanceForResult(fragment: Fragment?, brandId: String, brandName: String, list: ArrayList<RelationZoneBean>) {
            // A null fragment starts nothing. The result reaches the fragment's onActivityResult
            // under INTENT_MOTOR_MODEL_FOR_REQUEST.
            fragment?.run {
                val intent = Intent(context, PublishMotorModelZonesActivity::class.java)
                        .putExtra(EXT_STR_BRAND_ID, brandId)
                        .putExtra(EXT_STR_BRAND_NAME, brandName)
                        .putExtra(EXTRA_RELATION_BEAN, list)
                fragment.startActivityForResult(intent, INTENT_MOTOR_MODEL_FOR_REQUEST)
            }
        }
    }
}
