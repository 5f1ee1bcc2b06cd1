/*
 * Builds view holders for operate items in the more panel. Each holder inflates its layout with a
 * tracking-aware inflater, nests a tracking context with no extra data under the creator's parent
 * context, and on bind shows the image from the item's getImg(). The holder and the creator's
 * interaction handler are stored on the binding after creation. No click listener is attached in
 * this code.
 */
package com.ralrarix.motorfans.common.ui.share

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoreOperateBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MoreOperateVHCreator(
    val itemInteract: MoreOperateItemInteract?
    , val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MoreOperateVO2, AppVhMoreOperateBinding> {
        val c = DataBindingUtil.inflate<AppVhMoreOperateBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_more_operate, parent, false
        )
        val o = object : DataBindingViewHolder<MoreOperateVO2, AppVhMoreOperateBinding>(c) {
            var mData: MoreOperateVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
                c.bp = buryPointContext
            }

            // Sets vo before executePendingBindings so that layout expressions see the new item; a
            // null item skips the icon and keeps the previous image.
            override fun setData(data: MoreOperateVO2?) {
                super.setData(data)
                mData = data
                c.vo = data
                data?.apply {
                    c.moreActionIcon.setImageResource(getImg())
                }
                c.executePendingBindings()
            }
        }

        c.vh = o
        c.itemInteract = itemInteract
        return o;
    }

}
