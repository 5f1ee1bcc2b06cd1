/*
 * Builds view holders for UsedMotoItemVO2 rows by inflating a data-bound layout and wrapping it in
 * an anonymous holder. Each holder gets its own tracking context, chained under the creator's
 * parent context. The single item interaction given to the creator is handed to every binding it
 * makes. Later, setData pushes the holder and value object into the layout and flushes the
 * bindings at once.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotoItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotoItemVHCreator constructor(
    private val itemInteract: UsedMotoItemItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotoItemVO2, AppVhUsedMotoItemBinding> {
        // Inflates through the tracker's inflater wrapper rather than a plain LayoutInflater.
        // attachToParent is false because the RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<AppVhUsedMotoItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_moto_item,
            parent, false
        )
        val holder = object : DataBindingViewHolder<UsedMotoItemVO2, AppVhUsedMotoItemBinding>(binding),
            IReactiveViewHolder<UsedMotoItemVO2> {

            var mData: UsedMotoItemVO2? = null

            val buryPointContext = UsedMotoItemBuryPointContext()

            init {
                // This is done in init, so the context is already chained to parentContext when
                // the layout first receives it.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: UsedMotoItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Forces the layout to reflect the new item now rather than on the next frame, so
                // a recycled row does not briefly show the old item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotoItemVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: UsedMotoItemVO2, propertyId: Int) {
            }
        }
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }

}
