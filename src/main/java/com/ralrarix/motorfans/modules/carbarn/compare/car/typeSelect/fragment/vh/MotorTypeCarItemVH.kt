/*
 * Binds one car-model row of the compare type-selection list to its data binding. setData keeps
 * the row's data, sets the binding variables (including the creator's itemInteract), and then sets
 * the name and price views by hand. The price views depend on whether the item supports act or
 * pre-sell prices and whether its min or max price is above zero. Finally it flushes the bindings.
 * getReactiveDataIfExist returns the same stored data.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh

import android.graphics.Typeface
import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorTypeCarItemBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

internal class MotorTypeCarItemVH(
    private val binding: AppVhMotorTypeCarItemBinding, private val creator: MotorTypeCarItemVHCreator
) : DataBindingViewHolder<MotorTypeCarItemVO2, AppVhMotorTypeCarItemBinding>(binding), IReactiveViewHolder<MotorTypeCarItemVO2> {

    /**
     * Null until setData runs, and null again if setData receives null.
     */
    var mData:MotorTypeCarItemVO2?=null
    /**
     * The body is empty, so property-change notifications from the data leave the views as they
     * are until setData is called again.
     */
    override fun onPropertyChanged(sender: Observable?, data: MotorTypeCarItemVO2, propertyId: Int) {
    }

    override fun setData(data: MotorTypeCarItemVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // The handler comes from the creator, so every holder that creator builds shares one
        // handler.
        binding.itemInteract = creator.itemInteract
        // With null data, the binding variables are still cleared, but this manual view setup is
        // skipped.
        mData?.let { vo ->
            binding.apply {
                motorInfoBarName.text = vo.spanCarName()

                vEnergyTV.visibility = View.GONE
                // Act / pre-sell price supported but no price set yet: show "no quote"
                if ((vo.itemInfo.isSupportActPrice || vo.itemInfo.isSupportPreSellPrice) && vo.itemInfo.intMinPrice() <= 0 && vo.itemInfo.intMaxPrice() <= 0){
                    vActTagTV.visibility = View.VISIBLE
                    vActTagTV.text = "暂无报价"
                    vActTagTV.setTextColor(context.resources.getColor(R.color.c999999))
                    vActTagTV.typeface = Typeface.DEFAULT
                    motorInfoBarPrice.text=""
                }else{
                    // Example: min 0 and max 12000 shows the tag and a bold 14sp price in the
                    // sale-status colour. If both are 0 and neither act nor pre-sell price is
                    // supported, the tag is hidden and the price is grey at 11sp.
                    if (vo.itemInfo.intMinPrice() > 0 || vo.itemInfo.intMaxPrice() > 0) {
                        vActTagTV.visibility = View.VISIBLE
                        motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                        motorInfoBarPrice.setTextColor(context.resources.getColor(CarportHelper.colorCarPrice(vo.itemInfo.saleStatus)))
                        motorInfoBarPrice.setTextSize(14f)
                    } else {
                        vActTagTV.visibility = View.GONE
                        motorInfoBarPrice.typeface = Typeface.DEFAULT
                        motorInfoBarPrice.setTextColor(context.resources.getColor(R.color.c999999))
                        motorInfoBarPrice.setTextSize(11f)
                    }
                    // Both inner branches reach this, so a recycled holder's label always gets the
                    // same text and the grey plain style.
                    vActTagTV.text = "指导价"
                    vActTagTV.setTextColor(context.resources.getColor(R.color.c999999))
                    vActTagTV.typeface = Typeface.DEFAULT
                    // This is shown even when both prices are 0.
                    motorInfoBarPrice.text = vo.itemInfo.priceString
                }
                vHotAndScoreTV.visibility = View.GONE
            }
        }
        // Applies the variable changes now rather than on the next frame, so the row is complete
        // before it is measured.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorTypeCarItemVO2>? {
        // This is the same object last passed to setData.
        return mData
    }

}
