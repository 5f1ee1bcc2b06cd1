/*
 * Builds the view holder for a brand section that shows a nested five-column grid of brand items.
 * Each holder owns its own Pandora data set, maps MallBrandItemVO2.Impl to MallBrandItemVHCreator,
 * and attaches that data set through an RvAdapter2 to the inner RecyclerView while it is being
 * constructed. setData pushes the section model into the binding and replaces the grid's items
 * with the model's list. A click on a grid item passes through an anonymous interact up to this
 * creator's interact.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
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

class MallBrandVHCreator(
    private val interact: MallBrandItemInteract?,
    private val parentContext: BuryPointContextWrapper//parent's buryPointContext
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandVO2, AppVhMallBrandBinding> {
        val binding: AppVhMallBrandBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_brand, parent, false
            )


        class NumberHolder : DataBindingViewHolder<MallBrandVO2, AppVhMallBrandBinding>(binding),
            IReactiveViewHolder<MallBrandVO2> {


            var mData: MallBrandVO2? = null

            // Each holder gets its own data set, so grids in different sections never share items.
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(tagId: String?): List<Pair<String, String>> {
                    return Collections.emptyList<Pair<String, String>>()
                }
            }.apply {
                wrapBy(this@MallBrandVHCreator.parentContext)
            }

            init {

                super.binding.setBp(buryPointContext)

                // item clicks are forwarded to this creator's interact
                dataSet.registerDVRelation(
                    MallBrandItemVO2.Impl::class.java, MallBrandItemVHCreator(
                        object : MallBrandItemItemInteract {
                            override fun onItemClick(item: MallBrandItemVO2) {
                                // A null interact drops the click. The nested creator receives
                                // BuryPointContextWrapper.createDefault() rather than this
                                // holder's tracking context.
                                this@MallBrandVHCreator.interact?.onItemClick(item)
                            }
                        }, BuryPointContextWrapper.createDefault()
                    )
                )

                // The span count of 5 also appears in the divider below, so both must change
                // together.
                binding.vMallBrandRV.layoutManager = GridLayoutManager(context, 5)
                // A null item animator turns off change animations when the grid's items are
                // replaced.
                binding.vMallBrandRV.itemAnimator = null
                val adapter = RvAdapter2(dataSet)
                // The data set's realDataSet is linked to the adapter once per holder; each later
                // setData goes through this same link.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

                binding.vMallBrandRV.addItemDecoration(
                    Divider.generalGridSpace(
                        5,
                        0,
                        kotlin.run {
                            // 12 is converted with toPx against the RecyclerView before it is
                            // passed to the grid spacing.
                            12.toPx(binding.vMallBrandRV)
                        },
                        false
                    )
                )

                // The adapter is attached last, after the layout manager and the decoration are in
                // place.
                binding.vMallBrandRV.adapter = adapter
            }

            override fun setData(vo: MallBrandVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                // Flushes the binding so the section's own views update before the grid items are
                // replaced.
                binding.executePendingBindings()

                // A null or empty list clears the grid's current items.
                dataSet.setData(vo?.list.orEmpty())
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the stored section model; null until the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: MallBrandVO2, field: Int) {

            }

        }

        // As in the other creators, vh and itemInteract are bound once at creation.
        val holder = NumberHolder()
        binding.vh = holder
        binding.itemInteract = interact
        return holder
    }

}
