/*
 * Binds a single-line section title. The text falls back to empty when the VO or its title is
 * null. The holder and VO are then passed to the layout binding and flushed at once.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCarportTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCarportTitleViewHolder(
        val binding: AppVhRefitCarportTitleBinding
) : DataBindingViewHolder<RefitCarportTitleVO2, AppVhRefitCarportTitleBinding>(binding)
        , IReactiveViewHolder<RefitCarportTitleVO2> {
    var mData: RefitCarportTitleVO2? = null

    override fun setData(vo: RefitCarportTitleVO2?) {
        super.setData(vo)
        this.mData = vo
        // The empty fallback also wipes the text left over when the row is recycled.
        binding.title.text = vo?.title?:""
        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, data: RefitCarportTitleVO2, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportTitleVO2>? {
        // Returns the VO from the last setData, or null before the first call.
        return mData
    }


}
