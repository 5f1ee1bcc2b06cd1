/*
 * Builds, shows and removes the action popup for one clicked danmaku. addAction inflates the
 * shared popup layout and fills it through addItem. It measures the row to get its width, places
 * it above or below itemRect, and wraps it in a transparent full-size layer added to parent. It
 * shows nothing when the data carries no DTO. popupLayer and resumeOnDismiss carry state from
 * addAction to dismiss, which removes the layer and restarts the danmaku only when addAction
 * paused them.
 */
package com.ralrarix.motorfans.modules.detail.video.bean

import android.graphics.RectF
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
import com.bytedance.danmaku.render.engine.control.DanmakuController
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.bullet.IMotorDanmaku
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import kotlin.math.max
import kotlin.math.min

/**
 * Actions of a clicked danmaku, shown on a full-size layer added to `parent` next to `itemRect`:
 * praise (or cancel it) for every danmaku, delete for the user's own, block of others' for the
 * video's author. The danmaku pause while it shows; each item closes it before its action runs.
 */
class DanmakuAction(
    private val authorId: String,
    private val controller: DanmakuController,
    private val data: DanmakuData,
    private val itemRect: RectF,
    private val parent: FrameLayout,
    private val praiseAction: (DanmakuDTO, DanmakuData) -> Unit,
    private val blockAction: (DanmakuDTO, DanmakuData) -> Unit,
    private val deleteAction: (DanmakuDTO, DanmakuData) -> Unit
) {

    /**
     * Each item's icon is a square of this side.
     */
    private val iconSize = getDp(22)
    /**
     * Used twice: as the row's horizontal padding and as each item's side margin, so the outer gap
     * is two margins and the gap between items is also two.
     */
    private val itemMargin = getDp(7)
    /**
     * The layer added by the last addAction. It is null before that and after dismiss, so dismiss
     * removes only this layer.
     */
    private var popupLayer: FrameLayout? = null
    /**
     * True only when addAction paused running danmaku. dismiss clears it before restarting, so a
     * second dismiss does not start them again, and danmaku that were already paused stay paused.
     */
    private var resumeOnDismiss = false

    fun addAction() {
        // Data that is not an IMotorDanmaku has no DTO, so the method returns before anything is
        // added or paused.
        val dto = (data as? IMotorDanmaku)?.getDTO() ?: return
        // Inflated against parent only for its layout params; it is placed inside the layer built
        // below, not in parent.
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.refit_case_comment_pop, parent, false)
        val contentLayout: LinearLayoutCompat = rootView.findViewById(R.id.contentLayout)
        val topIconIv: ImageView = rootView.findViewById(R.id.topIcon)
        val bottomIconIv: ImageView = rootView.findViewById(R.id.bottomIcon)
        // The shared layout is forced horizontal so the items sit side by side.
        contentLayout.orientation = LinearLayoutCompat.HORIZONTAL
        contentLayout.setPadding(itemMargin, getDp(5), itemMargin, getDp(5))

        // The praise item is added in both cases; only its icon and label follow isPraised, and
        // both call the same praiseAction.
        if (dto.isPraised) {
            addItem(contentLayout, R.drawable.refit_case_comment_zan_pre_icon, "取消点赞") { praiseAction(dto, data) }
        } else {
            addItem(contentLayout, R.drawable.refit_case_comment_zan_icon, "点赞") { praiseAction(dto, data) }
        }
        val userInfo = IUserInfoHolder.userInfo
        val uid = userInfo.uid.toString()
        // Delete takes precedence: a viewer who is the video's author sees delete, not block, on
        // their own danmaku. Both need a login and compare ids as text. A logged-out viewer gets
        // only the praise item.
        if (userInfo.hasLogin() && dto.uid == uid) {
            addItem(contentLayout, R.drawable.refit_case_delete_icon, "删除") { deleteAction(dto, data) }
        } else if (userInfo.hasLogin() && authorId == uid) {
            addItem(contentLayout, R.drawable.refit_case_block_icon, "屏蔽") { blockAction(dto, data) }
        }

        val layer = FrameLayout(parent.context)
        // Measured with no limit, so popWidth is the natural width of the items; it sets the popup
        // width and clamps its start margin.
        contentLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popWidth = contentLayout.measuredWidth
        val lp = FrameLayout.LayoutParams(popWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Below the danmaku in the upper half of the parent, above it in the lower half.
        if (itemRect.bottom * 2 > parent.height) {
            gone(topIconIv)
            visible(bottomIconIv)
            // The popup's top goes 68dp (4 + 64) above the danmaku's top, clamped at 0. For
            // example, top 300px at density 1 gives 232; top 50px gives 0.
            lp.topMargin = max(0, itemRect.top.toInt() - getDp(4) - getDp(64))
        } else {
            visible(topIconIv)
            gone(bottomIconIv)
            // 4dp below the danmaku's bottom, with only the top icon showing, on the side facing
            // it.
            lp.topMargin = itemRect.bottom.toInt() + getDp(4)
        }
        // Keeps the popup inside the parent. For example, parent 1080, popWidth 300 and left 900
        // give min(900, 780) = 780; a popup wider than the parent starts at 0.
        lp.marginStart = max(0, min(itemRect.left.toInt(), parent.width - popWidth))
        layer.addView(rootView, lp)
        // A tap on the layer outside the items closes the popup with no action.
        layer.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
            }
        })
        // Added last, so it draws above the player's other children and catches taps over the
        // whole parent.
        parent.addView(layer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        popupLayer = layer
        // Read after the layer is added; only a running controller is paused.
        resumeOnDismiss = controller.isPlaying
        if (resumeOnDismiss) controller.pause()
    }

    private fun dismiss() {
        popupLayer?.let { parent.removeView(it) }
        popupLayer = null
        if (resumeOnDismiss) {
            resumeOnDismiss = false
            controller.start()
        }
    }

    /**
     * Builds one column (icon above label) and appends it to the row.
     */
    private fun addItem(layout: LinearLayoutCompat, @DrawableRes iconRes: Int, label: String, action: () -> Unit) {
        val item = LinearLayoutCompat(parent.context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            gravity = Gravity.CENTER
        }
        item.addView(AppCompatImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(iconRes)
        }, LinearLayoutCompat.LayoutParams(iconSize, iconSize))
        item.addView(AppCompatTextView(parent.context).apply {
            textColor(R.color.cffffff)
            textSize = 11f
            text = label
        }, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = getDp(2)
            gravity = Gravity.CENTER_HORIZONTAL
        })
        item.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
                // dismiss runs first, so the layer is gone and the danmaku have resumed before the
                // action sees them.
                action()
            }
        })
        layout.addView(item, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(itemMargin, 0, itemMargin, 0)
            gravity = Gravity.CENTER_HORIZONTAL
        })
    }
}
