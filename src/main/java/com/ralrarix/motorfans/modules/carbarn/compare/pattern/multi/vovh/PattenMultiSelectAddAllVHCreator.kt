/*
 * Builds the list row for the "add all" entry of the multi-select pattern list. createViewHolder
 * inflates layout_patten_multi_select_add_all and wraps it in an anonymous holder that is both a
 * data-binding holder and a reactive holder. Each setData call pushes the holder, the VO and the
 * creator's selectAllItemInteract into the binding, then syncs the checkbox and flushes. All
 * holders from one creator share that one interact instance.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutPattenMultiSelectAddAllBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PattenMultiSelectAddAllVHCreator(val selectAllItemInteract: PattenMultiSelectAddAllInteract):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PattenMultiSelectAddAllVO2,LayoutPattenMultiSelectAddAllBinding>{
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binding =
            DataBindingUtil.inflate<LayoutPattenMultiSelectAddAllBinding>(
                LayoutInflaterWrapper.from(
                    parent.context
                ), R.layout.layout_patten_multi_select_add_all,
                parent,
                false
            )
        return object :DataBindingViewHolder<PattenMultiSelectAddAllVO2,LayoutPattenMultiSelectAddAllBinding>(binding),
            IReactiveViewHolder<PattenMultiSelectAddAllVO2> {
            // Last VO passed to setData, null until the first bind; getReactiveDataIfExist returns
            // it.
            var mData:PattenMultiSelectAddAllVO2? = null

            override fun setData(data: PattenMultiSelectAddAllVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.itemInteract = selectAllItemInteract
                // Set on every bind so a recycled holder drops the previous row's check state;
                // null data leaves it unchecked.
                binding.cbSelector.isChecked = data?.isChecked() ?: false

                // Applies the bindings now rather than on the next frame, so the row shows this VO
                // at once.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PattenMultiSelectAddAllVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: PattenMultiSelectAddAllVO2,
                propertyId: Int
            ) {

            }
        }
    }
}
