/*
 * Builds the view holder for an agency ranking row. It inflates the row layout with data binding
 * and wraps it in a holder that takes an AgencyRankVO2. The binding also receives both the holder
 * and the shared item interaction callback. On each bind, the holder writes the row's adapter
 * position into the item's rank and picks the top-ranking image from it, so the rank follows where
 * the item was last shown.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyRankBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Describe: 车商榜view holder creator
 */
class AgencyRankVHCreator(
    private val itemInteract: AgencyRankItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyRankVO2, AppVhAgencyRankBinding> {
        val binding = DataBindingUtil.inflate<AppVhAgencyRankBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_agency_rank,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<AgencyRankVO2, AppVhAgencyRankBinding>(binding),
            IReactiveViewHolder<AgencyRankVO2> {
            var mData: AgencyRankVO2? = null

            init {
                // Marks every created row's view with a fresh tag object under this id.
                itemView.setTag(com.zennerel.emotofine.R.id.hot_motor_view, Any())
            }

            override fun setData(data: AgencyRankVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                mData?.let {
                    // Rank is the absolute adapter position, counting from 0. getTopRankingIV maps
                    // 0 and 1 to the first and second images and any other value to the third, so
                    // row 5 shows the third image.
                    it.rank = absoluteAdapterPosition
                    binding.vTopThreeIV.setImageResource(it.getTopRankingIV())
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyRankVO2>? = mData
            // No property is handled here, so the row redraws only when setData runs again.
            override fun onPropertyChanged(o: Observable?, data: AgencyRankVO2, propertyId: Int) {

            }

        }

        // Gives the layout's binding expressions access to the holder and the callback.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

}
