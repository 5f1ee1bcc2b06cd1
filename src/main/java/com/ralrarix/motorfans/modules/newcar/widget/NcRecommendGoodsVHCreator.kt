/*
 * Builds the view holder for a recommended-goods block: a data-bound layout holding a horizontal
 * inner RecyclerView. Each holder owns its own Pandora data set, and every bind refills it with
 * the block's goods. The holder makes its own tracking context, attaches it under parentContext,
 * and passes it with itemInteract?.itemInteract to the inner item creator. The layout variables
 * bp, vh, vo and itemInteract are all set, so the layout reads state from the holder and the
 * creator.
 */
package com.ralrarix.motorfans.modules.newcar.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNcRecommendGoodsBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NcRecommendGoodsVHCreator(val itemInteract: NcRecommendGoodsItemInteract?,
                                private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NcRecommendGoodsVO2, AppVhNcRecommendGoodsBinding> {
        val binding = DataBindingUtil.inflate<AppVhNcRecommendGoodsBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_nc_recommend_goods, parent, false)
        val vh = object : DataBindingViewHolder<NcRecommendGoodsVO2, AppVhNcRecommendGoodsBinding>(binding) {
            // Tracking context that adds an empty data list of its own and is wrapped by
            // parentContext. It goes to the layout as bp and to every inner goods holder.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(contextKey: String?): List<Pair<String, String>>? {
                    return emptyList()
                }

            }.apply { this.wrapBy(parentContext) }
            // Created per holder, so recycled rows never share one goods list.
            private val rvDataSet = Pandora.real<DataSet.Data>().let { PandoraRealRvDataSet<DataSet.Data>(it) }

            var mData: NcRecommendGoodsVO2? = null

            init {
                binding.bp = buryPointContext
                // Stops the inner horizontal list from taking part in nested scrolling with the
                // enclosing list.
                binding.rv.isNestedScrollingEnabled = false
                binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>(rvDataSet)
                // Binds the real data set to the adapter so that later setData calls on rvDataSet
                // reach the inner list.
                Pandora.bind2RecyclerViewAdapter(rvDataSet.realDataSet, adapter)
                binding.rv.adapter = adapter
                // Only items whose class is NcRecommendGoodVO2.BargainImpl get a creator. If this
                // creator has no itemInteract, the inner creator receives null.
                rvDataSet.registerDVRelation(NcRecommendGoodVO2.BargainImpl::class.java, NcRecommendGoodVHCreator(itemInteract?.itemInteract, buryPointContext))

                // Puts a 10dp space between goods and applies the 10dp padding values to rv.
                binding.rv.addItemDecoration(Divider.space(getDp(10)).setPadding(binding.rv, 0, 0, getDp(10), getDp(10)))
            }

            override fun setData(vo: NcRecommendGoodsVO2?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                binding.vh = this
                // Replaces the inner list's contents with this block's goods on every bind.
                rvDataSet.setData(vo?.getGoods())
                // Applies the bindings now rather than on the next frame, so the row is drawn with
                // this vo.
                binding.executePendingBindings()
            }

        }
        // Set here for the first bind; setData sets it again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
