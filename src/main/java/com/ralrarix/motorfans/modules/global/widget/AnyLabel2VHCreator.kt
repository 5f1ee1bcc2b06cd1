/*
 * Creates the view holders for the label rows that use the black layout variant. They are typed to
 * AnyLabel2VO2 and AnyLabelItemInteract2 and follow the same steps as the first creator. Each call
 * inflates, caps the text width, applies the optional decor, and stores the holder and the
 * interaction in the binding. setData pushes the row into the binding and applies it at once.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBlackBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AnyLabel2VHCreator(val interact: AnyLabelItemInteract2?) : ViewHolderCreator() {

    var decor: ((View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AnyLabel2VO2, AppVhAnyLabelZoneBlackBinding> {
        val binding: AppVhAnyLabelZoneBlackBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_any_label_zone_black, parent, false)

        // The cap is the screen width less 30.dp and 12.dp; for example, 1440 px at density 4
        // leaves 1440 - 120 - 48 = 1272 px.
        binding.tvLabel.maxWidth = ScreenUtil.getScreenWidthWithCache(parent.context) - 30.dp - 12.dp


        // Decor may restyle the root before the holder wraps it; null skips this.
        decor?.invoke(binding.root)

        val holder = object : DataBindingViewHolder<AnyLabel2VO2, AppVhAnyLabelZoneBlackBinding>(binding) {
            var mData: AnyLabel2VO2? = null

            override fun setData(data: AnyLabel2VO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applying bindings right away keeps recycled rows from briefly showing the
                // previous label.
                binding.executePendingBindings()
            }
        }

        // These are set once per holder; only vo changes when the holder is rebound.
        binding.vh = holder
        binding.itemInteract = interact

        return holder
    }


    companion object {
        /**
         * This sets decor in the same call, whereas the constructor leaves it null.
         */
        fun create(interact: AnyLabelItemInteract2?, decor: (View) -> Unit): AnyLabel2VHCreator {
            return AnyLabel2VHCreator(interact).apply { this.decor = decor }
        }
    }
}
