/*
 * Drives auto-play of video items in a RecyclerView feed while its lifecycle owner is resumed. On
 * construction it registers itself as a lifecycle observer and as a scroll listener. Resuming
 * reads the auto-play setting and schedules a delayed search, an idle scroll schedules an
 * immediate one, and scrolling stops the recorded item once it fails the visibility check. A
 * search picks the first visible, not-playing video NearbyImpl that passes inScreen, requests its
 * video URL, and on success marks it playing and records its position in playingPosition. Pausing
 * cancels pending work, stops the recorded item and drops the network listener.
 */
package com.ralrarix.motorfans.modules.zone.index.sub

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.NetworkManager
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.KEY_HALO_WIFI_AUTO_PLAY_VIDEO
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.inScreen
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.video.bean.NewVideoUrlBean
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraDataSet

/**
 * 用于列表滚动自动播放
 * 1:添加自动播放的规则描述
 * 2:wifi下|开关打开|(recyclerView滚动停止||Fragment可见时自动寻找一个可以播放的来播放)|
 *     A:播放最新的一个模块(如果有意义)
 *     B:如果有更新则暂停上一个（？模块本身应该维护一个播放状态，业务层才能知道）
 */
class ListAutoPlayVideoUtils(
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val dataSet: PandoraDataSet<DataSet.Data, *>,
    private val onAutoPlay:((DataSet.Data)->Unit)
) : LifecycleEventObserver {

    private val logTag = "ListAutoPlayVideoUtils"
    /**
     * Holds the pending search; each STATE_PLAY cancels and replaces it, so only the newest search
     * runs.
     */
    private var autoPlayJob: Job? = null

    /**
     * Adapter position of the item marked playing, or -1 when none; it is set only after a URL
     * request succeeds and is reset by stopPlaying.
     */
    private var playingPosition = -1
        private set


    /**
     * Collects URL request subscriptions so that ON_PAUSE can dispose every request still in
     * flight.
     */
    private val rxDisposableHelper by lazy { RxDisposableHelper() }

    private val networkChangedListener by lazy {

        object : NetworkManager.NetChangeListener {
            /**
             * Acts only while resumed: switching to Wi-Fi starts a search, and any other network
             * stops the recorded item.
             */
            override fun onChanged(oldNetworkType: String, newNetworkType: String) {
                if (isResumed) {
                    if (NetworkManager.instance.isWifi()) {
                        autoPlay(STATE_PLAY, false)
                    } else {
                        stopPlaying()
                    }
                }
            }
        }
    }

    private val rvScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            /**
             * newState is a RecyclerView scroll state; SCROLL_STATE_IDLE is 0, equal to
             * STATE_PLAY, so a finished scroll triggers a search, while dragging and settling
             * match no branch in autoPlay.
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                autoPlay(newState, false)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll offset runs the out-of-screen check, which returns at once when
                // nothing is recorded.
                autoPlay(STATE_SCROLLED, false)
            }
        }

    }

    fun autoPlay(state: Int, delayFirst: Boolean) {
        when (state) {
            STATE_SCROLLED -> {
                stopPlayingIfOutOfScreen()
            }

            STATE_PLAY -> {
                L.d(logTag, ">> autoPlay")
                autoPlayJob?.cancel()
                // lifecycleScope jobs are cancelled when the owner is destroyed, so a pending
                // search never outlives it.
                autoPlayJob = lifecycleOwner.lifecycleScope.launch {
                     // Only ON_RESUME passes delayFirst true; cancelling the job during the 180 ms
                     // wait drops that search.
                     if(delayFirst){delay(180)}
                    playFirstVisibleVideo()
                }
            }
        }
    }

    /**
     * Stays true until the ON_RESUME datastore read replaces it; a stored value of 1, which is
     * also the default, means enabled.
     */
    private var wifiAutoPlayEnabled = true

    init {
        // The observer added here is removed again on ON_DESTROY.
        lifecycleOwner.lifecycle.addObserver(this)
        recyclerView.addOnScrollListener(rvScrollListener)
    }

    private fun isChildInScreen(lm: LinearLayoutManager, index: Int): Boolean {
        // index is a child index among the layout manager's attached views, not an adapter
        // position; a missing or empty child counts as off screen.
        val viewGroup = lm.getChildAt(index) as? ViewGroup
        return if (viewGroup != null && viewGroup.childCount > 0) {
            // Visibility is judged on the item's first inner view through inScreen with 0.75f.
            viewGroup.getChildAt(0).inScreen(0.75f)
        } else false
    }

    private fun playFirstVisibleVideo() {
        if (!wifiAutoPlayEnabled) {
            L.d("ListAutoPlayVideoUtils", "wifi自动播放未设置")
            return
        }

        if (!NetworkManager.instance.isWifi()) {
            L.d("ListAutoPlayVideoUtils", "非wifi环境")
            return
        }

        // A recorded position blocks any new search, so another video starts only after
        // stopPlaying resets it.
        if (playingPosition >= 0) {
            L.d("ListAutoPlayVideoUtils", ">> 继续上次的播放:$playingPosition;")
            return
        }

        val lm = recyclerView.layoutManager as? LinearLayoutManager
        lm?.apply {
            val startIndex = findFirstVisibleItemPosition()
            val endIndex = findLastVisibleItemPosition()
            L.d(logTag, "dataCount:${dataSet.dataSet.dataCount};startIndex:${startIndex};endIndex:${endIndex};")
            // The visible range must lie within the data, e.g. endIndex 7 needs at least 8 items;
            // otherwise nothing is searched.
            if (dataSet.dataCount > 0 && dataSet.dataCount >= endIndex + 1) {
                for (i in startIndex..endIndex) {

                    val model = dataSet.getDataByIndex(i)
                    // Only NearbyImpl items that report isVideo are candidates.
                    if (model is FeedEssayVO2.NearbyImpl) {
                        if (!model.isVideo()) continue
                    } else
                        continue

                    // Converts the adapter position to a child index: with visible positions 4..7,
                    // item 6 is child 2.
                    val childInScreen = isChildInScreen(lm, i - startIndex)
                    if(!childInScreen){
                        L.d("ListAutoPlayVideoUtils",">> 视频 not inScreen")
                    }
                    // Items already marked playing are skipped, and so are those that fail the
                    // visibility check.
                    if (!model.playing && childInScreen
                        ) {
                        startVideoPlay(model, i, i - startIndex, lm)
                        // Ends the search after the first started item, so the log below is
                        // skipped.
                        return@apply

                    }
                }
                L.d("ListAutoPlayVideoUtils", ">> 无视频可播放")
            }
        }
    }

    /**
     * 在可视列表中找，如果当前正在播放的item不可视，停止播放
     */
    private fun stopPlayingIfOutOfScreen() {
        if (playingPosition < 0) return
        val lm = recyclerView.layoutManager as? LinearLayoutManager
        lm?.let {
            val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
            // The recorded position is converted to a child index relative to the first visible
            // position; an item that is absent or fails the check is stopped.
            val isChildInScreen = isChildInScreen(lm, playingPosition - firstVisibleItemPosition)
            if (isChildInScreen) {
                return@let
            } else {
                // 已经在滚动中
                stopPlaying()
            }
        }
    }

    /**
     * 请求视频地址，成功后若页面可见且item仍在屏幕内则开始播放
     */
    private fun startVideoPlay(
        model: FeedEssayVO2.NearbyImpl,
        playingPosition: Int,
        playingIndexInScreen: Int,
        lm: LinearLayoutManager
    ) {
        // The request needs the detail id of the item's pgc video; without the chunk or its VO
        // nothing is requested.
        val pgcVideoVO = model.bigVideoChunk1?.getPgcVideoVO2()
        pgcVideoVO?.apply {
            val params = mutableMapOf<String, String>()
            params["essayId"] = pgcVideoVO.getDetailId().toString()
            val subscriber =
                DetailApiManager.getApi().getNewVideoUrl(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<NewVideoUrlBean>() {
                        override fun onSuccess(video: NewVideoUrlBean?) {
                            super.onSuccess(video)
                            video?.apply {
                                // The response arrives later, so resume state and visibility are
                                // checked again against the current first visible position;
                                // otherwise the result is dropped and playingPosition stays -1.
                                if (isResumed && isChildInScreen(lm, playingPosition - lm.findFirstVisibleItemPosition())) {
                                    L.d(
                                        logTag,
                                        ">> 本次播放:$playingPosition;playing:${model.playing}"
                                    )
                                    // onAutoPlay runs only for beans of video type, but the item
                                    // is marked playing and recorded either way.
                                    if (model.bean.isVideoType) {
                                        onAutoPlay(model)
                                    }
                                    // The returned link is stored as the bean's jumpType.
                                    model.bean.jumpType = link
                                    model.playing = true
                                    // The parameter shadows the field, hence the qualified
                                    // assignment.
                                    this@ListAutoPlayVideoUtils.playingPosition = playingPosition
                                }
                            }
                        }

                        override fun onFailure(ex: RetrofitException?) {
                            super.onFailure(ex)
                        }
                    })

            subscriber?.apply {
                rxDisposableHelper.addDisposable(this)
            }
        }
    }

    /**
     * 停止当前记录位置上的视频播放
     */
    private fun stopPlaying() {
        // The position must be a valid index into the current data. Otherwise only the position is cleared.
        if (dataSet.dataCount > 0 && dataSet.dataCount > playingPosition && playingPosition >= 0 && playingPosition < dataSet.dataCount) {
            val model = dataSet.getDataByIndex(playingPosition)
            if (model is FeedEssayVO2.NearbyImpl) {
                if (!model.isVideo()) { playingPosition = -1; return }
            } else { playingPosition = -1; return }
            L.d(logTag, ">> 停止上次的播放:$playingPosition;")
            // The position is cleared whether or not the item there is still a video NearbyImpl.
            playingPosition = -1
            model.playing = false
        } else playingPosition = -1
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                L.d(logTag, ">> ON_RESUME")
                // The setting is read through a callback with default 1; the delayed search is
                // started inside it so that it sees the fresh value.
                dataStoreGet(MainApplication.getInstance(), KEY_HALO_WIFI_AUTO_PLAY_VIDEO, 1, {
                    wifiAutoPlayEnabled = it == 1
                    autoPlay(STATE_PLAY, true)
                })
                // Added on every resume and removed on every pause, so the listener is registered
                // at most once while resumed.
                NetworkManager.instance.addChangeListener(networkChangedListener)

            }
            Lifecycle.Event.ON_PAUSE -> {
                // The pending search is cancelled first, then network callbacks are removed and
                // the recorded item stopped, and finally in-flight requests are disposed so a late
                // success cannot mark an item playing.
                autoPlayJob?.cancel()
                L.d(logTag, ">> ON_PAUSE")
                NetworkManager.instance.removeChangeListener(networkChangedListener)
                stopPlaying()
                rxDisposableHelper.dispose()
            }
            Lifecycle.Event.ON_DESTROY -> {
                L.d(logTag, ">> ON_DESTROY")
                source.lifecycle.removeObserver(this)
            }
            else -> {

            }
        }
    }

    /**
     * Checked by the network listener and by request callbacks so that events arriving after a
     * pause do nothing.
     */
    private val isResumed: Boolean
        get() = lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED

    companion object {
        /**
         * -1 lies outside RecyclerView's scroll states, so it cannot collide with values passed to
         * onScrollStateChanged.
         */
        const val STATE_SCROLLED = -1
        const val STATE_PLAY = 0
    }
}
