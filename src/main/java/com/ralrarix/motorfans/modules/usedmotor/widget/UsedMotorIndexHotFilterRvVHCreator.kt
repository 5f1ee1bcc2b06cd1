/*
 * Builds the view holder for one row of horizontally scrolling hot-filter chips in the used-motor
 * index, backed by a nested list whose item types are price, goods type, brand and car.
 * createViewHolder inflates the row layout and wires a nested data set and adapter into its
 * RecyclerView. setData pushes the row value object's collection into that nested set. Chip clicks
 * and scroll-state changes are forwarded to the optional itemInteract, and each click also scrolls
 * the nested list back to its first item.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotFilterRvBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * A null itemInteract is allowed; clicks and scroll changes then only affect the nested list.
 * parentContext becomes the parent of each holder's tracking context.
 */
class UsedMotorIndexHotFilterRvVHCreator(
        val itemInteract: UsedMotorIndexHotFilterRvItemInteract? = null,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexHotFilterRvVO2, AppVhUsedMotorIndexHotFilterRvBinding> {

        val binding: AppVhUsedMotorIndexHotFilterRvBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_index_hot_filter_rv,
                parent,
                false
        )

        return object : DataBindingViewHolder<UsedMotorIndexHotFilterRvVO2, AppVhUsedMotorIndexHotFilterRvBinding>(binding),
                IReactiveViewHolder<UsedMotorIndexHotFilterRvVO2> {

            // Kept so that getReactiveDataIfExist can return the value object last passed to
            // setData.
            var mData: UsedMotorIndexHotFilterRvVO2? = null

            // This tracking context adds no data of its own (an empty list for every event). Its
            // parent is set while dataSet is initialized, which is why it must be declared before
            // dataSet.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(event: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // Runs as a property initializer, before the init block below, so the adapter created
            // there receives a data set whose four item types are already registered.
            val dataSet = let {
                val set = Pandora.real<DataSet.Data>()
                PandoraRealRvDataSet<DataSet.Data>(set).apply {

                    buryPointContext.wrapBy(this@UsedMotorIndexHotFilterRvVHCreator.parentContext)

                    binding.bp = buryPointContext

                    // Each click handler calls the matching itemInteract method and then scrolls
                    // the nested list to position 0. The child creators get a default tracking
                    // context, not this row's.
                    registerDVRelation(UsedMotorIndexHotPriceVO2.Impl::class.java,
                            UsedMotorIndexHotPriceVHCreator(object : UsedMotorIndexHotPriceItemInteract {
                                override fun onPriceItemClick(vo: UsedMotorIndexHotPriceVO2) {
                                    itemInteract?.onPriceItemClick(vo)
                                    binding.vHotFilterRv?.scrollToPosition(0)
                                }
                            }, BuryPointContextWrapper.createDefault()))

                    registerDVRelation(UsedMotorIndexHotGoodTypeVO2.Impl::class.java,
                            UsedMotorIndexHotGoodTypeVHCreator(object : UsedMotorIndexHotGoodTypeItemInteract {
                                override fun onTypeItemClick(vo: UsedMotorIndexHotGoodTypeVO2) {
                                    itemInteract?.onTypeItemClick(vo)
                                    binding.vHotFilterRv?.scrollToPosition(0)
                                }
                            }, BuryPointContextWrapper.createDefault()))

                    registerDVRelation(UsedMotorIndexHotBrandVO2.Impl::class.java,
                            UsedMotorIndexHotBrandVHCreator(object : UsedMotorIndexHotBrandItemInteract {
                                override fun onBrandItemClick(vo: UsedMotorIndexHotBrandVO2) {
                                    itemInteract?.onBrandItemClick(vo)
                                    binding.vHotFilterRv?.scrollToPosition(0)
                                }
                            }, BuryPointContextWrapper.createDefault()))

                    registerDVRelation(UsedMotorIndexHotCarVO2.Impl::class.java,
                            UsedMotorIndexHotCarVHCreator(object : UsedMotorIndexHotCarItemInteract {
                                // The car creator's callback is named onItemClick and is routed to
                                // onCarItemClick on the outer interaction.
                                override fun onItemClick(vo: UsedMotorIndexHotCarVO2) {
                                    itemInteract?.onCarItemClick(vo)
                                    binding.vHotFilterRv?.scrollToPosition(0)
                                }
                            }, BuryPointContextWrapper.createDefault()))
                }
            }

            init {
                val adapter = RvAdapter2(dataSet)
                // Binds the underlying real data set to the adapter, so that notifyChanged in
                // setData reaches this RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

                with(binding.vHotFilterRv) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                    // Spacing comes from a transparent 8dp divider drawable. Whether to skip it is
                    // decided per index by shouldSkipDivider.
                    addItemDecoration(
                        Divider.generalRvDividerPlusWithEdge(
                                context,
                                0,
                                com.zennerel.emotofine.R.drawable.divider_trans_8dp
                        ) { index: Int ->
                            return@generalRvDividerPlusWithEdge shouldSkipDivider(index)
                        }
                    )

                    // Turns off item animations, so each full replacement in setData redraws in
                    // place.
                    itemAnimator = null
                    this.adapter = adapter
                    // The inner list does not take part in nested scrolling with an enclosing
                    // scrolling parent.
                    isNestedScrollingEnabled = false
                    binding.vHotFilterRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Passes the raw RecyclerView scroll state, for example idle or
                            // dragging, to the outer interaction.
                            itemInteract?.handleRvScroll(newState)
                        }
                    })
                }
            }

            // The binding is refreshed first, and executePendingBindings applies it immediately.
            // The nested collection is then replaced and announced, so layout fields and chips
            // both reflect the same value object.
            override fun setData(data: UsedMotorIndexHotFilterRvVO2?) {
                super.setData(data)
                mData = data

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                dataSet.setData(data?.collection)
                dataSet.notifyChanged()
            }

            private fun shouldSkipDivider(index: Int): Boolean {
                return false
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexHotFilterRvVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: UsedMotorIndexHotFilterRvVO2, propertyId: Int) {

            }
        }.also {
            // Sets vh and itemInteract on the binding as soon as the holder exists, so layout
            // expressions have them even before the first setData.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
