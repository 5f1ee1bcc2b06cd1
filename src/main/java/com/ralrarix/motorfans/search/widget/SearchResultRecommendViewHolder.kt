/*
 * Binds a SearchResultRecommendVO2 row whose view holds a horizontal RecyclerView. That nested
 * list shows the item's voList through a Pandora data set and RvAdapter2. Taps on nested items go
 * to a SearchResultRecommendItemCallback built from the creator. setData needs bindViews to have
 * run first, because dataSet and recyclerView are lateinit and are only assigned there.
 */
package com.ralrarix.motorfans.search.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSearchResultRecommendBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SearchResultRecommendViewHolder(
    private val binding: AppVhSearchResultRecommendBinding,
    private val creator: SearchResultRecommendVHCreator
) : DataBindingViewHolder<SearchResultRecommendVO2, AppVhSearchResultRecommendBinding>(binding) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    override fun bindViews() {
        super.bindViews()

        dataSet = PandoraRealRvDataSet(Pandora.real())
        recyclerView = itemView.findViewById(R.id.search_result_recommend_recycler)
        // Only SrRecSubVO2.Impl is mapped to a holder creator, and that is the only type voList
        // produces.
        dataSet.registerDVRelation(
            SrRecSubVO2.Impl::class.java,
            SrRecSubVHCreator(SearchResultRecommendItemCallback(creator))
        )
        val adapter = RvAdapter2(dataSet)
        // The adapter is tied to the data set's real backing set before it is attached to the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(
            Divider.generalRvDividerPlus(
                context, 0, com.zennerel.emotofine.R.drawable.divider_trans_8dp
            ) {
                false
            }
        )
    }

    var mData: SearchResultRecommendVO2? = null

    override fun setData(data: SearchResultRecommendVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // Skipped when data is null, so a null bind leaves the previous nested items and padding
        // in place.
        this.mData?.apply {
            dataSet.setData(voList)
            // Bottom padding is always 10dp. Top padding is 10dp only when changePadding is true
            // and 0 otherwise.
            binding.vItemContainer.setPadding(
                0, if (changePadding) Utility.dip2px(10f) else 0, 0,
                Utility.dip2px(10f)
            )
        }
    }
}
