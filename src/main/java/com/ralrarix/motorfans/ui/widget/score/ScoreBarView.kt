/*
 * Draws a row of five stars for a score from 0 to 10, at two points per star, in one of two modes
 * read from XML. Construction inflates the layout and collects three parallel five-element lists:
 * final stars, display stars, and the FrameLayout holders around the display stars. It then sizes
 * them from styled attributes, and every later render indexes all three lists by the same
 * position. In display mode the score setter or updateScore drives renderScore, which changes only
 * the display stars and the holders' right padding. In mark mode each final star gets a click
 * listener that calls applyScore, which redraws the final stars through renderStars and then
 * notifies onScoreChangedListener.
 */
package com.ralrarix.motorfans.ui.widget.score

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.ui.R

class ScoreBarView : FrameLayout {

    /**
     * 评分改变的动静
     */
    var onScoreChangedListener: OnScoreChangedListener? = null

    /**
     * 最终的星星
     */
    private lateinit var mFinalStarList: List<ImageView>

    /**
     * 实际显示的星星
     */
    private lateinit var mDisplayStarList: List<ImageView>

    /**
     * 用于承载的FrameLayout
     */
    private lateinit var mDisplayfl: List<FrameLayout>

    /**
     * 星星的间距
     */
    private var starMargin: Int = 0

    /**
     * 最终星星
     */
    var subStar1: ImageView? = null
    var subStar2: ImageView? = null
    var subStar3: ImageView? = null
    var subStar4: ImageView? = null
    var subStar5: ImageView? = null

    /**
     * 展示星星
     */
    var displaySubStar1: ImageView? = null
    var displaySubStar2: ImageView? = null
    var displaySubStar3: ImageView? = null
    var displaySubStar4: ImageView? = null
    var displaySubStar5: ImageView? = null

    /**
     * 展示星星的FrameLayout
     */
    var displayFl1: FrameLayout? = null
    var displayFl2: FrameLayout? = null
    var displayFl3: FrameLayout? = null
    var displayFl4: FrameLayout? = null
    var displayFl5: FrameLayout? = null

    /**
     * 星星宽
     */
    private var starWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 星星高
     */
    private var starHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 预留部分的图标
     */
    @DrawableRes
    private var preStarRes: Int = R.drawable.motor_zhongpingfen_pre

    /**
     * 半星
     */
    @DrawableRes
    private var halfStarRes: Int = R.drawable.motor_zhongpingfen_banxin

    /**
     * 实心部分的icon
     */
    @DrawableRes
    private var fullStarRes: Int = R.drawable.motor_zhongpingfen

