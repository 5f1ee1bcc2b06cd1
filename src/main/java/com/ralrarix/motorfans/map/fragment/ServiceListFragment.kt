/*
 * Shows a paged list of service agencies for one location and service type, read from the fragment
 * arguments with the cached device location as fallback. mountDataResource registers the Agency
 * item view, builds the adapter chain and creates loadMoreSupport. initView then builds
 * ServiceListPresenter, hands it the coordinates and place names, and asks for the first page,
 * while the load-more listener asks for the later pages. resetCity changes the presenter's area
 * and restarts the list. Item taps and phone taps are tracked, and an item tap opens the agency
 * detail screen.
 */
package com.ralrarix.motorfans.map.fragment

import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityListAgency2Binding
import com.ralrarix.motorfans.map.MapConst
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import kotlin.LazyThreadSafetyMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class ServiceListFragment : DataBindingFragment<ActivityListAgency2Binding>(),ServiceListContract.View {

    /**
     * Computed on first read without locking; falls back to the cached location when there are no
     * arguments or no stored LatLng.
     */
    private val latLon: LatLng by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<LatLng>(extraLatLonKey)
            ?: LocationManager.getInstance().locationCache.latLng
    }

    private val province: String by lazy(LazyThreadSafetyMode.NONE) {
        // The cached province serves both as the default for a missing key and as the value when
        // arguments are absent.
        arguments?.getString(provinceNameKey, LocationManager.getInstance().locationCache.province)
            ?: LocationManager.getInstance().locationCache.province
    }

    val city: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(cityNameKey, LocationManager.getInstance().locationCache.cityName)
            ?: LocationManager.getInstance().locationCache.cityName
    }
    
    /**
     * The two fallbacks differ: a missing key gives -1, missing arguments give 0, and both lead to
     * an empty tag in the item-click tracking below.
     */
    private val filterType: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(extraTypeKey, -1) ?: 0
    }

    /**
     * Assigned only in mountDataResource, and initView reads it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport

    override fun getIntentInfo() {

    }

    /**
     * Null until initView runs; every use goes through a safe call, so earlier calls do nothing.
     */
    var presenter: ServiceListPresenter? = null

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_list_agency2
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        // The presenter gets its own default bury-point context, not the one returned by
        // createBuryPointContext.
        presenter = ServiceListPresenter(BuryPointContextWrapper.createDefault(),this,filterType)
        presenter?.lat = latLon.latitude.toString()
        presenter?.lon=latLon.longitude.toString()
        presenter?.mProvinceName = province
        presenter?.mCityName = city
        presenter?.lon = latLon.longitude.toString()
        showLoadingView()
        // First page request; loadMoreSupport must already have been created by mountDataResource.
        presenter?.getServiceList(loadMoreSupport)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun mountDataResource(dataSet: PandoraRealRvDataSet<DataSet.Data>, position: Int) {
        dataSet.registerDVRelation(
            Agency::class.java,
            MotorStoreVH2.Creator(object : MotorStoreVH2.ItemInteractV2.Impl() {
                override fun onItemClick(
                    context: Context?,
                    vo: MotorAgencyVO2?
                ) {
                    super.onItemClick(context, vo)
                    // For example, filterType 5 sends the tag "维修"; a null vo puts the text "null"
                    // into shop_id through the string template.
                    MotorLogManager.track("A_30210000989",
                        Pair.create("shop_id","${vo?.shopId}"),
                        Pair.create("tag",when (filterType) {
                            1 -> "救援"
                            5 -> "维修"
                            7 -> "全部服务"
                            else -> ""
                        })
                    )

                    // Tracking happens in every case, but navigation only when both context and vo
                    // are present.
                    if (context != null && vo != null) {
                        AgencyDetailActivity.actionStart(context, vo.shopId.toString(), AgencyDetailActivity.ExtraConfig())
                    }
                }

                override fun onPhoneClick(
                    context: Context?,
                    vo: MotorAgencyVO2?
                ) {
                    super.onPhoneClick(context, vo)
                    // Unlike the item click, a missing shop id is sent here as null, not as the
                    // text "null".
                    MotorLogManager.track("A_30210000988",
                        Pair.create("shop_id",vo?.shopId?.toString()))
                }
            })
                .setShowTrialRun(false)
                .setShowAskPrice(false)
                .setIsFromWxJy(true)
                .setDisplayActivity(true)
        )

        val adapter = RvAdapter2(dataSet)

        binding?.apply {
            // Wrapping in HeaderFooterAdapter lets the load-more footer follow the data rows.
            loadMoreSupport = LoadMoreSupport.attachedTo(rvList)
                .withAdapter(HeaderFooterAdapter(adapter))
            // 数据绑定
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

            rvList.layoutManager = LinearLayoutManager(context)

            // The RecyclerView uses the wrapped adapter from loadMoreSupport, not RvAdapter2
            // directly.
            rvList.adapter = loadMoreSupport.adapter
            loadMoreSupport.setOnLoadMoreListener { presenter?.getServiceList(loadMoreSupport) }
            // With 10 data rows, positions 10 and up (the footer) get no divider.
            rvList.addItemDecoration(
                Divider.generalRvDividerM14(context, 1) { index ->
                    // 列表数据之后的位置不画分割线
                    index >= dataSet.count
                }
            )
        }
    }

    /**
     * A null city or an "all city" entry sets the city name to an empty string, leaving only the
     * province filter.
     */
    fun resetCity(province:ChooseAddressVO2Impl?,city:ChooseAddressVO2Impl?){
        presenter?.mCityName = if(city!=null && !city.isAllCity){
            city.name?:""
        } else ""
        presenter?.mProvinceName = province?.cityProvinceName ?: ""
        // Coordinates move to the chosen city only when its code equals the cached location's city
        // code; otherwise the old lat and lon stay.
        if(LocationManager.getInstance().locationCache.cityCode == city?.cityCode ){
            presenter?.lat = "${city?.latitude}"
            presenter?.lon = "${city?.longitude}"
        }
        // Resetting first makes the new area load from its first page instead of continuing the
        // old paging.
        presenter?.resetListRequest()
        presenter?.getServiceList(loadMoreSupport)
    }

    companion object{
        const val extraTypeKey = "extra_type"

        const val extraLatLonKey = "extra_lat_lon"
        const val cityNameKey = "cityName"
        const val provinceNameKey = "provinceName"

        /**
         * All four values are stored, so the lazy properties read them instead of the location
         * cache.
         */
        fun newInstance(@MapConst.LocusType type: Int, latLng: LatLng,cityName:String,provinceName:String): Fragment {
            val fragment = ServiceListFragment()
            val args = Bundle()
            args.putInt(extraTypeKey, type)
            args.putParcelable(extraLatLonKey, latLng)
            args.putString(cityNameKey, cityName)
            args.putString(provinceNameKey, provinceName)
            fragment.arguments = args
            return fragment
        }
    }
}
