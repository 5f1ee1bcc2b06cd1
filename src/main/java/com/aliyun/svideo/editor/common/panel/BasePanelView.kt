package com.aliyun.svideo.editor.common.panel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An editor panel: a frame holding its layout, bound to [mDataBinding]; subclasses set up their
 * views in [initView].
 */
abstract class BasePanelView<T : ViewDataBinding>(context: Context) : FrameLayout(context) {

    lateinit var mDataBinding: T

    init {
        initView(context)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView(context: Context) {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }
}
