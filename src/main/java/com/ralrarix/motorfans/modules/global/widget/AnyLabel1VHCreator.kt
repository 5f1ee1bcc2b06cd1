/*
 * Creates the view holders for label rows in a RecyclerView list. Each call inflates the
 * data-bound label layout, caps the label text width, lets an optional decor callback adjust the
 * root view, and then stores the new holder and the interaction callback in the binding. On each
 * setData the holder keeps the AnyLabel1VO2, hands it to the binding and applies the bindings at
 * once.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AnyLabel1VHCreator(val interact: AnyLabelItemInteract1?) : ViewHolderCreator() {
    var decor: ((View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AnyLabel1VO2, AppVhAnyLabelZoneBinding> {
        val binding: AppVhAnyLabelZoneBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_any_label_zone, parent, false)
        // The width cap is the screen width less 30.dp and 12.dp; for example, a 1080 px screen at
        // density 3 gives 1080 - 90 - 36 = 954 px.
        binding.tvLabel.maxWidth = ScreenUtil.getScreenWidthWithCache(parent.context) - 30.dp - 12.dp
        // Decor runs once for each created holder, before binding; a null decor leaves the view
        // unchanged.
        decor?.invoke(binding.root)
        val holder = object : DataBindingViewHolder<AnyLabel1VO2, AppVhAnyLabelZoneBinding>(binding) {
            var mData: AnyLabel1VO2? = null

            override fun setData(data: AnyLabel1VO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applying the bindings at once means a recycled row shows its new label straight
                // away, not on the next frame.
                binding.executePendingBindings()
            }
        }
        // The holder and the interaction are set once at creation, so rebinding changes only vo;
        // interact may be null.
        binding.vh = holder
        binding.itemInteract = interact
        return holder
    }

    companion object {
        /**
         * Unlike the constructor, which leaves decor null, this always sets a non-null decor.
         */
        fun create(interact: AnyLabelItemInteract1?, decor: (View) -> Unit): AnyLabel1VHCreator {
            return AnyLabel1VHCreator(interact).apply { this.decor = decor }
        }
    }
}
