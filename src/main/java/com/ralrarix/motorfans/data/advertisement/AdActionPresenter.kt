/*
 * Computes which list positions are actually on screen and turns them into exposure tracking
 * events. The visible window is narrowed in two steps: the LinearLayoutManager's first and last
 * visible positions, then an on-screen check per item view. The resulting range is either handed
 * to a CtrExposureBridge, whose events are sent to MotorLogManager, or returned as a plain
 * position list. Reporting runs once through applyRecyclerView, or on every scroll callback after
 * attachRecyclerView. The class keeps no record of what was already reported.
 */
package com.ralrarix.motorfans.data.advertisement

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.inScreen
import com.ralrarix.motorfans.modules.log.MotorLogManager

class AdActionPresenter {

    private val logTag = "AdActionPresenter"

    /**
     * @return [origin,end]中第一个和最后一个在屏幕中的item位置
     * - 包含交叉在屏幕上的
     * - 例子：[3,5] ->[3,5]
     *        [0,6] ->[1,5]
     *        [1,1] ->[1,1] 如果不在屏幕中返回null
     */
    private fun findVisibleRange(manager: LinearLayoutManager, origin: Int, end: Int)
            : Pair<Int, Int>? {

        // Both stay -1 until an on-screen view is found, which is how the final check tells
        // "nothing visible" apart from a real range.
        var startPoint = -1
        var endPoint = -1

        origin.rangeTo(end).forEach {
            val view = manager.findViewByPosition(it)
            // Positions with no laid-out view are skipped, as are views failing inScreen; a gap
            // does not split the range, so hits at 2 and 4 with 3 off screen still give (2,4).
            if (view != null && view.inScreen()) {
                if (startPoint == -1) {
                    startPoint = it
                    endPoint = startPoint
                } else {
                    endPoint = it
                }
            }
        }

        L.d(logTag, "origin = {$origin,$end}, filter = {$startPoint,$endPoint}")

        // Positions are scanned in increasing order, so after any hit endPoint is at least
        // startPoint; null therefore means no position qualified, including when origin is greater
        // than end and the loop never runs.
        return if (startPoint > -1 && endPoint > -1 && endPoint >= startPoint) {
            Pair(startPoint, endPoint)
        } else {
            null
        }
    }

    private fun trackEvent(event: IBaseCtrEvent) {
        // A null or blank event id ends the method without tracking anything.
        val eventId = event.getEventId()?.takeIf { it.isNotBlank() } ?: return
        MotorLogManager.track(event.getEventId(), event.getMutableContent())
    }

    private fun reportExposure(pair: Pair<Int, Int>, bridge: CtrExposureBridge) {
        // A range such as (3,5) becomes [3,4,5]; a single position becomes a one-item list.
        val positions = when {
            pair.first == pair.second -> listOf(pair.first)
            pair.first < pair.second -> {
                pair.first.rangeTo(pair.second).map { it }
            }
            else -> {
                null
            }
        }

        // The bridge decides which events belong to these positions; a null result reports
        // nothing.
        positions?.let {
            bridge.getExposureData(this, it)?.forEach {
                trackEvent(it)
            }
        }
    }

    /**
     * 开始上传,上传的时机
     */
    private fun uploadExposure(view: RecyclerView, bridge: CtrExposureBridge) {
        L.d(logTag, "============== startUpload")
        val manager = view.layoutManager
        // Only LinearLayoutManager and its subclasses are handled; with any other manager, or
        // none, the call does nothing.
        if (manager != null && manager is LinearLayoutManager) {
            findVisibleRange(
                manager,
                manager.findFirstVisibleItemPosition(),
                manager.findLastVisibleItemPosition()
            )?.let { reportExposure(it, bridge) }
        }
    }

    /**
     * 在滚动列表情况下，列表滚动后的数据处于可视范围内的items的变化数据。
     * @param recyclerView RecyclerView
     * @return List<Int>
     */
    fun onScrollviewScrollTrack(recyclerView: RecyclerView): List<Int> {
        // Stays empty when there is no LinearLayoutManager or no item is on screen, so callers
        // always get a list, never null.
        var oldAppThirdReportedItems = mutableListOf<Int>()
        val manager = recyclerView.layoutManager
        if (manager != null && manager is LinearLayoutManager) {
            findVisibleRange(
                manager,
                manager.findFirstVisibleItemPosition(),
                manager.findLastVisibleItemPosition()
            )?.let { pair ->
                oldAppThirdReportedItems = when {
                    pair.first == pair.second -> {
                        mutableListOf(pair.first)
                    }
                    pair.first < pair.second -> {
                        val oldIndexes = mutableListOf<Int>()
                        pair.first.rangeTo(pair.second).forEach { it ->
                            oldIndexes.add(it)
                        }

                        oldIndexes
                    }
                    else -> {
                        mutableListOf()
                    }
                }
            }
        }
        return oldAppThirdReportedItems
    }


    fun onDestroy() {
    }
//====================================相对公开的接口==============================================

    /**
     * 对当前的recyclerview 进行上传
     */
    fun applyRecyclerView(recyclerView: RecyclerView, exposureBridge: CtrExposureBridge) {
        uploadExposure(recyclerView, exposureBridge)
    }

    /**
     * 对传入的recyclerview进行实时监听
     */
    fun attachRecyclerView(recyclerView: RecyclerView, exposureBridge: CtrExposureBridge) {

        // The listener is added each time this is called, so attaching the same RecyclerView twice
        // reports every scroll twice.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every onScrolled callback re-reports the whole visible range, so an item that
                // stays on screen is reported once per callback.
                uploadExposure(recyclerView, exposureBridge)
            }
        })
    }

}
