/*
 * Hosts a video player view. Construction inflates a shared layout into this view and creates a
 * CommonVideoPresenter with a resolved color. It then inserts an AliyunRenderView into a container
 * in that layout and hands the render view and the progress seek bar to the presenter. The
 * presenter drives the UI through the internal accessors and the show/hide methods, and each of
 * those looks its child up by id on every call. Touch dispatch is gated by the presenter, and
 * scale mode and texture access are forwarded to the render view.
 */
package com.ralrarix.mtvideo.view

import android.content.Context
import android.graphics.Color
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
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

import com.aliyun.player.IPlayer
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.patch.GestureFrameLayout

class CommonVideoView private constructor(
    context: Context,
    @ColorRes private val colorResId: Int,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds the value returned by View.inflate with this view as root, which is this view itself,
     * so every id lookup below searches this view's own tree. It must be assigned before any
     * accessor is read, or the lateinit read throws.
     */
    private lateinit var videoLayout: View
    lateinit var aliRenderView: AliyunRenderView
    /**
     * Declared above the init block so its null initializer runs first; declared after it, the
     * presenter created during inflation would be reset to null.
     */
    var presenter: CommonVideoPresenter? = null

    /**
     * Every public constructor delegates to the primary one, so inflation runs once per instance
     * whichever constructor is used.
     */
    init {
        inflateRootView()
    }

    /**
     * Code constructor: the given color resource is resolved and passed to the presenter.
     */
    constructor(context: Context, @ColorRes colorResId: Int) : this(context, colorResId, null, 0, 0)

    /**
     * Constructor for XML inflation; it always passes R.color.colorPrimary as the presenter color.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : this(context, R.color.colorPrimary, attrs, defStyleAttr, defStyleRes)

    // Colors the text before "/" and shrinks the text after it
    private fun formatTimeText(string: String): CharSequence {
        // An index below 1 covers both a missing slash (-1) and a leading slash (0), and either
        // way the text is returned unstyled.
        val splitIndex = string.indexOf("/")
        if (splitIndex < 1) {
            return string
        }
        val sp = SpannableString(string)
        // For "01:23/04:56" the slash is at 5, so the color spans "01:23" (0 to 5) and the smaller
        // size spans "04:56" (6 to 11); the slash itself gets neither span.
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3C08")),
            0,
            splitIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (splitIndex < sp.length) {
            sp.setSpan(
                RelativeSizeSpan(0.85f),
                splitIndex + 1,
                sp.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return sp
    }

    private fun inflateRootView() {
        // This assignment must come before the next lines, because those accessors read child
        // views through videoLayout.
        videoLayout = View.inflate(context, R.layout.view_video_common, this)
        screenChangeCheck.isChecked = false
        imageBackContainer.visibility = View.GONE
        errorButton.isClickable = false
        // The color resource is resolved to a color int here, so the presenter receives a color
        // value rather than a resource id.
        presenter =
            CommonVideoPresenter(this, ContextCompat.getColor(context, colorResId))
        presenter?.init()
        // The render view is created in code and fills the layout's container, and initPlayer is
        // called only after it has been attached.
        aliRenderView = AliyunRenderView(context)
        videoLayout
            .findViewById<FrameLayout>(R.id.ali_render_view_container)
            .addView(
                aliRenderView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        presenter?.initPlayer(aliRenderView)
        presenter?.initSeekBar(videoLayout.findViewById<SeekBar>(R.id.mtvideo_controller_p_seekbar))

    }

    /**
     * A presenter answer of false swallows the event for this view and all its children, while a
     * null presenter or true lets normal dispatch run.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (presenter?.processDispatchTouchEvent() == false) {
            return false
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each accessor below runs a fresh findViewById on every read instead of caching the view.
     */
    internal val backgroundImageView: AppCompatImageView
        get() = videoLayout.findViewById(R.id.iv_blur_bg)
    internal val coverImageView: AppCompatImageView
        get() = videoLayout.findViewById(R.id.iv_cover)
    internal val centerPlayImageView: AppCompatImageView
        get() = videoLayout.findViewById(R.id.iv_play)
    internal val scrollGuideView: View
        get() = videoLayout.findViewById(R.id.mt_scroll_guide)
    internal val centerProgressView: View
        get() = videoLayout.findViewById(R.id.mt_view_center_progress_view)
    internal val imageBackContainer: View
        get() = videoLayout.findViewById(R.id.mt_back_bg)
    internal val backImage: ImageView
        get() = videoLayout.findViewById(R.id.mt_view_back)
    internal val screenChangeCheck: CheckBox
        get() = videoLayout.findViewById(R.id.mtvideo_controller_p_toggle_mode)
    internal val rateButton: TextView
        get() = videoLayout.findViewById(R.id.tv_video_rate)
    internal val centerProgress: ProgressBar
        get() = videoLayout.findViewById(R.id.mt_video_center_pro)
    internal val miniProgress: ProgressBar
        get() = videoLayout.findViewById(R.id.mt_video_tiny_progress)
    internal val rootVideoView: FrameLayout
        get() = videoLayout.findViewById(R.id.mt_video_real_root)
    internal val rateContainer: FrameLayout
        get() = videoLayout.findViewById(R.id.mt_video_rate)
    internal val bottomSheet: View
        get() = videoLayout.findViewById(R.id.mt_video_bottom_sheet)
    internal val fastShowView: View
        get() = videoLayout.findViewById(R.id.ll_fast_show_view)
    internal val errorButton: Button
        get() = videoLayout.findViewById(R.id.mt_video_btn_retry)
    internal val playPauseImage: ImageView
        get() = videoLayout.findViewById(R.id.mtvideo_controller_p_toggle_play)
    internal val clickView: GestureFrameLayout
        get() = videoLayout.findViewById(R.id.mt_video_font)

    /**
     * Returns the same nullable presenter as the public property.
     */
    fun getController() = presenter
    fun getTextureRenderView(): TextureRenderView = aliRenderView.getTextureRenderView()

    internal fun showPause() {
        playPauseImage.setImageResource(R.drawable.video_suspend)
    }

    internal fun showPlay() {
        playPauseImage.setImageResource(R.drawable.video_play)
    }

    internal fun showLoading() {
        videoLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    internal fun hideLoading() {
        videoLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * The same text goes to two labels, the bottom-bar one as plain text and the centre one styled
     * by formatTimeText.
     */
    internal fun showTime(timeStr: String) {
        videoLayout.findViewById<TextView>(R.id.mtvideo_controller_p_tv_progress_time)
            .text = timeStr
        videoLayout.findViewById<TextView>(R.id.mt_video_center_text)
            .text = formatTimeText(timeStr)
    }

    /**
     * The render view keeps the scale mode; this getter and the setter below only forward to it.
     */
    fun getScaleMode(): IPlayer.ScaleMode = aliRenderView.getScaleModel()

    fun setScaleMode(scaleMode: IPlayer.ScaleMode) {
        aliRenderView.setScaleModel(scaleMode)
    }

    /**
     * getSystemService may return null or some other type, and the is-check skips vibration in
     * both cases. The one-shot lasts 200 ms at amplitude 10 on the 1 to 255 scale.
     */
    fun startVibrator() {
        val vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE)
        if (vibratorService is Vibrator) {
            val mVibrator = vibratorService
            mVibrator.vibrate(VibrationEffect.createOneShot(200, 10))
        }
    }
}
