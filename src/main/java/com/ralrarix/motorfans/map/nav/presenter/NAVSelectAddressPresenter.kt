/*
 * Runs a start and destination address picker for navigation. Text typed into either field goes
 * through a throttled Baidu suggestion search, and the results replace the list. An empty field
 * brings back the locally stored history, which is shown one page at a time. Focus listeners set
 * addressType, which decides which field a typed search, list click, map pick or location fix
 * fills. Once both addresses are set, processCheckStartNAVAction reacts. onCreated must run first,
 * because it builds the data sets, binds the listeners and registers for EventBus; onDestroy
 * undoes the registrations.
 */
package com.ralrarix.motorfans.map.nav.presenter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.map.nav.NAVAddressData
import com.ralrarix.motorfans.map.nav.NAVChangeAddressEvent
import com.ralrarix.motorfans.map.nav.NAVReversalLocationSuccessEvent
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent
import com.ralrarix.motorfans.map.nav.constract.NAVSelectAddressContract
import com.ralrarix.motorfans.map.nav.utils.NAVAddressHistoryUtils
import com.ralrarix.motorfans.map.nav.utils.NAVMapUtils
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryClickListener
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryItemVHCreator
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryItemVO
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVHCreator
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressMoreHistoryClickListener
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressMoreHistoryItemVHCreator
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressMoreHistoryItemVO
import com.ralrarix.motorfans.util.LocationManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class NAVSelectAddressPresenter(view: NAVSelectAddressContract.View) : BasePresenter<NAVSelectAddressContract.View>(view),
        NAVSelectAddressContract.Presenter {
    private val logTag = "navMoto"
    /**
     * Which field edits and selections apply to: TYPE_ADDRESS_USER for the start,
     * TYPE_ADDRESS_TARGET for the destination. The focus listeners switch it.
     */
    private var addressType = TYPE_ADDRESS_USER
    /**
     * Text of the latest search. The suggestion listener drops results while it is empty, so a
     * response that arrives after the field was cleared is discarded.
     */
    private var keyword: String = ""
    private var lastSearchTime = 0L
    /**
     * Delayed retry scheduled by the throttle. searchSuggestions cancels it on entry, so only the
     * newest text is ever retried.
     */
    private var pendingSearch: Job? = null
    /**
     * Time of the last accepted start check, used by the 500 ms guard in
     * processCheckStartNAVAction.
     */
    private var lastStartTime = 0L
    /**
     * When true, the next location fix writes "我的位置" into the focused field. Typing, clicking a
     * list item, picking on the map and every finished fix set it back to false.
     */
    private var locateOnNextSuccess = true
    /**
     * Origin for every distance and for the suggestion search location. Each location fix replaces
     * it.
     */
    private var locationCache: LocationCache = LocationManager.getInstance().locationCache
    private var mapUtils: NAVMapUtils? = null
    /**
     * Index of the next history page to show. Page 0 also adds the footer items.
     */
    private var pageIndex = 0
    private val addressDataSet by lazy {
        RealDataSet<DataSet.Data>()
    }
    /**
     * Clicking a row clears locateOnNextSuccess, so a late location fix cannot overwrite the
     * choice. The row is then saved to history.
     */
    private val addressItemClickListener by lazy {
        object : NAVAddressItemClickListener {
            override fun onItemClick(vo: NAVAddressItemVO) {
                locateOnNextSuccess = false
                updateSelectedAddress(vo, true)
            }
        }
    }
    private val clearHistoryDataSet by lazy {
        RealDataSet<DataSet.Data>()
    }
    private val endFocusChangeListener by lazy {
        View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                searchEnabled = true
                addressType = TYPE_ADDRESS_TARGET
            }
        }
    }
    private val historyDataChangedListener by lazy {
        object : NAVAddressHistoryUtils.NAVAddressDataChangedListener {
            override fun onDataChange(dataList: List<NAVAddressData>) {
            }
        }
    }
    /**
     * Full history loaded on refresh. loadNextPage shows it in slices of pageSize.
     */
    private val historyList by lazy {
        mutableListOf<NAVAddressData>()
    }
    private val moreAddressDataSet by lazy {
        RealDataSet<DataSet.Data>()
    }
    /**
     * Wraps the three sub data sets and is bound to the view. Rows appear in the order the subs
     * are added in initDataSets: addresses, then "more", then "clear".
     */
    private val pandoraDataSet by lazy {
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    }
    private var pageSize = 10
    private var hasMoreHistory = true

    private val startFocusChangeListener by lazy {
        View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                searchEnabled = true
                addressType = TYPE_ADDRESS_USER
            }
        }
    }

    /**
     * Results are shown only while the activity is resumed and the keyword is non-empty.
     */
    private val suggestionSearch by lazy {
        SuggestionSearch.newInstance().apply {
            setOnGetSuggestionResultListener { suggestionResult ->
                if (suggestionResult != null && isActivityResumed() && keyword.isNotEmpty()) {
                    showSuggestions(suggestionResult)
                }
            }
        }
    }
    /**
     * The text watchers ignore edits while this is false. It is cleared after a location fill or
     * once both addresses are set, and set again whenever either field gains focus.
     */
    private var searchEnabled = true
    private var userAddress: NAVAddressItemVO? = null
    private var targetAddress: NAVAddressItemVO? = null
    /**
     * Every edit clears locateOnNextSuccess, even when search is disabled or the other field is
     * active.
     */
    private val userAddressTextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                locateOnNextSuccess = false
                if (searchEnabled && addressType == TYPE_ADDRESS_USER) {
                    s?.toString()?.let { searchSuggestions(it) }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
    }
    private val targetAddressTextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                locateOnNextSuccess = false
                if (searchEnabled && addressType == TYPE_ADDRESS_TARGET) {
                    s?.toString()?.let { searchSuggestions(it) }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
    }

    /**
     * Moves focus to the field named by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVChangeAddressEvent(event: NAVChangeAddressEvent) {
        view.updateETFocus(event.userAddress, false)
    }

    /**
     * Swaps start and destination without running the start check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVSelectAddressWithMapSuccessEvent(event: NAVReversalLocationSuccessEvent) {
        if (event.success) {
            processReversalAddressAction(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVSelectAddressWithMapSuccessEvent(event: NAVSelectAddressWithMapSuccessEvent) {
        locateOnNextSuccess = false

        // A map pick with the "[选中位置]" name takes its address as its name and is not saved to
        // history. Any other pick is saved.
        val dbSave = if (event.addressVO.getName() == "[选中位置]") {
            event.addressVO.setName(event.addressVO.getAddress())
            false
        } else true

        updateSelectedAddress(event.addressVO, dbSave)
    }

    /**
     * A view-holder creator is registered for each item type before the sub sets are added and the
     * wrapper is bound to the view.
     */
    private fun initDataSets() {
        pandoraDataSet.registerDVRelation(NAVAddressItemVO.Impl::class.java,
                NAVAddressItemVHCreator(addressItemClickListener))

        pandoraDataSet.registerDVRelation(NAVAddressClearHistoryItemVO.Impl::class.java,
                NAVAddressClearHistoryItemVHCreator(object : NAVAddressClearHistoryClickListener {
                    override fun onItemClick() {
                        // Deletes the stored history, then clears both the in-memory list and
                        // every displayed row.
                        NAVAddressHistoryUtils.SingleHolder.instance.deleteAllAsync()
                        historyList.clear()
                        pandoraDataSet.clearAllData()
                    }
                }))


        pandoraDataSet.registerDVRelation(NAVAddressMoreHistoryItemVO.Impl::class.java,
                NAVAddressMoreHistoryItemVHCreator(object : NAVAddressMoreHistoryClickListener {
                    override fun onItemClick() {
                        refreshOrLoadMoreHistory(false)
                    }
                }))

        pandoraDataSet.addSub(addressDataSet)
        pandoraDataSet.addSub(moreAddressDataSet)
        pandoraDataSet.addSub(clearHistoryDataSet)

        view.bindDataSet(pandoraDataSet)
    }

    private fun isActivityResumed(): Boolean {
        return view.obtainLifecycleOwner().lifecycle.currentState == Lifecycle.State.RESUMED
    }

    /**
     * A refresh resets the paging, empties the list, and reloads history inside the view's
     * lifecycle scope. If history is empty, nothing is shown. Without a refresh, the next page is
     * appended.
     */
    private fun refreshOrLoadMoreHistory(refresh: Boolean) {
        if (refresh) {
            pageIndex = 0
            hasMoreHistory = true
            historyList.clear()
            pandoraDataSet.clearAllData()

            view.obtainLifecycleOwner().lifecycleScope.launch {

                NAVAddressHistoryUtils.SingleHolder.instance.obtainDataList {
                    if (it.isNotEmpty()) {
                        historyList.addAll(it)
                        loadNextPage()
                    }
                }
            }

        } else {
            loadNextPage()
        }
    }

    /**
     * Example with 23 entries and pageSize 10: page 0 shows 0..9 and adds the "more" and "clear"
     * items, page 1 shows 10..19, and page 2 computes an end of 30 and caps it at 23. That sets
     * hasMoreHistory to false and removes the "more" item. With exactly 10 entries, page 0 already
     * reaches the end, so no "more" item is ever added.
     */
    private fun loadNextPage() {
        if (historyList.isEmpty() || !hasMoreHistory) {
            return
        }
        view.showLoadingDialog()
        val start = pageIndex * pageSize
        var end = start + pageSize
        if (end >= historyList.size) {
            end = historyList.size
            hasMoreHistory = false
        }
        // Adds are batched between startTransaction and endTransactionSilently, and the view is
        // refreshed by a single notifyChanged.
        pandoraDataSet.startTransaction()
        for (i in start until end) {
            val data = historyList[i]
            L.d(logTag, data.toString())
            // Distance from the current locationCache to the stored point, used for display.
            val dis = DistanceUtil.getDistance(LatLng(locationCache.latitude, locationCache.longitude),
                    LatLng(data.lat, data.lon))
            addressDataSet.add(NAVAddressItemVO.Impl(data.name, data.address, data.lat, data.lon,
                    dis, data.navId))
        }

        if (pageIndex == 0) {
            if (hasMoreHistory) {
                moreAddressDataSet.add(NAVAddressMoreHistoryItemVO.Impl())
            }
            clearHistoryDataSet.add(NAVAddressClearHistoryItemVO.Impl())
        }

        if (!hasMoreHistory) {
            moreAddressDataSet.clearAllData()
        }
        pandoraDataSet.endTransactionSilently()
        pandoraDataSet.notifyChanged()
        pageIndex++
        view.dismissLoadingDialog()
    }

    /**
     * initDataSets must run before refreshOrLoadMoreHistory, because the refresh writes into those
     * data sets. The start field gets focus first. The map helper exists only if the view has a
     * map view, and it delivers fixes to processOnGetLocationSuccessAction.
     */
    override fun onCreated() {
        view.updateETFocus(true, false)
        initDataSets()
        view.bindTextWatcher(userAddressTextWatcher, targetAddressTextWatcher)
        view.bindFocusChangedListener(startFocusChangeListener, endFocusChangeListener)

        NAVAddressHistoryUtils.SingleHolder.instance.addListener(historyDataChangedListener)
        refreshOrLoadMoreHistory(true)
        EventBus.getDefault().register(this)
        view.obtainMapView()?.let {
            mapUtils = NAVMapUtils(view.getAttachedContext(), view.obtainLifecycleOwner(), it) { locationCache ->
                processOnGetLocationSuccessAction(locationCache)
            }
        }
    }

    /**
     * Undoes the registrations made in onCreated and releases the suggestion search.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        suggestionSearch.destroy()
        NAVAddressHistoryUtils.SingleHolder.instance.removeListener(historyDataChangedListener)
        super.onDestroy()
    }

    /**
     * Stores the address in the field chosen by addressType. The watchers are removed around
     * updateAddress so that setting the text in code does not start a search. Afterwards the start
     * check runs.
     */
    fun updateSelectedAddress(address: NAVAddressItemVO, dbSave: Boolean) {
        if (addressType == TYPE_ADDRESS_USER) {
            userAddress = address
        } else if (addressType == TYPE_ADDRESS_TARGET) {
            targetAddress = address
        }
        view.removeTextWatcher(userAddressTextWatcher, targetAddressTextWatcher)
        view.updateAddress(addressType, address.getName() ?: "")
        view.bindTextWatcher(userAddressTextWatcher, targetAddressTextWatcher)

        if (dbSave) {
            NAVAddressHistoryUtils.SingleHolder.instance.saveHistoryAsync(address.toData())
        }

        processCheckStartNAVAction()
    }

    /**
     * Empty text brings the history back and clears the active field's stored address.
     */
    private fun searchSuggestions(keyword: String) {

        pendingSearch?.cancel()
        this.keyword = keyword
        if (this.keyword.isEmpty()) {
            refreshOrLoadMoreHistory(true)

            if (addressType == TYPE_ADDRESS_TARGET) {
                targetAddress = null
            } else {
                userAddress = null
            }
            return
        }

        // Throttle: a request goes out only when at least 300 ms have passed since the previous
        // call. A skipped call also restarts the window, so a steady burst of keystrokes under 300
        // ms apart sends nothing until a pause, after which the last text is searched.
        if (System.currentTimeMillis() - lastSearchTime < 300L) {
            lastSearchTime = System.currentTimeMillis()
            L.d(logTag, ">> search return")
            pendingSearch = view.obtainLifecycleOwner().lifecycleScope.launch {
                delay(300L)
                // Retries with the parameter captured at scheduling time, which is also the value
                // then stored in this.keyword.
                searchSuggestions(keyword)
            }
            return
        }

        lastSearchTime = System.currentTimeMillis()

        // The city comes from LocationManager's shared cache, while the location comes from this
        // presenter's locationCache.
        val option = SuggestionSearchOption().apply {
            city(LocationManager.getInstance().locationCache.cityName)
            keyword(this@NAVSelectAddressPresenter.keyword)
            location(LatLng(locationCache.latitude, locationCache.longitude))
        }

        suggestionSearch.requestSuggestion(option)
    }

    /**
     * Replaces every row, footers included, with the suggestions. Suggestions without a key or a
     * point are skipped. A null or empty result leaves the list unchanged.
     */
    private fun showSuggestions(suggestionResult: SuggestionResult) {
        if (suggestionResult.allSuggestions != null && suggestionResult.allSuggestions.size > 0) {
            pandoraDataSet.startTransaction()
            pandoraDataSet.clearAllData()

            suggestionResult.allSuggestions.forEach { info ->
                if (!info.key.isNullOrEmpty() && info.pt != null) {
                    val dis = DistanceUtil.getDistance(
                            LatLng(locationCache.latitude, locationCache.longitude),
                            LatLng(info.pt.latitude, info.pt.longitude))

                    addressDataSet.add(NAVAddressItemVO.Impl(info.key, info.address,
                            info.pt.latitude, info.pt.longitude, dis, info.uid, keyword))
                }
            }

            pandoraDataSet.endTransactionSilently()
            pandoraDataSet.notifyChanged()
        }
    }

    /**
     * Focus moves to the first empty field, or to neither once both are set. Two addresses with
     * the same name show a toast and stop. A repeat within 500 ms of the last accepted check does
     * nothing. Otherwise search is disabled and the history list is reset.
     */
    override fun processCheckStartNAVAction() {

        if (userAddress == null) {
            view.updateETFocus(true, false)
        } else if (targetAddress == null) {
            view.updateETFocus(false, false)
        } else {
            view.updateETFocus(false, true)
        }

        val target = targetAddress
        val user = userAddress
        if (target != null && user != null) {

            if (target.getName() == user.getName()) {
                CenterToast.showToast("起点与终点不能相同")
                return
            }

            if (System.currentTimeMillis() - lastStartTime > 500L) {
                lastStartTime = System.currentTimeMillis()
                searchEnabled = false
                refreshOrLoadMoreHistory(true)
                L.d(logTag, "addressActivity to pathActivity")
            }

        }
    }

    /**
     * Builds a "我的位置" item from the fix with zero distance. If a locate was requested, it fills
     * the field chosen by addressType and runs the start check.
     */
    override fun processOnGetLocationSuccessAction(locationCache: LocationCache) {
        view.dismissLoadingDialog()
        this.locationCache = locationCache
        val userCVO = NAVAddressItemVO.Impl("我的位置", "我的位置",
                locationCache.latitude, locationCache.longitude, 0.0, "")

        if (locateOnNextSuccess) {
            if (addressType == TYPE_ADDRESS_USER) {
                userAddress = userCVO
                searchEnabled = false
                view.updateAddress(TYPE_ADDRESS_USER, userCVO.getName())
            } else {
                targetAddress = userCVO
                searchEnabled = false
                view.updateAddress(TYPE_ADDRESS_TARGET, userCVO.getName())
            }
            processCheckStartNAVAction()
        } else {
            // Without a request, existing "我的位置" entries are only given the new coordinates. The
            // field text is left unchanged.
            if ((userAddress?.getName() ?: "") == "我的位置") {
                userAddress = userCVO
                L.d(logTag, "更新我的位置 user")
            }

            if ((targetAddress?.getName() ?: "") == "我的位置") {
                targetAddress = userCVO
                L.d(logTag, "更新我的位置 target")
            }
        }


        locateOnNextSuccess = false
    }

    /**
     * Swaps the two stored addresses and rewrites both fields with the watchers detached, so that
     * no search fires.
     */
    override fun processReversalAddressAction(checkStart: Boolean) {
        val tempAddress = userAddress

        userAddress = targetAddress
        targetAddress = tempAddress

        view.removeTextWatcher(userAddressTextWatcher, targetAddressTextWatcher)
        view.updateAddress(TYPE_ADDRESS_TARGET, targetAddress?.getName() ?: "")
        view.updateAddress(TYPE_ADDRESS_USER, userAddress?.getName() ?: "")
        view.bindTextWatcher(userAddressTextWatcher, targetAddressTextWatcher)
        if (checkStart) {
            processCheckStartNAVAction()
        }
    }

    /**
     * Asks the map helper for a fresh fix. When it arrives, it fills the focused field.
     */
    override fun processUserLocationClickAction() {
        view.showLoadingDialog()
        locateOnNextSuccess = true
        mapUtils?.refreshUserLocation()
    }

    /**
     * Field identifiers passed to the view's updateAddress and held in addressType.
     */
    companion object {
        val TYPE_ADDRESS_TARGET = 1
        val TYPE_ADDRESS_USER = 0
    }
}
