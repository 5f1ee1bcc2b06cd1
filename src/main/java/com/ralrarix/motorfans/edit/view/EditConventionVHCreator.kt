/*
 * Builds list-row view holders for EditConventionVO2 items by inflating a data-binding layout and
 * wrapping it in an anonymous holder. The creator hands its itemInteract to every binding it
 * creates. Each setData call then pushes the holder and the current item into the binding. The
 * holder keeps the last item so it can report it as reactive data, and it accepts property-change
 * notices without acting on them.
 */
package com.ralrarix.motorfans.edit.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEditConventionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EditConventionVHCreator(
    private val itemInteract : EditConventionItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EditConventionVO2, AppVhEditConventionBinding> {
        // Passing false for attachToParent leaves adding the row to the parent to whoever receives
        // the holder.
        val binding = DataBindingUtil.inflate<AppVhEditConventionBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_edit_convention,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<EditConventionVO2, AppVhEditConventionBinding>(
            binding
        ), IReactiveViewHolder<EditConventionVO2> {

            var mData: EditConventionVO2? = null

            override fun setData(kw: EditConventionVO2?) {
                super.setData(kw)
                mData = kw

                binding.vh = this
                binding.vo = kw
                // Applies vh and vo immediately rather than on the next frame, so the row shows
                // the new item before it is drawn.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EditConventionVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: EditConventionVO2,
                i: Int
            ) {
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
