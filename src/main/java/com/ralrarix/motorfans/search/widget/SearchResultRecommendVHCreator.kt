/*
 * Builds the view holder for a search result card that shows a horizontal strip of recommended
 * sub-items. bindViews creates the Pandora data set and registers SrRecSubVO2.Impl with
 * SrRecSubVHCreator, whose callback wraps this creator. It also attaches an RvAdapter2 and a
 * horizontal LinearLayoutManager to the inner RecyclerView. setData then passes the VO's voList to
 * that data set and sets the card's padding.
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
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSearchResultRecommendBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SearchResultRecommendVHCreator(
    val itemInteract: SearchResultRecommendItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchResultRecommendVO2, AppVhSearchResultRecommendBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchResultRecommendBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_search_result_recommend, parent, false
        )
        class SearchResultRecommendViewHolder(binding: AppVhSearchResultRecommendBinding)
            : DataBindingViewHolder<SearchResultRecommendVO2, AppVhSearchResultRecommendBinding>(binding) {

            var mData: SearchResultRecommendVO2? = null
            // Both lateinit fields are set only in bindViews. If setData ran first, reading
            // dataSet would throw UninitializedPropertyAccessException.
            private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
            private lateinit var recyclerView: RecyclerView

            override fun bindViews() {
                super.bindViews()
                dataSet = PandoraRealRvDataSet(Pandora.real())
                // The RecyclerView is looked up by id in itemView rather than read from the
                // binding.
                recyclerView = itemView.findViewById(R.id.search_result_recommend_recycler)
                dataSet.registerDVRelation(
                    SrRecSubVO2.Impl::class.java,
                    SrRecSubVHCreator(
                        SearchResultRecommendItemCallback(
                            this@SearchResultRecommendVHCreator
                        )
                    )
                )
                var adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                recyclerView.adapter = adapter
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The position predicate returns false for every index.
                recyclerView.addItemDecoration(Divider.generalRvDividerPlus(context, LinearLayoutManager.HORIZONTAL,
                    com.zennerel.emotofine.R.drawable.divider_trans_8dp) { false })
            }

            override fun setData(data: SearchResultRecommendVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                mData?.apply {
                    // voList is handed to the strip's data set on every bind, so the strip follows
                    // the latest VO.
                    this@SearchResultRecommendViewHolder.dataSet.setData(voList)
                    // Bottom padding is always 10dp, and top padding is 10dp only when
                    // changePadding is true, otherwise 0.
                    binding.vItemContainer.setPadding(0, if (changePadding) Utility.dip2px(10F) else 0, 0, Utility.dip2px(10F))
                }
            }
        }
        // vh and itemInteract are set on the binding once at creation, while vo is set on each
        // bind.
        return SearchResultRecommendViewHolder(binding).apply {
            binding.vh = this
            binding.itemInteract = itemInteract

        }
    }
}
