/*
 * Popup window whose content is the root view of a ViewBinding passed in at construction, sized by
 * width and height (wrap content by default). Common is a concrete form that reports a given
 * layout id through setContentViewId.
 */
package com.zenderen.android.framework

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

abstract class DataBindingPopupWindow<T : ViewBinding>(
    context: Context,
    val binding:T,
    width:Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height:Int = ViewGroup.LayoutParams.WRAP_CONTENT
): BasePopupWindow(context, binding.root, width, height){

    /**
     * Lets a caller use the popup without writing a subclass.
     */
    class Common<T:ViewBinding>(
        context: Context,
        @LayoutRes val layoutId:Int,
        binding:T,
        width:Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height:Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ):DataBindingPopupWindow<T>(context,binding,width,height){
        override fun setContentViewId(): Int = layoutId
    }

    final override fun initView() {
        //此方法,禁止重写
    }

    final override fun initData() {
        //此方法,禁止重写

    }

    final override fun initListener() {
        //此方法,禁止重写
    }
}
