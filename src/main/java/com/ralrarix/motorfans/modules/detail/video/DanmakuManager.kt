/*
 * Drives a scrolling bullet-comment overlay for a video through a DanmakuController. Items are
 * fetched per one-minute window of video time, cached by window index and always handed to the
 * controller as one offset-sorted list. The playing, buffering, scaling and userClosed flags
 * decide whether the controller may run, and each lifecycle method flips one flag, then pauses or
 * clears or restarts at bridge.videoTimeNow(). Clicking an item opens a DanmakuAction whose
 * praise, block and delete callbacks call the forum APIs and, on success, drop the item from the
 * cache. The list request is held in requestDisposable and the delete and block calls in
 * disposableHelper, and destroy disposes both.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.util.Pair
import android.widget.FrameLayout

import androidx.collection.ArrayMap

import com.bytedance.danmaku.render.engine.control.DanmakuController
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.touch.IItemClickListener
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.google.gson.JsonElement
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.video.bean.DanmakuAction
import com.ralrarix.motorfans.modules.detail.video.bean.DanmakuDTO
import com.ralrarix.motorfans.modules.detail.video.bullet.IMotorDanmaku
import com.ralrarix.motorfans.modules.detail.video.bullet.MixDanmakuData
import com.ralrarix.motorfans.modules.detail.video.bullet.MixDanmakuFactory
import com.ralrarix.motorfans.modules.detail.video.bullet.UserMixDanmakuData
import com.ralrarix.motorfans.modules.detail.video.bullet.UserMixDanmakuFactory
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager

import io.reactivex.disposables.Disposable

/**
 * essayId keys every list request and the log tag, authorId marks whose items get the author icon,
 * and bridge supplies the current video time and the parent view for the action popup.
 */
