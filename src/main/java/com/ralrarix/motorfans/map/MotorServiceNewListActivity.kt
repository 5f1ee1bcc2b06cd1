/*
 * Shows a tabbed list of services for one city and lets the user switch that city. initData
 * restores the last city saved under type 5 in LitePal, or falls back to the cached device
 * location. It then builds a ServicePageAdapter over the ViewPager and links the tabs to it. A
 * city picked in ChooseProvinceActivity comes back through onActivityResult, which reports the
 * switch, pushes the province and city into the adapter via applySelectedCity, and saves them as
 * history under the same type 5 that initData reads.
 */
package com.ralrarix.motorfans.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.SlidingTabLayout2
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.databinding.ActivityListServiceNewBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.fragment.ServicePageAdapter
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.LocationChangeHelper
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.sankuai.waimai.router.annotation.RouterUri
import org.litepal.LitePal
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_30210")
@RouterUri(path = ["/service/list", "/home-service", "/useMoto/server"])
class MotorServiceNewListActivity : DataBindingActivity<ActivityListServiceNewBinding>() {
    /**
     * 经纬度
     */
    private var location: LatLng? = null

    /**
     * Filled only from the stored history row; when it is null, the adapter gets an empty string
     * instead.
     */
    private var provinceName: String? = null

    /**
     * 城市名称
     */
    private var cityName: String? = LocationManager.getInstance().locationCache.cityName

    /**
     * Looked up in initView; every use goes through a safe call, so any setup step that needs one
     * of these is skipped while it is null.
     */
    private var gestureLayout: BaseGestureFrameLayout? = null
    private var viewPager:ViewPager?=null
    private var tabLayout:SlidingTabLayout2?=null

    /**
     * City last pushed to the adapter. The switch report reads it as the previous city, so it must
     * be read before applySelectedCity overwrites it.
     */
    private var selectedCityName:String?=null

    override fun initData(savedInstanceState: Bundle?) {
        // Rows of type 5 are the history written by saveHistory in onActivityResult; only the
        // first row returned is used.
        val location = LitePal.where("type = ?", "5").find(
            NearLocationPO::class.java)
        if (location != null && !location.isEmpty()) {
            val latLngTemp = location[0]
            this.cityName = latLngTemp.cityName //地点CityName
            this.provinceName = latLngTemp.provinceName
            this.location = LatLng(latLngTemp.latitude, latLngTemp.longitude)
            binding?.tvAddr?.text = cityName?.cityShow(3)
            // Called only when a stored city was restored, to compare it with the current
            // location.
            checkCityChange()
        }else{
            applySelectedCity(ChooseAddressVO2Impl.Builder().createProvince(
                LocationManager.getInstance().locationCache.province,
                "", "", ""), ChooseAddressVO2Impl.Builder().createCity(
                LocationManager.getInstance().locationCache))
        }
        binding?.tvAddr?.text=cityName?.cityShow(3)

        // With a limit of 3 and three tabs, every page stays alive while the user switches tabs.
        viewPager?.offscreenPageLimit=3

        // The adapter starts with the cached device coordinates, not the restored location field,
        // together with the restored city and province names.
        viewPager?.adapter=ServicePageAdapter(supportFragmentManager,LocationManager.getInstance().locationCache.latLng,SERVICE_LIST,cityName?:"",provinceName?:"")
        tabLayout?.setViewPager(viewPager)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Swipe-back is enabled only on the first tab, so on tabs 1 and 2 it is turned
                // off.
                gestureLayout?.setCanSwipeBack(position == 0)
                // The position indexes SERVICE_LIST in tab order; for example, position 2 logs the
                // third title.
                buryPointContext.track("A_30210001050", Pair.create("tag", SERVICE_LIST[position]))

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun initListener() {
        binding?.idBack?.setOnClickListener {                                     //返回事件监听
            finish()
        }

        binding?.vShopStayLL?.setOnClickListener {
            WebActivityStarter.startApplyAgency(context)
        }

        binding?.layoutCondition?.setOnClickListener {
            ChooseProvinceActivity.newInstance(this,REQUEST_CODE_CHOOSE_PROVINCE_CITY)
        }
        binding?.tvAgencyApply?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                context?.let { WebActivityStarter.startApplyAgency(it) }
                MotorLogManager.track("A_30210001051")
            }

        })
    }

    override fun initView() {

        gestureLayout=findViewById(R.id.base_gesture_layout)
        viewPager=findViewById(R.id.vp_content)
        tabLayout=findViewById(R.id.tb_layout)
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_list_service_new
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Only the third callback acts: it replaces the current city with the one from the cached
     * device location. The first two callbacks do nothing.
     */
    private fun checkCityChange(){
        LocationChangeHelper.checkLocationChange(this,cityName ?: "",
            {
            },
            {
            },{
                applySelectedCity(ChooseAddressVO2Impl.Builder().createProvince(
                    LocationManager.getInstance().locationCache.province,
                    "", "", ""), ChooseAddressVO2Impl.Builder().createCity(
                    LocationManager.getInstance().locationCache))
            })
    }
    companion object {
        /**
         * Tab titles; their order defines the page positions that onPageSelected uses to index
         * SERVICE_LIST.
         */
        private val SERVICE_TABS = arrayOf("全部服务", "维修", "救援")
        val SERVICE_LIST: Array<String>
            get() = SERVICE_TABS
        const val TITLE = "维修救援"
        const val REQUEST_CODE_CHOOSE_PROVINCE_CITY = 1008
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every non-OK result returns here, before the else branch, so super never receives
        // cancelled results for any request code.
        if ( Activity.RESULT_OK!= resultCode ) {
            return
        }
        if (REQUEST_CODE_CHOOSE_PROVINCE_CITY == requestCode) {
            // Yields a pair with the province as first and the city as second, or null, in which
            // case nothing changes.
            val tMap = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            //check
            if (null == tMap) {
                return
            }
            // Sent before applySelectedCity so that selectedCityName still holds the old city
            // name.
            SwitchCityPointReport("P_30210",selectedCityName?:"",(tMap.second as ChooseAddressVO2Impl).name,(tMap.second as ChooseAddressVO2Impl).getTopSelectType()).report()
            applySelectedCity(tMap.first as ChooseAddressVO2Impl, tMap.second as ChooseAddressVO2Impl)
            // Saved with type 5, which is the type initData queries on the next start.
            ChooseProvincePresenter.saveHistory(tMap.first as ChooseAddressVO2Impl, tMap.second as ChooseAddressVO2Impl, 5)
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun applySelectedCity(province: ChooseAddressVO2Impl?, city: ChooseAddressVO2Impl?) {
        // Does nothing until initData has set a ServicePageAdapter on the ViewPager, so the fields
        // and label are only updated once that adapter exists.
        if(viewPager?.adapter is ServicePageAdapter){
            selectedCityName=city?.name
            location = city?.latLng
            binding?.tvAddr?.text = city?.name?.cityShow(3)
            (viewPager?.adapter as ServicePageAdapter).setSelectCity(province,city)
        }
    }


}
