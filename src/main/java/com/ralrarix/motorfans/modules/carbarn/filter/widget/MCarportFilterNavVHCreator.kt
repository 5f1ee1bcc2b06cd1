/*
 * Builds the list row for one filter category. It inflates a data-binding layout and wraps it in
 * an anonymous holder that is also a reactive holder. The holder and the shared interaction
 * callback go into the binding once, at creation. After that, each setData call pushes the item
 * into the binding and paints the row's selected state.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCarportFilterNavBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MCarportFilterNavVHCreator(private val itemInteract: MCarportFilterNavItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MCarportFilterNavVO2, AppVhMCarportFilterNavBinding> {
        // The parent is passed so layout params resolve, but attachToRoot is false because the
        // list attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhMCarportFilterNavBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_carport_filter_nav,
                parent,
                false)

        val vh: DataBindingViewHolder<MCarportFilterNavVO2, AppVhMCarportFilterNavBinding> = object : DataBindingViewHolder<MCarportFilterNavVO2, AppVhMCarportFilterNavBinding>(binding), IReactiveViewHolder<MCarportFilterNavVO2> {
            var mData: MCarportFilterNavVO2? = null

            // Runs on every rebind; executePendingBindings applies the new vo at once rather than
            // on a later frame, before the selected flag and background are set by hand.
            override fun setData(data: MCarportFilterNavVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // Only runs for non-null data. A null item leaves the selected flag and background
                // from the previously bound item. For example, selected=true gives primary_bg_dark
                // and false gives bh2.
                mData?.also {
                    binding.selected = it.selected
                    binding.root.setBackgroundResource(if (it.selected) com.zennerel.emotofine.R.color.primary_bg_dark else com.zennerel.emotofine.R.color.bh2)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item type is its own ReactiveData, so the last bound item is returned, or null
            // before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out MCarportFilterNavVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MCarportFilterNavVO2, i: Int) {
            }

        }
        // Set once per holder, so every row from this creator shares the same itemInteract, which
        // may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
