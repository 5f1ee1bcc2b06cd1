/*
 * Creates the data-bound row for a viewed goods item and sends taps on its goods name to the
 * creator's itemInteract. Each holder is a private inner class, so its click listener can reach
 * itemInteract. The listener is attached once, when the holder is built, and setData only changes
 * which item the listener reads when tapped.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandViewedBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandViewedVHCreator(val itemInteract : BrandViewedItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandViewedVO2, AppVhBrandViewedBinding> {
        val  layoutInflater = LayoutInflaterWrapper.from(parent.context)
        val  binding = DataBindingUtil.inflate<AppVhBrandViewedBinding>(layoutInflater,
                R.layout.app_vh_brand_viewed, parent, false)
        val  vh = BrandViewedViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
    /**
     * Declared inner rather than nested because the click listener in init reads the enclosing
     * creator's itemInteract.
     */
    private inner class BrandViewedViewHolder(private val binding: AppVhBrandViewedBinding) :
            DataBindingViewHolder<BrandViewedVO2, AppVhBrandViewedBinding>(binding),
            IReactiveViewHolder<BrandViewedVO2> {
        var mData: BrandViewedVO2? = null
        override fun setData(data: BrandViewedVO2?) {
            super.setData(data)
            mData = data
            binding.vh = this
            binding.vo = data
            // Applies the new vo at once instead of on the next frame, so the recycled row does
            // not show the previous item's name.
            binding.executePendingBindings()
        }

        override fun onPropertyChanged(observable: Observable?, data: BrandViewedVO2, i: Int) {}
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Yields the item from the latest setData call, or null if none has been set yet.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out BrandViewedVO2>? {
            return mData
        }

        /**
         * The listener is registered once per holder rather than in setData, so recycling a row
         * never stacks listeners. It reads mData at tap time, so it reports the item bound at that
         * moment. It does nothing before the first setData or when itemInteract is null.
         */
        init {
            //item单击
            binding.vViewedGoodsNameTV.setOnClickListener(   object  : OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    mData?.let {
                        itemInteract?.onItemClick(it)
                    }
                }
            })
        }


    }

}
