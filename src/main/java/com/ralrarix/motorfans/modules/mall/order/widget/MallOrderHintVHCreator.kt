/*
 * Builds view holders for the order-hint rows in a list. Each call inflates the hint layout
 * through the tracking-aware inflater and wraps its binding in an anonymous DataBindingViewHolder.
 * That holder owns a tracking context chained to the creator's parent context. The creator wires
 * the holder and the shared item-interaction callback into the binding before returning it. Later
 * setData calls push the hint value object into the binding and flush it immediately.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallOrderHintBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallOrderHintVHCreator(
        private val itemInteract: MallOrderHintItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallOrderHintVO2, AppVhMallOrderHintBinding> {
        // attachToParent is false because the list adapter attaches the item view itself.
        val c: AppVhMallOrderHintBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_order_hint, parent, false)

        val o: DataBindingViewHolder<MallOrderHintVO2, AppVhMallOrderHintBinding> =
                object : DataBindingViewHolder<MallOrderHintVO2, AppVhMallOrderHintBinding>(c) {
                    // Contributes an empty list of its own context data, so tracking data comes
                    // only from the wrapped parent context.
                    val buryPointContext = object : BuryPointContextWrapper() {
                        override fun createContextDataInternal(s: String?): List<Pair<String, String>>?
                            = Collections.emptyList()

                    }

                    var mData: MallOrderHintVO2? = null

                    // Runs during construction, so the binding already has its tracking context
                    // before the creator assigns vh and itemInteract below.
                    init {
                        buryPointContext.wrapBy(parentContext)
                        c.bp = buryPointContext
                    }

                    @UiThread
                    override fun setData(vo: MallOrderHintVO2?) {
                        super.setData(vo)
                        mData = vo
                        // vh is reassigned on every bind, as well as once by the creator.
                        c.vh = this
                        c.vo = vo
                        // Forces the pending binding expressions to run now, so the views reflect
                        // this vo before setData returns rather than on the next frame.
                        c.executePendingBindings()
                    }
                }

        c.vh = o
        // May be null; it is passed to the binding unchanged.
        c.itemInteract = itemInteract
        return o
    }
}
