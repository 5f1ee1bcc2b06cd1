/*
 * Shows one deal price record through its data-binding layout, then sets some view details by
 * hand: the author view, the delete icon's visibility and the source badge. setData stores the
 * item, gives the holder and item to the binding, runs the pending bindings at once, and then
 * changes the views directly. Each view is reached with a safe call, so a layout without that view
 * skips the step. The holder passes itself to visitors and returns its stored item as reactive
 * data.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDealDetailPriceItemBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DealDetailPriceItemViewHolder(private val itemBinding: AppVhDealDetailPriceItemBinding) :
    DataBindingViewHolder<DealDetailPriceItemVO2, AppVhDealDetailPriceItemBinding>(itemBinding),
    IReactiveViewHolder<DealDetailPriceItemVO2> {

    var mData: DealDetailPriceItemVO2? = null

    override fun setData(data: DealDetailPriceItemVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Applies the layout's binding expressions now, before the manual view changes below,
        // instead of on a later frame.
        itemBinding.executePendingBindings()
        mData?.run {
            itemBinding.authorView3?.apply {
                setData(this@run.info.userInfo, this@run.info.userInfo.certifyList)
            }?.setStyleInMotorDeal()

            // The delete icon shows only when the record's author id equals the current user's
            // uid: author 42 with uid 42 gives VISIBLE, and any other pair gives GONE.
            itemBinding.vDeleteIV?.visibility =
                if (this.info.userInfo.autherid == IUserInfoHolder.userInfo.uid) View.VISIBLE
                else View.GONE

            val sourceType = this.info.sourceType
            // A null or empty sourceType hides the whole badge row. A value of "1" shows the first
            // label and icon, and any other non-empty value, such as "2", shows the second pair.
            if (sourceType.isNullOrEmpty()) {
                itemBinding.llRz?.gone()
            } else {
                itemBinding.llRz?.visible()
                val tvRz = itemBinding.tvRz
                val ivRz = itemBinding.ivRz
                if ("1" == this.info.sourceType) {
                    tvRz?.text = "认证车主发布"
                    ivRz?.setImageResource(R.drawable.motor_deal_rzcz)
                } else {
                    tvRz?.text = "已验证发票"
                    ivRz?.setImageResource(R.drawable.motor_deal_yzfp)
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns null until setData has been called with a non-null item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DealDetailPriceItemVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: DealDetailPriceItemVO2,
        fieldId: Int
    ) {

    }

}
