/*
 * Creates store-header rows by inflating the layout and wrapping it in an anonymous data-binding
 * holder. The layout receives that holder, the interaction callback and a tracking context. Each
 * holder builds its own tracking context and wraps it with the creator's parent context before
 * binding it. setData only stores the item and applies it to the layout.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyStoreHeaderBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NearbyStoreHeaderVHCreator(private val itemInteract: NearbyStoreHeaderItemInteract?, private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NearbyStoreHeaderVO2, AppVhNearbyStoreHeaderBinding> {
        // Inflates through LayoutInflaterWrapper with attachToParent false, leaving it to the list
        // to attach the row.
        val c: AppVhNearbyStoreHeaderBinding = DataBindingUtil.inflate<AppVhNearbyStoreHeaderBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_nearby_store_header, parent, false)
        val o: DataBindingViewHolder<NearbyStoreHeaderVO2, AppVhNearbyStoreHeaderBinding> = object : DataBindingViewHolder<NearbyStoreHeaderVO2, AppVhNearbyStoreHeaderBinding>(c) {

            var mData: NearbyStoreHeaderVO2? = null

            // Created once per holder rather than shared across rows; init wraps it with the
            // parent context.
            val buryPointContext: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

            init {
                buryPointContext.wrapBy(parentContext)
                c.bp = buryPointContext
            }

            override fun setData(data: NearbyStoreHeaderVO2?) {
                super.setData(data)
                mData = data
                c.vo = data
                c.executePendingBindings()
            }
        }
        c.vh = o
        // A null itemInteract is passed on unchanged, so the layout then receives null.
        c.itemInteract = itemInteract

        return o
    }

}
