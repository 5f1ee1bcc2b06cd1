/*
 * Creates list view holders for label items by inflating app_vh_any_label through data binding.
 * Each new holder gets a capped label width and the optional decor applied to its root view. The
 * binding also receives the holder and the interaction callback. Each setData call pushes the item
 * into the binding and runs pending bindings at once.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAnyLabelBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * interact may be null and is handed unchanged to every binding.
 */
open class AnyLabelVHCreator(
    private val interact: AnyLabelItemInteract?
) : ViewHolderCreator() {

    /**
     * 装饰，即对VH的根View进行一些修饰，如：设置点击事件，但是不想暴露VH的实现
     */
    var decor: ((util: View) -> Unit)? = null

    companion object {
        /**
         * Sets decor before returning, so the very first createViewHolder call already applies it.
         */
        fun create(
            interact: AnyLabelItemInteract?,
            decor: (util: View) -> Unit
        ): AnyLabelVHCreator {
            return AnyLabelVHCreator(interact).also {
                it.decor = decor
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AnyLabelVO2, AppVhAnyLabelBinding> {

        val dataBinding = DataBindingUtil.inflate<AppVhAnyLabelBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_any_label,
            parent,
            false
        )
        // Caps the label at screen width minus 30 dp and 12 dp, e.g. 1080 px minus 90 and 36 px
        // gives 954 px.
        dataBinding.tvLabel.maxWidth = (ScreenUtil.getScreenWidthWithCache(parent.context) - 30.getDp() - 12.getDp())

        // Read for each new holder, so changing decor later affects only holders created after the
        // change.
        decor?.invoke(dataBinding.root)

        val vh = object : DataBindingViewHolder<AnyLabelVO2, AppVhAnyLabelBinding>(dataBinding) {
            var mData: AnyLabelVO2? = null

            // Running pending bindings now, instead of on the next frame, keeps a recycled row
            // from briefly showing the previous item.
            override fun setData(data: AnyLabelVO2?) {
                super.setData(data)
                mData = data
                dataBinding.vo = data
                dataBinding.executePendingBindings()
            }
        }
        // The layout gets both the holder and the callback, so it can reach the bound item when it
        // invokes interact.
        dataBinding.vh = vh
        dataBinding.itemInteract = interact
        return vh
    }

}
