/*
 * Inflates the live-shoot card layout and wraps it in a CarportLiveShootVH. Every holder gets its
 * own tracking context whose context data is always an empty list. The holder takes this creator,
 * so itemInteract is read when the holder is built. After that, the holder and the interaction are
 * set on the binding as variables for the layout.
 */
package com.ralrarix.motorfans.cars.vovh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportLiveShootVHCreator(
    val itemInteract: CarportLiveShootItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportLiveShootVO2, AppVhCarportLiveShootBinding> {

        // Passes false for attach because the RecyclerView attaches the item view itself.
        val dataBinding = DataBindingUtil.inflate<AppVhCarportLiveShootBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_live_shoot,
            parent, false
        )
        val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(assign: String?): MutableList<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }
        // The holder's init reads itemInteract from this creator and sets up its nested list
        // before the binding variables below are assigned.
        val vh = CarportLiveShootVH(this,dataBinding,buryPointContext)
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
