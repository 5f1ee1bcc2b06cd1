/*
 * Binds one main deal item to its layout through data binding and then tints the submit hint icon
 * according to the item's submit count. setData stores the item, gives the holder and item to the
 * binding, runs the pending bindings at once, and then applies the tint. The holder passes itself
 * to visitors and returns its stored item as reactive data.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorDealMainItemBinding
import com.ralrarix.motorfans.modules.global.binding.drawableTint
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorDealMainItemViewHolder(private val itemBinding: AppVhMotorDealMainItemBinding) :
    DataBindingViewHolder<MotorDealMainItemVO2, AppVhMotorDealMainItemBinding>(itemBinding),
    IReactiveViewHolder<MotorDealMainItemVO2> {

    /**
     * Each holder creates its own tracking context and keeps it when it is rebound to other items.
     */
    val buryPointContext = MotorDealMainItemBuryPointContext()

    var mData: MotorDealMainItemVO2? = null

    override fun setData(data: MotorDealMainItemVO2?) {
        super.setData(data)
        this.mData = data

        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()

        mData?.run {
            // The hint drawable gets c979ca9 when submitCount is above zero and th17_d otherwise;
            // for example, 3 gives c979ca9 and 0 gives th17_d.
            itemBinding.vSubmitHintTV.drawableTint(if (this.item.submitCount>0) R.color.c979ca9 else R.color.th17_d)
        }
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorDealMainItemVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: MotorDealMainItemVO2,
        fieldId: Int
    ) {

    }


}
