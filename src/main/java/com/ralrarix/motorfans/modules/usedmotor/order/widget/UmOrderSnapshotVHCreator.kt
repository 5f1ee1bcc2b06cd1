/*
 * Creates the recycler view holder for the used-motor order snapshot card. createViewHolder
 * inflates app_vh_um_order_snapshot through LayoutInflaterWrapper and wraps the binding in a local
 * holder class. It then gives the binding the holder, the creator's itemInteract and a bury point
 * context chained under parentContext. Item data reaches the layout only through setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUmOrderSnapshotBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UmOrderSnapshotVHCreator(val itemInteract: UmOrderSnapshotItemInteract?,
                               val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UmOrderSnapshotVO2, AppVhUmOrderSnapshotBinding> {
        val binding = DataBindingUtil.inflate<AppVhUmOrderSnapshotBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_um_order_snapshot, parent, false)
        // Declared inside createViewHolder so it can capture the binding that was just inflated;
        // each call builds one new holder around its own binding.
        class MyVH(creator: UmOrderSnapshotVHCreator)
            : DataBindingViewHolder<UmOrderSnapshotVO2, AppVhUmOrderSnapshotBinding>(binding), IReactiveViewHolder<UmOrderSnapshotVO2> {
            var mData: UmOrderSnapshotVO2? = null

            // Supplies an empty list as its own context data; init places it under the creator's
            // parentContext and then gives it to the layout as bp.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            init {
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: UmOrderSnapshotVO2?) {
                // The base call runs first, then the item is kept in mData so
                // getReactiveDataIfExist can return the same object the layout shows.
                super.setData(data)
                mData = data
                binding.vo = data
                // Forces the new vo into the views now instead of on the next frame, so a recycled
                // row does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UmOrderSnapshotVO2>? {
                // Null until setData has run; after that, the last value passed in, which may
                // itself be null.
                return mData
            }

            // Empty body: property notifications leave the view untouched, so the layout changes
            // only when setData is called again.
            override fun onPropertyChanged(observable: Observable?, data: UmOrderSnapshotVO2, propertyId: Int) {
            }
        }


        return MyVH(this).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
