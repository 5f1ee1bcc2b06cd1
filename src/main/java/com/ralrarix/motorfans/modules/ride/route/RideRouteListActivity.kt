/*
 * Shows a cycling-route list with a three-entry filter bar (sort order, start city, end city), a
 * banner and a clock-in hot list, and leaves loading and list binding to RideRouteListPresenter.
 * initData registers with EventBus, creates the presenter through initPresenter and hands it the
 * banner, while initView builds the filter entries into dataList. The entries are positional:
 * index 0 is the sort entry, 1 the start city and 2 the end city, and the popup callbacks and
 * onActivityResult write into those indices directly. Every filter change, pull-to-refresh or
 * RideRouteListEvent goes through notifyData, which redraws the filter bar and passes dataList to
 * the presenter.
 */
package com.ralrarix.motorfans.modules.ride.route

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
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRideRouteListBinding
import com.ralrarix.motorfans.event.CollectRideRoutePostEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.ride.clockin.ClockInListActivity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.modules.ride.route.DataFilterView.DataFilter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

import youth.lee.ssp.SSPCore

class RideRouteListActivity : DataBindingActivity<ActivityRideRouteListBinding>(), RideRouteListContract.View {
    /**
     * Filter entries in fixed order (sort, start city, end city); initFilter clears it and adds
     * them again, so code that indexes 0 to 2 depends on that order.
     */
    var dataList = mutableListOf<DataFilter>()
    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, RideRouteListActivity::class.java))
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_ride_route_list
    }

    var presenter: RideRouteListPresenter? = null

    /**
     * Created on the first tap of the sort entry and reused afterwards, so its select listener is
     * attached only once.
     */
    var popupWindow: BaseSortPopup? = null
    /**
     * The sort option currently chosen. initFilter starts it at the first popup option, matching
     * the entry's initial nameValue "4", and the select listener compares against it to skip a
     * reselection.
     */
    var selectFirst: Pair<String, String>? = null
    override fun initData(bundle: Bundle?) {
        // Needed for the @Subscribe methods below to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        SSPCore.getInstance().injectMainData(this,
            listOf(
                Pair.create("page_id","P_30805"),
                Pair.create("reality_type","cycling_route")
            )
        )
        MotorLogManager.track("P_30805", Pair("reality_type", "骑行路线"))
        // The presenter is null until this runs, and the banner call below uses safe calls, so
        // calling it earlier would do nothing.
        initPresenter()

        binding?.banner?.let { presenter?.initBannerData(it,binding?.bannerLayout) }

    }

    override fun initListener() {
        // A pull-to-refresh only reruns notifyData and then clears the spinner straight away in
        // onRefreshFinished.
        binding?.refreshLayout?.setOnRefreshListener {
            onRefreshFinished()
        }
        binding?.vAllSearchET?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_30805004326", Pair("reality_type", "骑行路线"))
                RideRouteSearchActivity.actionStart(this@RideRouteListActivity)
            }
        })
        binding?.vBackIV?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                finish()
            }

        })

        binding?.publishBtn?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_30805004329", Pair("reality_type", "骑行路线"))
                // When the user is not logged in, the login trigger is tracked and login opens
                // instead of the publish screen.
                if(!Utility.checkHasLogin()){
                    Utility.trackLoginTrigger("A_30805004329")
                    Utility.startLogin(context)
                }else{
                    PublishRideRouteActivity.newInstance(this@RideRouteListActivity)

                }
            }
        })

        binding?.myPublishBtn?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_30805004477")
                val userInfoEntity = IUserInfoHolder.userInfo
                // This check reads IUserInfoHolder directly because the uid is needed for the
                // records screen.
                if (!userInfoEntity.hasLogin()) {
                    Utility.trackLoginTrigger("A_30805004477")
                    Utility.startLogin(this@RideRouteListActivity)
                } else {
                    PublishRecordsActivity.startActivity(this@RideRouteListActivity,userInfoEntity.uid,"106")
                }
            }
        })

        binding?.allBtn?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                ClockInListActivity.newInstance(this@RideRouteListActivity)
                MotorLogManager.track("A_30805004385")

            }
        })
    }

    override fun initPresenter() {
        presenter = RideRouteListPresenter(this)
        // The recyclers are bound before notifyData so the presenter has views to fill.
        binding?.recycler?.let { presenter?.bindRecyclerView(it) }
        binding?.clockInRv?.let { presenter?.bindClockInRecycler(it) }
        notifyData()
    }


    override fun initView() {
        // While refreshEnabled is true, pull-to-refresh is allowed only when the app bar is fully
        // expanded. An offset of 0 enables it, and a collapsed bar at, say, -120 disables it.
        binding?.vAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            if(refreshEnabled){
                binding?.refreshLayout?.isEnabled = verticalOffset >= 0
            }
        })


        initFilter()

    }


    fun initFilter() {
        dataList.clear()

        DataFilter().apply {
            name = "综合"
            nameValue = "4"
            isSelect = false
            popNameList = mutableListOf<Pair<String, String>>().apply {
                add(Pair("综合", "4"))
                add(Pair("最新创建", "3"))
                add(Pair("距离终点最近", "2"))
                add(Pair("骑行里程最短", "1"))
                add(Pair("骑行时长最短", "5"))
            }
            selectFirst = popNameList?.first()
            // Tapping the sort entry shows the popup under filterView with the current choice
            // marked, and the arrow turns to 180 degrees while the popup is open.
            listener =  {
                if (popupWindow == null) {
                    popupWindow =
                        context?.let { context ->
                            BaseSortPopup.create(
                                context,
                                popNameList
                            )
                        }
                    popupWindow?.setOnSelectClickListener {
                        // Only a different choice changes entry 0 and reloads. Picking the current
                        // option again changes nothing but is still tracked below.
                        if (selectFirst?.first != it.first) {
                            selectFirst = it
                            dataList[0]?.let { data ->
                                data.name = it.first
                                data.nameValue = it.second
                                data.isSelect = true
                                data.iconRotation = 180f
                            }
                            notifyData()
                        }
                        // tag_screen carries the sort label now in effect.
                        MotorLogManager.track("A_30805004328", Pair("tag", "最新创建"), Pair("tag_screen", selectFirst?.first), Pair("reality_type", "骑行路线"))

                    }
                }
                popupWindow?.showAsDropDown(
                    binding?.filterView,
                    selectFirst
                )
                popupWindow?.setOnDismissListener {
                    // On dismiss the arrow turns back to 0 and only the filter bar is redrawn; the
                    // list is not reloaded.
                    dataList[0]?.let { data ->
                        data.iconRotation = 0f
                        binding?.filterView?.setData(dataList)
                    }
                }
                dataList[0]?.let { data ->
                    data.iconRotation = 180f
                    // setData redraws the bar alone, so opening the popup does not trigger a
                    // presenter reload.
                    binding?.filterView?.setData(dataList)
                }
            }
            dataList.add(this)
        }

        // Opens the province/city chooser with nationwide allowed; the choice comes back through
        // onActivityResult under startCityRequestCode.
        DataFilter().apply {
            name = "起点城市"
            listener = {
                val config = ChoosePCIntentConfig()
                    .showNormalCityWithTypeConfig(1)
                config.needNationwide = true
                ChooseProvinceActivity.newInstance(
                    activity,
                    startCityRequestCode,
                    config
                )

            }
            dataList.add(this)
        }
        // Same as the start city entry but tagged with endCityRequestCode, so the result updates
        // index 2.
        DataFilter().apply {
            name = "终点城市"
            listener = {
                val config: ChoosePCIntentConfig = ChoosePCIntentConfig()
                    .showNormalCityWithTypeConfig(1)
                config.needNationwide = true
                ChooseProvinceActivity.newInstance(
                    activity,
                    endCityRequestCode,
                    config
                )

            }
            dataList.add(this)
        }
    }


    override fun notifyData() {
        binding?.filterView?.setData(dataList)
         // The presenter reads the current filter selections from the whole list.
         presenter?.notifyData(dataList)
    }

    override fun getClockInHotData(data: MutableList<ClockInListBean>?) {
        // A null or empty list hides the clock-in section; otherwise the section is shown and the
        // data is handed to the presenter.
        if(!data.isNullOrEmpty()){
            binding?.clockInLayout?.visible()
            // without a presenter the clock-in section stays hidden
            presenter?.setClockInData(data) ?: binding?.clockInLayout?.gone()
        }else{
            binding?.clockInLayout?.gone()
        }

    }

    override fun decorRootView(rootView: View): View {
        // stateView is bound to the fl_statview container inside the inflated layout before that
        // layout is returned.
        stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.fl_statview))
        return rootView
    }



    private fun onRefreshFinished() {
        notifyData()
        binding?.refreshLayout?.isRefreshing = false
    }

    /**
     * These two codes must differ, since onActivityResult uses them to decide which city entry a
     * result updates.
     */
    private val startCityRequestCode = 1001
    private val endCityRequestCode = 1002


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled chooser leaves the filters untouched.
        if (resultCode == Activity.RESULT_OK) {

            // A null result from analysis is ignored, so a bad intent changes nothing.
            val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            if (null != result) {

                if ( requestCode == startCityRequestCode) {
                    dataList[1].also {
                        // With no city name the label falls back to "全国" and nameValue becomes an
                        // empty string, so the entry shows a label but carries no city value.
                        it.name = result.second.name ?: "全国"
                        it.nameValue = result.second.name ?: ""
                        it.isSelect = true
                    }
                    notifyData()
                    MotorLogManager.track("A_30805004328", Pair("tag", "起点城市"), Pair("tag_screen", dataList[1].name), Pair("reality_type", "骑行路线"))
                } else if (  requestCode == endCityRequestCode) {
                    dataList[2].also {
                        it.name = result.second.name ?: "全国"
                        it.isSelect = true
                        it.nameValue = result.second.name ?: ""
                    }
                    notifyData()
                    MotorLogManager.track("A_30805004328", Pair("tag", "终点城市"), Pair("tag_screen", dataList[2].name), Pair("reality_type", "骑行路线"))
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun obtainLifecycleOwner(): LifecycleOwner = this

    private var refreshEnabled = true
    /**
     * Delivered on the main thread, so the handler can update views through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectRideRoutePostEvent){
        // Forwards the new collect state for the route with this detail id to the presenter.
        presenter?.notifyCollect(event.collectState,event.detailId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseEvent(event: RideRouteListEvent){
       // Any RideRouteListEvent reloads with the current filters.
       notifyData()
    }
}
