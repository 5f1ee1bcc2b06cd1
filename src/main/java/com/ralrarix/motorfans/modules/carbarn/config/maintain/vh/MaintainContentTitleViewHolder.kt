/*
 * Shows the title of a maintenance item and picks its text color from whether the item's content
 * is empty. setData stores the item, binds it and the holder, and flushes pending bindings. It
 * then writes the title text and color by hand, so these values come after anything the layout
 * sets. The item is exposed as reactive data, but property changes are ignored.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainContentTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MaintainContentTitleViewHolder
    (private val itemBinding: AppVhMaintainContentTitleBinding) :
    DataBindingViewHolder<MaintainContentTitleVO2, AppVhMaintainContentTitleBinding>(itemBinding),
    IReactiveViewHolder<MaintainContentTitleVO2> {

    var mData: MaintainContentTitleVO2? = null

    // The title comes from itemInfo.strTitleInfo(). When itemInfo is null, the text is set to null
    // and the view shows nothing. When isEmptyContent is true the title uses cb7bec0; otherwise it
    // uses c111111_1E1F24 from the other module's R. Both branches set a color, so a recycled row
    // never keeps the previous item's color.
    override fun setData(data: MaintainContentTitleVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
        mData?.run {
            itemBinding.vTitleTV.text = itemInfo?.strTitleInfo()
            if (isEmptyContent) {
                itemBinding.vTitleTV.setTextColor(context.resources.getColor(R.color.cb7bec0))
            }else {
                itemBinding.vTitleTV.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c111111_1E1F24))
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MaintainContentTitleVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MaintainContentTitleVO2,
        propertyId: Int
    ) {
    }
}
