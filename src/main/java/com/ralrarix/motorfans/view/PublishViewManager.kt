/*
 * Coordinates a publish floating button with a bottom sheet of refit options. registerListener
 * must run first: it stores the button, builds the sheet from action/icon pairs and makes
 * dismissing the sheet zoom the button back in. dialogShow zooms the button out, then shows the
 * sheet. myPublishListPair supplies two entries, each tracking an event, opening
 * RefitCarportActivity in a mode and dismissing the sheet.
 */
package com.ralrarix.motorfans.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRefitSelectSheet
import com.zennerel.emotofine.refit.RefitCarportActivity

class PublishViewManager
constructor(context: Context) {
    var context: Context
    private var refitSheet: PublishRefitSelectSheet? = null
    private var fabAnimation: YoYo.YoYoString? = null
    private var publishBtn: View? = null

    init {
        this.context = context
    }

    // The view is made visible at animation start, so the zoom-in is seen from its first frame.
    fun displayFab(fabPublish: View) {
        fabAnimation = YoYo.with(Techniques.ZoomIn)
                .duration(300)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        visible(fabPublish)
                    }
                })
                .playOn(fabPublish)
    }

    // The view becomes gone only after the 300 ms zoom-out ends, so the animation stays visible.
    public fun removeFab(fabPublish: View) {
        fabAnimation = YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        gone(fabPublish)
                    }
                })
                .playOn(fabPublish)
    }

    // Does nothing until registerListener has created the sheet.
    public fun dialogDismiss() {
        if (refitSheet != null) {
            refitSheet!!.dismiss()
        }
    }

    // Both steps are skipped before registerListener runs.
    public fun dialogShow() {
        //先隐藏父布局中的fab，再显示对话框，看起来像fab移动到对话框里面再显示一样
        if (publishBtn != null) {
            removeFab(publishBtn!!)
        }
        if (refitSheet != null) {
            refitSheet!!.show()
        }
    }

    // Each pair is a click action and a drawable resource id, and a new list is built on every
    // call.
    public fun myPublishListPair(): List<Pair<() -> Unit, Int>> {
        var publishTitleList: MutableList<Pair<() -> Unit, Int>> = mutableListOf()
        publishTitleList.add(Pair(
                {
                    MotorLogManager.track("A_50153004703")
                    RefitCarportActivity.newInstance(context, "modify_posture")
                    dialogDismiss()
                },
                R.drawable.publish_item_refit_posture_btn))
        publishTitleList.add(Pair(
                {
                    MotorLogManager.track("A_50153004702")
                    RefitCarportActivity.newInstance(context, "modify_goods")
                    dialogDismiss()
                },
                R.drawable.publish_item_refit_exterior_btn))
        return publishTitleList
    }


    /**
     * 动态生成
     */
    public fun registerListener(publishTitleList: List<Pair<() -> Unit, Int>>,
                                publishBtn: View,
                                bottomMargin: Int = getDp(75)) {
        // Calling again replaces the stored button and builds a new sheet, without dismissing the
        // previous one.
        this.publishBtn = publishBtn
        this.refitSheet = PublishRefitSelectSheet(context, publishTitleList)
        refitSheet!!.setParentBottom(bottomMargin)
        // Any dismissal, including the item actions' dialogDismiss calls, brings the button back.
        refitSheet!!.setOnDismissListener { dialog -> displayFab(publishBtn) }
    }
}
