/*
 * Shows the checked value of a maintenance item, or blank text when the item is marked as empty
 * content. setData stores the item, binds it and the holder, and flushes pending bindings before
 * setting vContainerCV's text by hand. The stored item is returned as reactive data, while
 * property-change notifications are ignored.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentValueBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MaintainContentValueViewHolder
    (private val itemBinding: AppVhMaintainContentValueBinding) :
    DataBindingViewHolder<MaintainContentValueVO2, AppVhMaintainContentValueBinding>(itemBinding),
    IReactiveViewHolder<MaintainContentValueVO2> {

    var mData: MaintainContentValueVO2? = null

    // Both cases of isEmptyContent write text, so a recycled row never shows a stale value. When
    // isEmptyContent is true the text is cleared with "". When it is false the text is
    // itemInfo.strCheckInfo(). A null item leaves the view untouched.
    override fun setData(data: MaintainContentValueVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
        mData?.run {
            when (isEmptyContent) {
                true -> itemBinding.vContainerCV.setText("")
                false -> itemBinding.vContainerCV.setText(itemInfo.strCheckInfo())
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MaintainContentValueVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MaintainContentValueVO2,
        propertyId: Int
    ) {
    }
}