    /**
     * 模式，默认为展示模式，
     */
    @Mode
    private var itemMode: Int = only_display

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet,
            0)

    /**
     * The one- and two-argument constructors chain down to this one, so init runs exactly once per
     * construction, before any render can use the lists.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        init(context, attributeSet, defStyleAttr)
    }


    /**
     * 分数
     * 单位：1分。
     * <p>
     * 填充部分：半个星星对应一分
     */
    var score: Float = 0F
        /**
         * The setter renders only when the value differs, so assigning 0 to a fresh view draws
         * nothing. It calls renderScore in either mode and never notifies the listener.
         */
        @FloatRange(from = 0.0, to = 10.0)
        set(value) {
            if (field != value) {
                field = value
                renderScore(value)
            }
        }

    /**
     * 渲染Score
     *
     * @param score Score
     */
    private fun renderScore(@FloatRange(from = 0.0, to = 10.0)
                            score: Float) {
        // Star index i covers points 2i+1 to 2i+2, and factor is how far the score lies past that
        // star's upper bound.
        for (index: Int in mFinalStarList.indices) {
            var imgRes: Int
            val factor: Float = score - 2 * (index + 1)
            // At or past the bound the star is complete: no padding and preStarRes.
            if (factor >= 0F) {
                mDisplayfl[index].setPadding(0, 0, 0, 0)
                imgRes = preStarRes
            } else if (factor > -2F && factor < 0F) {
                val widthPadding: Int = -(starWidth * (factor / 2)).toInt()
                mDisplayfl[index].setPadding(0, 0, widthPadding, 0)
                imgRes = preStarRes
            } else {
                mDisplayfl[index].setPadding(0, 0, 0, 0)
                imgRes = fullStarRes
            }
            mDisplayfl[index].requestLayout()
            mDisplayStarList[index].setImageResource(imgRes)
        }
    }

    /**
     * 应用评分
     *
     * @param score 评分，每个星=2分。
     */
    private fun applyScore(@IntRange(from = 0, to = 10) score: Int) {
        // Stars are redrawn before the listener runs, so the listener sees the updated row. This
        // is reached only from StarClickListener in mark mode.
        renderStars(score)
        onScoreChangedListener?.onScoreChanged(this, score)
    }

    /**
     * 渲染星星。
     *
     * @param score 评分，每个星=2分。
     */
    private fun renderStars(@IntRange(from = 0, to = 10) score: Int) {
        // For score 7, the stars with bounds 2, 4 and 6 get preStarRes, bound 8 is one above the
        // score so it gets halfStarRes, and bound 10 gets fullStarRes. Clicks pass only even
        // scores, so a half star appears only through updateScore with an odd value.
        for (index: Int in mFinalStarList.indices) {
            val drawableRes: Int = when {
                2 * (index + 1) <= score -> preStarRes
                2 * (index + 1) - score == 1 -> halfStarRes
                else -> fullStarRes
            }
            mFinalStarList[index].setImageResource(drawableRes)
        }
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_score_bar, this, true).apply {
            subStar1 = findViewById(com.ralrarix.motorfans.R.id.img_sub_star_1)
            subStar2 = findViewById(com.ralrarix.motorfans.R.id.img_sub_star_2)
            subStar3 = findViewById(com.ralrarix.motorfans.R.id.img_sub_star_3)
            subStar4 = findViewById(com.ralrarix.motorfans.R.id.img_sub_star_4)
            subStar5 = findViewById(com.ralrarix.motorfans.R.id.img_sub_star_5)

            displaySubStar1 = findViewById(com.ralrarix.motorfans.R.id.display_img_sub_star_1)
            displaySubStar2 = findViewById(com.ralrarix.motorfans.R.id.display_img_sub_star_2)
            displaySubStar3 = findViewById(com.ralrarix.motorfans.R.id.display_img_sub_star_3)
            displaySubStar4 = findViewById(com.ralrarix.motorfans.R.id.display_img_sub_star_4)
            displaySubStar5 = findViewById(com.ralrarix.motorfans.R.id.display_img_sub_star_5)

            displayFl1 = findViewById(com.ralrarix.motorfans.R.id.display_fl_1)
            displayFl2 = findViewById(com.ralrarix.motorfans.R.id.display_fl_2)
            displayFl3 = findViewById(com.ralrarix.motorfans.R.id.display_fl_3)
            displayFl4 = findViewById(com.ralrarix.motorfans.R.id.display_fl_4)
            displayFl5 = findViewById(com.ralrarix.motorfans.R.id.display_fl_5)
        }
        // The lists keep the order 1 to 5, so index i in each list belongs to the same star
        // position.
        mFinalStarList = listOf(subStar1, subStar2, subStar3, subStar4, subStar5) as List<ImageView>
        mDisplayStarList = listOf(displaySubStar1, displaySubStar2, displaySubStar3, displaySubStar4, displaySubStar5) as List<ImageView>
        mDisplayfl = listOf(displayFl1, displayFl2, displayFl3, displayFl4, displayFl5) as List<FrameLayout>

        // Attributes are read by position in the ScoreBarView styleable array, so these indices
        // must stay in step with that array's declaration order. Unset attributes keep the
        // defaults given here, and recycle returns the TypedArray after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.ScoreBarView, defStyleAttr, 0).apply {
            starWidth = getDimensionPixelSize(5,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            starHeight = getDimensionPixelSize(2,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            starMargin = getDimensionPixelSize(3,
                    UiUtil.dip2px(context, 5F))
            preStarRes = getResourceId(0,
                    R.drawable.motor_zhongpingfen_pre)
            halfStarRes = getResourceId(1,
                    R.drawable.motor_zhongpingfen_banxin)
            fullStarRes = getResourceId(4,
                    R.drawable.motor_zhongpingfen)
            itemMode = getInt(6, only_display)
            recycle()
        }

        // Existing layout params keep their type and get the configured size, plus starMargin on
        // both sides when they support margins. A star without params gets new RelativeLayout
        // params.
        mFinalStarList.forEachIndexed { index, imageView ->
            var layoutParams: ViewGroup.LayoutParams?
            layoutParams = imageView.layoutParams
            if (layoutParams != null) {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.leftMargin = starMargin
                    layoutParams.rightMargin = starMargin
                }
                layoutParams.width = starWidth
                layoutParams.height = starHeight
            } else {
                layoutParams = RelativeLayout.LayoutParams(starWidth, starHeight).apply {
                    leftMargin = starMargin
                    rightMargin = starMargin
                }
            }
            imageView.layoutParams = layoutParams
            // In mark mode the five stars score 2, 4, 6, 8 and 10. Setting the holder to GONE
            // removes the display layer from layout entirely.
            if (itemMode == mark) {
                imageView.setOnClickListener(StarClickListener(2 * (index + 1), this))
                mDisplayfl[index].visibility = View.GONE
            }
            // All final stars start with fullStarRes, the same image renderStars gives a star the
            // score does not reach.
            imageView.setImageResource(fullStarRes)
        }

        // Display stars and holders get the same width and height as the final stars, so the
        // padding renderScore derives from starWidth is measured against the star's own size.
        mDisplayStarList.forEach {
            var layoutParams: ViewGroup.LayoutParams?
            layoutParams = it.layoutParams
            if (layoutParams != null) {
                layoutParams.width = starWidth
                layoutParams.height = starHeight
            } else {
                layoutParams = FrameLayout.LayoutParams(starWidth, starHeight)
            }
            it.layoutParams = layoutParams
            it.setImageResource(fullStarRes)
        }
        mDisplayfl.forEach {
            var layoutParams: ViewGroup.LayoutParams?
            layoutParams = it.layoutParams
            if (layoutParams != null) {
                layoutParams.width = starWidth
                layoutParams.height = starHeight
            } else {
                layoutParams = FrameLayout.LayoutParams(starWidth, starHeight)
            }
            it.layoutParams = layoutParams
        }
    }

    /**
     * 更新评分
     *
     * @param strScore 评分字符串
     */
    fun updateScore(strScore: String) {
        // Text that does not parse falls back to 0. Outside display mode the value is truncated
        // toward zero, so "7.9" renders as 7: three preStarRes stars and one half star. Neither
        // branch updates the score field or notifies the listener.
        if (itemMode == only_display) {
            renderScore(strScore.toFloatOrNull() ?: 0F)
        } else {
            renderStars((strScore.toFloatOrNull() ?: 0F).toInt())
        }
    }

    /**
     * The mode read with getInt is not checked against these constants. Any value other than
     * only_display makes updateScore use renderStars, while only mark adds click listeners.
     */
    @IntDef(only_display, mark)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Mode {

    }

    companion object {
        const val only_display = 1
        const val mark = 2
    }


    /**
     * Called only by applyScore, after a star click in mark mode, with an even score from 2 to 10.
     */
    interface OnScoreChangedListener {
        fun onScoreChanged(view: ScoreBarView, @IntRange(from = 0, to = 10) score: Int)
    }

    /**
     * Each listener holds the fixed score of its own star and the view to apply it to.
     */
    private class StarClickListener(val position: Int, val scoreBarView: ScoreBarView)
        : OnClickListener {

        override fun onClick(view: View?) {
            scoreBarView.applyScore(position)
        }
    }
}
