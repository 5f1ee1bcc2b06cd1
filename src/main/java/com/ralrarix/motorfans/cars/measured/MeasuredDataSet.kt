/*
 * Builds the list of a car's measured results from a CarportMeasuredEntity and runs the countdown
 * text for its throttle sound clip. Six sub-data-sets each hold one section, and bindInfo fills
 * only the sections the entity has data for. countThrottleRecordTime ticks once a second, raises
 * the entity's countThrottleRecordTime and posts "a:b/duration" text to timeTextLiveData, which
 * the sound item shares. Once the counter reaches the throttle duration, stopThrottleRecordPlaying
 * resets it, disposes the ticker and clears the sound item's playing flag. bindInfo must run
 * before ticking, because the counter lives in the bound entity, and onDestroy disposes every
 * ticker.
 */
package com.ralrarix.motorfans.cars.measured

import androidx.lifecycle.MutableLiveData
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MeasuredDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Holds the most recent ticker only, since each countThrottleRecordTime call overwrites it;
     * every ticker is also kept in rxDisposableHelper.
     */
    var throttleRecordCountDisposable: Disposable? = null

    companion object {
        /**
         * Type tags handed to CarportMeasuredValueGroupVO2 items: quicken marks the speed section
         * and retardation marks the brake section.
         */
        const val MEASURED_TYPE_QUICKEN = "quicken"
        const val MEASURED_TYPE_RETARDATION = "retardation"
        const val MEASURED_TYPE_MILEAGE = "mileage"
    }

    /**
     * Entity set by bindInfo; the ticker changes its countThrottleRecordTime in place.
     */
    var carportMeasuredEntity: CarportMeasuredEntity? = null

    /**
     * Each section gets its own lazily created real data set, and the getters below force
     * creation.
     */
    private val speedDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val brakeDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val energyDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val ridingPostureDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val soundDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val essayDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }

    /**
     * Shared with the sound item; postValue lets it be updated from any thread.
     */
    private var timeTextLiveData: MutableLiveData<String> = MutableLiveData()
    val rxDisposableHelper: RxDisposableHelper = RxDisposableHelper()

    /**
     * The order of addSub fixes the order of sections in the list: sound first, essay last.
     */
    init {
        addSub(getSoundDataSet())
        addSub(getSpeedDataSet())
        addSub(getBrakeDataSet())
        addSub(getEnergyDataSet())
        addSub(getRidingPostureDataSet())
        addSub(getEssayDataSet())
    }

    fun bindInfo(carInfo: CarModelInfoEntity, info: CarportMeasuredEntity) {
        this.carportMeasuredEntity = info
        this.startTransaction()
        // Empties every section inside the transaction, so rebinding leaves no items from an
        // earlier entity.
        clearAllData()

        val startRecord = info.getStartRecord()
        val throttleRecord = info.getThrottleRecord()

        // The sound section appears if either the start record or the throttle record is
        // non-empty.
        if ((startRecord != null && startRecord.isNotEmpty())
                || (throttleRecord != null && throttleRecord.isNotEmpty())) {
            val soundTitle = carInfo.brandName + " " + carInfo.goodName + " " + carInfo.goodsCarName
            getSoundDataSet().setData(listOf(CarportMeasuredSoundVO2.Impl(itemInfo = info, carName = soundTitle, soundCounterDownText = timeTextLiveData)))
        }

        if (info.formatQuicken().isNotEmpty()) {
            getSpeedDataSet().setData(listOf(CarportMeasuredValueGroupVO2.Impl(type = MEASURED_TYPE_QUICKEN, entity = info)))
        }

        if (info.formatRtardation().isNotEmpty()) {
            getBrakeDataSet().setData(listOf(CarportMeasuredValueGroupVO2.Impl(type = MEASURED_TYPE_RETARDATION, entity = info)))
        }

        // One energy item covers both values and appears if either oil consumption or mileage
        // formats to non-empty text.
        if (info.formatOilConsumption().isNotEmpty() || info.formatMileage().isNotEmpty()) {
            getEnergyDataSet().setData(listOf(CarportMeasuredMultipleVO2.Impl(entity = info)))
        }

        val ridingPosture = info.getRidingPosture()
        if (ridingPosture != null && !ridingPosture.isEmpty()) {
            // Shows at most the first three riding postures.
            getRidingPostureDataSet().setData(listOf(
                    CarportMeasuredRidingGroupVO2.Impl(ridingPosture.take(3), info.strHeightInfo())
            ))
        }

        info.businessEssayDTO?.let {
            getEssayDataSet().setData(listOf(CarportMeasuredEssayVO2.Impl(it)))
        }
        this.endTransaction()
        // One full refresh after the transaction, rather than one per section.
        notifyChanged()

        // Seeds the countdown text from the entity's current counter, which may be above zero if
        // the entity is rebound while counting.
        timeTextLiveData.postValue(formatThrottleRecordTime(info.countThrottleRecordTime.toLong()))
    }

    /**
     * Joins the second and third entries of TimeUtils' array with a colon and drops the first;
     * with no bound entity the suffix becomes the text "null".
     */
    fun formatStartRecordTime(time: Long): String {
        val formatTimeArr: Array<String> = TimeUtils.secondToTimeStringArray(time)
        return "${formatTimeArr[1]}:${formatTimeArr[2]}" + "/" + carportMeasuredEntity?.formatStartRecordDuration()
    }

    /**
     * interval starts with zero delay, so the first tick raises the counter right away; with a
     * duration of 5, ticks 1 to 4 post text and tick 5 stops. A null duration counts as 0 and
     * stops on the first tick.
     */
    fun countThrottleRecordTime() {
        // ticks once per second until the throttle record duration is reached
        throttleRecordCountDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    carportMeasuredEntity?.let {
                        it.countThrottleRecordTime = it.countThrottleRecordTime + 1

                        if (it.countThrottleRecordTime < (it.getThrottleRecordDuration()?.toLong()?.toInt() ?: 0)) {
                            val timeStr = formatThrottleRecordTime(it.countThrottleRecordTime.toLong())
                            L.d("miloDev", "timeStr = $timeStr ,")
                            timeTextLiveData.postValue(timeStr)
                        } else {
                            stopThrottleRecordPlaying()
                        }
                    }
                }
                .also {
                    // Tracked so that onDestroy disposes it.
                    rxDisposableHelper.addDisposable(it)
                }
    }

    private fun formatThrottleRecordTime(time: Long): String {
        val formatTimeArr: Array<String> = TimeUtils.secondToTimeStringArray(time)
        return "${formatTimeArr[1]}:${formatTimeArr[2]}" + "/" + carportMeasuredEntity?.formatThrottleRecordDurationDuration()
    }

    fun stopThrottleRecordPlaying() {
        var changedIndex = 0
        // The reset and the dispose happen only when an entity is bound.
        carportMeasuredEntity?.apply {
            this.countThrottleRecordTime = 0
            timeTextLiveData.postValue(formatThrottleRecordTime(this.countThrottleRecordTime.toLong()))
            this@MeasuredDataSet.throttleRecordCountDisposable?.dispose()
        }

        startTransaction()
        // Walks the flattened wrapper list; changedIndex ends at the last sound item found, or
        // stays 0 if there is none.
        this@MeasuredDataSet.dataSet.forEachIndexed { index, data ->
            if (data is CarportMeasuredSoundVO2.Impl) {
                data.isSoundPlaying = false
                changedIndex = index
            }
        }

        this@MeasuredDataSet.endTransaction()
        notifyItemChanged(changedIndex)
    }


    fun getBrakeDataSet(): RealDataSet<DataSet.Data> {
        return brakeDataSetLazy.value
    }

    fun getEnergyDataSet(): RealDataSet<DataSet.Data> {
        return energyDataSetLazy.value
    }

    fun getEssayDataSet(): RealDataSet<DataSet.Data> {
        return essayDataSetLazy.value
    }

    fun getRidingPostureDataSet(): RealDataSet<DataSet.Data> {
        return ridingPostureDataSetLazy.value
    }

    fun getSoundDataSet(): RealDataSet<DataSet.Data> {
        return soundDataSetLazy.value
    }

    fun getSpeedDataSet(): RealDataSet<DataSet.Data> {
        return speedDataSetLazy.value
    }

    /**
     * Disposes every ticker tracked by rxDisposableHelper.
     */
    fun onDestroy() {
        this.rxDisposableHelper.dispose()
    }
}
