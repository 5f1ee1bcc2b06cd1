/*
 * Shows a topic's related zones as a horizontal list nested inside one row. The constructor builds
 * an inner data set, maps ZoneRelatedByTopicVO2.Impl items to their holder creator, and connects
 * an adapter to that set through Pandora. It also sets a horizontal layout manager and adds a
 * margin decoration. setData then swaps the row's zones into the inner set, and the bound adapter
 * refreshes the nested list.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRelatedZonesOfTopicBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.ui.widget.rv.LayoutMarginDecoration
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RelatedZonesOfTopicVH constructor(
    private val binding: AppVhRelatedZonesOfTopicBinding
) : DataBindingViewHolder<RelatedZonesOfTopicVO2, AppVhRelatedZonesOfTopicBinding>(binding) {

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var mData: RelatedZonesOfTopicVO2? = null

    init {
        // Item animations are turned off, so replacing the zones on a rebind does not animate.
        binding.relatedZonesRv.itemAnimator = null
        dataSet.registerDVRelation(
            ZoneRelatedByTopicVO2.Impl::class.java,
            ZoneRelatedByTopicVHCreator(RelatedZonesOfTopicCallback(binding))
        )
        binding.relatedZonesRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.relatedZonesRv.adapter =
            RvAdapter2<DataSet.Data>(dataSet).also { adapter ->
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            }

        // The decoration starts from 0, and the last two padding values are each 7, converted by
        // toPx against the nested list.
        LayoutMarginDecoration(0).also {
            it.setPadding(
                binding.relatedZonesRv,
                0, 0, 7.toPx(binding.relatedZonesRv), 7.toPx(binding.relatedZonesRv)
            )
        }.also {
            binding.relatedZonesRv.addItemDecoration(it)
        }
    }

    override fun setData(data: RelatedZonesOfTopicVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // When data is null, the nested list keeps whatever zones it held before, while vo becomes
        // null.
        data?.let { Pandora.setData(dataSet.realDataSet, it.zones) }
        binding.executePendingBindings()
    }
}