class DanmakuManager(private val controller: DanmakuController,
                     private val essayId: String,
                     private val authorId: String,
                     private val bridge: DanmakuBridge){

    private val logTag: String = "DanmakuManager$essayId"
    private val textSize: Float = Utility.sp2pxFloat(16f)
    /**
     * Window size in ms: window index = offset / 60000, so offset 125000 is window 2, covering
     * 120000 to 180000.
     */
    private val rangeMillis: Int = 60000
    /**
     * Copied from the extParams of each successful list response and sent back with the next list
     * request.
     */
    private var lastReplyId: String? = null
    /**
     * refreshDanmaku starts the controller only when playing is true and buffering, userClosed and
     * scaling are all false.
     */
    private var buffering: Boolean = false
    private var playing: Boolean = false
    private var userClosed: Boolean = false
    private var scaling: Boolean = false
    /**
     * True while a list request is in flight; playNotify returns early until it succeeds or fails.
     */
    private var requesting: Boolean = false
    private val layerHeight: Int = 25
    private val disposableHelper by lazy { RxDisposableHelper() }

    /**
     * Maps window index to that window's items sorted by offset; an empty list records a window
     * that was fetched and returned nothing, so it is not fetched again.
     */
    private val cacheDataMap: ArrayMap<Int, MutableList<DanmakuDTO>> = ArrayMap()
    /**
     * Last window passed to requestRange; playNotify skips this index even when that request
     * failed and left no cache entry.
     */
    private var requestedIndex: Int = -1

    private var requestDisposable: Disposable? = null

    /**
     * Both factories are registered so the controller can draw MixDanmakuData and
     * UserMixDanmakuData; each of the 3 scroll lines is the text size plus 5 dp high.
     */
    init {
        controller.registerDrawItemFactory(MixDanmakuFactory())
        controller.registerDrawItemFactory(UserMixDanmakuFactory())
        controller.config.common.paintAlpha = 255
        controller.config.scroll.lineHeight = textSize + getDp(5)
        controller.config.scroll.lineMargin = getDp(5)
        controller.config.scroll.lineCount = 3
        controller.config.scroll.marginTop = getDp(50)
        controller.config.text.isIncludeFontPadding = false
        controller.config.text.size = textSize
        controller.config.text.strokeWidth = 1.5f
        controller.config.text.strokeColor = Color.argb(204, 0, 0, 0)
        controller.setItemClickListener(object : IItemClickListener {
            override fun onDanmakuClick(data: DanmakuData, itemRect: RectF, clickPoint: PointF) {
                // The last lambda is the delete action: comments and plain danmaku go to different
                // endpoints, and the item leaves the screen and cache only after the server
                // reports success.
                DanmakuAction(authorId, controller, data, itemRect, bridge.getActionParent(), praiseClickAction,blockClickAction, {
                    dto, danmakuData ->
                    val disposable = if(dto.isComment){
                        // An id or uid that does not parse as Int is sent as -1.
                        DetailApiManager.getApi().deleteComment(dto.id?.toIntOrNull()?:-1, dto.uid?.toIntOrNull()?:-1)
                    } else {
                        DetailApiManager.getApi().deleteDanmaku(dto.id.orEmpty())
                    }.compose(RxSchedulers.applyFlowableIo<String>()).subscribeWith(object : CommonRetrofitSubscriber<String>(){
                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            markRemoved(dto, danmakuData)
                        }
                    })
                    disposableHelper.addDisposable(disposable)
                }).addAction()
            }
        })
    }

    /**
     * The event is logged with the state before the toggle, then the local praise state flips and
     * operatePraise sends a request built from the new state.
     */
    private val praiseClickAction = {
        dto: DanmakuDTO, data: DanmakuData ->
        MotorLogManager.track("A_CSP0350004836",
                Pair.create("reality_id", dto.id),
                Pair.create("category", if(dto.isPraised) "取消点赞" else "点赞"),
                Pair.create("type", if(dto.isComment) "评论" else "弹幕"))
        if(dto.isPraised) dto.actionUnPraise() else dto.actionPraise()
        operatePraise(dto)
    }

    /**
     * Logs the block event, then blockDanmaku asks the server to block the item for the current
     * user.
     */
    private val blockClickAction = {
        dto: DanmakuDTO, data: DanmakuData ->
        MotorLogManager.track("A_CSP0350004838",
                Pair.create("reality_id", dto.id),
                Pair.create("type", if(dto.isComment) "评论" else "弹幕"))
        blockDanmaku(dto, data)
    }

    /**
     * Replaces the whole window with the new list sorted by offset, treating a null offset as 0;
     * both branches end in refreshDanmaku.
     */
    fun addNewDanmakuList(index: Int, list: List<DanmakuDTO>, buffer: Boolean){
        L.d(logTag, "addNewDanmakuList index = $index , buffer = $buffer")
        cacheDataMap[index] = list.sortedBy { it.offset?:0 }.toMutableList()
        if(buffer){
            refreshBuffered()
        } else {
            refreshDanmaku()
        }
    }

    fun addToCache(dto: DanmakuDTO){
        // A null offset counts as 0, so the item lands in window 0; offset 61000 lands in window
        // 1.
        val ratio = ((dto.offset?:0) / rangeMillis).toInt()
        val danmakuDTOS = cacheDataMap[ratio] ?: mutableListOf()
        danmakuDTOS.add(dto)
        // The window is re-sorted because the new item can fall anywhere in it, and the whole
        // cache is then resubmitted.
        cacheDataMap[ratio] = danmakuDTOS.sortedBy { it.offset?:0 }.toMutableList()
        refreshDanmaku()
    }

    /**
     * Restarts with clear = false, so items already on screen are kept.
     */
    fun bufferEnd(){
        buffering = false
        L.d(logTag, "=========bufferEnd: play$playing userClose = $userClosed")
        if(playing && !userClosed && !scaling) {
            start(false, bridge.videoTimeNow())
        }
    }

    fun buffering(){
        buffering = true
        L.d(logTag, "=========buffering")
        controller.pause()
    }

    /**
     * On success the item is flagged removed and dropped from the cache, the same as after a
     * delete.
     */
    private fun blockDanmaku(dto: DanmakuDTO, data: DanmakuData){
        val disposable = if(dto.isComment){
                ForumApi.Factory.getApi().postBlockComment(dto.id, IUserInfoHolder.userInfo.uid.toString())
            } else {
                ForumApi.Factory.getApi().postBlockDanmaku(dto.id, IUserInfoHolder.userInfo.uid.toString())
            }.compose(RxSchedulers.applyFlowableIo<String>()).subscribeWith(object : CommonRetrofitSubscriber<String>(){
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    markRemoved(dto, data)
                }
            })
        disposableHelper.addDisposable(disposable)
    }

    /**
     * Cancels the list request and the tracked calls before stopping the controller, then recycles
     * the author icon; loadAuthorIcon decodes it again if it is needed later.
     */
    fun destroy(){
        L.d(logTag, "=========destroy")
        cancelRequest()
        disposableHelper.dispose()
        controller.stop()
        authorIcon?.run {
            recycle()
        }
    }

    /**
     * If the window for time is cached, the controller restarts at time unless buffering or
     * scaling; otherwise it stays paused until requestRange succeeds, and its addNewDanmakuList
     * call starts playback through refreshDanmaku.
     */
    private fun checkRange(time: Long, clear: Boolean){
        val ratio = (time / rangeMillis).toInt()
        L.d(logTag, "checkRange time = $time , clear = $clear , ratio = $ratio")
        if(cacheDataMap.containsKey(ratio)){
            L.d(logTag, "checkRange contains : buffer = $buffering")
            if(clear) controller.clear()
            controller.pause()
            if(!buffering && !scaling){
                controller.start(time)
            }
        } else {
            if(clear) {
                controller.clear()
                controller.pause()
            }
            L.d(logTag, "checkRange need request")
            requestRange(ratio, false)
        }
    }

    /**
     * The draw item is flagged removed when it implements IMotorDanmaku, and removal from the
     * cache keeps it out of the next setData.
     */
    private fun markRemoved(dto: DanmakuDTO, data: DanmakuData){
        val motorDanmaku = data as? IMotorDanmaku
        motorDanmaku?.removed = true
        removeFromCache(dto)
    }

    private var authorIcon: Bitmap? = null
    /**
     * Decodes lazily and again after destroy has recycled the bitmap, so callers get a usable
     * bitmap or null.
     */
    private fun loadAuthorIcon(): Bitmap?{
        if(authorIcon == null || authorIcon?.isRecycled == true){
            authorIcon = BitmapFactory.decodeResource(MainApplication.getInstance().resources, R.drawable.mf_danmaku_author_icon)
        }
        return authorIcon
    }

    /**
     * The offset comes from the current video time plus 500, so at 30000 the item gets 30500 and
     * appears just ahead of the playhead; the time argument is only logged.
     */
    fun insertUserDanmakuNow(essayId: String, id: String, content: String, time: Long){
        L.d(logTag, "=========insertUserDanmakuNow id = $id , content = $content , time = $time")
        addToCache(DanmakuDTO(essayId, content, id, bridge.videoTimeNow()+500, uid = IUserInfoHolder.userInfo.uid.toString()))
    }

    /**
     * Resubmits the whole cache, pauses, then restarts at the current video time only when every
     * flag allows it.
     */
    private fun refreshDanmaku(){
        submitCachedData()
        controller.pause()
        if(playing && !buffering && !userClosed && !scaling) {
            controller.start(bridge.videoTimeNow())
        }
    }

    /**
     * Runs after the toggle, so a now-praised item sends code "collect" and a now-unpraised one
     * sends "cancel"; failure messages are intercepted.
     */
    private fun operatePraise(dto: DanmakuDTO){
        val type = if(dto.isComment) "essaypid" else "danmu"
        val code = if(dto.isPraised) "collect" else "cancel"
        val map = mapOf("autherid" to IUserInfoHolder.userInfo.uid.toString(),
                "id" to essayId, "code" to code, "idtype" to type, "realityid" to dto.id)
        ForumApi.Factory.getApi().postPraise(map).compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>(){
                    override fun needInterceptFailureMsg(code: Int): Boolean = true
                })
    }

    /**
     * Stops at the first window list that held the item; a match follows DanmakuDTO equality.
     */
    private fun removeFromCache(dto: DanmakuDTO){
        for(list in cacheDataMap.values){
            if(list.remove(dto)){
                break
            }
        }
    }

    /**
     * The flags are set before cancelRequest so a previous in-flight request is dropped; window 2
     * asks for offsets 120000 to 180000.
     */
    private fun requestRange(ratio: Int, buffer: Boolean){
        requesting = true
        requestedIndex = ratio
        cancelRequest()
        DetailApiManager.getApi().requestDanmakuList(essayId, ratio * rangeMillis, (ratio+1) * rangeMillis, lastReplyId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<DanmakuDTO>>() {
                    override fun onSuccess(data: List<DanmakuDTO>?, extParams: JsonElement?) {
                        requesting = false
                        if (data == null || data.isEmpty()) {
                            L.d(logTag, "checkRange need request empty")
                            // An empty window is cached without a refresh, so neither checkRange
                            // nor playNotify requests it again.
                            cacheDataMap[ratio] = mutableListOf()
                        } else {
                            addNewDanmakuList(ratio, data, buffer)
                        }
                        // lastReplyId becomes null when extParams is missing or has no readable
                        // lastReplyId string.
                        lastReplyId = extParams?.runCatching {
                            asJsonObject.get("lastReplyId").asString
                        }?.getOrNull()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Nothing is cached on failure, so a later checkRange for that window
                        // requests it again.
                        requesting = false
                    }
                }).let { requestDisposable = it }
    }

    /**
     * Windows are joined in ascending key order and each is already sorted, so the list given to
     * setData is sorted by offset across all windows.
     */
    private fun submitCachedData(){
        val list: MutableList<DanmakuDTO> = mutableListOf()
        cacheDataMap.keys.sorted().forEach {
            val danmakuDTOS = cacheDataMap[it]
            if(danmakuDTOS?.isNotEmpty() == true){
                list.addAll(danmakuDTOS)
            }
        }
        controller.setData(toDanmakuData(list))
    }

    private fun toDanmakuData(list: MutableList<DanmakuDTO>): MutableList<DanmakuData>{
        return mutableListOf<DanmakuData>().apply {
            list.forEach {
                val time = it.offset ?: 0
                // Show no earlier than 300 ms
                val showAtTime = if(time > 300) time else 300L
                // Only items whose uid equals authorId carry the icon; the other items get null.
                var authorIcon:Bitmap ?= null
                if (authorId == it.uid) {
                    authorIcon = loadAuthorIcon()
                }
                // The current user's own items use the user variant; both kinds use layer type
                // 1001 and the same text size and layer height.
                if (it.uid == IUserInfoHolder.userInfo.uid.toString()) {
                    UserMixDanmakuData()
                            .apply {
                                serverData = it
                                this.showAtTime = showAtTime
                                this.layerType = 1001
                                setContent(authorIcon, it.content ?: "", textSize, layerHeight)
                            }.also {
                                add(it)
                            }
                } else {
                    add(MixDanmakuData()
                            .apply {
                                serverData = it
                                this.showAtTime = showAtTime
                                this.layerType = 1001
                                setContent(authorIcon, it.content ?: "", textSize, layerHeight)
                            })
                }
            }
        }
    }

    fun pause(){
        playing = false
        L.d(logTag, "=========pause")
        controller.pause()
    }

    /**
     * Looks 5 s ahead: at time 56000, (56000 + 5000) / 60000 = 1, so window 1 is fetched about 5 s
     * before playback reaches it.
     */
    fun playNotify(time: Long){
        if (userClosed) return
        if (requesting) return

        //请求更新后60S的数据
        val offset = 5000
        val ratio = ((time + offset ) / rangeMillis).toInt()
        if(!cacheDataMap.containsKey(ratio) && requestedIndex != ratio){
            requestRange(ratio, true)
        }
    }

    /**
     * Restarts with clear = true because scaleOpen already cleared the screen.
     */
    fun scaleEnd(){
        scaling = false
        if(playing && !userClosed && !buffering) {
            start(true, bridge.videoTimeNow())
        }
    }

    /**
     * Clears and pauses; while scaling is true, checkRange and refreshDanmaku do not start the
     * controller.
     */
    fun scaleOpen(){
        scaling = true
        controller.clear()
        controller.pause()
    }

    /**
     * Speed 1.5 gives playSpeed 150 and a move time of 8000 / 1.5 = 5333 ms, so items cross the
     * screen faster.
     */
    fun setSpeed(speed: Float){
        L.d(logTag, "=========setSpeed $speed")
        controller.config.common.playSpeed = (speed*100).toInt()
        controller.config.scroll.moveTime = (8000/speed).toLong()
    }

    /**
     * playing is set even when userClosed is true, so a later userOpen can resume at the current
     * time.
     */
    fun start(clear: Boolean, time: Long = 0){
        playing = true
        L.d(logTag, "=========start time: $time userClose = $userClosed")
        if(!userClosed) checkRange(time, clear)
    }

    /**
     * Sets userClosed before clearing, so later playNotify and start calls do nothing until
     * userOpen.
     */
    fun userClose(){
        L.d(logTag, "=========userClose")
        userClosed = true
        controller.clear()
        controller.pause()
    }

    fun userOpen(){
        userClosed = false
        L.d(logTag, "=========userOpen: play$playing buffer = $buffering")
        if(playing && !buffering && !scaling) {
            start(true, bridge.videoTimeNow())
        }
    }

    fun refreshBuffered(){
        refreshDanmaku()
    }

    /**
     * Maps 0..1 to 0..255, truncating: 0.5 gives 127.
     */
    fun changeAlpha(alpha: Float){
        controller.config.common.alpha = (255*alpha).toInt()
    }

    /**
     * Disposes only the list request; the praise, delete and block calls are left running.
     */
    fun cancelRequest(){
        if(requestDisposable?.isDisposed == false){
            requestDisposable?.dispose()
        }
    }

    /**
     * Supplies the current video time for every restart and the FrameLayout that hosts the
     * DanmakuAction popup.
     */
    interface DanmakuBridge {
        fun videoTimeNow(): Long
        fun videoPlaying(): Boolean
        fun getActionParent(): FrameLayout
    }
}
