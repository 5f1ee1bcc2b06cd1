/*
 * Shows a dialog with two option images and a close button that animate in when it appears and
 * animate out before it closes. show() runs showView, which stops any running animations and
 * slides or rotates each view in. A tap on either option calls the matching constructor callback
 * with the dialog itself. A tap on close stops the current animations, then hideView plays exit
 * animations and dismisses once the close button's rotation ends. The three animator fields keep
 * the latest YoYo handle for each view, so the next show or close can stop it first.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectComplaintBinding

/**
 * onC1 and onC2 get the dialog instance, so the caller decides whether to dismiss it or call
 * hideView; a tap on an option never closes the dialog by itself.
 */
class PublishSelectSheetComplaint(context: Context,
                                  themeId: Int= 0,
                                  val onC1:(PublishSelectSheetComplaint)->Unit,
                                  val onC2:(PublishSelectSheetComplaint)->Unit)
    : Dialog(context, R.style.bd_activity_dialog_theme) {

    companion object

    /**
     * Null until onCreate runs; every use goes through binding?.let, so showView or hideView
     * called before then does nothing.
     */
    var binding : LayoutSheetPublishSelectComplaintBinding? = null

    /**
     * Each handle is replaced on every show or hide, so it always points to the most recent
     * animation for its view.
     */
    private var ivInitiateAnimator : YoYo.YoYoString?= null
    private var ivMineAnimator : YoYo.YoYoString?= null
    private var closeBtnAnimator : YoYo.YoYoString?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; its root then becomes the dialog's content
        // view.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_sheet_publish_select_complaint,
                null,
                false
        )
        binding?.let {
            setContentView(it.root)
            it.ivInitiate.setOnClickListener { view -> onInitiateClick(view) }
            it.ivMine.setOnClickListener { view -> onMineClick(view) }
            it.closeBtn.setOnClickListener { view -> onCloseClick(view) }
        }
    }

    override fun show() {
        // super.show() runs onCreate on the first show, so binding exists by the time showView
        // reads it.
        super.show()
        showView()
    }

    fun showView() {
        // Stops animations left over from an earlier show or hide, so two animations never drive
        // the same view at once.
        ivInitiateAnimator?.stop(true)
        ivMineAnimator?.stop(true)
        closeBtnAnimator?.stop(true)

        binding?.let {
            // All three start together: ivMine and closeBtn finish at 200 ms, ivInitiate at 300
            // ms.
            ivInitiateAnimator = YoYo.with(Techniques.SlideInRight)
                    .duration(300)
                    .withListener(object : AnimatorListenerAdapter(){
                        // Made visible only when the slide starts, because hideView leaves these
                        // views invisible.
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            it.ivInitiate.visible()
                        }
                    })
                    .playOn(it.ivInitiate)

            ivMineAnimator = YoYo.with(Techniques.SlideInRight)
                    .duration(200)
                    .withListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            it.ivMine.visible()
                        }
                    })
                    .playOn(it.ivMine)
            closeBtnAnimator = YoYo.with(Techniques.RotateIn)
                    .duration(200)
                    .withListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            it.closeBtn.visible()
                        }
                    })
                    .playOn(it.closeBtn)
        }
    }

    fun hideView(){
        binding?.let {
            // Exit durations are 200, 300 and 400 ms, so the close button's 400 ms rotation ends
            // last.
            ivInitiateAnimator = YoYo.with(Techniques.SlideOutRight)
                    .duration(200)
                    .withListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            it.ivInitiate.invisible()
                        }
                    })
                    .playOn(it.ivInitiate)

            ivMineAnimator = YoYo.with(Techniques.SlideOutRight)
                    .duration(300)
                    .withListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            it.ivMine.invisible()
                        }
                    })
                    .playOn(it.ivMine)

            closeBtnAnimator = YoYo.with(Techniques.RotateOut)
                    .duration(400)
                    .withListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            it.closeBtn.invisible()
                            // Dismissing here, in the longest exit animation, lets the two option
                            // slides finish before the dialog closes.
                            dismiss()
                        }
                    })
                    .playOn(it.closeBtn)
        }
    }


    private fun onInitiateClick(view: View) {
        onC1(this)
    }

    private fun onMineClick(view: View) {
        onC2(this)
    }

    private fun onCloseClick(view: View) {
        // Cancels any entrance animation still running, so a quick close does not overlap it with
        // the exit animation.
        ivInitiateAnimator?.stop(true)
        ivMineAnimator?.stop(true)
        closeBtnAnimator?.stop(true)
        hideView()
    }
}
