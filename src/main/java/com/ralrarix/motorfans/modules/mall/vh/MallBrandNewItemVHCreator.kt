/*
 * Builds the view holder for one brand tile inside the horizontal brand strip. Each call inflates
 * a fresh data-binding layout and defines a local holder class that captures that binding. The
 * holder nests its own tracking context under the creator's parentContext. On each bind it pushes
 * the VO into the binding, runs the pending bindings, and then writes the image and label
 * directly, choosing between a real brand tile and a fixed "more" tile.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandNewItemBinding

import ext.loadImg

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact goes onto every inflated binding and may be null. parentContext becomes the parent of
 * each holder's tracking context.
 */
class MallBrandNewItemVHCreator(
    val interact: MallBrandNewChildItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandNewItemVO2, AppVhMallBrandNewItemBinding> {

        // The binding is inflated with attachToParent false, leaving the RecyclerView to attach
        // the root view.
        val dataBinding: AppVhMallBrandNewItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_brand_new_item, parent, false
        )

        // This class is declared locally so that it captures this call's dataBinding. That makes
        // each holder instance own exactly one inflated layout.
        class MallBrandNewItemViewHolder(creator: MallBrandNewItemVHCreator) :
            DataBindingViewHolder<MallBrandNewItemVO2, AppVhMallBrandNewItemBinding>(dataBinding),
            IReactiveViewHolder<MallBrandNewItemVO2> {

            var mData: MallBrandNewItemVO2? = null

            val buryPointContext = MallBrandNewItemBuryPointContext()

            // Wrapping must happen before setBp, so the binding receives a context that is already
            // chained to the creator's parent.
            init {
                buryPointContext.wrapBy(creator.parentContext)
                dataBinding.setBp(buryPointContext)
            }


            // Stores data for getReactiveDataIfExist and refreshes the binding variables. It then
            // flushes pending bindings immediately, so the direct view assignments below are the
            // last writes. A null data value skips all view updates.
            override fun setData(data: MallBrandNewItemVO2?) {
                super.setData(data)
                mData = data
                dataBinding.setVh(this)
                dataBinding.vo = data
                dataBinding.executePendingBindings()
                data?.let {
                    dataBinding.run {
                        // A null or empty id selects the "more" tile, which uses a fixed drawable
                        // and text. For example, an entity with id "" shows the more icon, while
                        // id "42" loads its icon and brandName.
                        if (it.item.id.isNullOrEmpty()) {
                            vBrandIV.setImageResource(com.zennerel.emotofine.R.drawable.mall_brand_more_icon)
                            vBrandTV.text = "更多"
                        } else {
                            vBrandIV.loadImg(it.item.icon ?: "")
                            vBrandTV.text = it.item.brandName
                        }
                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandNewItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MallBrandNewItemVO2,
                propertyId: Int
            ) {

            }

        }
        // vh and itemInteract are set once, when the holder is created. setData sets vh again on
        // every bind.
        val viewHolder = MallBrandNewItemViewHolder(this)
        dataBinding.vh = viewHolder
        dataBinding.itemInteract = interact
        return viewHolder
    }


}
