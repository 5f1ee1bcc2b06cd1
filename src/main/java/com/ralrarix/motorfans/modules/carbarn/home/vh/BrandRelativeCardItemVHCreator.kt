/*
 * Builds the view holder for one brand chip in a horizontal strip. It inflates a data-bound layout
 * and sends clicks on the container to the item interaction along with the current adapter
 * position. On each bind it stores the value object, gives it and the holder to the binding, and
 * writes the brand name into the text view. The holder keeps the last bound value object in mData,
 * which both the click handler and getReactiveDataIfExist read, so a click before the first
 * setData does nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandRelativeCardItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandRelativeCardItemVHCreator constructor(

    private val itemInteract: BrandRelativeCardItemItemInteract?

) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<BrandRelativeCardItemVO2, AppVhBrandRelativeCardItemBinding> {

        val binding = DataBindingUtil.inflate<AppVhBrandRelativeCardItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_brand_relative_card_item, parent, false
        )

        val holder = object : DataBindingViewHolder<BrandRelativeCardItemVO2, AppVhBrandRelativeCardItemBinding>(binding),
            IReactiveViewHolder<BrandRelativeCardItemVO2> {

            var mData: BrandRelativeCardItemVO2? = null

            init {
                // The listener is set once per holder, not per bind, so a recycled holder reports
                // whatever mData holds at click time.
                binding.vRelativeBrandContainerLL.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(p0: View?) {
                        // absoluteAdapterPosition is read at click time, so it reflects changes
                        // made since binding; a holder no longer in the adapter passes
                        // RecyclerView.NO_POSITION (-1).
                        mData?.let { itemInteract?.onItemClick(it, absoluteAdapterPosition) }
                    }
                })
            }

            override fun setData(data: BrandRelativeCardItemVO2?) {
                super.setData(data)
                this.mData = data
                // The holder variable is set again here, before executePendingBindings applies the
                // new vo.
                binding.vh = this
                binding.vo = data
                // The layout expressions are applied now rather than on the next frame, so the
                // views are current before the brand name is written below.
                binding.executePendingBindings()

                // The name is written after the binding flush, so it wins over any layout
                // expression on vRelativeBrandTV; null data leaves a recycled view's old text.
                mData?.let {
                    binding.vRelativeBrandTV.text = it.brandInfo.brandName
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandRelativeCardItemVO2>? {
                // The value object is itself the ReactiveData, so this is null until setData has
                // run.
                return mData
            }

            override fun onPropertyChanged(p0: Observable?, p1: BrandRelativeCardItemVO2, p2: Int) {
                //Nothing.
            }

        }
        // Set once per holder; a null itemInteract reaches the layout as null.
        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }

}
