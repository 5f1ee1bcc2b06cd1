/*
 * Builds the recycler item holder for a brand entry in the agency detail top section. It inflates
 * a data-binding layout and wraps it in a holder that is also reactive, then gives the layout both
 * the holder and the shared click handler. Each setData call stores the value object, binds it to
 * the layout and flushes the binding at once.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopBrandBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null, and the same instance is given to every holder this creator makes.
 */
class AgencyDetailTopBrandVHCreator(val itemInteract: AgencyDetailTopBrandItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDetailTopBrandVO2, AppVhAgencyDetailTopBrandBinding> {
        val binding: AppVhAgencyDetailTopBrandBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_agency_detail_top_brand, parent,
                false)

        val vh = object : DataBindingViewHolder<AgencyDetailTopBrandVO2, AppVhAgencyDetailTopBrandBinding>(binding),
                IReactiveViewHolder<AgencyDetailTopBrandVO2> {
            // Holds the last value passed to setData and is what getReactiveDataIfExist returns;
            // it is null until the first bind.
            var mData: AgencyDetailTopBrandVO2? = null

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDetailTopBrandVO2>? {
                return mData
            }

            override fun setData(data: AgencyDetailTopBrandVO2?) {
                super.setData(data)
                mData = data

                // Passing null clears the layout's value object as well as mData.
                binding.vo = mData


                // immediate refresh.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, data: AgencyDetailTopBrandVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Set once per created holder, so rebinding a holder changes only the value object, never
        // the handler or holder reference.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
