/*
 * Shows a DiscountDetailsData through data binding, in a layout inflated into this LinearLayout.
 * It animates the parent view with fades and popView through two ViewAnimWrapper instances.
 * viewShow binds the data, makes the view visible and starts both animations. Tapping parent or
 * closeBtn calls viewHide, which starts the reverse animations and invokes the optional gone
 * listener.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.daimajia.androidanimations.library.Techniques
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ViewAnimWrapper
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ViewDiscountDetailsBinding

import kotlin.jvm.JvmOverloads

class DiscountDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding=DataBindingUtil.inflate<ViewDiscountDetailsBinding>(LayoutInflater.from(context),
                R.layout.view_discount_details, this, true)
    val animWrapper = ViewAnimWrapper(binding.popView )
    val parentWrapper = ViewAnimWrapper(binding.parent )
    var listener:(()->Unit)?=null
    init {
        // When popView's wrapper reports an animation end, both parent and this whole view are set
        // gone; viewHide itself never sets them gone.
        animWrapper.animEndListener = {
            binding.parent.gone()
            this@DiscountDetailsView.gone()
        }
        animWrapper.animStartListener = { }
        binding.parent.setOnClickListener { onParentClick(it) }
        binding.closeBtn.setOnClickListener { onCloseClick(it) }
    }
    fun initData(discountDetailsData: DiscountDetailsData){
        binding.vo=discountDetailsData
        // Applies the bound values now rather than on the next frame, so the texts are current
        // before the view is shown.
        binding.executePendingBindings()
    }
    fun viewHide(){
        parentWrapper.viewHide(Techniques.FadeOut)
        animWrapper.viewGoneToptoBottom()
        // Runs as soon as the wrapper calls return, without waiting for animEndListener.
        listener?.invoke()
    }
    fun viewShow(discountDetailsData: DiscountDetailsData){
        initData(discountDetailsData)
        // The view must be visible before the show animations run, since the end callback may have
        // left it gone.
        this@DiscountDetailsView.visible()
        parentWrapper.viewShow(Techniques.FadeIn)
        animWrapper.viewVisibleToptoBottom()
    }
    private fun onParentClick(v: View) {
        viewHide()
    }
    private fun onCloseClick(v: View) {
        viewHide()
    }
    /**
     * Replaces any previous listener; passing null means viewHide notifies no one.
     */
    fun setGoneListener(listener:(()->Unit)?){
        this.listener=listener
    }
}
