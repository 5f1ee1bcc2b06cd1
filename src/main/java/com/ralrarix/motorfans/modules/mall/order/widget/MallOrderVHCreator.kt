/*
 * Creates view holders for order rows. The layout is inflated with the tracking-aware inflater and
 * bound through data binding. Each holder also implements IReactiveViewHolder. It exposes the last
 * bound MallOrderVO2 as its reactive data and accepts visitors. The creator sets the holder and
 * the item-interaction callback on the binding. Every later setData rebinds the value object,
 * flushes the bindings and then writes the product name straight into the name view.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallOrderBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallOrderVHCreator(
        private val itemInteract: MallOrderItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallOrderVO2, AppVhMallOrderBinding> {
        // attachToParent is false; the list adapter adds the view to its parent later.
        val c: AppVhMallOrderBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_order, parent, false)

        val o = object : DataBindingViewHolder<MallOrderVO2, AppVhMallOrderBinding>(c), IReactiveViewHolder<MallOrderVO2> {
            // Provides no context entries of its own; wrapBy in init chains it to the creator's
            // parent context for tracking.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>?
                        = Collections.emptyList()

            }

            // Null until the first setData call; it backs getReactiveDataIfExist.
            var mData: MallOrderVO2? = null

            init {
                buryPointContext.wrapBy(parentContext)
                c.bp = buryPointContext
            }

            @UiThread
            override fun setData(vo: MallOrderVO2?) {
                super.setData(vo)
                mData = vo
                c.vh = this
                c.vo = vo
                // Pending bindings run synchronously here. The name text assigned next therefore
                // lands after them, and the view shows that name text.
                c.executePendingBindings()
                // With a null vo the name view keeps whatever text it showed before.
                vo?.let {
                    c.name.text = it.name
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // Double dispatch: the visitor receives this holder as both a data-binding and a
                // reactive view holder.
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallOrderVO2>? {
                // Returns null before any data is bound, or after setData(null).
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MallOrderVO2, propertyId: Int) {

            }
        }

        c.vh = o
        c.itemInteract = itemInteract
        return o
    }
}
