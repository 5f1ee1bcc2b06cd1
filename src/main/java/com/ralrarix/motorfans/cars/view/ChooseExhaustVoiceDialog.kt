/*
 * Bottom-sheet dialog that lists recorded exhaust sounds and plays them one at a time through a
 * single MediaPlayer, with a per-second elapsed-time counter on the playing item. onCreate builds
 * the list from entries that have a recording and auto-plays the first one. Item clicks go through
 * playItem, and each track's completion or error goes through updatePlayState, which advances to
 * the next item. Every playback pairs startPlayback with countThrottleRecordTime, and
 * currentVO2/currentPosition record which item was last started. show sizes the sheet once, and
 * dismiss disposes the timers and releases the player.
 */
package com.ralrarix.motorfans.cars.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceItemInteract
import com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceVHCreator
import com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogChooseExhaustVoiceBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ChooseExhaustVoiceDialog(
        context: Context,
        val list: List<CarportMeasuredEntity>
) : BottomSheetDialog(context, 0) {
    /**
     * Adapter-backed list of item VOs; its indexes are the positions passed to every method below.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
            PandoraRealRvDataSet(Pandora.real())
    val rxDisposableHelper = RxDisposableHelper()
    /**
     * Assigned once in init; the delegate throws if it is read before that.
     */
    private var dialogHeight: Int by Delegates.notNull()
    /**
     * Zero means the sheet has not been sized yet; show sets it to dialogHeight on its first run.
     */
    var peekHeight: Int = 0
    private lateinit var dataBindingView: DialogChooseExhaustVoiceBinding
    /**
     * The interval ticking for the current item; disposing it stops that counter without touching
     * other subscriptions in rxDisposableHelper.
     */
    var throttleRecordCountDisposable: Disposable? = null
    var currentPosition: Int = 0
    var currentVO2: ChooseExhaustVoiceVO2? = null
    /**
     * One player is reused for every track and released in dismiss.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    init {
        // Integer division runs first: a 2000 px screen gives 2000 / 4 * 3 = 1500.
        val height75Percent = ScreenUtil.getScreenHeight(context) / 4 * 3
        // Counts every entry in list, including those later skipped for having no recording.
        val minimumDialogHeight = 75.getDp() + list.size * (70).getDp()

        // Keeps the smaller of the two, so a short list gets a compact sheet and a long one is
        // capped at three quarters of the screen.
        dialogHeight = if (minimumDialogHeight > height75Percent) {
            height75Percent
        } else {
            minimumDialogHeight
        }
    }

    /**
     * Starts a one-second interval, observed on the main thread, that bumps the elapsed count of
     * the item at position. The first tick fires immediately, so the count reads 1 at once. The
     * item's view is told of the new value only while the count is below throttleRecordDuration;
     * with a null duration the limit is 0 and no update is shown.
     */
    fun countThrottleRecordTime(position: Int) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    dataSet.dataSet.forEachIndexed { index, any ->
                        val vo = any as? ChooseExhaustVoiceVO2.Impl
                        if (any != null && index == position) {
                            vo?.also {
                                it.itemInfo.countThrottleRecordTime = it.itemInfo.countThrottleRecordTime + 1
                                if (it.itemInfo.countThrottleRecordTime < (it.itemInfo.throttleRecordDuration?.toLong()?.toInt() ?: 0)) {
                                    it.onTimeChange(it.itemInfo.countThrottleRecordTime)
                                }
                            }
                        }
                    }
                }?.apply {
                    // Kept in both places, so updatePlayState can stop only this counter while
                    // dismiss stops everything.
                    throttleRecordCountDisposable = this
                    rxDisposableHelper.addDisposable(this)
                }
    }

    override fun dismiss() {
        super.dismiss()
        throttleRecordCountDisposable?.dispose()
        rxDisposableHelper.dispose()
        mediaPlayer?.release()
    }

    /**
     * The content view is inflated and set before super.onCreate, then the sheet's parent
     * container is made transparent; a failed cast there is only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val layoutInflater = LayoutInflater.from(context)
        dataBindingView = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_choose_exhaust_voice, null, false)
        setContentView(dataBindingView.root)
        try {
            (dataBindingView.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)

        dataBindingView.ivDelete.setOnClickListener {
            dismiss()
        }

        // A click records the item as current before playItem toggles or switches playback. The
        // creator needs the hosting MotorDetailActivity2, and the cast fails if the dialog's
        // context does not resolve to one.
        dataSet.registerDVRelation(ChooseExhaustVoiceVO2.Impl::class.java, ChooseExhaustVoiceVHCreator(
                object : ChooseExhaustVoiceItemInteract {
                    override fun onItemClick(vo: ChooseExhaustVoiceVO2, position: Int) {
                        currentVO2 = vo
                        currentPosition = position
                        playItem(vo, position)
                    }
                }, ApplicationContext.getActivityContext(context) as MotorDetailActivity2))

        val rvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context)
        dataBindingView.vRecyclerView.adapter = rvAdapter

        // Rebuilds the list in one transaction. Entries whose throttleRecord is null or empty are
        // skipped, so list indexes and dataSet indexes can differ. Counters are zeroed so each
        // item starts from 0.
        dataSet.startTransaction()
        dataSet.clearAllData()
        list.forEachIndexed { index, carportMeasuredEntity ->
            if (!carportMeasuredEntity.throttleRecord.isNullOrEmpty()) {
                carportMeasuredEntity.countThrottleRecordTime = 0
                dataSet.add(ChooseExhaustVoiceVO2.Impl(carportMeasuredEntity, false, false))
            }
        }
        dataSet.endTransaction()

        // 默认播放第一条
        (dataSet.getDataByIndex(0) as? ChooseExhaustVoiceVO2.Impl)?.let { vo ->
            currentPosition = 0
            // Auto-plays the first listed item, if any, with the same three steps playItem uses:
            // mark it playing, start the audio, start the counter.
            currentVO2 = vo
            vo.changePlayingStatus(true, true)
            startPlayback(vo.itemInfo.throttleRecord, 0)
            countThrottleRecordTime(0)
        }
    }

    /**
     * Toggles the clicked item. If it is already playing, playback stops and updatePlayState stops
     * its counter and resets its time without advancing. Otherwise the clicked item is marked
     * playing, all others are cleared and its recording starts; earlier subscriptions are disposed
     * before a new counter starts at position.
     */
    fun playItem(vo: ChooseExhaustVoiceVO2, position: Int) {
        if (vo.isPlaying) {
            mediaPlayer?.stop()
            updatePlayState(position, false, false)
            return
        }

        dataSet.dataSet.forEachIndexed { index, any ->
            (any as? ChooseExhaustVoiceVO2.Impl)?.let {
                if (index == position) {
                    it.changePlayingStatus(true, true)
                    startPlayback(it.itemInfo.throttleRecord, position)
                } else {
                    it.changePlayingStatus(false, false)
                }
            }
        }

        rxDisposableHelper.dispose()
        countThrottleRecordTime(position)
    }

    private fun startPlayback(throttleRecord: String?, position: Int) {
        // Returns early for a null or empty path.
        if (throttleRecord.isNullOrEmpty()) return

        mediaPlayer?.apply {
            // reset returns the shared player to its idle state, so a new data source can be set
            // whether a track is playing or finished.
            reset()
            setDataSource(throttleRecord)
            // Preparation is asynchronous; playback starts only from the prepared callback.
            prepareAsync()

            setOnPreparedListener {
                it.start()
            }

            // When a track ends, its item is marked stopped and the next one is started.
            setOnCompletionListener {
                updatePlayState(position, isPlaying = false, needPlayNext = true)
            }

            // Returning false makes MediaPlayer call the completion listener as well, so a failed
            // track also advances to the next one.
            setOnErrorListener { _, _, _ ->
                // error occurs
                false
            }
        }
    }

    /**
     * Stops the counter, then marks the item at position stopped and resets its shown time to 0.
     * With needPlayNext it starts the following item the same way onCreate starts the first. At
     * the last index nothing follows: with 3 items, position 2 gives 2 < 2, which is false.
     */
    private fun updatePlayState(position: Int, isPlaying: Boolean, needPlayNext: Boolean) {
        throttleRecordCountDisposable?.dispose()

        dataSet.dataSet.forEachIndexed { index, any ->
            (any as? ChooseExhaustVoiceVO2.Impl)?.let {
                if (index == position) {
                    it.changePlayingStatus(false, isPlaying)
                    it.onTimeChange(0)

                    if (position < dataSet.dataSet.dataCount - 1 && needPlayNext) {
                        // 播放下一条
                        (dataSet.getDataByIndex(position + 1) as? ChooseExhaustVoiceVO2.Impl)?.let { vo -> // 下一条
                            currentPosition = position + 1
                            currentVO2 = vo
                            vo.changePlayingStatus(true, true)
                            startPlayback(vo.itemInfo.throttleRecord, position + 1)
                            countThrottleRecordTime(position + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only while audio is actually playing and an item is current. A playing item goes
     * through playItem's stop branch, and then the current item is cleared.
     */
    fun onPause() {
        if (null != mediaPlayer && mediaPlayer?.isPlaying == true) {
            currentVO2?.let { vo ->
                if (vo.isPlaying) {
                    playItem(vo, currentPosition)
                }
                currentVO2 = null
                currentPosition = 0
            }
        }
    }

    override fun show() {
        super.show()
        try {
            // Runs the sizing once: the Material sheet container's height and the behavior's peek
            // height both become dialogHeight. Any lookup or cast failure is logged, and the sheet
            // keeps its default size.
            if (peekHeight == 0) {
                dataBindingView.vContainer.measure(0, 0)
                peekHeight = dialogHeight
                val bottomSheet: FrameLayout = findViewById<android.view.View>(R.id.design_bottom_sheet) as FrameLayout
                val c = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                c.height = dialogHeight
                bottomSheet.layoutParams = c
                val mBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                mBehavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

}
