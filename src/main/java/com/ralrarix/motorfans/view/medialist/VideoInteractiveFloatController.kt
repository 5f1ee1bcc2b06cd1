package com.ralrarix.motorfans.view.medialist

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * [InteractiveFloatController] of a mini video: it can hide the praise and comment actions, take
 * a new bean when the video's info changes ([applyEssayInfo]) and carries the page's bury-point
 * context.
 */
class VideoInteractiveFloatController(
    bean: InteractiveFloatBean,
    view: VideoInteractiveFloatView
) : InteractiveFloatController(bean, view) {

    var buryPointContext: BuryPointContextWrapper? = null
        private set

    fun wrapBuryPointContext(context: BuryPointContextWrapper?) {
        buryPointContext = context
    }

    fun setCommentVisibility(visibility: Int) {
        view.commentView.visibility = visibility
    }

    fun setPraiseVisibility(visibility: Int) {
        view.praiseView.visibility = visibility
    }

    /** Shows newBean instead of the current bean. */
    fun applyEssayInfo(newBean: InteractiveFloatBean) {
        bean = newBean
        render()
    }
}
