/*
 * Builds view holders for the delete row of the mall favourites list. It inflates the layout
 * through LayoutInflaterWrapper and wraps the binding in an anonymous reactive holder. The holder
 * and the item interaction are put into the binding once, at creation. Each setData then only
 * rebinds the item.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectionMallDeleteBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectionMallDeleteVHCreator(private val itemInteract: CollectionMallDeleteItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(
            parent: ViewGroup
    ): DataBindingViewHolder<CollectionMallDeleteVO2, AppVhCollectionMallDeleteBinding> {
        val binding =
                DataBindingUtil.inflate<AppVhCollectionMallDeleteBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_collection_mall_delete, parent, false)
        val viewHolder =
                object : DataBindingViewHolder<CollectionMallDeleteVO2,
                        AppVhCollectionMallDeleteBinding>(binding),
                        IReactiveViewHolder<CollectionMallDeleteVO2> {
                    var mData: CollectionMallDeleteVO2? = null

                    // Property changes are ignored, so the row changes only when setData is called
                    // again.
                    override fun onPropertyChanged(sender: Observable?, data: CollectionMallDeleteVO2, propertyId: Int) {
                    }

                    override fun setData(data: CollectionMallDeleteVO2?) {
                        super.setData(data)
                        mData = data
                        binding.let {
                            it.vh = this
                            it.vo = data
                            it.executePendingBindings()
                        }
                    }

                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    // This returns the item from the last setData, or null before the first bind.
                    override fun getReactiveDataIfExist(): ReactiveData<out CollectionMallDeleteVO2>? {
                        return mData
                    }
                }
        // Assigning vh here, before any setData, lets the layout reference the holder from the
        // moment it is inflated.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
