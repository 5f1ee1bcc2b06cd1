/*
 * Creates the view holder for package rows. It inflates a data-binding layout and wraps it in an
 * anonymous DataBindingViewHolder that also implements IReactiveViewHolder. The holder itself and
 * the click callback are put into the binding at creation. Each setData call stores the row's
 * data, writes a numbered title, pushes vh and vo into the binding, and flushes them.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelfMyPackBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelfMyPackVHCreator(
    private val itemInteract: SelfMyPackItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelfMyPackVO2, AppVhSelfMyPackBinding> {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<AppVhSelfMyPackBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_self_my_pack,
            parent,
            false
        )
        val viewHolder = object : DataBindingViewHolder<SelfMyPackVO2, AppVhSelfMyPackBinding>(binding),
            IReactiveViewHolder<SelfMyPackVO2> {

            // Holds the latest value passed to setData. mData exposes it, and
            // getReactiveDataIfExist returns it.
            private var data: SelfMyPackVO2? = null
            var mData: SelfMyPackVO2?
                get() = data
                set(value) {
                    this.data = value
                }

            override fun setData(vo: SelfMyPackVO2?) {
                super.setData(vo)
                data = vo
                // The number is 1-based and taken from the current adapter position at bind time.
                // Position 0 shows "包裹1", and position 2 shows "包裹3".
                binding.title.text="包裹${bindingAdapterPosition+1}"
                binding.vh = this
                binding.vo = vo
                // Applies the new vh and vo at once, so a recycled row does not show the previous
                // package's content until the next frame.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes are ignored, so a row only refreshes through setData.
            override fun onPropertyChanged(observable: Observable?, data: SelfMyPackVO2, vp: Int) {}

            override fun getReactiveDataIfExist(): ReactiveData<out SelfMyPackVO2?>? = data

        }
        binding.vh = viewHolder
        // itemInteract may be null. The layout receives it once here, not on each bind.
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
