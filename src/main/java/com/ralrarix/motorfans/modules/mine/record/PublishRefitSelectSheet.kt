/*
 * Shows a dialog with a row of image buttons, one for each (action, drawable) pair in
 * listenerList, plus a close button. onCreate builds the buttons hidden and applies
 * parentBottomMargin to parentLayout. onStart calls showView, which animates the buttons in once
 * the row is laid out. Tapping close stops any running animations and calls hideView, which slides
 * every button out and dismisses the dialog when the close button's rotate-out ends. Both
 * directions share the animators list, so each new run can stop or drop the previous one.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutPublishRefitSelectBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

open class PublishRefitSelectSheet(context: Context, var listenerList:List<Pair<()->Unit,Int>>) : Dialog(context,R.style.bd_activity_dialog_theme) {
    /**
     * Null until onCreate inflates the layout; every use goes through safe calls.
     */
    var binding: LayoutPublishRefitSelectBinding? = null
    var tag = "PublishRefitSelectSheet"
    /**
     * Holds the animations started by the latest showView or hideView run; each run clears it
     * first.
     */
    private val animators = ArrayList<YoYo.YoYoString>()
    /**
     * Read only in onCreate, so setParentBottom takes effect only if it is called before the
     * dialog is first created.
     */
    private var parentBottomMargin = 75.getDp()

    fun setParentBottom(bottomMargin: Int) {
        parentBottomMargin = bottomMargin
    }

    /**
     * Stopping the show animations first keeps a half-finished slide-in from running against the
     * slide-out.
     */
    private fun onClickDismissBtn() {
        animators.forEach { it.stop(true) }
        hideView()
    }


    /**
     * Hides the view with invisible when the animation ends, so the row keeps its layout space,
     * then runs animEndListener if one is given.
     */
    private fun createEndAnim(view: View, time: Long, techniques: Techniques = Techniques.SlideOutRight,animEndListener:(()->Unit)? = null): YoYo.YoYoString {
        return YoYo.with(techniques)
                .duration(time)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.invisible()
                        animEndListener?.invoke()
                    }
                })
                .playOn(view)
    }

    /**
     * Makes the view visible as the animation starts, because onCreate adds every button
     * invisible.
     */
    private fun createShowAnim(view: View, time: Long, techniques: Techniques = Techniques.SlideInRight): YoYo.YoYoString {

        return YoYo.with(techniques)
                .duration(time)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        view.visible()
                    }

                })
                .playOn(view)
    }

    /**
     * Durations grow by 100 ms per index, so three buttons take 100, 200 and 300 ms. Only the
     * close button's 500 ms rotate-out dismisses the dialog, and it outlasts the buttons when
     * there are four or fewer.
     */
    fun hideView() {
        animators.clear()
        binding?.btnList?.apply {
            this.children.forEachIndexed { index, view ->
                animators.add(createEndAnim(view, index * 100L + 100L))
            }
        }
        binding?.closeBtn?.apply {
            animators.add(createEndAnim(this, 500L,Techniques.RotateOut){
                dismiss()
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var lp:RelativeLayout.LayoutParams?
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_publish_refit_select, null, false)
        binding?.apply {
            setContentView(root)
        }
        binding?.btnList?.removeAllViews()
        listenerList?.forEach {
            binding?.btnList?.apply {
                val view = ImageView(this@PublishRefitSelectSheet.context).apply {

                    layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        (this).rightMargin = 15.getDp()
                        (this).bottomMargin = 7.getDp()
                    }
                    setImageResource(it.second)
                    // Runs the pair's action and leaves the dialog open.
                    setOnClickListener { _ ->
                        it.first.invoke()
                    }
                    invisible()
                }
                addView(view)
            }

        }

        binding?.closeBtn?.setOnClickListener {
            onClickDismissBtn()
        }
        // The margin is set only when parentLayout's params are RelativeLayout params.
        lp= binding?.parentLayout?.layoutParams as? RelativeLayout.LayoutParams
        lp?.apply {
            bottomMargin = parentBottomMargin
        }
        binding?.parentLayout?.layoutParams = lp
    }


    override fun onStart() {
        super.onStart()

        showView()

    }

    override fun show() {
        super.show()

    }

    open fun showView() {
        animators.forEach { it.stop(true) }
        animators.clear()

        binding?.apply {
            // Posting defers the animations until the row has been laid out, so the children have
            // measured sizes when the animations and logs read them.
            btnList?.post {

                binding?.btnList?.apply {
                    // Durations shrink with index. With three buttons, index 0 gets (3-0)*100+200
                    // = 500 ms and index 2 gets 300 ms, so later buttons appear sooner.
                    this.children.forEachIndexed { index, view ->
                        animators.add(createShowAnim(view, ((binding?.btnList?.childCount
                                ?: 0) - index) * 100L + 200L))
                        L.d(this@PublishRefitSelectSheet.tag, "time:${((binding?.btnList?.childCount
                                ?: 0) - index) * 100L + 200L}")
                        L.d(this@PublishRefitSelectSheet.tag, "view: width:" + "${view.width}" +
                                "view: height:" + "${view.height}")
                        L.d(this@PublishRefitSelectSheet.tag, "view: getParent() width:" + "${(view.parent as? ViewGroup)?.width}" +
                                "view: getParent height:" + "${(view.parent as? ViewGroup)?.height}")
                    }
                }

                closeBtn.apply {
                    animators.add(createShowAnim(this, 300L, Techniques.RotateIn))
                }

            }
        }


    }
}
