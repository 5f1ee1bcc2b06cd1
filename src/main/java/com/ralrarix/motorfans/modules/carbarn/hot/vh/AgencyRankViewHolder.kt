/*
 * Binds one agency ranking row. setData hands the item to the layout and writes the holder's
 * current adapter position into it as its rank. It then sets the badge image that getTopRankingIV
 * returns.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyRankBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AgencyRankViewHolder(private val binding: AppVhAgencyRankBinding)
    : DataBindingViewHolder<AgencyRankVO2, AppVhAgencyRankBinding>(binding), IReactiveViewHolder<AgencyRankVO2> {
    override fun getReactiveDataIfExist(): ReactiveData<out AgencyRankVO2>? = mData

    var mData: AgencyRankVO2? = null

    init {
        itemView.setTag(R.id.hot_motor_view, Any())
    }

    /**
     * Property changes are ignored here, so the row only refreshes when setData runs again.
     */
    override fun onPropertyChanged(sender: Observable?, data: AgencyRankVO2, propertyId: Int) {

    }

    override fun setData(data: AgencyRankVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        this.mData?.apply {
            // The rank has to be written before getTopRankingIV is called; a null item skips both
            // steps and leaves the previous badge image in place.
            this.rank = absoluteAdapterPosition
            binding.vTopThreeIV.setImageResource(this.getTopRankingIV())
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
