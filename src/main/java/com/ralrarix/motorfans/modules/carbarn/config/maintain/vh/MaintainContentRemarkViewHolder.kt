/*
 * Shows a maintenance remark row for a MaintainContentRemarkVO2 and hides the remark container
 * when there is no remark. setData stores the item, pushes it and the holder into the binding,
 * flushes the binding, then sets the text and visibility by hand. The item also serves as the
 * holder's reactive data, but property changes are not acted on.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentRemarkBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MaintainContentRemarkViewHolder
    (private val itemBinding: AppVhMaintainContentRemarkBinding) :
    DataBindingViewHolder<MaintainContentRemarkVO2, AppVhMaintainContentRemarkBinding>(itemBinding),
    IReactiveViewHolder<MaintainContentRemarkVO2> {

    var mData: MaintainContentRemarkVO2? = null

    // The flush runs first so that pending layout bindings are applied before, not after, the
    // manual text and visibility. For example, a null remark gives text "" and GONE, while "ok"
    // gives VISIBLE. A null item skips the block, so the views keep whatever the previous item
    // set.
    override fun setData(data: MaintainContentRemarkVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
        mData?.run {
            itemBinding.vRemarkTV.text = remark ?: ""
            itemBinding.vRemarkLL.visibility =
                when (remark.isNullOrEmpty()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MaintainContentRemarkVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MaintainContentRemarkVO2,
        propertyId: Int
    ) {
    }
}
