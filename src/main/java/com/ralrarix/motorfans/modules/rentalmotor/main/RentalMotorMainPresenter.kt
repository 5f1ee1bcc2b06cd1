/*
 * Runs the rental main screen's city and date pickers. It finds a starting city, restores or
 * defaults a pickup/return date pair, and writes both into one RentalMotorMainData that the view
 * gets through init. The host must register the presenter as a lifecycle observer: ON_CREATE reads
 * the intent, resolves the city and restores dates in that order, and ON_DESTROY stops later view
 * updates. City choices go into location and a LitePal row; date choices go into pickupDate,
 * returnDate and dayCount, then into LitePal rows and the view fields. Two server calls supply
 * promo text and a minimum lead time that startRentalList checks.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.RENTAL_LATER_MINUTE
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.home.HireTimeEvent
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDateDataBase
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorPresenter
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class RentalMotorMainPresenter(private val view: IView) : LifecycleObserver {

    /**
     * The activity this presenter uses for coroutines, the date dialog, the province chooser and
     * the data store, plus the launch Intent read on create.
     */
    interface IView : ICommonView {
        val intentExtra: Intent?
        val attachActivity: AppCompatActivity
        val locationLauncher: ActivityResultLauncher<RentalLocation>

        fun setData(data: RentalMotorMainData)
        fun setDiscountCopyWriting(s: String)
        fun setLaterMinutes(s: String)
    }

    /**
     * Holds the current city; written by the getLocation collector or by onCityChosen. It is read
     * by the city-switch report and handed on in startRentalList, where it may still be null.
     */
    private var location: RentalLocation? = null

    /**
     * Set on ON_DESTROY; updateAddressText and the promo-text callback check it before touching
     * the view.
     */
    private var destroyed = false
    /**
     * Raised by onActivityResult for the province request, whatever the result code; onCreate
     * clears it and skips getLocation once.
     */
    private var resultReceived = false
    private var intentLocation: LatAndLonEntity? = null
    var extraRentalBeginTime: String? = null
    var extraRentalEndTime: String? = null
    var extraTotalDays: String? = null
    /**
     * A value of 0, also used when the server value is not a number, turns off the lead-time check
     * in startRentalList.
     */
    var laterMinute: Int = 0

    private var pickupDate: AvailableDate? = null
    private var returnDate: AvailableDate? = null

    private val data = RentalMotorMainData()
    /**
     * Passed to ChooseProvinceActivity and matched in onActivityResult, so results for other
     * request codes are left to the caller.
     */
    private val requestCode = 100

    // 时段描述（如"2天"），与 dayCount 分开保存
    private var dayHoursText = "2天"

    /**
     * Lazy because dateListener is declared further down; an eager initializer would run before
     * that property is set and wire a null listener. The one dialog is built on the first
     * onDateClick and reused afterwards.
     */
    private val dateDialogLazy = lazy {
        DateSelectBottomSheetDialog(view.attachActivity).also { it.listener = (dateListener) }
    }

    //<editor-fold desc="生命周期">

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // inject stores the intent's city and rental times; firstLoad limits this to the first run
        // of ON_CREATE in which it is still true.
        if (firstLoad && view.intentExtra != null) {
            inject(view.intentExtra)
        }

        if (resultReceived) {
            resultReceived = false
            // 刚从城市列表返回：location 已在 onActivityResult 里通过 onCityChosen 设好
            // 不要再调 getLocation()，否则会用缓存/定位覆盖掉用户刚选的城市
        } else {
            getLocation()
        }
        // Runs after getLocation has already read firstLoad, so clearing firstLoad inside
        // loadSavedDates cannot stop the intent city from being used.
        initDate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyed = true
    }

    //</editor-fold>

    fun onLocationClick() {
        ChooseProvinceActivity.newInstance(this.view.attachActivity, requestCode)
    }

    /**
     * Coordinates that are missing or not numbers become 0.0, but the city is still shown.
     */
    fun onCityChosen(province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl) {
        location = RentalLocation(
            cityName = city.name,
            provinceName = province.name,
            lat = city.latitude?.toDoubleOrNull() ?: 0.0,
            lon = city.longitude?.toDoubleOrNull() ?: 0.0
        )
        updateAddressText()
    }

    // 进入即按优先级定位，不弹 Dialog
    private fun getLocation() {
        // Read now, on the main thread, rather than inside the IO flow, so a later change to
        // firstLoad does not affect this lookup.
        val useIntentLocation = firstLoad
        view.attachActivity.lifecycleScope.launch {
            // Emits exactly one city, in priority order: the intent city (first load only), the
            // last city saved by saveCity, the cached location, then the business fallback. Each
            // branch returns or ends after its emit.
            flow {
                if (useIntentLocation && intentLocation != null) {
                    // 首页进入：使用传参城市
                    emit(
                        RentalLocation(
                            intentLocation?.city ?: "",
                            intentLocation?.province ?: "",
                            lat = intentLocation?.lat ?: 0.0,
                            lon = intentLocation?.lon ?: 0.0,
                        )
                    )
                    return@flow
                }

                // Reads the same type tag that saveCity writes, so a chosen city wins over the
                // location cache on later visits; only the first row is used.
                val prevAddress =
                    LitePal.where("type = ?", 6.toString()).find(NearLocationPO::class.java)
                if (prevAddress?.isNotEmpty() == true) {
                    // 用户之前选过城市：直接使用，不启动GPS/定位
                    emit(
                        RentalLocation(
                            prevAddress[0].cityName,
                            prevAddress[0].provinceName,
                            lat = prevAddress[0].latitude,
                            lon = prevAddress[0].longitude
                        )
                    )
                    return@flow
                }

                if (LocationManager.getInstance().haveCache()) {
                    // 有定位缓存：复用缓存城市
                    val location = LocationManager.getInstance().getLocationCache()
                    emit(
                        RentalLocation(
                            location.cityName,
                            location.province,
                            lat = location.latitude,
                            lon = location.longitude
                        )
                    )
                } else {
                    // 兜底：车库业务城市，不启动GPS
                    val businessLocation = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
                    emit(
                        RentalLocation(
                            businessLocation.cityName,
                            businessLocation.provinceName,
                            lat = businessLocation.latitude,
                            lon = businessLocation.longitude
                        )
                    )
                }
            }.flowOn(Dispatchers.IO).collect {
                // location is stored even after destruction; only the text update is skipped.
                location = it
                // 保存 location，页面未销毁时更新地址展示
                updateAddressText()
            }
        }
    }

    /**
     * Does nothing while location is still null, for example before the first getLocation emit.
     */
    private fun updateAddressText() {
        if (destroyed) return
        location?.let {
            data.address.set(Transformation.replaceCityProvinceLocationStr(it.cityName))
        }
    }

    /**
     * Replaces the current selection with the default pair from buildDefaultDates, whose day count
     * is always 1, then saves it and refreshes the view.
     */
    private fun loadTomorrowDate() {
        view.attachActivity.lifecycleScope.launch {
            flow {
                emit(buildDefaultDates())
            }.flowOn(Dispatchers.IO)
                .collect {
                    pickupDate = it.first.first
                    returnDate = it.first.second
                    dayCount = it.second!!

                    saveDate()
                    updateDateViews()
                }
        }
    }

    /**
     * Receives the dialog's choice. A null pickup returns before any field changes, so the
     * previous selection, text and count stay as they were.
     */
    private val dateListener = object : DateSelectBottomSheetDialog.DialogDateSelectedListener {
        override fun onDateSelected(
            pickup: AvailableDate?, returnD: AvailableDate?, days: Int, dayHours: String
        ) {
            pickupDate = pickup ?: return
            returnDate = returnD
            dayHoursText = dayHours
            dayCount = days
            // Must run before saveDate, because saveDate exits without writing anything while
            // returnDate is null.
            fixReturnDate()
            saveDate()
            updateDateViews()
        }
    }

    /**
     * Prefers saved or intent dates only if their pickup time is not in the past. Example: a
     * stored pickup of yesterday 10:00 gives pickupTime < nowDate, so the tomorrow-based defaults
     * are emitted instead. An empty timestamp string counts as 0L and also falls back to the
     * defaults.
     */
    private fun initDate() {
        view.attachActivity.lifecycleScope.launch {
            flow {
                val savedDates = loadSavedDates()
                val defaultDates = buildDefaultDates()
                val nowDate = TimeUtil.getCurrentTimeInLong()

                val pickupTime = if (savedDates?.first?.first?.yearMonthDayHourSecond.isNullOrEmpty())
                    0L else TimeUtil.date2TimeStamp(
                    savedDates?.first?.first?.yearMonthDayHourSecond, "yyyy-MM-dd HH:mm:ss"
                )

                if (savedDates != null && pickupTime >= nowDate) {
                    emit(savedDates)
                } else {
                    emit(defaultDates)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    pickupDate = it.first.first
                    returnDate = it.first.second
                    // Intent dates without totalDays carry a null count, so the current dayCount
                    // is kept.
                    dayCount = it.second ?: dayCount

                    saveDate()
                    updateDateViews()
                }
        }
    }

    /**
     * Cleared only when loadSavedDates returns dates built from intent extras; without such extras
     * it stays true.
     */
    private var firstLoad = true

    /**
     * Intent dates win once; after that the newest rows written by saveDate are used, with type 0
     * for pickup and type 1 for return. It returns null if either row is missing.
     */
    private fun loadSavedDates(): Pair<Pair<AvailableDate, AvailableDate>, Int?>? {
        val date = buildDatesFromExtras()
        if (firstLoad && date != null) {
            firstLoad = false
            return date
        }

        val starts =
            LitePal.where("type = ?", 0.toString()).find(RentalDateDataBase::class.java)
        if (starts.isNullOrEmpty()) return null
        val ends =
            LitePal.where("type = ?", 1.toString()).find(RentalDateDataBase::class.java)
        if (ends.isNullOrEmpty()) return null

        return Pair.create(
            Pair.create(starts[0].convertToAvailableDate(), ends[0].convertToAvailableDate()),
            starts[0].day
        )
    }

    /**
     * Builds the default pair from TimeUtil's tomorrow array and its day-after-tomorrow array,
     * both at "10:00", with a count of 1. The array slots go to the same constructor positions as
     * in buildDatesFromExtras, and slot 3 always goes through calendarWeekToServerWeek.
     */
    private fun buildDefaultDates(): Pair<Pair<AvailableDate, AvailableDate>, Int?> {
        val date = TimeUtil.getTomorrowDate()
        val start = AvailableDate(
            date[2].toString(),
            TimeUtil.calendarWeekToServerWeek(date[3]).toString(),
            null,
            null,
            null,
            date[1].toString(),
            date[0].toString(),
            "10:00"
        )

        val date2 = TimeUtil.getAfterTodayDateArray(2)
        val end = AvailableDate(
            date2[2].toString(),
            TimeUtil.calendarWeekToServerWeek(date2[3]).toString(),
            null,
            null,
            null,
            date2[1].toString(),
            date2[0].toString(),
            "10:00"
        )
        return Pair.create(Pair.create(start, end), 1)
    }

    /**
     * Any parse failure (a begin or end time that is not a number, or a totalDays that is not an
     * integer) is logged and gives null for the whole pair, so loadSavedDates falls back to the
     * stored rows.
     */
    private fun buildDatesFromExtras(): Pair<Pair<AvailableDate, AvailableDate>, Int?>? {
        try {
            if (extraRentalBeginTime.isNullOrEmpty()) return null

            val leftTimeArray = TimeUtil.getDateNumArrayString(extraRentalBeginTime!!.toLong())
            val left = AvailableDate(
                leftTimeArray[2].toString(),
                TimeUtil.calendarWeekToServerWeek(leftTimeArray[3].toInt()).toString(),
                null,
                null,
                null,
                leftTimeArray[1].toString(),
                leftTimeArray[0].toString(),
                leftTimeArray[4]
            )

            // A missing end time is read as timestamp 0L rather than skipped.
            val rightTimeArray =
                TimeUtil.getDateNumArrayString(extraRentalEndTime?.toLong() ?: 0L)
            val right = AvailableDate(
                rightTimeArray[2].toString(),
                TimeUtil.calendarWeekToServerWeek(rightTimeArray[3].toInt()).toString(),
                null,
                null,
                null,
                rightTimeArray[1].toString(),
                rightTimeArray[0].toString(),
                rightTimeArray[4]
            )

            return Pair.create(Pair.create(left, right), extraTotalDays?.toInt())

        } catch (e: Exception) {
            L.e(e)
            return null
        }
    }

    /**
     * Runs on a new IO scope that is not tied to the activity lifecycle, so the write finishes
     * after the screen closes. It reads pickupDate and returnDate when the coroutine runs, not
     * when it is launched.
     */
    private fun saveDate() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            val pickup = pickupDate ?: return@launch
            val ret = returnDate ?: return@launch
            // Clears every stored date row first, so loadSavedDates' [0] lookups always see only
            // this pair.
            LitePal.deleteAll(RentalDateDataBase::class.java)
            RentalDateDataBase(pickup, 0, dayCount).save()
            RentalDateDataBase(ret, 1, dayCount).save()
            // Posted after both rows are saved, so subscribers that re-read the table see the new
            // pair.
            EventBus.getDefault().post(HireTimeEvent())
        }
    }

    /**
     * The return month/day and weekday fall back to the pickup values, but the return hour has no
     * fallback and can be set to null.
     */
    private fun updateDateViews() {
        val p = pickupDate ?: return
        data.getMotorDate.set(p.monthAndDay)
        data.getMotorWeekDay.set(p.weekStr)

        val rTime = returnDate?.monthAndDay ?: pickupDate?.monthAndDay
        data.backMotorDate.set(rTime)
        val rWeekDay = returnDate?.weekStr ?: pickupDate?.weekStr
        data.backMotorWeekDay.set(rWeekDay)

        data.getMotorDateHour.set(p.hour)
        data.backMotorDateHour.set(returnDate?.hour)
        data.totalDay.set(formatTotalDays(dayCount))
    }

    /**
     * A single-day choice from the dialog becomes a same-day return with the count forced to 1,
     * overriding the days value the dialog passed.
     */
    private fun fixReturnDate() {
        if (returnDate == null && pickupDate != null) {
            returnDate = pickupDate
            dayCount = 1
        }
    }

    private fun formatTotalDays(days: Int): String = "共${days}天"

    private fun getDateDialog() = dateDialogLazy.value

    private var dayCount = 1

    fun onDateClick() {
        MotorLogManager.track("A_ZC0559003012")
        // Opens the shared dialog preset with the current selection so the user edits it rather
        // than starting empty.
        getDateDialog().showWithDate(pickupDate, returnDate, dayCount)
    }

    fun startRentalList(rentalMotorMainActivity: RentalMotorMainActivity) {
        // Checks the gap TimeUtil.differMinute reports between the pickup start and now. Below
        // laterMinute it shows a toast and stops. When the pickup is today and formatTimeStyle15
        // gives "23" for it, the dates are also reset to the defaults.
        if (laterMinute > 0) {
            val startTime = TimeUtils.date2TimeStamp(
                pickupDate?.yearMonthDayHourSecond,
                "yyyy-MM-dd HH:mm:ss"
            )
            val currentTime = TimeUtil.getCurrentTimeInLong()
            val differMinute = TimeUtil.differMinute(startTime, currentTime)
            if (differMinute < laterMinute) {
                CenterToast.showToast("租期开始时间需至少提前${laterMinute}分钟")
                if (TimeUtil.isSameDay(
                        startTime,
                        currentTime
                    ) && "23" == TimeUtil.formatTimeStyle15(startTime)
                ) {
                    loadTomorrowDate()
                }
                return
            }
        }
        MotorLogManager.track("A_ZC0559003013")

        // Only reached once the lead-time check passes; it publishes the current city, possibly
        // null, on RentalMotorPresenter's shared field.
        RentalMotorPresenter.rentalLocation = location
    }

    /**
     * Returns false only for request codes other than requestCode. A cancelled result still
     * returns true and leaves the city unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            this.requestCode -> {
                resultReceived = true
            }
            else -> return false
        }

        if (resultCode == Activity.RESULT_OK) {
            val dataResult = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            if (dataResult != null) {
                val currentAddress = dataResult.second as ChooseAddressVO2Impl
                // A chosen city without usable coordinates, including the literal "null", is not
                // applied or saved; the lookup chain runs again instead.
                if (currentAddress.latitude.isNullOrEmpty() || "null" == currentAddress.latitude || currentAddress.longitude.isNullOrEmpty() || "null" == currentAddress.longitude) {
                    getLocation()
                    return true
                }
                // Must come before onCityChosen, because the report reads the old city from
                // location before it is overwritten.
                SwitchCityPointReport(
                    "P_ZC0559",
                    location?.cityName ?: "",
                    currentAddress.name,
                    currentAddress.topSelectType
                ).report()

                onCityChosen(dataResult.first as ChooseAddressVO2Impl, currentAddress)
                // Saved so the next getLocation takes this city from the second branch.
                saveCity(dataResult.first as ChooseAddressVO2Impl, currentAddress)
            }
        }

        return true
    }

    private fun saveCity(
        prv: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl
    ) {
        // Deletes earlier rows with this type tag first, so getLocation's [0] read finds this
        // city.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            LitePal.deleteAll(NearLocationPO::class.java, "type = ?", 6.toString())
            val nearLocationPO = NearLocationPO(6)
            nearLocationPO.setData(prv, city, 6)
            nearLocationPO.save()
        }
    }

    /**
     * The city is kept only when cityName is non-empty; its lat/lon become 0.0 if missing or not
     * numbers. The time extras are kept as raw strings and parsed later in buildDatesFromExtras.
     */
    fun inject(intent: Intent?) {
        val lon = intent?.getStringExtra("lon")
        val lat = intent?.getStringExtra("lat")
        val cityName = intent?.getStringExtra("cityName")
        val provinceName = intent?.getStringExtra("provinceName")
        extraTotalDays = intent?.getStringExtra("totalDays")
        extraRentalBeginTime = intent?.getStringExtra("rentalBeginTime")
        extraRentalEndTime = intent?.getStringExtra("rentalEndTime")
        if (cityName?.isNotEmpty() == true) {
            intentLocation = LatAndLonEntity().apply {
                this.lon = lon?.toDoubleOrNull() ?: 0.0
                this.lat = lat?.toDoubleOrNull() ?: 0.0
                this.city = cityName
                this.province = provinceName
            }
        }
    }

    /**
     * Hands the view the same data instance whose fields the presenter sets later, so those sets
     * reach the view without further calls.
     */
    fun init() {
        view.setData(data)
    }

    fun getDiscountCopyWriting() {
        val subscriber = RentalMotorApi.Factory.getApi().getDiscountCopyWriting()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(date: String?) {
                    super.onSuccess(date)
                    if (destroyed) return
                    // A null body is shown as an empty string; after destruction the view is not
                    // touched.
                    view.setDiscountCopyWriting(date ?: "")
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    fun fetchLaterMinute() {
        val subscriber = RentalMotorApi.Factory.getApi().getLaterMinute()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(date: String?) {
                    super.onSuccess(date)
                    // A body that is not an integer stores 0, which turns off the lead-time check;
                    // the value is also saved under RENTAL_LATER_MINUTE.
                    laterMinute = date?.toIntOrNull() ?: 0
                    saveLaterMinute(laterMinute)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    fun saveLaterMinute(laterMinute: Int) {
        dataStoreEdit(
            view.attachActivity,
            RENTAL_LATER_MINUTE,
            laterMinute
        )
    }

}
