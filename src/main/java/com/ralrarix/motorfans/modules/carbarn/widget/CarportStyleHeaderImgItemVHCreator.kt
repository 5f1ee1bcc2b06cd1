/*
 * Builds the row holder for one header image item. It inflates the item layout, fixes the
 * container width once at creation, and wires the binding's vh, vo and itemInteract variables so
 * the layout can draw the item and pass clicks to the interaction object. The creator's
 * itemInteract is shared by every holder it makes. Each holder keeps its own last item in mData,
 * which getReactiveDataIfExist returns as the reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportStyleHeaderImgItemVHCreator constructor(val itemInteract:CarportStyleHeaderImgItemItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportStyleHeaderImgItemVO2, AppVhCarportStyleHeaderImgItemBinding> {
        val binding = DataBindingUtil
                .inflate<AppVhCarportStyleHeaderImgItemBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_carport_style_header_img_item, parent, false)

        val holder = object : DataBindingViewHolder<CarportStyleHeaderImgItemVO2, AppVhCarportStyleHeaderImgItemBinding>(binding), IReactiveViewHolder<CarportStyleHeaderImgItemVO2> {
            var mData: CarportStyleHeaderImgItemVO2? = null

            init {
                // each item takes a third of the screen width
                val layoutParams = binding?.itemContainer?.layoutParams
                if (layoutParams != null) {
                    // Uses integer division on the screen width: 1080 px gives 360 px, and 1081 px
                    // also gives 360 because the remainder is dropped. This runs once per holder,
                    // not on each setData.
                    layoutParams.width=ScreenUtil.getScreenWidth(context) / 3
                    // Assigning the params back is what makes the view lay out again with the new
                    // width.
                    binding.itemContainer.layoutParams=layoutParams
                }
            }

            override fun setData(data: CarportStyleHeaderImgItemVO2?) {
                super.setData(data)
                this.mData = data
                // vh and vo are set together before executePendingBindings, so the layout
                // evaluates both at once, synchronously, instead of on a later frame.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: CarportStyleHeaderImgItemVO2, i: Int) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarportStyleHeaderImgItemVO2>? {
                return mData
            }
        }

        binding.vh = holder
        binding.itemInteract=itemInteract
        return holder
    }
}
