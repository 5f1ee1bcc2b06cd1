package com.ralrarix.motorfans.modules.ride.clockin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityClockInListBinding
import com.ralrarix.motorfans.event.CollectClockInPostEvent
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.BaseSortPopup
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.ralrarix.motorfans.modules.ride.route.RideRouteListEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * 集合打卡
 */
class ClockInListActivity : DataBindingActivity<ActivityClockInListBinding>(), ClockInListContract.View {
    /**
     * Experience label chosen in the label popup, as (id, text). Null means no label filter. It is
     * passed back to the popup so the current choice shows as selected, and picking the same id
     * again is ignored.
     */
    private var selectedLabelItem: Pair<Int, String>? = null
    /**
     * Created in initPresenter. Every list reload goes through it via notifyData, which hands it
     * the current dataList.
     */
    var presenter: ClockInListPresenter? = null
    /**
     * Sort popup, built on the first tap of the sort filter and reused on later taps, so its
     * select listener is attached only once.
     */
    var popupWindow: BaseSortPopup? = null
    private var labelPopup: LabelPopup? = null
    /**
     * Current sort option as (label, value). It starts as the distance-first entry, index 1 of the
     * popup list, so it matches the initial nameValue "2".
     */
    private var selectedSortItem: Pair<String, String>? = null
    /**
     * Holds the filter entries in a fixed order: index 0 is sort, 1 is experience label and 2 is
     * city. The listeners and onActivityResult address entries by these positions, so the order of
     * the adds in initFilter must stay the same.
     */
    var dataList: MutableList<DataFilterView.DataFilter> = ArrayList()
    /**
     * Request code for the province picker. onActivityResult compares against it before applying a
     * result to the city filter.
     */
    private val requestCode: Int = 1001
    private val distanceFirstLabel = "距离优先"
    private val experienceLabel = "体验项目"
    /**
     * While true, onAppBarOffsetChanged turns swipe refresh on or off from the app bar offset.
     */
    private var refreshEnabled: Boolean = true

