/*
 * Builds the view holder for a row that shows a nested horizontal list of related brands. Each
 * holder creates its own inner data set and adapter once, in its initializer. Every setData call
 * then replaces the inner list with the brands of the new row. Taps on an inner brand are passed
 * to the item interact stored on the outer binding, so the outer creator's callback receives them.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrRelatedBrandCollectionBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrRelatedBrandCollectionVHCreator(private val itemInteract: SrRelatedBrandCollectionItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrRelatedBrandCollectionVO2, AppVhSrRelatedBrandCollectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhSrRelatedBrandCollectionBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_sr_related_brand_collection, parent, false
        )
        val vh = object : DataBindingViewHolder<SrRelatedBrandCollectionVO2, AppVhSrRelatedBrandCollectionBinding>(binding) {

            var mData: SrRelatedBrandCollectionVO2? = null

            // Registers a single relation: SrRelatedBrandItemVO2.Impl rows are drawn by
            // SrRelatedBrandItemVHCreator.
            val dataSet: PandoraRealRvDataSet<SrRelatedBrandItemVO2.Impl> =
                PandoraRealRvDataSet<SrRelatedBrandItemVO2.Impl>(Pandora.real()).apply {
                    registerDVRelation(SrRelatedBrandItemVO2.Impl::class.java,
                        SrRelatedBrandItemVHCreator(object : SrRelatedBrandItemItemInteract {
                            override fun navigate2BrandDetail(position: Int, vo: SrRelatedBrandItemVO2) {
                                // The interact is read from the binding when the tap happens, not
                                // captured here, so the tap goes to whatever interact the binding
                                // holds at that moment. If that interact is null, the tap goes
                                // nowhere.
                                binding.getItemInteract()?.navigate2BrandDetail(position, vo)
                            }
                        })
                    )
                }

            init {
                binding.vhSrRelatedBrandsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val mAdapter2 = RvAdapter2(dataSet)
                binding.vhSrRelatedBrandsRv.adapter = mAdapter2
                // Links the data set to the adapter, so later setData calls on dataSet refresh the
                // inner RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, mAdapter2)
            }

            override fun setData(data: SrRelatedBrandCollectionVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)
                // If the row or its brand collection is null, the inner list is cleared rather
                // than keeping the previous row's brands.
                dataSet.setData(data?.relatedBrands() ?: emptyList())
            }
        }

        binding.setVh(vh)
        binding.setItemInteract(itemInteract)

        return vh
    }
}
