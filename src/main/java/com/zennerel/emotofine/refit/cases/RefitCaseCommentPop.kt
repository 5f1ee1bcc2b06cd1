/*
 * Builds a tap-to-dismiss bubble of comment actions and lays it over the given FrameLayout next to
 * an anchor view. show() inflates the bubble and fills its horizontal row with icon-and-label
 * items. Which items appear depends on the logged-in user, the comment's autherid and authorId. It
 * then measures the row, places the bubble above or below the anchor, and adds a full-size layer
 * to parent. Every item click first removes that layer through dismiss(), then runs its callback
 * property, except copy, which writes the comment text to the clipboard. Callbacks are read at
 * click time, so they can be assigned after show().
 */
package com.zennerel.emotofine.refit.cases

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.zennerel.emotofine.R

import kotlin.math.max
import kotlin.math.min

/**
 * rect is the anchor whose screen position places the bubble; parent receives the overlay and its
 * width and height bound the placement.
 */
class RefitCaseCommentPop(
    private val commentBean: CommentBean,
    private val authorId: String,
    private val rect: View,
    private val parent: FrameLayout
) {

    /**
     * Width and height of each item's icon.
     */
    private val iconSize = getDp(22)
    /**
     * Used both as each item's left and right margin and as the row's horizontal padding.
     */
    private val itemMargin = getDp(7)
    /**
     * Null until show() runs; dismiss() removes it from parent but does not clear it.
     */
    private var popupLayer: FrameLayout? = null

    /**
     * Each callback runs after the bubble is removed; a null callback makes the click only close
     * the bubble.
     */
    var replyClickCallback: (() -> Unit)? = null
    var reportClickCallback: (() -> Unit)? = null
    var deleteClickCallback: (() -> Unit)? = null
    var topClickCallback: (() -> Unit)? = null
    var blockClickCallback: (() -> Unit)? = null

    /**
     * Builds one vertical item: a square icon above an 11sp label with a 2dp gap, both centred.
     */
    private fun createItemView(@DrawableRes iconRes: Int, label: String): ViewGroup {
        val linear = LinearLayoutCompat(parent.context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            gravity = Gravity.CENTER
        }
        linear.addView(AppCompatImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(iconRes)
        }, LinearLayoutCompat.LayoutParams(iconSize, iconSize))
        linear.addView(
            AppCompatTextView(parent.context).apply {
                textColor(R.color.cffffff)
                textSize = 11f
                text = label
            }, LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = getDp(2)
                gravity = Gravity.CENTER_HORIZONTAL
            }
        )
        return linear
    }

    /**
     * UNSPECIFIED in both directions yields the row's natural width: all items, their margins and
     * the padding.
     */
    private fun measureWidth(view: View): Int {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredWidth
    }

    /**
     * Each call makes a new params object with side margins only, so adjacent items end up 14dp
     * apart.
     */
    fun factoryLayoutParams(): LinearLayoutCompat.LayoutParams {
        val lp = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(itemMargin, 0, itemMargin, 0)
        lp.gravity = Gravity.CENTER_HORIZONTAL
        return lp
    }

    /**
     * Only delegates; every call inflates and adds another bubble.
     */
    fun addAction() {
        show()
    }

    private fun addReplyItem(linearLayoutCompat: LinearLayoutCompat) {
        linearLayoutCompat.addView(createItemView(R.drawable.refit_case_reply_icon, "回复")
            .apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismiss(); replyClickCallback?.invoke()
                }
            })
        }, factoryLayoutParams())
    }

    /**
     * Dismissing before the callback means the callback runs with the overlay already gone.
     */
    private fun performReport() {
        dismiss(); reportClickCallback?.invoke()
    }

    private fun performCopy() {
        dismiss()
        ClipboardManagerUtils.copyText(parent.context, commentBean.content, "复制成功")
    }

    private fun performDelete() {
        dismiss(); deleteClickCallback?.invoke()
    }

    private fun performBlock() {
        dismiss(); blockClickCallback?.invoke()
    }

    private fun performTop() {
        dismiss(); topClickCallback?.invoke()
    }

    private fun dismiss() {
        popupLayer?.let { parent.removeView(it) }
    }

    fun show() {
        // attachToRoot is false, so parent only supplies layout params and rootView is attached
        // later to popupLayer.
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.refit_case_comment_pop, parent, false)
        val contentLayout: LinearLayoutCompat = rootView.findViewById(R.id.contentLayout)
        val topIconIv: ImageView = rootView.findViewById(R.id.topIcon)
        val bottomIconIv: ImageView = rootView.findViewById(R.id.bottomIcon)
        // The row is forced horizontal whatever the XML says.
        contentLayout.orientation = LinearLayoutCompat.HORIZONTAL
        contentLayout.setPadding(itemMargin, getDp(5), itemMargin, getDp(5))
        val userInfo = IUserInfoHolder.userInfo
        // uid is converted to a string because authorId is a String; a logged-out user never
        // counts as author.
        val isAuthor = userInfo.hasLogin() && authorId == userInfo.uid.toString()
        // Own comment: reply, copy, top when isAuthor and top-level, then delete. Otherwise:
        // reply, copy, report, plus top (top-level only) and block when isAuthor. Example:
        // isAuthor and someone else's child comment gives reply, copy, report, block.
        if (commentBean.autherid == userInfo.uid) {
            addReplyItem(contentLayout)
            addCopyAction(contentLayout)
            if (isAuthor && !commentBean.isChildComment) {
                addTopItem(contentLayout)
            }
            addDeleteItem(contentLayout)
        } else {
            addReplyItem(contentLayout)
            addCopyAction(contentLayout)
            addReportAction(contentLayout)
            if (isAuthor) {
                if (!commentBean.isChildComment) {
                    addTopItem(contentLayout)
                }
                addBlockItem(contentLayout)
            }
        }
        this.popupLayer = FrameLayout(parent.context)
        // Only contentLayout is measured, and that width becomes the whole bubble's width.
        val popSize = measureWidth(contentLayout)
        val lp = FrameLayout.LayoutParams(popSize, FrameLayout.LayoutParams.WRAP_CONTENT)
        val pos = IntArray(2)
        // These screen coordinates are used directly as margins inside parent.
        rect.getLocationOnScreen(pos)
        val anchorX = pos[0]
        val anchorY = pos[1]
        // anchor 超出屏幕一半，显示在上面
        if ((anchorY + rect.height) * 2 > parent.height) {
            gone(topIconIv)
            visible(bottomIconIv)
            // The bubble is placed with a fixed 64dp height plus a 4dp gap above the anchor's top.
            lp.topMargin = anchorY - getDp(4) - getDp(64)
        } else {
            visible(topIconIv)
            gone(bottomIconIv)
            // Starts 4dp below the anchor's bottom edge.
            lp.topMargin = anchorY + rect.height + getDp(4)
        }
        // Example: parent width 1080, popSize 400, anchorX + rect.width = 1300: max gives 900,
        // min gives 680. min runs last, so if popSize is wider than parent, left goes negative.
        val left = min(max(0, anchorX + rect.width - popSize), parent.width - popSize)
        lp.marginStart = left
        popupLayer!!.addView(rootView, lp)
        // The layer fills parent, so it covers everything beneath the bubble.
        parent.addView(
            popupLayer!!, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Item clicks are consumed by the items, so only taps elsewhere on the layer reach this
        // and close the bubble.
        popupLayer!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
            }
        })
    }

    private fun addCopyAction(contentLayout: LinearLayoutCompat) {
        contentLayout.addView(createItemView(R.drawable.refit_case_copy_icon, "复制")
            .apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    performCopy()
                }
            })
        }, factoryLayoutParams())
    }

    private fun addReportAction(contentLayout: LinearLayoutCompat) {
        val widget = createItemView(R.drawable.mf_danmaku_action_report, "举报").apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    performReport()
                }
            })
        }
        contentLayout.addView(widget, factoryLayoutParams())
    }

    private fun addTopItem(layoutCompat: LinearLayoutCompat) {
        // Both labels invoke the same topClickCallback, so the callback decides whether to set or
        // cancel.
        val label = if (commentBean.isTop()) {
            createItemView(R.drawable.refit_case_cancel_top_icon, "取消置顶")
        } else {
            createItemView(R.drawable.refit_case_top_icon, "置顶评论")
        }.apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    performTop()
                }
            })
        }
        layoutCompat.addView(label, factoryLayoutParams())
    }

    private fun addDeleteItem(layoutCompat: LinearLayoutCompat) {
        val label = createItemView(R.drawable.refit_case_delete_icon, "删除").apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    performDelete()
                }
            })
        }
        layoutCompat.addView(label, factoryLayoutParams())
    }

    private fun addBlockItem(layoutCompat: LinearLayoutCompat) {
        val label = createItemView(R.drawable.refit_case_block_icon, "屏蔽评论").apply {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    performBlock()
                }
            })
        }
        layoutCompat.addView(label, factoryLayoutParams())
    }
}
