/*
 * Builds RecyclerView holders for a zone list row using a tracker-aware inflater, and stores the
 * holder and the interaction callback on the binding. setData keeps the item, sets the holder and
 * the item on the binding again, and applies the bindings at once. A property change with id 1
 * runs setData again.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneNewListBinding

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneNewListVHCreator(private val itemInteract: ZoneNewListItemInteract?, private  val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneNewListVO2, AppVhZoneNewListBinding> {
        // LayoutInflaterWrapper from the tracker library is used here where the other creators use
        // the plain LayoutInflater.
        val binding: AppVhZoneNewListBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_zone_new_list,
            parent,
            false
        )
        val vh =  object:DataBindingViewHolder<ZoneNewListVO2, AppVhZoneNewListBinding>(binding), IReactiveViewHolder<ZoneNewListVO2>{

            private var data: ZoneNewListVO2? = null

            // createContextDataInternal returns an empty list for any key, so this context
            // contributes no key-value pairs.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {

                    return Collections.emptyList();
                }
            }

            override fun setData(data: ZoneNewListVO2?) {
                super.setData(data)
                this.data = data

                // The holder is set on the binding here as well as at creation, so the binding
                // points at this holder after each bind.
                binding.vh = this
                binding.vo = data
                // This pushes vo into the views within this call instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property id 1 (a new unread count from setNew) rebinds the row, so its badge
            // follows the count.
            override fun onPropertyChanged(
                observable: Observable?,
                data: ZoneNewListVO2,
                i: Int
            ) {
                if (i == 1) {
                    setData(data)
                }
            }

            // The stored item doubles as the reactive data; it stays null until setData receives a
            // non-null item.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneNewListVO2>? = data

            // Assigning mData replaces the stored item but does not rebind the views.
            var mData: ZoneNewListVO2?
                get() = data
                set(value) {
                    data = value
                }
        }

        binding.vh = vh
        // The callback can be null, in which case the binding receives null.
        binding.itemInteract = this.itemInteract

        return vh
    }

}
