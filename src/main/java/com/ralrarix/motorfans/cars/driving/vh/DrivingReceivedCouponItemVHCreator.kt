/*
 * Builds the row for one received coupon in a Pandora-driven RecyclerView. createViewHolder
 * inflates the data-binding layout and wires in the optional interaction callback once. The holder
 * then takes each coupon through setData. setData first pushes the holder and value object into
 * the binding and flushes it, then writes the price, name and group-price texts straight onto the
 * views from the coupon's ExamEnrollType.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingReceivedCouponItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingReceivedCouponItemVHCreator(val itemInteract: DrivingReceivedCouponItemItemInteract?)
    : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingReceivedCouponItemVO2, AppVhDrivingReceivedCouponItemBinding> {

        val binding: AppVhDrivingReceivedCouponItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_received_coupon_item,
                parent,
                false
        )

        // The binding gets the holder before it is returned, so layout expressions that use vh
        // work from the first bind. itemInteract is set only here, so every row made by this
        // creator shares one callback, which may be null.
        val viewHolder = ReceivedCouponItemViewHolder(binding)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

    private class ReceivedCouponItemViewHolder(
            val vhDrivingReceivedCouponItemBinding: AppVhDrivingReceivedCouponItemBinding)
        : DataBindingViewHolder<DrivingReceivedCouponItemVO2, AppVhDrivingReceivedCouponItemBinding>(vhDrivingReceivedCouponItemBinding),
            IReactiveViewHolder<DrivingReceivedCouponItemVO2> {

        /**
         * Holds the last bound value, which getReactiveDataIfExist hands back; it is null until
         * setData runs.
         */
        var mData: DrivingReceivedCouponItemVO2? = null

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out DrivingReceivedCouponItemVO2>? {
            return mData
        }

        override fun onPropertyChanged(sender: Observable?, data: DrivingReceivedCouponItemVO2, notifyId: Int) {
        }

        override fun setData(dataSet: DrivingReceivedCouponItemVO2?) {
            super.setData(dataSet)
            mData = dataSet

            vhDrivingReceivedCouponItemBinding.vh = this
            vhDrivingReceivedCouponItemBinding.vo = dataSet

            // Flushing the binding before the setText calls below means the texts written
            // afterwards are the ones left on the views.
            vhDrivingReceivedCouponItemBinding.executePendingBindings()


            /*更新子项*/
            mData?.run {
                // One formatPrice result fills both tvCouponPrice, shown bare, and tvPrice,
                // prefixed with ¥. tvPricePay shows the group price through Transformation with
                // the arguments as given.
                vhDrivingReceivedCouponItemBinding.tvCouponPrice.setText(this.item.formatPrice().toString())
                vhDrivingReceivedCouponItemBinding.tvCouponName.setText("${this.item.strType()} ${this.item.className} 优惠券")
                vhDrivingReceivedCouponItemBinding.tvPricePay.setText(Transformation.getPriceStrWithSymbolNoSpace(this.item.formatGroupPrice(), "", 0.8f, true))
                vhDrivingReceivedCouponItemBinding.tvPrice.setText("¥${this.item.formatPrice()}")

            }
        }
    }

}
