/*
 * Drives one page of measured performance data for a vehicle model. It fetches the measured record
 * once in onCreate and turns each section that is present into one list item plus a matching tab
 * title. Those items go into a Pandora RecyclerView data set that is bound to the view. Sound
 * items call back into the presenter, which coordinates MediaUtils playback with a coroutine that
 * counts played seconds and rewrites the item's time label once per second. Lifecycle callbacks
 * and an EventBus fragment-switch event pause, resume or stop that playback, and the fields
 * playingVO, playJob, playedSeconds and wasPlaying carry its state between those calls.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.util.Pair

import androidx.lifecycle.lifecycleScope

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredFragmentCutEvent
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredKVBean
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPatten
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredTabBean
import com.ralrarix.motorfans.cars.measured.v2.contract.MotoMeasuredInfoPageContract
import com.ralrarix.motorfans.cars.measured.v2.view.utils.MediaUtils
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo1Interact
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo1VHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo1VO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo2VHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfo2VO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoFooterVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoFooterVO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoInteract
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVoiceVO
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Presenter for one model's measured-info page. Several instances can be alive at once, which is
 * why tab resets are guarded by comparing this page's patten ID with the activity's current one.
 */
class MotoMeasuredInfoPagePresenter(view: MotoMeasuredInfoPageContract.View) :
    MotoMeasuredInfoPageContract.Presenter,
    BasePresenter<MotoMeasuredInfoPageContract.View>(view) {

    /**
     * Single data set shared by every item type. registerViewHolders maps each VO class to its
     * creator, and loadDataSet rebuilds the contents inside a transaction.
     */
    private val dataSet =
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Last successful query result. It stays null until onSuccess, and while it is null
     * loadDataSet produces an empty list with no footer.
     */
    private var measuredPatten: MotoMeasuredPatten? = null
    /**
     * The sound item currently bound to the player. It is null before any tap and after
     * stopPlayback, and that null is how processPlayAudioAction tells a first tap from a switch or
     * a toggle.
     */
    private var playingVO: MotoMeasuredInfoVoiceVO? = null
    /**
     * Ticker coroutine started by startPlayback. It is cancelled on pause, on stop, and before a
     * new one is launched, so at most one ticker updates the label.
     */
    private var playJob: Job? = null
    /**
     * Set only by pausePlayback and consumed by onResume. stopPlayback clears it so that a stopped
     * track is not restarted when the page returns.
     */
    private var wasPlaying: Boolean = false//切出后台之前是否在播放
    /**
     * Not reset on pause, so a resumed ticker continues counting from where it stopped. It is
     * reset to 0 on a new track, on stop and on natural completion.
     */
    private var playedSeconds: Int = 0//音频已播放秒数
    /**
     * One title per section item, appended in the same order as the items. Tab index i therefore
     * points at data item i.
     */
    private val tabTitles: MutableList<String> = mutableListOf()

    /**
     * Registration order matters: the EventBus subscription and the view-holder relations must
     * exist before queryMeasuredInfo can deliver data into the data set.
     */
    override fun onCreate() {
        EventBus.getDefault().register(this)
        registerViewHolders()
        queryMeasuredInfo()
    }

    /**
     * The player is released and the EventBus subscription dropped before the base class tears
     * down. Any ticker job dies with the view's lifecycleScope.
     */
    override fun onDestroy() {
        MediaUtils.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Pausing records in wasPlaying whether audio was running, so that onResume can restart only
     * in that case.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    /**
     * The flag is one-shot: it is cleared after the restart, so a later resume without a new pause
     * does nothing.
     */
    override fun onResume() {
        super.onResume()
        if (wasPlaying) {
            startPlayback()
            wasPlaying = false
        }
    }

    /**
     * Updates the footer's pull progress. Only values up to 1 are applied (1.2 is ignored, 0.5 is
     * stored). The cast succeeds only when the last item is the footer, which is not the case when
     * the list is empty.
     */
    override fun processFooterMovingAction(percent: Float) {
        if (percent <= 1f) {
            (dataSet.dataSet.getDataByIndex(dataSet.dataSet.dataCount - 1) as? MotoMeasuredInfoFooterVO.Impl)?.run {
                this.percent = percent
            }
        }
    }

    /**
     * Handles a tap on a sound item. With nothing bound, the tapped item is bound and loaded. A
     * tap on a different index stops the old track and loads the new one. A tap on the same index
     * toggles between playing and paused.
     */
    fun processPlayAudioAction(vo: MotoMeasuredInfoVoiceVO, position: Int) {
        val currentVO = playingVO
        if (currentVO != null) {
            // Inside this branch currentVO is non-null, so the choice depends only on whether the
            // index differs.
            if (currentVO == null || vo.index != currentVO.index) {
                playingVO?.let {
                    if (it.playing) {
                        stopPlayback()
                    }
                }
                // The new item is bound before loading so that the startPlay callback's
                // startPlayback acts on it. playedSeconds restarts at 0 for the new track.
                playingVO = vo
                view.showLoadingDialog()
                playedSeconds = 0
                // The loading dialog stays up until this callback runs. At that point the ticker
                // starts and the dialog is dismissed.
                MediaUtils.startPlay(vo.soundVO.throttleRecording) {
                    startPlayback()
                    view.dismissLoadingDialog()
                }

            } else {
                // Same item tapped again: a playing item stops, which also unbinds it, and a
                // non-playing one starts with the current playedSeconds.
                playingVO?.let {
                    if (it.playing) {
                        stopPlayback()
                    } else {
                        startPlayback()
                    }
                }
            }
        } else {
            playingVO = vo
            // A first tap on an item already flagged as playing goes to stopPlayback. That resets
            // the flag and label and sets playingVO back to null.
            if (vo.playing) {
                stopPlayback()
            } else {
                view.showLoadingDialog()
                playedSeconds = 0
                MediaUtils.startPlay(vo.soundVO.throttleRecording) {
                    startPlayback()
                    view.dismissLoadingDialog()
                }

            }
        }
    }

    /**
     * Marks the bound item as playing, restarts the player, and launches a once-per-second ticker.
     * Does nothing when no item is bound.
     */
    private fun startPlayback() {
        val currentVO = playingVO
        if (currentVO == null) return
        MotorLogManager.track(
            "A_40695003963",
            Pair.create("car_id", view.obtainPattenID()),
            Pair.create("type", "1")
        )

        currentVO.playing = true

        // The previous ticker is cancelled first. Otherwise two loops would increment
        // playedSeconds and the count would run twice as fast.
        playJob?.cancel()
        MediaUtils.restartPlay()

        // Launched in the view's lifecycleScope, so the loop is cancelled automatically when that
        // lifecycle is destroyed.
        playJob = this.view.obtainLifecycleOwner().lifecycleScope.launch {
            val vo = playingVO ?: return@launch
            // Example: with formatDuration() returning 3, the label is shown for 0, 1 and 2
            // seconds, one second apart. The loop then exits and the label goes back to 0.
            while (playedSeconds < vo.soundVO.formatDuration()) {
                vo.displayDurationStr = formatPlayTime(playedSeconds.toLong(), currentVO)
                delay(1000L)
                playedSeconds += 1
            }
            // On natural completion, the playing flag and counter are reset, but the item stays
            // bound in playingVO. A further tap on it therefore goes through the toggle path.
            playJob?.cancel()
            playJob = null
            vo.playing = false
            playedSeconds = 0
            vo.displayDurationStr = formatPlayTime(0L, currentVO)
        }
    }

    /**
     * Fully stops the player and ticker, resets the bound item's flag and time label, and then
     * unbinds it. The next tap is treated as a first tap.
     */
    private fun stopPlayback() {
        wasPlaying = false
        playedSeconds = 0
        MediaUtils.stopPlay()
        playJob?.cancel()
        playJob = null

        playingVO?.also {
            it.playing = false
            it.displayDurationStr = formatPlayTime(0L, it)
        }

        playingVO = null
    }

    /**
     * Pauses without unbinding and keeps playedSeconds, so startPlayback can resume from the same
     * count. The tracking call runs whenever an item is bound, even if it was not playing.
     */
    private fun pausePlayback() {
        playingVO?.let {
            wasPlaying = it.playing
            if (it.playing) {
                it.playing = false
                playJob?.cancel()
                MediaUtils.pausePlay()
            }
            MotorLogManager.track(
                "A_40695003963",
                Pair.create("car_id", view.obtainPattenID()),
                Pair.create("type", "0")
            )
        }
    }

    /**
     * Builds the "played/total" label. Elements 1 and 2 of the TimeUtils array are joined with a
     * colon, and the total comes from the sound item's own formatted duration.
     */
    private fun formatPlayTime(
        playedSeconds: Long,
        vo: MotoMeasuredInfoVoiceVO
    ): String {
        val strings = TimeUtils.secondToTimeStringArray(playedSeconds)
        return "${strings[1]}:${strings[2]}/${vo.soundVO.formatThrottleRecordDurationDuration()}"
    }

    /**
     * Rebuilds the whole list from measuredPatten. Sections are added in a fixed order:
     * acceleration, braking, horsepower, fuel, sound, lighting, temperature, then the footer. Each
     * section adds exactly one item and one tab title.
     */
    private fun loadDataSet(pattenID: String) {
        // Clearing inside a transaction and ending it silently means the view sees only the single
        // notifyChanged at the end, not the intermediate states.
        dataSet.startTransaction()
        dataSet.clearAllData()
        tabTitles.clear()
        measuredPatten?.let {

            it.quickenVO?.let { vo ->
                tabTitles.add("加速")
                // formatDataSource returns an empty string when there is no user name, so the item
                // shows no source line.
                val userName = formatDataSource(vo.userName)
                // The essay DTO is filled in place with the section's description, the page's
                // patten ID, the section's type name and the activity's good ID. The good ID
                // becomes an empty string when the activity or its ID is null.
                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "加速"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }
                val datas = mutableListOf<MotoMeasuredKVBean>()

                // A metric row is added only when its value string is not empty, so an item may
                // carry an empty numberDataList.
                if (vo.quickenTime.isNotEmpty()) {
                    datas.add(
                        MotoMeasuredKVBean(
                            vo.quickenTime,
                            "百公里加速时间",
                            "s"
                        )
                    )
                }
                this.dataSet.add(
                    MotoMeasuredInfoVO.Impl(
                        title = "加速性能",
                        dataSource = userName,
                        numberDataList = datas,
                        businessEssayDTO = vo.businessEssayDTO,
                        picUrl= emptyList(),
                        temperatureVO = null
                    )
                )
            }

            it.retardationVO?.let { vo ->
                tabTitles.add("制动")
                val userName = formatDataSource(vo.userName)
                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "制动"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }
                val datas = mutableListOf<MotoMeasuredKVBean>()

                if (vo.retardation.isNotEmpty()) {
                    datas.add(
                        MotoMeasuredKVBean(
                            vo.retardation,
                            "60-0km/h制动距离",
                            "m"
                        )
                    )
                }

                this.dataSet.add(
                    MotoMeasuredInfoVO.Impl(
                        title = "制动性能",
                        dataSource = userName,
                        numberDataList = datas,
                        businessEssayDTO = vo.businessEssayDTO,
                        picUrl= emptyList(),
                        temperatureVO = null
                    )
                )
            }

            it.powerHourseVO?.let { vo ->
                tabTitles.add("马力")
                val userName = formatDataSource(vo.userName)
                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "马力"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }
                // Horsepower is the only section built as Impl2. That class is registered with an
                // interact that logs and opens the line-chart page, and it carries the excel data
                // and pattenID.
                val db = mutableListOf<MotoMeasuredKVBean>()
                if (vo.wheelHorsepower.isNotEmpty()) {
                    db.add(
                        MotoMeasuredKVBean(
                            vo.wheelHorsepower,
                            "轮上马力",
                            "Ps"
                        )
                    )
                }
                if (vo.maximumTorque.isNotEmpty()) {
                    db.add(
                        MotoMeasuredKVBean(
                            vo.maximumTorque,
                            "最大扭矩",
                            "N·m"
                        )
                    )
                }
                val imgUrls = vo.img
                // The image URL is wrapped in a single ImageInfo without an emptiness check.
                // picUrl therefore always has exactly one entry here.
                val imgInfo=ImageInfo().apply {
                    imgUrl=imgUrls
                }

                this.dataSet.add(
                    MotoMeasuredInfoVO.Impl2(
                        title = "马力性能",
                        dataSource = userName,
                        numberDataList = db,
                        businessEssayDTO = vo.businessEssayDTO,
                        picUrl= listOf(imgInfo),
                        horsepowerExcel = vo.horsepowerExcel,
                        carId = pattenID
                    )
                )
            }

            it.oilConsumptionVO?.let { vo ->
                tabTitles.add("油耗")
                val userName = formatDataSource(vo.userName)
                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "油耗"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }
                val db = mutableListOf<MotoMeasuredKVBean>()
                if (vo.oilPer100.isNotEmpty()) {
                    db.add(
                        MotoMeasuredKVBean(
                            vo.oilPer100,
                            "百公里油耗",
                            "L/100km"
                        )
                    )
                }
                if (vo.range.isNotEmpty()) {
                    db.add(
                        MotoMeasuredKVBean(
                            vo.range,
                            "续航里程",
                            "km"
                        )
                    )
                }
                this.dataSet.add(
                    MotoMeasuredInfoVO.Impl(
                        title = "油耗性能",
                        dataSource = userName,
                        numberDataList = db,
                        businessEssayDTO = vo.businessEssayDTO,
                        picUrl= emptyList(),
                        temperatureVO = null
                    )
                )
            }

            // The car name comes from the top-level record and is passed into the sound item
            // alongside its sound data.
            val carName = it.carName
            it.soundVO?.let { vo ->
                tabTitles.add("声浪")
                val userName = formatDataSource(vo.userName)
                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "声浪"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }

                this.dataSet.add(
                    MotoMeasuredInfo1VO.Impl(
                        title = "声浪实测",
                        dataSource = userName,
                        businessEssayDTO = vo.businessEssayDTO,
                        soundVO = vo,
                        carName = carName
                    )
                )
            }

            // Lighting images and lighting tabs are decided independently. An image is added
            // whenever its URL is non-empty, and a tab only when the matching brightness-empty
            // flag is false.
            it.lightingVO?.let { vo ->
                tabTitles.add("灯光")
                val db2 = mutableListOf<MotoMeasuredTabBean>()
                val imgUrls= mutableListOf<ImageInfo>()
                if (vo.lowBeamImg.isNotEmpty()){

                    val imgInfo=ImageInfo().apply {
                        imgUrl=vo.lowBeamImg
                    }
                    imgUrls.add(imgInfo)
                }
                if (!vo.isEmptyLowBeamBright) {
                    val db = mutableListOf<MotoMeasuredKVBean>()
                    if (vo.lowBeamAvgBright.isNotEmpty()) {
                        db.add(
                            MotoMeasuredKVBean(
                                vo.lowBeamAvgBright,
                                "平均亮度",
                                "cd/m²"
                            )
                        )
                    }
                    if (vo.lowBeamMaxBright.isNotEmpty()) {
                        db.add(
                            MotoMeasuredKVBean(
                                vo.lowBeamMaxBright,
                                "最大亮度",
                                "cd/m²"
                            )
                        )
                    }
                    // The irradiation range gets a degree sign appended with an empty unit. For
                    // example, "120" is shown as "120°".
                    if (vo.lowBeamIrradiationRange.isNotEmpty()) {
                        db.add(
                            MotoMeasuredKVBean(
                                "${vo.lowBeamIrradiationRange}°",
                                "照射范围",
                                ""
                            )
                        )
                    }
                    // The low-beam tab is appended before the high-beam tab, so the tab order is
                    // fixed whenever both are present.
                    val vt = MotoMeasuredTabBean("近光", db)
                    db2.add(vt)
                }
                if (vo.highBeamImg.isNotEmpty()){
                    val imgInfo=ImageInfo().apply {
                        imgUrl=vo.highBeamImg
                    }
                    imgUrls.add(imgInfo)
                }
                if (!vo.isEmptyHighBright) {
                    val db = mutableListOf<MotoMeasuredKVBean>()
                    if (vo.highBeamAvgBright.isNotEmpty()) {
                        db.add(
                            MotoMeasuredKVBean(
                                vo.highBeamAvgBright,
                                "平均亮度",
                                "cd/m²"
                            )
                        )
                    }
                    if (vo.highBeamMaxBright.isNotEmpty()) {
                        db.add(
                            MotoMeasuredKVBean(
                                vo.highBeamMaxBright,
                                "最大亮度",
                                "cd/m²"
                            )
                        )
                    }
                    if (vo.highBeamIrradiationRange.isNotEmpty()) {
                        db.add(
                            MotoMeasuredKVBean(
                                "${vo.highBeamIrradiationRange}°",
                                "照射范围",
                                ""
                            )
                        )
                    }
                    val vt = MotoMeasuredTabBean("远光", db)
                    db2.add(vt)
                }
                val userName = formatDataSource(vo.userName)

                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "灯光"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }

                this.dataSet.add(
                    MotoMeasuredInfo2VO.Impl(
                        title = "灯光照明",
                        dataSource = userName,
                        businessEssayDTO = vo.businessEssayDTO,
                        picUrl= imgUrls,
                        temperatureVO = null,
                        tabList = db2,
                    )
                )
            }

            // Two tab lists are built here. db holds the body-part readings and is stored on
            // vo.voTableList. dbt2 holds the average readings and becomes the item's tabList.
            it.temperatureVO?.let { vo ->
                tabTitles.add("温度")
                val db = mutableListOf<MotoMeasuredTabBean>()
                val dbt2 = mutableListOf<MotoMeasuredTabBean>()
                if (!vo.isEmptyDrivingTemperature) {
                    if (vo.drivingAvgTemperature.isNotEmpty()) {
                        val db2 = mutableListOf<MotoMeasuredKVBean>()
                        if (vo.drivingAvgTemperature.isNotEmpty()) {
                            // The average reading carries the degree sign in its value and "C" as
                            // its unit. For example, "35" is shown as "35°" followed by "C".
                            db2.add(
                                MotoMeasuredKVBean(
                                    "${vo.drivingAvgTemperature}°",
                                    "行驶平均温度",
                                    "C"
                                )
                            )
                        }
                        val vt = MotoMeasuredTabBean("行驶", db2)
                        dbt2.add(vt)
                    }
                    // A driving tab is added to db even when every body-part value is empty, in
                    // which case its list is empty.
                    val db2 = mutableListOf<MotoMeasuredKVBean>()
                    if (vo.drivingCrotchTemperature.isNotEmpty()) {
                        db2.add(
                            MotoMeasuredKVBean(
                                vo.drivingCrotchTemperature,
                                "裆部温度",
                                "°C",
                                1
                            )
                        )
                    }
                    if (vo.drivingAnkleTemperature.isNotEmpty()) {
                        db2.add(
                            MotoMeasuredKVBean(
                                vo.drivingAnkleTemperature,
                                "脚踝温度",
                                "°C",
                                2
                            )
                        )
                    }
                    if (vo.drivingKneeTemperature.isNotEmpty()) {
                        db2.add(
                            MotoMeasuredKVBean(
                                vo.drivingKneeTemperature,
                                "膝盖温度",
                                "°C",
                                0
                            )
                        )
                    }
                    val vt = MotoMeasuredTabBean("行驶", db2)
                    db.add(vt)
                }
                // The idle tabs are gated by the isEmptyIdleAnkleTemperature flag, while the
                // values inside are still checked one by one.
                if (!vo.isEmptyIdleAnkleTemperature) {
                    if (vo.idleAvgTemperature.isNotEmpty()) {
                        val db2 = mutableListOf<MotoMeasuredKVBean>()
                        if (vo.idleAvgTemperature.isNotEmpty()) {
                            db2.add(
                                MotoMeasuredKVBean(
                                    "${vo.idleAvgTemperature}°",
                                    "怠速平均温度",
                                    "C"
                                )
                            )
                        }
                        val vt = MotoMeasuredTabBean("怠速", db2)
                        dbt2.add(vt)
                    }
                    val db2 = mutableListOf<MotoMeasuredKVBean>()
                    if (vo.idleCrotchTemperature.isNotEmpty()) {
                        db2.add(
                            MotoMeasuredKVBean(
                                vo.idleCrotchTemperature,
                                "裆部温度",
                                "°C",
                                1
                            )
                        )
                    }
                    if (vo.idleAnkleTemperature.isNotEmpty()) {
                        db2.add(
                            MotoMeasuredKVBean(
                                vo.idleAnkleTemperature,
                                "脚踝温度",
                                "°C",
                                2
                            )
                        )
                    }
                    if (vo.idleKneeTemperature.isNotEmpty()) {
                        db2.add(
                            MotoMeasuredKVBean(
                                vo.idleKneeTemperature,
                                "膝盖温度",
                                "°C",
                                0
                            )
                        )
                    }
                    val vt = MotoMeasuredTabBean("怠速", db2)
                    db.add(vt)
                }

                // The temperature VO is mutated before being handed to the item, so its view
                // holder can read the body-part tabs from it.
                vo.voTableList = db

                val userName = formatDataSource(vo.userName)
                vo.businessEssayDTO?.let {
                    it.mfDescriptionLoc = vo.description
                    it.pattenId = view.obtainPattenID()
                    it.typeName = "温度"
                    it.mfGoodId = view.obtainActivity()?.obtainGoodID().orEmpty()
                }

                this.dataSet.add(
                    MotoMeasuredInfo2VO.Impl(
                        title = "温度测试",
                        dataSource = userName,
                        businessEssayDTO = vo.businessEssayDTO,
                        temperatureVO = vo,
                        tabList = dbt2,
                        picUrl= emptyList()
                    )
                )
            }

            // The footer is appended last and only when data exists. processFooterMovingAction
            // relies on it being the final item.
            this.dataSet.add(MotoMeasuredInfoFooterVO.Impl(view.obtainPattenNext()))
        }

        // One change notification follows the silent transaction end, so the adapter redraws once
        // for the whole rebuild.
        this.dataSet.endTransactionSilently()
        this.dataSet.notifyChanged()

        // Only the page whose patten is currently selected in the activity pushes its tab titles.
        // The other pages keep theirs until a fragment-cut event selects them.
        if (isCurrentPatten()) {
            view.obtainActivity()?.onTabListReset(this.tabTitles, 0)
        }
    }

    /**
     * Example: "abc" becomes "数据来源：abc", and an empty origin stays empty.
     */
    private fun formatDataSource(origin: String): String {
        return if (origin.isEmpty()) "" else "数据来源：$origin"
    }

    /**
     * Runs the request on the IO scheduler defined by RxSchedulers. The loading dialog is
     * dismissed in both onSuccess and onComplete, so it closes even when no data arrives.
     */
    private fun queryMeasuredInfo() {
        CarportApiManager.getApi()
            .queryMeasuredInfoV2(view.obtainPattenID())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MotoMeasuredPatten>() {
                override fun onSuccess(data: MotoMeasuredPatten?) {
                    super.onSuccess(data)
                    this@MotoMeasuredInfoPagePresenter.view.dismissLoadingDialog()
                    // A null result is stored as well. loadDataSet then clears the list and leaves
                    // it empty.
                    this@MotoMeasuredInfoPagePresenter.measuredPatten = data
                    loadDataSet(pattenID = view.obtainPattenID())
                }

                override fun onComplete() {
                    super.onComplete()
                    this@MotoMeasuredInfoPagePresenter.view.dismissLoadingDialog()
                }
            })
            ?.also {
                // The subscription is handed to the base presenter through addDisposable.
                addDisposable(it)
            }
    }

    /**
     * Maps each VO class to its view-holder creator and then binds the data set to the view. Any
     * item class added to loadDataSet needs a relation here.
     */
    private fun registerViewHolders() {
        this.dataSet.registerDVRelation(
            MotoMeasuredInfoVO.Impl::class.java,
            MotoMeasuredInfoVHCreator(
                interact = object : MotoMeasuredInfoInteract {
                    // Plain Impl items have no detail page, so their navigation callback is left
                    // empty.
                    override fun navigate2Detail() {
                    }
                },
                lifecycleOwner = view.obtainLifecycleOwner()
            )
        )
        this.dataSet.registerDVRelation(
            MotoMeasuredInfoVO.Impl2::class.java,
            MotoMeasuredInfoVHCreator(
                interact = object : MotoMeasuredInfoInteract {
                    // Only horsepower items reach this callback. It logs the tap with the "马力" tag
                    // and opens the line-chart web page for this patten.
                    override fun navigate2Detail() {
                        MotorLogManager.track(
                            "A_40695004371",
                            Pair.create("car_id", view.obtainPattenID()),
                            Pair.create("tag","马力")
                        )
                        WebActivityStarter.MotoMeasuredInfoLineChart(view.attachedContext,view.obtainPattenID())
                    }
                }
                , lifecycleOwner = view.obtainLifecycleOwner()
            )
        )
        this.dataSet.registerDVRelation(
            MotoMeasuredInfo1VO.Impl::class.java,
            MotoMeasuredInfo1VHCreator(
                itemInteract = object : MotoMeasuredInfo1Interact {
                    // Sound-item taps are forwarded together with their adapter position.
                    // processPlayAudioAction identifies items by index only.
                    override fun onPlayAudio(vo: MotoMeasuredInfoVoiceVO, position: Int) {
                        this@MotoMeasuredInfoPagePresenter.processPlayAudioAction(vo, position)
                    }
                }
            )
        )
        this.dataSet.registerDVRelation(
            MotoMeasuredInfo2VO.Impl::class.java,
            MotoMeasuredInfo2VHCreator()
        )
        this.dataSet.registerDVRelation(
            MotoMeasuredInfoFooterVO.Impl::class.java,
            MotoMeasuredInfoFooterVHCreator()
        )
        view.bindRVAdapter(dataSet)
    }

    /**
     * Delivered on the main thread. Every page stops its audio on any fragment switch, but only
     * the page whose patten ID matches the event republishes its tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFragmentCutEvent(event: MotoMeasuredFragmentCutEvent) {
        stopPlayback()
        if (event.pattenId == view.obtainPattenID()) {
            // The tab list is reset at the list's first visible item, so the selected tab matches
            // what the user is already looking at.
            view.obtainActivity()?.onTabListReset(this.tabTitles, view.obtainInfoFirstVisibleItemPosition())
        }
    }

    /**
     * Returns true when the activity's selected patten equals this page's. An absent activity
     * yields null, which does not match a non-null page ID.
     */
    private fun isCurrentPatten(): Boolean {
        return view.obtainActivity()?.obtainCurrentPattenID() == view.obtainPattenID()
    }
}