    override fun initData(bundle: Bundle?) {
        // Registers before the presenter exists. The subscriber methods below only call the
        // presenter null-safely. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun initListener() {
        // Reloads with whatever filters are currently set.
        binding?.refreshLayout?.setOnRefreshListener { refreshData() }
        binding?.vAllSearchET?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0815004386")
                ClockInSearchActivity.actionStart(this@ClockInListActivity)
            }
        })

        binding?.vBackIV?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                finish()
            }

        })

        binding?.publishBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0815004390")
                // A logged-out user gets a login screen instead of the publish page, and the same
                // event id is also recorded as the login trigger.
                if (!Utility.checkHasLogin()) {
                    Utility.trackLoginTrigger("A_YJ0815004390")
                    Utility.startLogin(context);
                    return;
                }
                PublishClockInActivity.newInstance(this@ClockInListActivity);
            }
        })
    }

    override fun initView() {
        MotorLogManager.track("P_YJ0815")
        SSPCore.getInstance().injectMainData(this, listOf(Pair.create("reality_type", "punch_point"),Pair.create("page_id","P_YJ0815")))
        // The raw offset is forwarded so swipe refresh can follow the app bar state.
        binding?.vAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) })
        initFilter()
    }

    private fun initFilter() {
        // Cleared first, so calling this again rebuilds the three entries instead of appending
        // duplicates.
        dataList.clear()

        val distance = DataFilterView.DataFilter()
        distance.name = distanceFirstLabel
        distance.nameValue = "2"
        distance.isSelect = false
        distance.popNameList = ArrayList()
        distance.popNameList?.add(Pair<String, String>("热度最高", "1"))
        distance.popNameList?.add(Pair<String, String>(distanceFirstLabel, "2"))
        distance.popNameList?.add(Pair<String, String>("最新创建", "3"))
        selectedSortItem = distance.popNameList?.get(1)
        // Each tap shows the popup anchored under the filter bar with the current option
        // preselected. The arrow is set to 180 degrees while the popup is open, and the dismiss
        // listener sets it back to 0.
        distance.listener = {

            if (null == popupWindow) {
                // With no context the popup stays null, so the calls below do nothing and creation
                // is tried again on the next tap.
                popupWindow = if (null != context) BaseSortPopup.create(context, distance.popNameList) else null

                popupWindow?.setOnSelectClickListener { v: Pair<String, String> ->
                    if (selectedSortItem?.first != v.first) {
                        selectedSortItem = v;
                        dataList[0].name = v.first
                        dataList[0].nameValue = v.second
                        dataList[0].isSelect = true
                        dataList[0].iconRotation = 180f
                        // A new option is written into entry 0 and then pushed to both the bar and
                        // the presenter.
                        notifyData()
                    }
                    MotorLogManager.track("A_YJ0815004387", Pair.create("tag",distanceFirstLabel),Pair.create("tag_screen",selectedSortItem?.first))
                }
            }
            popupWindow?.showAsDropDown(binding?.filterView, selectedSortItem)
            popupWindow?.setOnDismissListener{
                // Dismissing only redraws the bar with the arrow reset. It does not reload data.
                dataList[0].iconRotation = 0f
                binding?.filterView?.setData(dataList)
            }

            dataList[0].iconRotation = 180f
            binding?.filterView?.setData(dataList)
        }
        dataList.add(distance)

        val experience = DataFilterView.DataFilter()
        experience.name = experienceLabel
        // An empty value marks the label filter as unset until a label is picked.
        experience.nameValue = ""
        experience.isSelect = false

        experience.listener = {
            if (null==labelPopup){
                labelPopup = if (null != context) LabelPopup(context) else null
                // The callback has three cases. A null result resets the filter. A result with a
                // new id applies that label. A result with the same id as the current one changes
                // nothing and is not tracked.
                labelPopup?.onItemResultListener = { onItemResult: Pair<Int, String>? ->
                    if (null==onItemResult){
                        /*重置*/
                        selectedLabelItem = null;
                        // Reset restores the default text, an empty value and the unselected
                        // state, then reloads.
                        dataList[1].name = experienceLabel
                        dataList[1].nameValue=""
                        dataList[1].isSelect = false
                        MotorLogManager.track("A_YJ0815004387", Pair.create("tag",experienceLabel),Pair.create("tag_screen",experienceLabel))
                        notifyData()
                    }else if (onItemResult.first!=selectedLabelItem?.first){
                        selectedLabelItem = onItemResult
                        dataList[1].name = onItemResult.second
                        // The label id is stored as text, for example id 5 becomes nameValue "5".
                        dataList[1].nameValue=onItemResult.first.toString()
                        dataList[1].isSelect = true
                        dataList[1].iconRotation = 180f
                        MotorLogManager.track("A_YJ0815004387", Pair.create("tag",experienceLabel),Pair.create("tag_screen",onItemResult.second))
                        notifyData()
                    }
                }
            }

            labelPopup?.showAsDropDown(binding?.filterView,selectedLabelItem)
            labelPopup?.setOnDismissListener{
                // Only the arrow and the bar are refreshed here, the filter value is untouched.
                dataList[1].iconRotation = 0f
                binding?.filterView?.setData(dataList)
            }

            dataList[1].iconRotation = 180f
            binding?.filterView?.setData(dataList)
        }
        dataList.add(experience)

        val city = DataFilterView.DataFilter()
        city.name = "全国"
        // Opens the province picker with the nationwide option enabled. The choice comes back in
        // onActivityResult under requestCode.
        city.listener = {
            val config = ChoosePCIntentConfig().showNormalCityWithTypeConfig(1).also { it.needNationwide = true }
            ChooseProvinceActivity.newInstance(activity, requestCode, config)
        }
        dataList.add(city)
    }


    override fun initPresenter() {
        presenter = ClockInListPresenter(this)
        // Without a binding no recycler is bound, but notifyData still passes the filters to the
        // presenter.
        binding?.recycler?.let { presenter?.bindRecyclerView(it) }
        notifyData()
    }

    override fun notifyData() {
        // Redraws the bar, then hands all three filters to the presenter. Filter changes, pull to
        // refresh and RideRouteListEvent all reload through this method.
        binding?.filterView?.setData(dataList)
        presenter?.notifyData(dataList)
    }

    @Deprecated("system deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, leaves the city filter as it was.
        if (Activity.RESULT_OK == resultCode) {
            val onPCResult = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            onPCResult?.apply {
                // The parameter shadows the field, so the field is reached through this@ to tell
                // picker results apart from other requests.
                if (requestCode == this@ClockInListActivity.requestCode) {
                    // A result without a name shows "全国" with an empty value, yet the entry is
                    // still marked selected.
                    val name = second.name ?: "全国"
                    dataList[2].name = name
                    dataList[2].nameValue = second.name ?: ""
                    dataList[2].isSelect = true
                    notifyData()
                    MotorLogManager.track("A_YJ0815004387", Pair.create("tag","城市"),Pair.create("tag_screen",name))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun bindBuryPointContext() {    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun decorRootView(rootView: View): View? {
        // Binds the state view to the fl_statview container and returns the root unchanged.
        stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.fl_statview))
        return rootView
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectClockInPostEvent) {
        // Passes the new collect state and the detail id to the presenter.
        presenter?.notifyCollect(event.collectState, event.detailId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseEvent(event: RideRouteListEvent) {
        // The event carries nothing used here; it only triggers a reload with the current filters.
        notifyData()
    }

    companion object{
        fun newInstance(context: Context){
            // Starts the screen with no extras, so filters always begin at their defaults.
            context.startActivity(Intent(context,ClockInListActivity::class.java))
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_clock_in_list
    }

    private fun refreshData() {
        notifyData()
        // The spinner is cleared as soon as notifyData returns.
        binding?.refreshLayout?.isRefreshing = false
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (!refreshEnabled) return
        // Refresh is allowed only when the app bar is fully expanded. For example, an offset of 0
        // enables it and an offset of -30 disables it, so a pull during app bar scrolling does not
        // trigger a refresh.
        binding?.refreshLayout?.isEnabled = verticalOffset >= 0
    }
}
