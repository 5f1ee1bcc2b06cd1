/*
 * Creates RecyclerView holders for custom tip rows by inflating app_vh_custom_tip through data
 * binding. Each holder keeps the CustomTipVO2 it was last given and reports it as its reactive
 * data. The holder and the shared, possibly null, interaction callback are put into the binding
 * once, when the holder is created. After that, setData only swaps the bound item.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCustomTipBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CustomTipVHCreator(private val itemInteract: CustomTipItemInteract?) :
    ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CustomTipVO2, AppVhCustomTipBinding> {
        val binding: AppVhCustomTipBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_custom_tip, parent, false
        )

        // The anonymous holder also implements IReactiveViewHolder, so Pandora can link the item
        // data back to this holder.
        val vh = object :
            DataBindingViewHolder<CustomTipVO2, AppVhCustomTipBinding>(
                binding
            ), IReactiveViewHolder<CustomTipVO2> {

            var mData: CustomTipVO2? = null
            override fun setData(data: CustomTipVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the bindings right away, so a recycled row shows the new item in the
                // same frame instead of after the next scheduled rebind.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData call. This is null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out CustomTipVO2>? {
                return mData
            }

            // Left empty, so property change events on the item cause no update to the view.
            override fun onPropertyChanged(
                observable: Observable?,
                data: CustomTipVO2,
                i: Int
            ) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
