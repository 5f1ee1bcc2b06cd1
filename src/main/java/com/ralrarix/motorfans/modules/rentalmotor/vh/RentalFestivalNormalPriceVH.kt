/*
 * Binds one festival or normal price row. It stores the item, pushes it into the data binding, and
 * chooses the row height and price font weight based on whether the item pair's first element is
 * empty.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.graphics.Typeface
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhRentalFestivalNormalPriceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RentalFestivalNormalPriceVH(private val itemBinding: AppVhRentalFestivalNormalPriceBinding)
    :DataBindingViewHolder<RentalFestivalNormalPriceVO2, AppVhRentalFestivalNormalPriceBinding>(itemBinding)
    , IReactiveViewHolder<RentalFestivalNormalPriceVO2> {

    var mData: RentalFestivalNormalPriceVO2? = null

    /**
     * A null or empty first element, including a null vo, gives a 54.5dp bold row; a non-empty one
     * gives a 49dp row in normal weight.
     */
    override fun setData(vo: RentalFestivalNormalPriceVO2?) {
        super.setData(vo)
        this.mData = vo
        itemBinding.vh = this
        itemBinding.vo = vo
        itemBinding.festivalNPItem.layoutParams.let {
            if (this.mData?.getItemList()?.first.isNullOrEmpty()) {
                it.height = Utility.dip2px(54.5f)
                itemBinding.vFVNormalPrice.typeface = Typeface.DEFAULT_BOLD
            }else {
                it.height = Utility.dip2px(49f)
                itemBinding.vFVNormalPrice.typeface = Typeface.DEFAULT
            }
            // Reassigning layoutParams makes the view lay out again with the new height; changing
            // the object alone does not request that.
            itemBinding.festivalNPItem.layoutParams = it
        }
        // Flushes the bindings now, so the row shows the new item without waiting for the next
        // binding pass.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RentalFestivalNormalPriceVO2>? {
        return mData
    }

    /**
     * Notifications are accepted but ignored.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: RentalFestivalNormalPriceVO2,
        propertyId: Int
    ) {
    }

}
