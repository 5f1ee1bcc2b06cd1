/*
 * Builds the view holder for the brand row, which hosts a horizontal RecyclerView of brand tiles.
 * Each holder owns its own Pandora data set and registers MallBrandNewItemVO2.Impl against a
 * MallBrandNewItemVHCreator. It then binds that data set to an RvAdapter2 on the nested list.
 * hotFlag picks the heading text when the holder is created. Later, setData pushes the row VO into
 * the binding and hands its list to the nested data set.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallBrandNewBinding

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * hotFlag is nullable. Only true selects the "品牌精选" heading and hides the subtitle, while false
 * and null both give "热门品牌" with the subtitle shown.
 */
class MallBrandNewVHCreator(
        val interact: MallBrandNewItemInteract?,
        val parentContext: BuryPointContextWrapper,
        val hotFlag: Boolean? = false
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandNewVO2, AppVhMallBrandNewBinding> {
        val dataBinding: AppVhMallBrandNewBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_brand_new, parent, false
        )
        class MallBrandNewViewHolder(creator: MallBrandNewVHCreator) :
                DataBindingViewHolder<MallBrandNewVO2, AppVhMallBrandNewBinding>(dataBinding),
                IReactiveViewHolder<MallBrandNewVO2> {

            var mData: MallBrandNewVO2? = null
            // Each row holder has a separate data set, so tiles are never shared between recycled
            // rows.
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            val buryPointContext: MallBrandNewBuryPointContext
            
            // Everything in this block runs once per holder, at creation time, not on each bind.
            init {

                this.buryPointContext = MallBrandNewBuryPointContext()
                buryPointContext.wrapBy(creator.parentContext)
                dataBinding.setBp(buryPointContext)

                if (creator.hotFlag == true) {
                    dataBinding.hotTv.text = "品牌精选"
                    dataBinding.hotSubTv.gone()
                } else {
                    dataBinding.hotTv.text = "热门品牌"
                    dataBinding.hotSubTv.visible()
                }

                val itemInteract = MallBrandNewItemInteractWrapper(creator)
                // Registration is keyed by the exact Impl class, which matches the element type of
                // MallBrandNewVO2.list. The tile creator receives a default tracking context
                // rather than this row's buryPointContext.
                dataSet.registerDVRelation(
                    MallBrandNewItemVO2.Impl::class.java,
                    MallBrandNewItemVHCreator(
                        itemInteract,
                        BuryPointContextWrapper.createDefault()
                    )
                )

                // context here is the holder's own context.
                dataBinding.vMallBrandRV.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // A null item animator turns off RecyclerView add, remove and change animations
                // for this strip.
                dataBinding.vMallBrandRV.itemAnimator = null

                // The adapter reads from dataSet, and bind2RecyclerViewAdapter connects the
                // underlying set to that adapter. Both must be in place before the adapter is
                // attached to the view.
                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                dataBinding.vMallBrandRV.adapter = adapter
            }


            // Stores data for getReactiveDataIfExist, refreshes the binding variables and flushes
            // them immediately, then updates the nested tiles.
            override fun setData(data: MallBrandNewVO2?) {
                super.setData(data)
                mData = data
                dataBinding.setVh(this)
                dataBinding.vo = data
                dataBinding.executePendingBindings()

                data?.list?.let {
                    // setData is called only when the list has at least one item. An empty list
                    // leaves the nested data set unchanged, so the strip keeps the tiles it last
                    // showed.
                    if (it.isNullOrEmpty().not()) {
                        dataSet.setData(it)
                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandNewVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                    observable: Observable?,
                    data: MallBrandNewVO2,
                    propertyId: Int
            ) {

            }

        }

        val viewHolder = MallBrandNewViewHolder(this)
        dataBinding.vh = viewHolder
        dataBinding.itemInteract = interact
        return viewHolder
    }


}
