/*
 * Builds the list row for a network diagnosis section. createViewHolder inflates the section
 * layout and returns a data binding view holder that also reacts to changes: when the section
 * object notifies, onPropertyChanged calls setData, which stores the object, binds it and runs
 * pending bindings at once. Each holder has its own tracking context wrapped by the one given to
 * the creator, and the layout receives both the holder and the item interaction.
 */
package com.ralrarix.motorfans.net.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNetDiagnoSectionBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NetDiagnoSectionVHCreator(private val itemInteract: com.ralrarix.motorfans.net.widget.NetDiagnoSectionItemInteract?,
                                private val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NetDiagnoSectionVO2, AppVhNetDiagnoSectionBinding> {
        val binding: AppVhNetDiagnoSectionBinding =

                DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_net_diagno_section, parent, false)
        val vh = object : DataBindingViewHolder<NetDiagnoSectionVO2, AppVhNetDiagnoSectionBinding>(binding),
                IReactiveViewHolder<NetDiagnoSectionVO2> {

            // Adds no data of its own (an empty list), and wrapBy chains it to the creator's
            // parent context.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? =
                        emptyList()

            }.apply {

                wrapBy(parentContext)
            }

            init {
                binding.setBp(buryPointContext)
            }

            // Runs for every notification of the bound section, whatever the property id, and
            // rebinds the whole row.
            override fun onPropertyChanged(observable: Observable?, data: NetDiagnoSectionVO2, i: Int) {
                setData(data)
            }

            override fun setData(data: NetDiagnoSectionVO2?) {
                super.setData(data)

                mData = data
                binding.vo = data
                // Applies the new text and status right away instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Holds the last data passed to setData, or null before the first call, and is
            // returned as this holder's reactive data.
            var mData: NetDiagnoSectionVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out NetDiagnoSectionVO2>? = mData
        }
        binding.vh = vh
        // May be null, since the activity passes null.
        binding.itemInteract = itemInteract

        return vh
    }


}
