/*
 * Builds the list row that shows a shop's score board. createViewHolder inflates the data-binding
 * layout and wraps it in an anonymous view holder that remembers its bound item. It then hands
 * both the holder and the optional interact callback to the binding, so layout expressions can
 * reach them.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailScoreBordBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AgencyDetailScoreBordVHCreator(private val interact: AgencyDetailScoreBordItemInteract?):
    ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDetailScoreBordVO2, AppVhAgencyDetailScoreBordBinding> {
        // lateinit lets vh be declared before the anonymous object exists; it is assigned once
        // below, before the binding or the caller ever sees it.
        lateinit var vh:DataBindingViewHolder<AgencyDetailScoreBordVO2, AppVhAgencyDetailScoreBordBinding>
        val binding: AppVhAgencyDetailScoreBordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_agency_detail_score_bord, parent, false)
        vh = object : DataBindingViewHolder<AgencyDetailScoreBordVO2, AppVhAgencyDetailScoreBordBinding>(binding),
            IReactiveViewHolder<AgencyDetailScoreBordVO2>{
            // Kept so getReactiveDataIfExist can return the currently bound item; it is null until
            // setData is first called.
            var mData: AgencyDetailScoreBordVO2? = null
            override fun setData(data: AgencyDetailScoreBordVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)
                // executePendingBindings applies the new vo now instead of on the next frame, so a
                // recycled row does not briefly show the previous item.
                binding.executePendingBindings()
            }

            // Double dispatch: the visitor receives this holder as its concrete type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDetailScoreBordVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, t: AgencyDetailScoreBordVO2, propertyId: Int) {

            }
        }
        binding.vh = vh
        // interact may be null and is passed to the binding as is, so the layout must cope with a
        // missing callback.
        binding.itemInteract = interact
        return vh
    }
}
