/*
 * Builds the view holder for the container row. Each holder inflates its layout, sets up a nested
 * horizontal RecyclerView backed by its own Pandora data set, and maps child
 * RecommendTrialerVO2.Impl items to RecommendTrialerVHCreator. The holder's tracking context wraps
 * the creator's context and is handed to the child creator, so child rows chain through it.
 * Binding new container data replaces the whole inner list.
 */
package com.ralrarix.motorfans.modules.index.feed.trial.widgets

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRTrialersBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 *Description: 人气试驾手推荐 container
 *
 */
class RTrialersVHCreator(
    val itemInteract: RTrialersItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Kept so that every holder this creator makes can wrap it.
     */
    val buryPointContext = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RTrialersVO2, AppVhRTrialersBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhRTrialersBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_r_trialers,
                parent,
                false
            )

        return object : DataBindingViewHolder<RTrialersVO2, AppVhRTrialersBinding>(binding) {

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(name: String?): List<Pair<String, String>> {
                    return emptyList()
                }
            }.apply { wrapBy(this@RTrialersVHCreator.buryPointContext) }

            // Owned by a single holder, so the inner rows are kept apart from the outer feed list.
            private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
                PandoraRealRvDataSet(Pandora.real())

            init {
                binding.bp = buryPointContext
                binding.rv.isNestedScrollingEnabled = false
                binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = RvAdapter2(dataSet)

                binding.rv.adapter = adapter
                // Puts 8 dp of spacing between child rows and applies padding values of 10, 10, 15
                // and 15 dp to the inner list.
                binding.rv.addItemDecoration(
                    Divider.space(getDp(8))
                        .setPadding(binding.rv, getDp(10), getDp(10), getDp(15), getDp(15))
                )
                // Links the real data set to the adapter, so later setData calls reach the inner
                // list.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                // Here "this" is the holder, so child creators wrap the holder's tracking context
                // rather than the creator's.
                dataSet.registerDVRelation(
                    RecommendTrialerVO2.Impl::class.java,
                    RecommendTrialerVHCreator(
                        itemInteract?.userItemInteract,
                        this.buryPointContext
                    )
                )
            }

            var mData: RTrialersVO2? = null

            // The inner list is swapped for the new container's children, and pending bindings run
            // at once instead of on the next frame.
            override fun setData(data: RTrialersVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                dataSet.setData(data?.getTrialers())
                binding.executePendingBindings()
            }

        }.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }

}
