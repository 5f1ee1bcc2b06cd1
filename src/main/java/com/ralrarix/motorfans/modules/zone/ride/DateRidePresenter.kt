/*
 * Drives a list screen of ride activities: it owns the filter request, the recycler data set and
 * the location lookups that feed the first page. Each filter change (a city from the picker
 * result, a calendar range, distance or newest order) updates listRequest and calls firstLoad.
 * firstLoad shows a placeholder, cancels pending calls, bumps requestVersion and resets paging,
 * then calls requestWithLocation. Only the first page waits for a location; later pages come from
 * the load-more listener and go straight to requestPage. Location callbacks carry the version they
 * started under and act only while it still matches, so results from superseded loads are dropped.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BaseLifecyclePresenter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveListRequest
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.view.calendar.CalendarResult
import com.ralrarix.motorfans.view.calendar.CalendarSelectPopWin

import java.time.ZoneId

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The view and lifecycle owner go to the base presenter, whose addDisposable and
 * disposeAllApiRequestAndReset calls hold the network subscriptions started here.
 */
class DateRidePresenter(view: DateRideContract.View, lifecycleOwner: LifecycleOwner) : BaseLifecyclePresenter<DateRideContract.View>(view, lifecycleOwner) {


    companion object {
        private const val START_CITY_TYPE = 0
        private const val END_CITY_TYPE = 1
    }

    /**
     * Records which filter the next city picker result belongs to; startCityClick and endCityClick
     * set it before opening the picker.
     */
    private var cityType: Int = START_CITY_TYPE

    /**
     * Passed to the picker activity and matched in onActivityResult, so only that picker's result
     * is consumed here.
     */
    private val requestCode: Int = 1001

    /**
     * Single backing list for the adapter; every rebuild below wraps its changes in a transaction
     * and then calls notifyChanged once.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    val listRequest = DateRideActiveListRequest()
    /**
     * One shared instance serves as both the loading placeholder (state 4 in firstLoad) and the
     * empty result (state 2 in requestPage); its state is mutated in place before each add.
     */
    private val emptyVO by lazy {
        StateViewVO2.Impl(2, -1, getDp(500))
    }
    /**
     * Shown only when a first page fails; its retry button runs retryLoad, which starts a fresh
     * request version.
     */
    private val errorVO by lazy {
        val vo = StateViewVO2.Impl(1, -1, getDp(500))
        vo.msg = "网络异常，请稍后重试"
        vo.setOnRetryClickListener {
            retryLoad()
        }
        vo
    }

    /**
     * Both stay null until initRecycler runs; until then the calls made on them below do nothing.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    private var layoutManager: LinearLayoutManager? = null
    private var selectedCalendarResult: CalendarResult? = null
    /**
     * Incremented by every firstLoad and retryLoad; callbacks compare their captured copy against
     * it and ignore themselves once it has moved on.
     */
    private var requestVersion = 0
    var locationChecker = LocationChecker(view.attachedContext, lifecycleOwner)

    /**
     * True only for the last position: with 5 items, count - 2 is 3, so only position 4 qualifies.
     */
    private inline fun isNearListEnd(position: Int): Boolean {
        return position > dataSet.count - 2
    }

