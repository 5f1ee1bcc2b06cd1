/*
 * Lets the user pick an address on a Baidu map next to a searchable, paged result list, and acts
 * as the View half of a presenter contract. The launchers put the location, the list options and
 * the check flag into the intent, and getIntentInfo and the obtain getters read them back for the
 * presenter. User actions such as locating themselves, confirming or scrolling for more go to the
 * lazily created presenter. The presenter calls back into bindDataSet, endLoadMore,
 * mapCheckLocation and selectAddressNotify to update the list, the map marker and the confirm
 * button. onResume, onPause and onDestroy pass the activity lifecycle on to the map view.
 */
package com.ralrarix.motorfans.map.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityNavSelectAddressWithMapBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.map.nav.constract.NAVSelectAddressWithMapContract
import com.ralrarix.motorfans.map.nav.presenter.NAVSelectAddressWithMapPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class NAVSelectAddressWithMapActivity : DataBindingActivity<ActivityNavSelectAddressWithMapBinding>(), NAVSelectAddressWithMapContract.View {

    companion object {
        /**
         * Key for the Parcelable LocationCache, which only the start overloads taking a location
         * set; without it, getIntentInfo leaves locationInfo null.
         */
        const val EXTRA_LOCATION_INFO = "EXT_LOCATION_INFO"

        //是否展示在结果列表中展示用户位置
        const val EXTRA_SHOW_USER_LOCATION_IN_RESULT_LIST = "key_show_user_location_in_result_list"

        //结果列表中展示的用户类型
        const val EXTRA_SHOW_USER_TYPE_IN_RESULT_LIST = "key_show_user_type_in_result_list"

        //是否检查地图位置
        const val EXTRA_CHECK_LOCATION = "key_check_location"


        /*
        * showUserLocationInResultList：是否在结果列表中展示用户位置
        * */

        fun start(context: Context,
                  showUserLocationInResultList: Boolean,
                  showUserTypeInResultList: String,
                  checkLocation: Boolean? = true) {
            val intent = Intent(context, NAVSelectAddressWithMapActivity::class.java).apply {
                putExtra(EXTRA_SHOW_USER_LOCATION_IN_RESULT_LIST, showUserLocationInResultList)
                putExtra(EXTRA_SHOW_USER_TYPE_IN_RESULT_LIST, showUserTypeInResultList)
                putExtra(EXTRA_CHECK_LOCATION,checkLocation)
            }
            context.startActivity(intent)
        }

        /**
         * Passes no extras, so checkLocation falls back to true, obtainShowUserLocationInResult
         * returns true and the user type is an empty string.
         */
        fun start(context: Context) {
            val intent = Intent(context, NAVSelectAddressWithMapActivity::class.java)
            context.startActivity(intent)
        }

        fun start(context: Context, showUserLocationInResultList: Boolean) {
            val intent = Intent(context, NAVSelectAddressWithMapActivity::class.java).apply {
                putExtra(EXTRA_SHOW_USER_LOCATION_IN_RESULT_LIST, showUserLocationInResultList)
            }
            context.startActivity(intent)
        }

        /**
         * Passes only the location, so the list options fall back to their defaults of true and an
         * empty type.
         */
        fun start(context: Context, location: LocationCache) {
            val bundle = Bundle().apply { putParcelable(EXTRA_LOCATION_INFO, location) }
            val intent = Intent(context, NAVSelectAddressWithMapActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        fun start(context: Context,
                  location: LocationCache,
                  type: String,
                  showUserLocationInResultList: Boolean,
                  checkLocation: Boolean? = true) {
            val bundle = Bundle().apply { putParcelable(EXTRA_LOCATION_INFO, location) }
            val intent = Intent(context, NAVSelectAddressWithMapActivity::class.java).apply {
                putExtras(bundle)
                putExtra(EXTRA_SHOW_USER_LOCATION_IN_RESULT_LIST, showUserLocationInResultList)
                putExtra(EXTRA_SHOW_USER_TYPE_IN_RESULT_LIST, type)
                putExtra(EXTRA_CHECK_LOCATION, checkLocation)
            }
            context.startActivity(intent)
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper
            .createDefault()
    }

    /**
     * Start location taken from the intent and handed to the presenter in initData.
     */
    private var locationInfo: LocationCache? = null
    /**
     * Created in bindDataSet; until then endLoadMore does nothing because of the safe calls.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Read by the presenter through getCheckLocation; it stays true unless the intent carries
     * false.
     */
    private var checkLocation: Boolean = true


    /**
     * Connects the presenter's data set to the address list: Pandora keeps the RvAdapter2 in step
     * with the data set, and the LoadMoreSupport attached to the list calls loadMore when its
     * listener fires. Nothing happens if the binding is null.
     */
    override fun bindDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        binding?.let {
            val adapter = RvAdapter2(dataset)
            loadMoreSupport = LoadMoreSupport.attachedTo(it.rvAddressListContent)
            loadMoreSupport?.run {
                Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)
                withAdapter(adapter)
                setOnLoadMoreListener { loadMore() }

                it.rvAddressListContent.layoutManager = LinearLayoutManager(this@NAVSelectAddressWithMapActivity)
                // Inside run, this is the LoadMoreSupport, so the list gets that object's adapter
                // rather than the local adapter variable.
                it.rvAddressListContent.adapter = this.adapter

                it.rvAddressListContent.addItemDecoration(
                        Divider.generalRvDivider(this@NAVSelectAddressWithMapActivity, 1) {
                            // True only for the last position, with the count read on each call:
                            // for count 5, position > 3 holds only for position 4.
                            position -> position > dataset.count - 2
                        })
            }

            // The list starts in the no-more state until the presenter reports a further page
            // through endLoadMore(true).
            endLoadMore(false)
        }
    }

    private val navType = "navMoto"
    override fun bindMapChangeStatusListener(onMapStatusChangeListener: BaiduMap.OnMapStatusChangeListener) {
        binding?.apply {
            mapView.map.setOnMapStatusChangeListener(onMapStatusChangeListener)
        }
    }

    /**
     * true closes the current load and keeps paging possible; false marks the list as having no
     * more items.
     */
    override fun endLoadMore(hasNext: Boolean) {
        if (hasNext) loadMoreSupport?.endLoadMore() else loadMoreSupport?.setNoMore()
    }

    override fun getCheckLocation(): Boolean {
        return checkLocation
    }


    override fun getIntentInfo() {
        locationInfo = intent?.getParcelableExtra(EXTRA_LOCATION_INFO)
        // Falls back to true both when the extra is missing and when the intent is null.
        checkLocation = intent?.getBooleanExtra(EXTRA_CHECK_LOCATION,true) ?: true
    }

    override fun getMapView(): MapView? {
        return binding?.mapView
    }

    /**
     * 隐藏键盘
     */
    override fun hideKeyBoard() {
        // Hides the keyboard only when the input is attached to a window; otherwise windowToken is
        // null and nothing happens.
        binding?.etInput?.windowToken?.let {
            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            systemService.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The confirm button stays disabled until the presenter reports a selection through
        // selectAddressNotify.
        setConfirmButtonState(false)
        presenter.onCreated(locationInfo)
    }

    override fun initListener() {
        binding?.ivLocationSelf?.setOnClickListener(::onLocationSelfClick)
        binding?.trueBtn?.setOnClickListener(::onConfirmClick)
    }

    override fun initPresenter() {
    }

    override fun initView() {
        binding?.ivBack?.setOnClickListener(::onBackClick)
    }

    /**
     * Replaces the previous marker with one at the given location, centres the map there at zoom
     * 17 and hides the zoom buttons.
     */
    override fun mapCheckLocation(cache: LocationCache) {
        binding?.apply {
            mapView?.map?.apply {
                overlays?.apply {
                    // Earlier markers are removed from the map before the list is cleared, so
                    // after this call the list holds only the new marker.
                    removeOverLays(this)
                    clear()
                }
                val latLng = LatLng(cache.latitude, cache.longitude)
                val bitmap: BitmapDescriptor?
                //自定义图标
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_nav_user_location_moto)

                val option = MarkerOptions()
                    .position(latLng)
                    .icon(bitmap)
                // The Overlay that addOverlay returns is kept so that the next call can remove it.
                overlays?.add(addOverlay(option))
                // Centring and zooming are two separate status updates, applied in that order.
                setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                setMapStatus(MapStatusUpdateFactory.zoomTo(17F))
            }

            mapView?.showZoomControls(false)
        }
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun obtainShowUserLocationInResult(): Boolean {
        // Defaults to true when the extra is missing, for example after the no-argument launcher.
        return intent.getBooleanExtra(EXTRA_SHOW_USER_LOCATION_IN_RESULT_LIST, true)
    }

    override fun obtainShowUserTypeInResult(): String {
        // Empty string when no type was passed.
        return intent.getStringExtra(EXTRA_SHOW_USER_TYPE_IN_RESULT_LIST) ?: ""
    }

    override fun onDestroy() {
        binding?.apply {
            // The map view is destroyed and the presenter released before the activity's own
            // teardown runs.
            mapView?.onDestroy()
        }

        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The map pauses after the activity and resumes after it in onResume.
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun selectAddressNotify(isHaveSelectAddress: Boolean) {
        setConfirmButtonState(isHaveSelectAddress)
    }

    /**
     * 设置确定按钮状态
     */
    fun setConfirmButtonState(isEnable: Boolean) {
        // Text colour, background and isEnabled are switched together, so the button looks and
        // behaves the same way.
        if (isEnable) {
            binding?.trueBtn?.textColor(com.zennerel.emotofine.R.color.cffffff)
            binding?.trueBtn?.backgroundRes(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_6)
            binding?.trueBtn?.isEnabled = true
        } else {
            binding?.trueBtn?.textColor(com.zennerel.emotofine.R.color.cB4B4B5)
            binding?.trueBtn?.backgroundRes(com.zennerel.emotofine.R.drawable.shape_solid_f5f5f5_conner_6)
            binding?.trueBtn?.isEnabled = false
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_nav_select_address_with_map

    override fun bindTextChanged(inputAddressTextChanged: TextWatcher) {
        // addTextChangedListener adds a watcher rather than replacing one, so each call registers
        // another watcher.
        binding?.etInput?.addTextChangedListener(inputAddressTextChanged)
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    override fun finishActivity() {
        this.finish()
    }

    /**
     * Built on first access from initData, a click or onDestroy; initPresenter leaves it alone.
     */
    private val presenter: NAVSelectAddressWithMapContract.Presenter by lazy { NAVSelectAddressWithMapPresenter(this) }

    /**
     * Markers placed by mapCheckLocation, kept so the next call can remove them from the map.
     */
    private val overlays: MutableList<Overlay> by lazy {  ArrayList<Overlay>() }

    private fun loadMore(): Unit  {

        presenter.processRefreshOrLoadMoreAction(false)

    }

    private fun onLocationSelfClick(v: View): Unit {
        presenter.processUserLocationAction()
    }

    private fun onConfirmClick(v: View): Unit {
        // Confirm only hands off to the presenter; the activity neither reads the selection nor
        // finishes here.
        presenter.getSelectAddress()
    }

    private fun onBackClick(view: View?) {
        this.finish()
    }
}
