/*
 * Creates the holder for a text row. The layout is inflated, the holder keeps the latest item in
 * mData and passes it to the binding, and the holder and the optional interaction callback are
 * attached to the binding once at creation.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCircleTextBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CircleTextVHCreator(private val interact:CircleTextItemInteract?):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CircleTextVO2, AppVhCircleTextBinding> {
        val binding : AppVhCircleTextBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_circle_text, parent, false
        )

        val vh=object : DataBindingViewHolder<CircleTextVO2, AppVhCircleTextBinding>(binding) {


            var mData: CircleTextVO2? = null
            override fun setData(data: CircleTextVO2?) {
                super.setData(data)

                this.mData = data

                // Unlike the zone row, no executePendingBindings follows, so the views refresh on
                // the binding's next scheduled pass.
                binding.vo = data
            }

        }

        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }

}