    private fun requestWithLocation(version: Int) {
        // Any callback left over from an earlier load is removed first, so two location checks
        // never feed the same request.
        locationChecker.closeAutoCheckAndRemoveCallback()
        // Only the first page resolves a location; later pages reuse the coordinates already
        // stored in listRequest.
        if (listRequest.isFirstPage) {
            val context = view.attachedContext
            if (LocationChecker.hasGPSAndLocationPermission(context)) {
                locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
                    override fun onSuccess(cache: LocationCache) {
                        locationChecker.closeAutoCheckAndRemoveCallback()
                        // A check that finishes after the filters changed is dropped here instead
                        // of loading with outdated settings.
                        if (version == requestVersion) {
                            listRequest.latitude = cache.latitude.toString()
                            listRequest.longitude = cache.longitude.toString()
                            requestPage()
                        }
                    }

                    override fun onFailed(code: Int) {
                        // A failure for the current version is handled; a stale one only stops the
                        // checker.
                        if (version == requestVersion) {
                            handleLocationFailure(version)
                        } else {
                            locationChecker.closeAutoCheckAndRemoveCallback()
                        }
                    }
                })
            } else {
                handleLocationFailure(version)
            }
        } else {
            requestPage()
        }
    }

    private fun retryLoad(): Unit {
        incrementRequestVersion()
        requestWithLocation(requestVersion)
    }

    private fun handleLocationFailure(version: Int) {
        // When the request cannot work without a location, a permission prompt replaces the list
        // and paging stops. Otherwise the coordinates are blanked and the list loads without them.
        if (listRequest.needLocationPermission()) {
            showLocationPermissionError(version)
            loadMoreSupport?.setNoMore()
        } else {
            listRequest.latitude = ""
            listRequest.longitude = ""
            requestPage()
        }
    }

    private fun incrementRequestVersion() {
        requestVersion++
    }

    /**
     * Replaces the whole list with one state item whose decorator builds the permission prompt
     * when the item's view is bound.
     */
    private fun showLocationPermissionError(version: Int) {
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.add(
            StateViewVO2.Impl(2, -1, getDp(500),
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(view: View?, state: Int) {
                        if (view == null) {
                            return
                        }
                        // Without the expected container in the bound view the prompt is skipped.
                        val rl = view.findViewById<RelativeLayout>(R.id.layout) ?: return
                        val errorView = LocationPermissionErrorView(this@DateRidePresenter.view.attachedContext).also {
                            it.findViewById<AppCompatTextView>(R.id.tv_title).also { tv ->
                                tv.text = "为了展示附近的活动"
                            }

                            it.bindClickListener {
                                locationChecker.errorJump("")
                            }
                        }
                        // Keeps checking automatically, so granting permission later loads the
                        // page as long as no newer load has started. A failure for the current
                        // version leaves auto-checking on; a stale one stops it.
                        locationChecker.bindCheckerCallBackOpenAuto(object : LocationChecker.CheckerCallback {
                            override fun onSuccess(cache: LocationCache) {
                                locationChecker.closeAutoCheckAndRemoveCallback()
                                if (version == requestVersion) {
                                    listRequest.latitude = cache.latitude.toString()
                                    listRequest.longitude = cache.longitude.toString()
                                    requestPage()
                                }
                            }

                            override fun onFailed(code: Int) {
                                if (version != requestVersion) {
                                    locationChecker.closeAutoCheckAndRemoveCallback()
                                }
                            }
                        })
                        rl.addView(errorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(500)))
                    }
                }))
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    fun openCityPicker() {
        view.viewBoundActivity?.let { activity ->
            ChooseProvinceActivity.newInstance(activity, requestCode, ChoosePCIntentConfig().showNormalCityWithTypeConfig(1).also { config ->
                config.setNeedNationwide(true)
            })
        }
    }

    /**
     * Returns true whenever the request code matches, even if the picker was cancelled, so the
     * caller treats this result as consumed.
     */
    fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (reqCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                result?.let { pair ->
                    val vo = pair.second
                    // A blank or null name falls back to the fixed label, and that label is what
                    // gets stored in the request.
                    val name = vo.name.takeIf { !it.isNullOrBlank() } ?: "全国"
                    val tag: String
                    // cityType chooses which request field and which text view take the picked
                    // name; any other value only logs with an empty tag.
                    if (cityType == START_CITY_TYPE) {
                        listRequest.cityName = name
                        view.startCityTextView?.let { textView ->
                            setSelectedText(textView, name)
                        }
                        tag = "出发地"
                    } else if (cityType == END_CITY_TYPE) {
                        listRequest.destinationCityName = name
                        view.endCityTextView?.let { textView ->
                            setSelectedText(textView, name)
                        }
                        tag = "目的地"
                    } else {
                        tag = ""
                    }
                    MotorLogManager.track("A_10741004874", Pair.create("tag", tag), Pair.create("tag_screen", name))
                    // Any accepted pick reloads from page one.
                    firstLoad()
                }
            }
            return true
        }
        return false
    }

    // Highlighted text style with a tinted arrow icon
    private fun setSelectedText(textView: AppCompatTextView, text: String) {
        val color = Color.parseColor("#FF5924")
        textView.setTextColor(color)
        textView.text = text
        val down = ContextCompat.getDrawable(view.attachedContext, R.drawable.mf_date_ride_icon_down)
        down?.let {
            // mutate keeps the tint from changing other users of the same drawable resource.
            val mutated = it.mutate()
            mutated.setTint(color)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mutated, null)
        }
    }

    /**
     * Restores the default style but keeps the text already shown.
     */
    private fun refreshTimeText() {
        view.timeTextView?.let { tv ->
            setDefaultText(tv, tv.text.toString())
        }
    }

    // Default text style uses #111111
    private fun setDefaultText(textView: AppCompatTextView, text: String) {
        textView.setTextColor(Color.parseColor("#111111"))
        textView.text = text
        val down = ContextCompat.getDrawable(view.attachedContext, R.drawable.mf_date_ride_icon_down)
        down?.let { textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null) }
    }

    // 日历弹窗选择后回调
    internal fun onTimeRangeSelected(result: CalendarResult) {
        // The all-dates choice clears both bounds; otherwise both dates are needed, and a missing
        // one returns before any reload.
        if (result.isAll()) {
            listRequest.setTimeRange(null, null)
            view.timeTextView?.let { tv ->
                setDefaultText(tv, result.desc)
            }
        } else {
            val start = result.startDate ?: return
            val end = result.endDate ?: return
            // Bounds cover whole days in UTC. If start and end are the same day, endMs - startMs
            // is 86,399,000 ms, from 00:00:00 to 23:59:59.
            val startMs = start.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
            val endMs = end.atTime(23, 59, 59).atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
            listRequest.setTimeRange(startMs, endMs)
            view.timeTextView?.let { tv ->
                setSelectedText(tv, result.desc)
            }
        }
        firstLoad()
    }

    fun initRecycler(recyclerView: RecyclerView) {

        // Join and give-up open the same detail screen as a plain item click; edit opens the
        // publish screen for that id.
        val creator = DateRideVHCreator(object : DateRideItemInteract {
            override fun onClickListener(vo: DateRideVO2) {
                DateRideDetailsActivity.newInstance(view.attachedContext, vo.id)
            }

            override fun joinClick(vo: DateRideVO2) {
                onClickListener(vo)
            }

            override fun giveUpClick(vo: DateRideVO2) {
                DateRideDetailsActivity.newInstance(view.attachedContext, vo.id)
            }

            override fun editClick(vo: DateRideVO2) {
                DateRidePublishActivity.newInstance(view.attachedContext, vo.id)
            }

        })

        // Both view-object types share one creator. Only Impl2 is created in requestPage.
        dataSet.registerDVRelation(DateRideVO2.Impl::class.java, creator)
        dataSet.registerDVRelation(DateRideVO2.Impl2::class.java, creator)

        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(-1, Utility.dip2px(300F)))
        val adapter = RvAdapter2(dataSet)
        // The adapter observes dataSet, so the notifyChanged calls on the data set reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        (recyclerView.layoutManager as? LinearLayoutManager).also { this.layoutManager = it }
        // The load-more helper wraps the adapter, and the wrapper is what the RecyclerView shows.
        // Reaching the end calls requestPage with the current page number.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener({ requestPage() })

        recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context, 1) { position ->
            isNearListEnd(position)
        })


    }

    fun startCityClick() {
        cityType = START_CITY_TYPE
        openCityPicker()
    }

    fun endCityClick() {
        cityType = END_CITY_TYPE
        openCityPicker()
    }

    /**
     * Decodes the arrow bitmap, turns it 180 degrees into a new bitmap and returns a mutated
     * drawable, so tinting it leaves the shared icon alone.
     */
    private fun getRotatedDownIcon(): android.graphics.drawable.Drawable {
        val original = android.graphics.BitmapFactory.decodeResource(view.attachedContext.resources, R.drawable.mf_date_ride_icon_down)
        val matrix = android.graphics.Matrix().apply { postRotate(180f) }
        val rotated = android.graphics.Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
        return android.graphics.drawable.BitmapDrawable(view.attachedContext.resources, rotated).mutate()
    }

    private fun highlightTimeButton(button: AppCompatTextView) {
        val color = Color.parseColor("#FF5924")
        button.setTextColor(color)
        val down = getRotatedDownIcon()
        down.setTint(color)
        down.setBounds(0, 0, down.intrinsicWidth, down.intrinsicHeight)
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, down, null)
    }

    /**
     * The time button is highlighted and the cover shown before the popup opens; the popup starts
     * from the last chosen range.
     */
    fun showTimePop() {
        view.timeTextView?.let { highlightTimeButton(it) }
        view.popCover?.visible()
        view.timeTextView?.let { anchor ->
            val popWin = CalendarSelectPopWin(view.attachedContext, selectedCalendarResult)
            popWin.resultCallback = { result ->
                view.popCover?.gone()
                if (result == null) {
                    if (listRequest.hasTimeValue()) {
                        view.timeTextView?.let { tv -> setSelectedText(tv, tv.text.toString()) }
                    } else {
                        refreshTimeText()
                    }
                } else {
                    selectedCalendarResult = result
                    MotorLogManager.track("A_10741004874",
                            Pair.create("tag", "日期"),
                            Pair.create("tag_screen", result.desc))
                    onTimeRangeSelected(result)
                }
            }
            popWin.showAsDropDown(anchor)
        }
    }

    fun distanceClick() {
        // Choosing the order already in use does nothing, which avoids a needless reload;
        // newestClick does the same.
        if (listRequest.isDistanceOrder) {
            return
        }
        view.distanceBtn?.let { highlightButton(it) }
        view.newestBtn?.let { resetButton(it) }
        listRequest.changeToDistanceOrder()
        firstLoad()
    }

    private fun highlightButton(button: AppCompatTextView) {
        button.textColor(com.zennerel.emotofine.R.color.cff5924)
        button.setBackgroundResource(R.drawable.shape_fff0eb_stroke_ff5924_r6)
    }

    private fun resetButton(button: AppCompatTextView) {
        button.textColor(com.zennerel.emotofine.R.color.c111111)
        button.setBackgroundResource(R.drawable.shape_f8f9fc_r6)
    }

    /**
     * Highlights the distance button and resets the newest button, without touching listRequest or
     * reloading.
     */
    fun initSelectButton() {
        view.distanceBtn?.let { highlightButton(it) }
        view.newestBtn?.let { resetButton(it) }
    }

    fun newestClick() {
        if (listRequest.isNewOrder) {
            return
        }
        view.distanceBtn?.let { resetButton(it) }
        view.newestBtn?.let { highlightButton(it) }
        listRequest.changeToNewOrder()
        firstLoad()
    }

    /**
     * The placeholder shows at once. Pending calls are then cancelled and the version bumped
     * before paging resets, so neither an old response nor an old location callback can touch the
     * fresh list.
     */
    internal fun firstLoad() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        val errorVO = emptyVO
        errorVO.setState(4)
        dataSet.add(errorVO)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        disposeAllApiRequestAndReset()
        incrementRequestVersion()
        listRequest.pageReset()
        loadMoreSupport?.reset()
        requestWithLocation(requestVersion)
    }

    /**
     * The whole request object is turned into query parameters, so page, order, cities, time range
     * and coordinates all travel together.
     */
    private fun requestPage() {
        addDisposable(DateRideApi.Factory.getApi()
                .listActivity(BeanUtils.beanToMap(listRequest))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<DateRideListActivityBean>?>() {
                    override fun onSuccess(data: List<DateRideListActivityBean>?, resp: JsonElement?) {
                        super.onSuccess(data, resp);
                        dataSet.startTransaction()
                        // Clearing happens inside the same transaction as the add, so the
                        // placeholder is swapped for results in one notify.
                        if (listRequest.isFirstPage) {
                            dataSet.clearAllData()
                        }
                        data?.takeIf { it.isNotEmpty() }?.let {
                            dataSet.addAll(it.map {
                                DateRideVO2.Impl2(it)
                            })
                        }

                        var hasMore = PagingResultData.parseHasMore(resp)

                        // An empty first page shows the empty state and forces hasMore to false,
                        // whatever the server reported.
                        if (listRequest.isFirstPage && dataSet.count < 1) {
                            val emptyVO = emptyVO
                            emptyVO.setState(2)
                            dataSet.add(emptyVO)
                            hasMore = false
                        }
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        if (hasMore) {
                            loadMoreSupport?.endLoadMore()
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                        if (listRequest.isFirstPage) {
                            layoutManager?.scrollToPositionWithOffset(0, 0)
                        }
                        // The page advances only after success and after the isFirstPage checks
                        // above, so a failed request retries the same page.
                        listRequest.addPage()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // A first-page failure replaces the list with the retry view. A later page
                        // keeps its items and shows an error on the load-more footer, whose retry
                        // skips the location step because the page is no longer the first.
                        if (listRequest.isFirstPage) {
                            dataSet.startTransaction()
                            dataSet.clearAllData()
                            dataSet.add(errorVO)
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged();
                        } else {
                            loadMoreSupport?.showError {
                                retryLoad()
                            }
                        }
                    }

                }))
    }


}
