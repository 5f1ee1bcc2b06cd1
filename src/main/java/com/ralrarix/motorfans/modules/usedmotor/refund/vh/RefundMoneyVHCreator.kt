/*
 * Builds the recycler row that shows a refund amount from a RefundMoneyVO2. It inflates the
 * data-bound layout and, on each setData, colors the big title from the entry. It then gives the
 * entry to the layout's bindings and applies them at once. The creator's itemInteract and the
 * holder are put on the binding once, when the row is created, so layout expressions can call
 * them.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundMoneyBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RefundMoneyVHCreator(
        val itemInteract: RefundMoneyItemInteract?) : ViewHolderCreator() {


    /**
     * attachToRoot is false because the recycler view attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundMoneyVO2, AppVhRefundMoneyBinding> {

        val viewBinding: AppVhRefundMoneyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_refund_money,
                parent,
                false)

        val viewHolder = object : DataBindingViewHolder<RefundMoneyVO2, AppVhRefundMoneyBinding>(viewBinding),
        IReactiveViewHolder<RefundMoneyVO2> {

            // Last bound entry, returned as the reactive data; it stays null until setData runs.
            var mData:RefundMoneyVO2? =null


            override fun setData(data: RefundMoneyVO2?) {
                super.setData(data)
                mData=data

                viewBinding.let {
                    data?.let {
                        // The title color comes from the entry's getBigStateColor. For a null
                        // entry the color is not reset, so a reused row keeps the previous entry's
                        // color.
                        viewBinding.tvBigTitle.setTextColor(it.getBigStateColor())
                    }
                }

                viewBinding.vo = data
                // Applies the bindings now, not on the next frame, so the row shows the new entry
                // before it is drawn.
                viewBinding.executePendingBindings()

            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefundMoneyVO2>? {
                return mData
            }

            // Left empty, so changes to the entry's properties do not redraw the row until setData
            // is called again.
            override fun onPropertyChanged(p0: Observable?, data: RefundMoneyVO2, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Set once per holder, so the layout can reach the holder and the click handler in every
        // later bind.
        viewBinding.vh =viewHolder
        viewBinding.itemInteract = itemInteract
        return viewHolder
    }
}
