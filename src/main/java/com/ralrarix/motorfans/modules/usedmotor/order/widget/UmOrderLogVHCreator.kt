/*
 * Builds order log rows by inflating app_vh_um_order_log with data binding and wrapping the
 * binding in a ViewHolder class local to createViewHolder. Each holder gets its own tracking
 * context chained under the creator's. The creator then sets the holder and the item interaction
 * on the binding. Data reaches the row through setData, which binds it at once.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUmOrderLogBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UmOrderLogVHCreator : ViewHolderCreator {

    /**
     * Nullable; it is given to each binding as is, so rows may have no interaction handler.
     */
    private val itemInteract: UmOrderLogItemInteract?
    private val buryPointContext: BuryPointContextWrapper

    constructor(itemInteract: UmOrderLogItemInteract?,
                parentContext: BuryPointContextWrapper) : super() {
        this.itemInteract = itemInteract
        this.buryPointContext = parentContext
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UmOrderLogVO2, AppVhUmOrderLogBinding> {

        val binding: AppVhUmOrderLogBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_um_order_log,
                parent, false);

        // Declared inside createViewHolder so it can use this call's binding directly; the creator
        // is passed in to reach its tracking context.
        class ViewHolder(creator: UmOrderLogVHCreator)
            : DataBindingViewHolder<UmOrderLogVO2, AppVhUmOrderLogBinding>(binding),
            IReactiveViewHolder<UmOrderLogVO2> {

            var mData: UmOrderLogVO2? = null

            /**
             * Per-row tracking context that adds no data of its own; wrapBy links it under the
             * creator's context.
             */
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(creator.buryPointContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: UmOrderLogVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // executePendingBindings applies the values now rather than on the next frame, so
                // a recycled row does not briefly show its previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }


            /**
             * The last item given to setData, or null before the first call.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out UmOrderLogVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: UmOrderLogVO2, propertyId: Int) {

            }

        }
        val vh = ViewHolder(this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
