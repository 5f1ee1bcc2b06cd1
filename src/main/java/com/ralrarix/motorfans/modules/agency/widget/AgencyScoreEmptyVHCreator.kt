/*
 * Builds the holder for the empty state of an agency's score list. The anonymous holder inflates
 * its layout and passes itself and itemInteract to the binding once at creation. On each setData
 * it stores the item, rebinds vh and vo and flushes the bindings at once. It also carries a
 * buryPointContext object and implements the reactive-holder interface, but item property changes
 * are ignored.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreEmptyBinding

import android.util.Pair

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyScoreEmptyVHCreator(val itemInteract: AgencyScoreEmptyItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyScoreEmptyVO2, AppVhAgencyScoreEmptyBinding> {

        val binding: AppVhAgencyScoreEmptyBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_agency_score_empty, parent, false);

        val vh = object : DataBindingViewHolder<AgencyScoreEmptyVO2, AppVhAgencyScoreEmptyBinding>
        (binding), IReactiveViewHolder<AgencyScoreEmptyVO2> {

            // createContextDataInternal returns an empty list whatever identify is, so this
            // context supplies no key/value pairs.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(identify: String?): List<Pair<String, String>>? {

                    return Collections.emptyList()
                }
            }

            private var currentData: AgencyScoreEmptyVO2? = null

            var mData: AgencyScoreEmptyVO2?
                get() = currentData
                set(value) {
                    currentData = value
                }

            override fun setData(data: AgencyScoreEmptyVO2?) {
                super.setData(data)
                currentData = data

                // vh is set here as well as at creation, and executePendingBindings applies vh and
                // vo at once so a recycled row never shows the previous item's texts.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out AgencyScoreEmptyVO2>? {
                return currentData
            }

            override fun onPropertyChanged(observable: Observable?, data: AgencyScoreEmptyVO2, i: Int) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
