/*
 * A detail-page toolbar that inflates its own data-bound layout and routes the back, two
 * right-icon and sticky-author clicks to listeners the host sets. It fills in the author block and
 * follow button from an ArticleDetailBean. It also shows a review-state label whose appeal links
 * call an AppealClickListener. A stickyVisible flag mirrors the sticky-author row, so showing or
 * hiding it touches the view only on a real change. Clicks that arrive before a listener is set do
 * nothing.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zenderen.android.ui.CommonToolbar
import com.ralrarix.motorfans.common.HaloAuthorView
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppToolbarDetailsetBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.view.FollowStatusDetailView
import com.zennerel.emotofine.R

class DetailToolbar @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null)
    : LinearLayout(context, set) {

    /**
     * Because the binding is read in init, this lazy block runs during construction and attaches
     * the inflated layout to this LinearLayout.
     */
    val binding: AppToolbarDetailsetBinding by lazy {
        DataBindingUtil.inflate<AppToolbarDetailsetBinding>(LayoutInflater.from(context), com.ralrarix.motorfans.R.layout.app_toolbar_detailset, this, true)
    }

    /**
     * The listeners are nullable and called with ?., so an unset listener turns its clicks into
     * no-ops.
     */
    private var toolbarClickListener: DetailToolbar.SimpleToolbarClickListener? = null
    private var authorClickListener: DetailToolbar.OnAuthorClicked? = null
    private var appealClickListener: DetailToolbar.AppealClickListener? = null
    private var line: View? = null
    /**
     * Kept in step with llSticky's visibility by displayStickyAuthor and hideStickyAuthor.
     */
    private var stickyVisible = false
    var progressBar: ProgressBar? = null

    init {
        // A clickable view consumes its touch events, so taps on empty toolbar space are not
        // passed to views underneath.
        this.binding.layoutToolbar.isClickable = true
        this.line = binding.line
        this.progressBar = binding.progressBar

        binding.imgBack.setOnClickListener(::onBackClick)
        binding.imgRight2.setOnClickListener(::onRightView2Click)
        binding.imgRight1.setOnClickListener(::onRightView1Click)
        // Sticky-row clicks go to authorClickListener rather than the toolbar listener.
        binding.llSticky.setOnClickListener(::onStickyClick)
        stickyVisible = binding.llSticky.visibility == VISIBLE//根据初始布局文件的计算得来
        // The followed and unfollowed states get their own text colour and background, and the
        // each-followed state reuses the followed look.
        binding.navBtnFollow.setConfig(FollowStatusDetailView.FullConfig.newBuilder()
                .followedTextColor(R.color.c999999_C7C9D0)
                .followedBackground(R.drawable.bg_e6e6e6_raidus_13_no_solid_night)
                .unFollowedTextColor(R.color.c26CC92)
                .unFollowedBackground(R.drawable.bg_26cc92_radius_13)
                .eachFollowedBackground(R.drawable.bg_e6e6e6_raidus_13_no_solid_night)
                .eachFollowedTextColor(R.color.c999999_C7C9D0)
                .textSize(14)
                .build())
    }

    private fun onStickyClick(v: View) {
        this.authorClickListener?.onStickyClicked()
    }

    private fun onRightView1Click(v: View) {
        this.toolbarClickListener?.onRightView1Clicked()
    }

    private fun onRightView2Click(v: View) {
        this.toolbarClickListener?.onRightView2Clicked()
    }

    private fun onBackClick(v: View) {
        this.toolbarClickListener?.onBackViewClicked()
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the clicks it needs. This
     * toolbar dispatches only back, right-1 and right-2 clicks to it.
     */
    abstract class SimpleToolbarClickListener : CommonToolbar.OnToolBarClicked {
        override fun onBackViewClicked() {}

        override fun onRightView2Clicked() {}

        override fun onRightViewClicked() {}

        open fun onRightView1Clicked() {}
    }

    fun hideRightImage2() {
        binding.imgRight2.visibility = View.GONE
    }

    /**
     * The flag is inverted: true hides the icon and false shows it.
     */
    fun hideRightImage1(isOtherOption: Boolean) {
        binding.imgRight1.setVisible(!isOtherOption)
    }


    fun setOnToolbarClickListener(toolbarClickListener: DetailToolbar.SimpleToolbarClickListener?) {
        this.toolbarClickListener = toolbarClickListener
    }

    fun setOnAppealClickListener(appealClickListener: DetailToolbar.AppealClickListener) {
        this.appealClickListener = appealClickListener
    }

    fun setOnAuthorClickListener(authorClickListener: DetailToolbar.OnAuthorClicked?) {
        this.authorClickListener = authorClickListener
    }

    /**显示中间标题*/
    fun displayCenterTitle(title: String) {
        binding.vTitleTV.visibility = VISIBLE
        binding.vTitleTV.text = title
    }

    fun initUser(data: ArticleDetailBean) {
        binding.authorView.setData(data.autherImg, data.certifyList)
        binding.tvAuthorName.text = data.auther

        // When the author is the logged-in user, the follow button is hidden instead of showing a
        // follow state for one's own article.
        if (data.autherId == IUserInfoHolder.userInfo.uid) {
            binding.navBtnFollow.visibility = GONE
        } else {
            binding.navBtnFollow.visibility = VISIBLE
            binding.navBtnFollow.setStatus(data.followType)
        }
    }

    /**
     * 设置审核状态
     */

    fun setEssayState(@EssayStatus.Status examineState: Int, rejectType: Int, showNoDisplay: Boolean) {
        // State 3 shows a rejection label with an optional appeal link, state 2 shows an in-review
        // label, and any other state hides the label.
        when (examineState) {
            3 -> {
                binding.textReviewState.visible()
                // Each clickable branch marks the last four characters. For the 13-character
                // appeal text this is the range 9 to 13, and for the 11-character failure text it
                // is 7 to 11.
                val spannableStringBuilder: SpannableStringBuilder = when (rejectType) {
                    0 -> {//审核不通过，可申诉
                        val builder = SpannableStringBuilder("对审核结果有异议，我要申诉")
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                appealClickListener?.onAppealClickListener()
                            }
                        }, builder.length - 4, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // The colour span covers the same range as the click span, so only the
                        // link words are tinted.
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#5288F6")), builder.length - 4, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder
                    }
                    1 -> {//审核不通过，申诉中
                        SpannableStringBuilder("内容申诉中")
                    }
                    3 -> {//审核不通过，申诉不通过
                        val builder = SpannableStringBuilder("内容申诉失败，查看原因")
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                appealClickListener?.onAppealDetailClickListener()
                            }
                        }, builder.length - 4, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF3C08")), builder.length - 4, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder
                    }
                    else -> {
                        SpannableStringBuilder("审核不通过")
                    }
                }

                with(binding.textReviewState) {
                    // When showNoDisplay is true, plain rejection text without any spans replaces
                    // the built text, so no appeal link is offered.
                    text = if (showNoDisplay) SpannableStringBuilder("审核不通过") else spannableStringBuilder
                    // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
                    // The transparent highlight removes the press tint on the link.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    // The text colour and background are reset here because the in-review branch
                    // sets its own on the same view.
                    setTextColor(ContextCompat.getColor(context, R.color.c111111))
                    setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
                }
            }

            2 -> {
                binding.textReviewState.visible()
                with(binding.textReviewState) {
                    text = "审核中"
                    setTextColor(ContextCompat.getColor(context, R.color.cff5924))
                    setBackgroundResource(R.drawable.shape_fef3ef_radius_2dp)
                }
            }
            else -> {
                binding.textReviewState.gone()
            }
        }
    }

    fun displayStickyAuthor() {
        // The flag guard makes repeated calls no-ops.
        if (!stickyVisible) {
            stickyVisible = true
            binding.llSticky.visibility = View.VISIBLE
        }
    }

    fun hideLine() {
        line?.visibility = View.GONE
    }

    /**
     * This mirrors displayStickyAuthor, so the view is only set to GONE when the flag says it is
     * currently shown.
     */
    fun hideStickyAuthor() {
        if (stickyVisible) {
            stickyVisible = false
            binding.llSticky.visibility = View.GONE
        }
    }

    /**
     * These getters expose the bound views so callers can adjust them directly.
     */
    fun getImgBack(): ImageView {
        return binding.imgBack
    }

    fun getImgRight1(): ImageView {
        return binding.imgRight1
    }

    fun getImgRight2(): ImageView {
        return binding.imgRight2
    }

    fun getTvAuthorName(): TextView {
        return binding.tvAuthorName
    }

    fun getAuthorView(): HaloAuthorView {
        return binding.authorView
    }

    fun getNavFollowView(): FollowStatusDetailView {
        return binding.navBtnFollow
    }

    /**
     * onAppealClickListener is fired from the appeal link when rejectType is 0, and
     * onAppealDetailClickListener from the view-reason link when rejectType is 3.
     */
    interface AppealClickListener {
        fun onAppealDetailClickListener()

        fun onAppealClickListener()
    }

    /**
     * Its only callback is fired by taps on the sticky-author row.
     */
    interface OnAuthorClicked {
        fun onStickyClicked()
    }
}
