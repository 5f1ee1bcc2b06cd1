/*
 * Inflates the recommend row and builds a view holder that shows a nested four-column grid of
 * brand items. createViewHolder puts the holder and the outer item interaction into the binding.
 * The holder's init builds a Pandora data set, an adapter fed by it, and a tracking context
 * wrapped by the creator's parent context. Each setData binds the row's vo, empties the nested set
 * and refills it with one brand item per hot-search result. A tap on a brand item is passed to the
 * row interaction only while a vo is bound.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexRecommendBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorIndexRecommendVHCreator constructor(
        private val itemInteract: UsedMotorIndexRecommendItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexRecommendVO2, AppVhUsedMotorIndexRecommendBinding> {
        // The parent is used for layout params only and is not attached (false), because the
        // RecyclerView attaches item views itself.
        val binding: AppVhUsedMotorIndexRecommendBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_index_recommend,
                parent, false)

        return RecommendViewHolder(binding, parent).apply {
            // The layout reads the holder and the interaction from the binding, so both are set
            // before any data is bound.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

    inner class RecommendViewHolder(
            private val binding: AppVhUsedMotorIndexRecommendBinding, private val group: ViewGroup)
        : DataBindingViewHolder<UsedMotorIndexRecommendVO2, AppVhUsedMotorIndexRecommendBinding>(binding), IReactiveViewHolder<UsedMotorIndexRecommendVO2> {
        /**
         * Kept so getReactiveDataIfExist can return it, and it stays null until the first setData.
         */
        var mData: UsedMotorIndexRecommendVO2? = null
        val buryPointContext: UsedMotorIndexRecommendBuryPointContext = UsedMotorIndexRecommendBuryPointContext()
        var itemDataSet: PandoraRealRvDataSet<UsedMotorBrandsRecommendItemVO2.Impl>
        val rvAdapter2: RvAdapter2<PandoraRealRvDataSet<UsedMotorBrandsRecommendItemVO2.Impl>>


        override fun setData(data: UsedMotorIndexRecommendVO2?) {
            super.setData(data)
            this.mData = data

            binding.vo = data
            // Applies the new vo at once instead of on the next frame, so the row's views are
            // current before the nested list changes.
            binding.executePendingBindings()
            // Clearing before the null checks means a null row or null list leaves the grid empty
            // instead of showing the previous row's brands. For example, a row rebound from 5
            // results to null shows 0 items.
            itemDataSet.clearAllData()
            data?.list()?.run {
                // One brand item per hot-search result, in the same order.
                val brands = map { UsedMotorBrandsRecommendItemVO2.Impl(it) }
                itemDataSet.clearAllData()
                itemDataSet.addAll(brands)
            }
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun onPropertyChanged(sender: Observable?, data: UsedMotorIndexRecommendVO2, propertyId: Int) {

        }

        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexRecommendVO2>? {
            return mData
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so
         * buryPointContext already exists here. rvAdapter2 must be built after itemDataSet,
         * because it wraps it.
         */
        init {
            itemDataSet = PandoraRealRvDataSet(Pandora.real())
            rvAdapter2 = RvAdapter2(itemDataSet)
            buryPointContext.wrapBy(this@UsedMotorIndexRecommendVHCreator.parentContext)
            binding.bp = buryPointContext
            // Four items per line, so 10 brands fill three lines of 4, 4 and 2.
            binding.rvRecommend.layoutManager = GridLayoutManager(group.context, 4)
            // Maps the brand item class to its creator, so the nested adapter knows which holder
            // to build for each item.
            itemDataSet.registerDVRelation(UsedMotorBrandsRecommendItemVO2.Impl::class.java, UsedMotorBrandsRecommendItemVHCreator(

                    object : UsedMotorBrandsRecommendItemItemInteract {
                        override fun onSelectItem(entity: UsedMotorBrandsRecommendItemVO2) {
                            // The click is forwarded only while the row's vo is set. Otherwise it
                            // is dropped.
                            binding.vo?.let {
                                binding.itemInteract?.onSelectItem(entity)
                            }
                        }
                    },
                    BuryPointContextWrapper.createDefault()))

            // Connects the real data set to the adapter, so the clearAllData and addAll calls in
            // setData reach the grid.
            Pandora.bind2RecyclerViewAdapter(itemDataSet.realDataSet, rvAdapter2)
            binding.rvRecommend.adapter = rvAdapter2
        }
    }
}
