/*
 * Provides a video player view that inflates a fixed layout, hands its ExoPlayer view and seek bar
 * to an ExoCommonVideoPresenter, and exposes its child views for that presenter to drive. A chosen
 * color resource reaches the presenter during construction by way of a thread-local slot. Touch
 * dispatch first asks the presenter whether events may pass. Small helpers toggle loading, time
 * text, play and pause icons, and a short vibration.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import android.graphics.Color
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.patch.GestureFrameLayout

class ExoCommonVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
) {
    private lateinit var rootVideoView: View
    var presenter: ExoCommonVideoPresenter? = null
    private lateinit var exoPlayerView: StyledPlayerView
    /**
     * Must be declared above the init block so that it is set before initView reads it. It takes
     * the color stashed by the secondary constructor or falls back to R.color.colorPrimary.
     */
    private var colorResId = takePendingColor()

    /**
     * stashColor runs while the arguments are evaluated, before delegation, so the color is
     * already in the thread-local when property initializers and init run. The body's assignment
     * comes after initView has used the value.
     */
    constructor(context: Context, @ColorRes color: Int) : this(stashColor(context, color)) {
        this.colorResId = color
    }

    init {
        initView()
    }

    companion object {
        /**
         * Is thread-local so that views built at the same time on different threads cannot take
         * each other's color. takePendingColor removes the value after reading it, so a later view
         * without a color gets the default.
         */
        private val pendingColor = ThreadLocal<Int?>()

        private fun stashColor(context: Context, @ColorRes color: Int): Context {
            pendingColor.set(color)
            return context
        }

        private fun takePendingColor(): Int {
            val color = pendingColor.get() ?: R.color.colorPrimary
            pendingColor.remove()
            return color
        }
    }

    private fun initView() {
        // Inflating with this as root attaches the layout and returns this view, so later
        // findViewById calls search the inflated children.
        rootVideoView = inflate(context, R.layout.view_video_common_exo, this)
        screenChangeCheck.isChecked = false
        imageBackContainer.visibility = View.GONE
        errorButton.isClickable = false

        // Resolves the resource to a color int before passing it. The presenter is then set up in
        // the order init, initPlayer, initSeekBar.
        presenter = ExoCommonVideoPresenter(this, ContextCompat.getColor(context, colorResId))
        presenter!!.init()

        exoPlayerView = rootVideoView.findViewById(R.id.exoPlayerView)
        presenter!!.initPlayer(exoPlayerView)

        val seekBar: SeekBar = rootVideoView.findViewById(R.id.mtvideo_controller_p_seekbar)
        presenter!!.initSeekBar(seekBar)

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        presenter?.run {
            // When the presenter refuses, the event is swallowed and neither this view nor its
            // children see it. With no presenter, dispatch is normal.
            if (!processDispatchTouchEvent()) return false
        }
        return super.dispatchTouchEvent(ev)
    }

    fun getController(): ExoCommonVideoPresenter? {
        return presenter
    }

    val textureRenderView: ViewGroup
        get() = exoPlayerView

    fun setScaleMode(mode: Int) {
        if (presenter != null) {
            presenter!!.changeScaleMode(mode)
        }
    }

    internal fun showLoading() {
        val view: ProgressBar = rootVideoView.findViewById(R.id.progressBar)
        view.visibility = View.VISIBLE
    }

    internal fun hideLoading() {
        val view: ProgressBar = rootVideoView.findViewById(R.id.progressBar)
        view.visibility = View.GONE
    }
    internal fun getRootVideoView(): FrameLayout =
        rootVideoView.findViewById(R.id.mt_video_real_root)
    /**
     * Each of these getters runs a fresh findViewById on every access, with no caching.
     */
    internal val backImage: ImageView
        get() = rootVideoView.findViewById(R.id.mt_view_back)
    
    
    internal val clickView: GestureFrameLayout
        get() = rootVideoView.findViewById(R.id.mt_video_font)
    internal val imageBackContainer: View
        get() = rootVideoView.findViewById(R.id.mt_back_bg)
    internal val errorButton: Button
        get() = rootVideoView.findViewById(R.id.mt_video_btn_retry)
    internal val bottomSheet: View
        get() = rootVideoView.findViewById(R.id.mt_video_bottom_sheet)
    internal val miniProgress: ProgressBar
        get() = rootVideoView.findViewById(R.id.mt_video_tiny_progress)
    internal val scrollGuideView: View
        get() = rootVideoView.findViewById(R.id.mt_scroll_guide)
    internal val fastShowView: View
        get() = rootVideoView.findViewById(R.id.ll_fast_show_view)
    internal val centerProgressView: View
        get() = rootVideoView.findViewById(R.id.mt_view_center_progress_view)
    internal val playPauseImage: ImageView
        get() = rootVideoView.findViewById(R.id.mtvideo_controller_p_toggle_play)
    internal val rateButton: TextView
        get() = rootVideoView.findViewById(R.id.tv_video_rate)
    internal val centerProgress: ProgressBar
        get() = rootVideoView.findViewById(R.id.mt_video_center_pro)
    internal val rateContainer: FrameLayout
        get() = rootVideoView.findViewById(R.id.mt_video_rate)
    internal val screenChangeCheck: CheckBox
        get() = rootVideoView.findViewById(R.id.mtvideo_controller_p_toggle_mode)
    internal val backgroundImageView: AppCompatImageView
        get() = rootVideoView.findViewById(R.id.iv_blur_bg)
    internal val coverImageView: AppCompatImageView
        get() = rootVideoView.findViewById(R.id.iv_cover)
    internal val centerPlayImageView: AppCompatImageView
        get() = rootVideoView.findViewById(R.id.iv_play)
    fun buildStyledText(text: String): CharSequence {
        val index = text.indexOf("/")
        // Returns the text unstyled when it has no slash (-1) or when the slash is its first
        // character (0).
        if (index < 1) {
            return text
        }
        val style: Spannable = SpannableString(text)
        // For "01:23/05:00" the slash is at 5, so characters 0 to 4 are colored and "05:00" is
        // drawn at 0.85 size. The slash itself keeps the default style.
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3C08")),
            0,
            index,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (index < style.length) {
            style.setSpan(
                RelativeSizeSpan(0.85f),
                index + 1,
                style.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return style
    }

     /**
      * Writes the same time to the bottom bar as plain text and to the center label in the styled
      * form.
      */
     internal fun showTime(text: String) {
        val textView = rootVideoView.findViewById<TextView>(R.id.mtvideo_controller_p_tv_progress_time)
        textView.text = text
        val label = rootVideoView.findViewById<TextView>(R.id.mt_video_center_text)
        label.text = buildStyledText(text)
    }

     internal fun showPlay() {
        playPauseImage.setImageResource(R.drawable.video_play)
    }


     internal fun showPause() {
        playPauseImage.setImageResource(R.drawable.video_suspend)
    }

    fun startVibrator() {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE)
            if (vibrator is Vibrator) {
                // A single 200 ms pulse at amplitude 10 on the 1 to 255 scale. Nothing happens
                // when the service is not a Vibrator.
                vibrator.vibrate(VibrationEffect.createOneShot(200, 10))
            }
    }
}
