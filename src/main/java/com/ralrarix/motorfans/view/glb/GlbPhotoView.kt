/*
 * Shows a 3D GLB model in a frame: a bitmap snapshot layer sits over a GlbModelView, which is
 * inserted beneath the loading, error and fullscreen-button overlays. bind sets the address and
 * callbacks, attaching creates a main-thread coroutine scope, and load downloads the file through
 * CarGlbCache and loads it into a new model view. Once the model is loaded, the first rendered
 * frame is captured as a snapshot; when that capture succeeds, fails or times out,
 * maybeStartEntrance starts the deferred entrance animation, and after auto-rotation ends
 * freezeModel swaps the live model for the snapshot. A generation counter and identity checks on
 * modelView and address make late callbacks from replaced loads do nothing. Snapshots are shared
 * through GlbPhotoFrameCache, keyed by the owning Activity's identity hash and the address.
 */
package com.ralrarix.motorfans.view.glb

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.isVisible
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.img.GlbViewerActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 图片区 3D 模型组件：静态快照层 + [GlbModelView] 模型层，支持入场动画与全屏查看。
 */
class GlbPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Key for GlbPhotoFrameCache: views hosted by the same Activity share cached frames; when the
     * wrapper chain holds no Activity, the application context's identity is used.
     */
    private val cacheOwnerId = System.identityHashCode(context.findActivity() ?: context.applicationContext)
    private val viewId = Integer.toHexString(System.identityHashCode(this))
    /**
     * Bumped on binding a new address, on detach and when a frame capture resolves; a capture
     * callback or timeout acts only if the generation it recorded still matches.
     */
    private var generation = 0
    private var address: String? = null
    /**
     * Address whose entrance animation has already started; a later load of the same address skips
     * the entrance.
     */
    private var shownAddress: String? = null
    /**
     * Exists only between attach and detach; load stops before creating a model while it is null.
     */
    private var loadScope: CoroutineScope? = null
    private var loadJob: Job? = null
    private var modelView: GlbModelView? = null
    private var snapshot: Bitmap? = null
    private var snapshotAddress: String? = null
    private var onSnapshotCaptured: ((Bitmap) -> Unit)? = null
    private var playEntrance = true
    /**
     * Gate for maybeStartEntrance, reset by every load; set only once the model has loaded and a
     * same-address snapshot exists, or the frame capture finished, was unavailable or timed out.
     */
    private var fallbackActive = false
    private var onEntranceStarted: (() -> Unit)? = null
    private var entrancePlaybackState: GlbEntrancePlaybackState? = null
    private var fullscreenDialog: Dialog? = null
    /**
     * Run when entrancePlaybackState activates: builds the model if an entrance is still pending
     * and none exists, then retries the entrance on the current model.
     */
    private val activationListener: () -> Unit = {
        if (playEntrance && modelView == null && !address.isNullOrBlank()) {
            load()
        }
        modelView?.let(::maybeStartEntrance)
    }

    /** 全屏查看态：开启手势交互。默认关闭。 */
    var fullscreen: Boolean = false

    /**
     * A repeated address keeps the current model and only fills in a missing snapshot. A new
     * address clears the old snapshot and either shows the supplied snapshot, loading the model
     * only if the entrance must play and the view is attached, or loads right away.
     */
    fun bind(
        address: String?,
        initialSnapshot: Bitmap? = null,
        onSnapshotCaptured: ((Bitmap) -> Unit)? = null,
        playEntrance: Boolean = true,
        onEntranceStarted: (() -> Unit)? = null,
        entrancePlaybackState: GlbEntrancePlaybackState? = null
    ) {
        // The listener is only registered while attached, so it is only removed from the old state
        // in that case.
        if (this.entrancePlaybackState !== entrancePlaybackState && isAttachedToWindow) {
            this.entrancePlaybackState?.removeActivationListener(activationListener)
        }
        this.entrancePlaybackState = entrancePlaybackState
        this.onSnapshotCaptured = onSnapshotCaptured
        this.playEntrance = playEntrance
        this.onEntranceStarted = onEntranceStarted
        if (this.address == address) {
            if (snapshot == null && initialSnapshot != null) {
                snapshot = initialSnapshot
                snapshotAddress = address
                tryReuseSnapshot()
            }
            registerActivationListener()
            return
        }
        logState("bind old=${fileNameOf(this.address)} new=${fileNameOf(address)}")
        clearSnapshot()
        // Makes any pending capture callback or timeout for the previous address ignore its
        // result.
        generation++
        shownAddress = null
        this.address = address
        // With a supplied snapshot the old model is torn down here instead of through load, so
        // nothing is downloaded unless the entrance has to play now.
        if (initialSnapshot != null && !address.isNullOrBlank()) {
            loadJob?.cancel()
            modelView?.let(::removeView)
            modelView = null
            loadingView.isVisible = false
            loadErrorView.isVisible = false
            snapshot = initialSnapshot
            snapshotAddress = address
            logState("bind with VO snapshot size=${initialSnapshot.width}x${initialSnapshot.height}")
            tryReuseSnapshot()
            // When detached loadScope is null, and onAttachedToWindow calls load later.
            if (playEntrance && isAttachedToWindow) load()
            registerActivationListener()
            return
        }
        load()
        registerActivationListener()
    }

    /** 清空静态快照；removeCached 时一并移除帧缓存中的记录。 */
    private fun clearSnapshot(removeCached: Boolean = false) {
        logState("clear snapshot removeCached=$removeCached url=${fileNameOf(address)}")
        // Used by forced retries so a frame cached for a failed model is not shown again.
        if (removeCached) {
            address?.let { GlbPhotoFrameCache.remove(cacheOwnerId, it) }
        }
        snapshotView.setImageDrawable(null)
        snapshotView.isVisible = false
        snapshot = null
        snapshotAddress = null
    }

    private fun logState(message: String) {
        "view=$viewId $message"
    }

    /**
     * Truncates toward zero; for example 40 at density 2.75 gives 110 px.
     */
    private fun Int.dp(): Int = (this * resources.displayMetrics.density).toInt()

    /**
     * Follows baseContext through ContextWrappers until an Activity is found; returns null at the
     * first context that is neither, such as the application context.
     */
    private fun Context.findActivity(): Activity? {
        var current: Context = this
        while (current !is Activity) {
            if (current !is ContextWrapper) return null
            current = current.baseContext
        }
        return current
    }

    /**
     * Retry forces a fresh download: the cached file and the cached snapshot are dropped first.
     */
    private val loadErrorView: GlbLoadErrorView = GlbLoadErrorView(context).apply {
        isVisible = false
        setOnRetryListener { load(forceDownload = true) }
    }

    private val loadingView: GlbLoadingView = GlbLoadingView(context)

    private val snapshotView: ImageView = ImageView(context).apply {
        // Stretches the bitmap to the view bounds without keeping its aspect ratio.
        scaleType = ImageView.ScaleType.FIT_XY
        isVisible = false
    }

    private val fullscreenButton: ImageButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_photo_glb_fullscreen)
        contentDescription = "全屏"
        setBackgroundColor(Color.TRANSPARENT)
        scaleType = ImageView.ScaleType.FIT_CENTER
        setPadding(0, 0, 0, 0)
        setOnClickListener { openViewer() }
    }

    /**
     * Child order is snapshot, loading, error, button; the model view is later added at index 0,
     * under all of them, so hiding snapshotView reveals the model.
     */
    init {
        setBackgroundResource(R.drawable.bg_photo_glb)
        addView(snapshotView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(40.dp(), 40.dp(), Gravity.CENTER))
        loadingView.isVisible = false
        addView(loadErrorView, LayoutParams(LayoutParams.WRAP_CONTENT, 36.dp(), Gravity.CENTER))
        addView(
            fullscreenButton,
            LayoutParams(49.dp(), 20.dp(), Gravity.BOTTOM or Gravity.END).apply {
                marginEnd = 15.dp()
                bottomMargin = 15.dp()
            }
        )
    }

    /**
     * For example, with a reusable snapshot and playEntrance false this returns with only the
     * snapshot shown and no model; with playEntrance true the model is still built under the
     * snapshot so the entrance can play.
     */
    private fun load(forceDownload: Boolean = false) {
        // 复用了本地快照时，仅在全屏态或无需播放入场时直接返回；入场未播放时仍需加载模型。
        val reusedLocalSnapshot = !forceDownload && tryReuseSnapshot()
        if (reusedLocalSnapshot && (!playEntrance || fullscreen)) {
            return
        }
        if (forceDownload) {
            clearSnapshot(removeCached = true)
        }
        loadJob?.cancel()
        modelView?.let(::removeView)
        modelView = null
        fallbackActive = false
        loadingView.isVisible = false
        loadErrorView.isVisible = false
        // A blank or null address leaves the frame empty after the teardown above.
        val validAddress = address?.takeIf(String::isNotBlank) ?: return
        val scope = loadScope ?: return

        // 有快照时显示快照，否则显示加载中。
        loadingView.isVisible = !reusedLocalSnapshot
        snapshotView.isVisible = reusedLocalSnapshot

        val view = GlbModelView(context).also {
            it.autoRotateOnLoad = true
            // Only the inline view defers its entrance; maybeStartEntrance releases it once a
            // snapshot exists or the capture has given up.
            it.deferEntranceAnimationUntilStarted = !fullscreen && playEntrance
            it.gesturesEnabled = fullscreen
            // Pinch zoom is limited to 0.5–6.0, starting at 3.0.
            it.setZoomRange(0.5f, 6.0f)
            it.setZoom(3.0f)
            it.setOnRetryListener { load(forceDownload = true) }
        }
        modelView = view
        // Inline only: when auto-rotation ends and a snapshot for this address exists, the live
        // model is replaced by that snapshot; fullscreen keeps the model live.
        view.setOnAutoRotationFinishedListener {
            if (modelView === view && address == validAddress && !fullscreen) {
                logState("rotation finished snapshot=${snapshot != null} snapshotUrl=${fileNameOf(snapshotAddress)}")
                if (snapshotAddress == validAddress && snapshot != null) {
                    freezeModel(view, validAddress)
                }
            }
        }
        // Each callback checks identity and address, so events from a replaced model view are
        // ignored.
        view.listener = object : GlbModelView.Listener {
            override fun onLoaded() {
                if (modelView === view && address == validAddress) {
                    logState("model loaded, request initial snapshot url=${fileNameOf(validAddress)}")
                    loadingView.isVisible = false
                    // 已有同地址快照时直接启动入场，否则先采集首个渲染帧。
                    if (snapshot != null && snapshotAddress == validAddress) {
                        fallbackActive = true
                        maybeStartEntrance(view)
                    } else {
                        requestInitialRenderedFrame(view, validAddress)
                    }
                }
            }

            override fun onError(error: Throwable) {
                if (modelView === view && address == validAddress) {
                    loadingView.isVisible = false
                }
            }
        }
        // Index 0 keeps the model beneath the snapshot and every overlay.
        addView(
            view,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        // 下载完成后仅当地址与模型视图均未变化时才加载文件。
        loadJob = scope.launch {
            try {
                // Deleting the cached file first makes getOrDownload fetch it again.
                if (forceDownload) {
                    CarGlbCache.clearFile(context.applicationContext, validAddress)
                }
                val file = CarGlbCache.getOrDownload(context.applicationContext, validAddress)
                // The address or model view may have changed while downloading; a stale file is
                // then not loaded.
                if (address == validAddress && modelView === view) {
                    view.loadFile(file)
                    // No entrance when it is disabled or already played for this address, e.g.
                    // after a detach and reattach.
                    if (!playEntrance || shownAddress == validAddress) {
                        view.skipEntranceAnimation()
                    }
                }
            } catch (error: CancellationException) {
                // Rethrown so a job cancelled by rebinding or detaching is not reported as a
                // download failure.
                throw error
            } catch (error: Exception) {
                Log.e(TAG, "GLB 下载失败", error)
                // Only the view this job created is removed; the error view with its retry button
                // takes its place.
                if (modelView === view) {
                    loadingView.isVisible = false
                    removeView(view)
                    modelView = null
                    loadErrorView.isVisible = true
                }
            }
        }
    }

    private fun registerActivationListener() {
        if (isAttachedToWindow) {
            entrancePlaybackState?.addActivationListener(activationListener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh Job on each attach, cancelled on detach; Main.immediate runs the launch body at
        // once when already on the main thread.
        loadScope = CoroutineScope(Dispatchers.Main.immediate + Job())
        val reusedLocalSnapshot = tryReuseSnapshot()
        logState("attach reused=$reusedLocalSnapshot local=${snapshot != null} cacheOwner=$cacheOwnerId")
        // 快照不可复用或仍需播放入场时重新加载。
        if (!reusedLocalSnapshot || playEntrance) load()
        registerActivationListener()
    }

    override fun onDetachedFromWindow() {
        // Invalidates capture callbacks and timeouts still pending for the detached model.
        generation++
        logState("detach snapshot=${snapshot != null} snapshotUrl=${fileNameOf(snapshotAddress)} model=${modelView != null}")
        fullscreenDialog?.dismiss()
        fullscreenDialog = null
        entrancePlaybackState?.removeActivationListener(activationListener)
        loadScope?.cancel()
        loadScope = null
        // The model is dropped here and rebuilt by load on the next attach.
        modelView?.let(::removeView)
        modelView = null
        super.onDetachedFromWindow()
    }

    /**
     * Three outcomes lead to the entrance: the frame arrives, capture cannot start, or 500 ms
     * pass. The first one bumps generation so the others do nothing; e.g. frameGeneration 5, frame
     * at 300 ms sets 6, and the 500 ms check sees a mismatch.
     */
    private fun requestInitialRenderedFrame(model: GlbModelView, address: String) {
        if (fullscreen || modelView !== model || this.address != address || snapshot != null) return
        val frameGeneration = ++generation
        val started = model.captureNextRenderedFrame { bitmap ->
            if (frameGeneration != generation || modelView !== model || this.address != address) return@captureNextRenderedFrame
            generation++
            snapshot = bitmap
            snapshotAddress = address
            // Later binds and other views in the same Activity can show this frame without
            // rendering.
            GlbPhotoFrameCache.put(cacheOwnerId, address, bitmap)
            snapshotView.setImageBitmap(bitmap)
            // The caller receives the bitmap and may pass it back through bind as initialSnapshot.
            onSnapshotCaptured?.invoke(bitmap)
            logState("filament frame cached size=${bitmap.width}x${bitmap.height} owner=$cacheOwnerId")
            fallbackActive = true
            maybeStartEntrance(model)
        }
        // Capture could not start, so the entrance starts without a snapshot.
        if (!started) {
            generation++
            logState("filament frame unavailable, start 3D fallback")
            fallbackActive = true
            maybeStartEntrance(model)
            return
        }
        model.postDelayed({
            if (frameGeneration == generation && modelView === model && this.address == address) {
                generation++
                logState("filament frame timeout, start 3D fallback")
                // 首帧采集超时：取消采集，直接启动 3D 入场。
                model.cancelRenderedFrameCapture()
                fallbackActive = true
                maybeStartEntrance(model)
            }
        }, FILAMENT_FRAME_TIMEOUT_MILLIS)
    }

    /**
     * e.g. "a/b/car.glb" gives "car.glb"; null gives "".
     */
    private fun fileNameOf(value: String?): String = value?.substringAfterLast('/') ?: ""

    private fun openViewer() {
        // 有 goodsId 时跳转 [GlbViewerActivity]，否则以全屏 Dialog 展示。
        val targetGoodId = goodsId?.takeIf { it.isNotBlank() }
        if (targetGoodId != null) {
            MotorLogManager.track(
                "A_40078000198",
                Pair.create("goods_id", targetGoodId),
                Pair.create("car_id", carId ?: "")
            )
            GlbViewerActivity.start(context, targetGoodId, carId, colorId, address)
            return
        }
        val url = address ?: return
        // Only one fullscreen dialog at a time; its dismiss listener clears this field.
        if (fullscreenDialog != null) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // A nested view in fullscreen mode: gestures on, no deferred entrance, no freezing, and
        // its button closes the dialog.
        val fullView = GlbPhotoView(context).apply {
            fullscreen = true
            setBackgroundColor(android.graphics.Color.WHITE)
            fullscreenButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            fullscreenButton.contentDescription = "关闭全屏"
            fullscreenButton.setOnClickListener { dialog.dismiss() }
            bind(url)
        }
        dialog.setContentView(fullView)
        // The inline model is paused while the dialog shows and resumed on dismiss, if it still
        // exists.
        dialog.setOnDismissListener {
            fullscreenDialog = null
            modelView?.resume()
        }
        fullscreenDialog = dialog
        modelView?.pause()
        dialog.show()
        // Set after show so the dialog window fills the screen.
        dialog.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // ──────────────────── 全屏跳转所需的上下文 ────────────────────

    /** 设置点击全屏时跳转所需的 goodsId/carId/colorId。 */
    fun setFullscreenIds(goodId: String?, carId: String?, colorId: Int? = null) {
        // Read only by openViewer; a null or blank goodsId falls back to the fullscreen dialog.
        this.goodsId = goodId
        this.carId = carId
        this.colorId = colorId
    }

    private var goodsId: String? = null
    private var carId: String? = null
    private var colorId: Int? = null

    /**
     * Takes a cached frame when no local snapshot exists, then asks GlbPhotoSnapshotPolicy; when
     * it allows reuse the snapshot is shown and the loading and error views are hidden. A false
     * result leaves the views as they were.
     */
    private fun tryReuseSnapshot(): Boolean {
        if (snapshot == null) {
            address?.let { requestedAddress ->
                val cached = GlbPhotoFrameCache.get(cacheOwnerId, requestedAddress)
                logState("cache lookup hit=${cached != null} owner=$cacheOwnerId url=${fileNameOf(requestedAddress)}")
                if (cached != null) {
                    snapshot = cached
                    snapshotAddress = requestedAddress
                }
            }
        }
        val canReuse = GlbPhotoSnapshotPolicy.canReuse(
            fullscreen,
            address,
            snapshotAddress,
            snapshot != null
        )
        if (canReuse) {
            logState("show snapshot size=${snapshot?.width}x${snapshot?.height}")
            snapshotView.setImageBitmap(snapshot)
            snapshotView.isVisible = true
            loadingView.isVisible = false
            loadErrorView.isVisible = false
        }
        return canReuse
    }

    /**
     * 旋转结束且已有同地址快照时，显示快照并移除模型视图；条件不满足时模型保持渲染。
     *
     * @param model 完成旋转的模型视图。
     * @param address 该模型加载的 GLB 地址。
     */
    private fun freezeModel(model: GlbModelView, address: String) {
        // Any change of model, address or snapshot since rotation started leaves the model
        // rendering.
        if (modelView !== model || this.address != address || snapshotAddress != address || snapshot == null) {
            logState("skip freeze modelMatch=${modelView === model} urlMatch=${this.address == address} snapshotMatch=${snapshotAddress == address} bitmap=${snapshot != null}")
            return
        }
        logState("freeze model with snapshot")
        snapshotView.isVisible = true
        // Removing the model stops its rendering; the snapshot stays as the visible image.
        removeView(model)
        if (modelView === model) modelView = null
    }

    /**
     * 模型就绪后按入场播放状态启动或跳过入场动画。
     *
     * @param model 当前的模型视图。
     */
    private fun maybeStartEntrance(model: GlbModelView) {
        // Nothing starts until fallbackActive is set by the load or capture path.
        if (modelView !== model || !fallbackActive) return
        if (playEntrance && !fullscreen) {
            val playbackState = entrancePlaybackState
            // Inactive state: wait; activationListener calls this again on activation.
            if (playbackState != null && !playbackState.isActive) return
            // The playback state declines: the entrance is dropped for this bind and the model
            // shows its final pose.
            if (playbackState != null && !playbackState.shouldPlay()) {
                playEntrance = false
                model.skipEntranceAnimation()
                return
            }
            // Cleared so the entrance plays once; shownAddress makes reloads of the same address
            // skip it.
            playEntrance = false
            shownAddress = address
            onEntranceStarted?.invoke()
            // Hiding the snapshot reveals the model beneath it.
            snapshotView.isVisible = false
        }
        // Also reached in fullscreen or with playEntrance false, where the model view was created
        // without deferral.
        model.startDeferredEntranceAnimation()
    }

    private companion object {
        const val TAG = "GlbPhotoView"
        /**
         * How long requestInitialRenderedFrame waits for the first frame before starting the
         * entrance without a snapshot.
         */
        const val FILAMENT_FRAME_TIMEOUT_MILLIS = 500L
    }
}
