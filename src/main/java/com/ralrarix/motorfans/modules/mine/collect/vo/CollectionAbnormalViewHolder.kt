/*
 * Holds one abnormal-collection row and binds a CollectionAbnormalVO2 into its data-binding
 * layout. setData stores the data, fills the author view, sets the layout's vh and vo variables
 * and flushes bindings at once, then runs the optional onDataBound callback, which the select-mode
 * creator uses to sync its checkbox. The secondary constructor uses the binding root as the item
 * view; the primary one takes a separate view so the row can sit inside a wrapper.
 */
package com.ralrarix.motorfans.modules.mine.collect.vo

import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectionAbnormalBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

open class CollectionAbnormalViewHolder(val binding: AppVhCollectionAbnormalBinding,
                                        view: View, private val interact: CollectionAbnormalItemInteract?,
                                        private val onDataBound: ((RecyclerView.ViewHolder) -> Unit)? = null) :
        DataBindingViewHolder<CollectionAbnormalVO2, AppVhCollectionAbnormalBinding>(
                binding, view
        ), IReactiveViewHolder<CollectionAbnormalVO2> {

    constructor(binding: AppVhCollectionAbnormalBinding,
                interact: CollectionAbnormalItemInteract?) :
            this(binding, binding.root, interact)


    var mData: CollectionAbnormalVO2? = null

    /**
     * Returns whatever setData last stored, which is null before the first bind or after binding
     * null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out CollectionAbnormalVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun setData(data: CollectionAbnormalVO2?) {
        super.setData(data)
        this.mData = data
        data?.let {
            // The name size is reapplied on each non-null bind, before the author data is set.
            binding.viewAuthor.nameSize(12)
            binding.viewAuthor.setData(it.authorEntity, it.certifyList)
        }
        binding.vh = this
        binding.vo = data
        // Bindings are flushed right away so the views show the new vo before onDataBound runs.
        binding.executePendingBindings()
        onDataBound?.invoke(this)
    }

    /**
     * Left empty, so property changes reported here have no effect on the row.
     */
    override fun onPropertyChanged(observable: Observable?, data: CollectionAbnormalVO2, i: Int) {

    }
}
