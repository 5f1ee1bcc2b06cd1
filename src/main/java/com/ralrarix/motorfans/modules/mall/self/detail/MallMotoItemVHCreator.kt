/*
 * Builds data-binding view holders for moto list rows: it inflates app_vh_mall_moto_item, binds
 * the holder and the shared itemInteract into the layout, and on each setData binds the
 * MallMotoItemVO2 and flushes the bindings at once. The same holder can be stored by
 * MallMotoItemVO2.Impl as its reactive holder, and it exposes its current item through
 * getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallMotoItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallMotoItemVHCreator(private val itemInteract: MallMotoItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallMotoItemVO2, AppVhMallMotoItemBinding> {
        val binding: AppVhMallMotoItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_moto_item, parent, false)

        val vh = object : DataBindingViewHolder<MallMotoItemVO2, AppVhMallMotoItemBinding>(binding),
                IReactiveViewHolder<MallMotoItemVO2> {

            var mData: MallMotoItemVO2? = null
            override fun setData(data: MallMotoItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies vh and vo immediately rather than at the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last item passed to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MallMotoItemVO2>? {
                return mData
            }

            // Property changes forwarded by the item are received but ignored; the row only
            // updates through setData.
            override fun onPropertyChanged(sender: Observable?, data: MallMotoItemVO2, propertyId: Int) {

            }


        }

        // Bound once per created holder, so every row from this creator shares the same
        // itemInteract, which may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
