/*
 * Builds the holder for a tag in the agency detail top section. It inflates the tag's data-binding
 * layout and passes the holder and the shared tag click handler to it. setData stores the value,
 * binds it and flushes the binding, then writes the tag name into the text view directly.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopTagBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AgencyDetailTopTagVHCreator(val itemInteract: AgencyDetailTopTagItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDetailTopTagVO2, AppVhAgencyDetailTopTagBinding> {
        val binding: AppVhAgencyDetailTopTagBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_agency_detail_top_tag,
                parent, false)

        val vh = object : DataBindingViewHolder<AgencyDetailTopTagVO2, AppVhAgencyDetailTopTagBinding>(binding),
                IReactiveViewHolder<AgencyDetailTopTagVO2> {
            // Holds the last bound value and is what getReactiveDataIfExist returns; it is null
            // before the first setData.
            var mData: AgencyDetailTopTagVO2? = null

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDetailTopTagVO2>? {
                return mData
            }

            override fun setData(data: AgencyDetailTopTagVO2?) {
                super.setData(data)
                mData = data

                binding.vo = mData

                // immediate refresh.
                binding.executePendingBindings()

                // Set after the flush, so this text overrides anything the layout binds to the
                // same view; null data shows an empty string.
                binding.vTagTV.text = mData?.getName() ?: ""

            }

            override fun onPropertyChanged(observable: Observable?, data: AgencyDetailTopTagVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Wired once per created holder, so a reused holder keeps the same handler and only its
        // value object changes.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
