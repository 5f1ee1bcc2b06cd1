/*
 * Creates holders for the selectable model rows of the multi-select pattern list. createViewHolder
 * inflates layout_patten_multi_select_item and returns an anonymous holder that is also reactive.
 * On every setData it records the VO, gives the binding the VO, itself and the creator's
 * itemInteract, mirrors the VO's isChecked flag onto the checkbox, and flushes the bindings. One
 * itemInteract instance is shared by all holders this creator makes.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutPattenMultiSelectItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PattenMultiSelectItemVHCreator(val itemInteract: PattenMultiSelectItemInteract):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PattenMultiSelectItemVO2, LayoutPattenMultiSelectItemBinding> {
        // Not attached to parent here; the RecyclerView adds the view when it lays the row out.
        val binding =
            DataBindingUtil.inflate<LayoutPattenMultiSelectItemBinding>(
                LayoutInflaterWrapper.from(
                    parent.context
                ), R.layout.layout_patten_multi_select_item,
                parent,
                false
            )

        return object: DataBindingViewHolder<PattenMultiSelectItemVO2,LayoutPattenMultiSelectItemBinding>(binding),
                IReactiveViewHolder<PattenMultiSelectItemVO2> {

            // VO from the latest setData, handed back by getReactiveDataIfExist; stays null before
            // the first bind.
            var mData: PattenMultiSelectItemVO2? = null

            override fun setData(data: PattenMultiSelectItemVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.vh = this
                binding.itemInteract = itemInteract
                // Reads the VO's isChecked property on each bind, so a reused holder shows this
                // row's state; null data gives unchecked.
                binding.cbSelector.isChecked = data?.isChecked ?: false

                // Evaluates pending binding expressions immediately instead of waiting for the
                // next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PattenMultiSelectItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                vo: PattenMultiSelectItemVO2?,
                propertyId: Int
            ) {

            }
        }
    }
}
