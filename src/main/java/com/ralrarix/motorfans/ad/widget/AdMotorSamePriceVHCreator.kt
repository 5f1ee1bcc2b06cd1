/*
 * Builds the view holder for the same-price motorcycle ad row: it inflates the data-binding
 * layout, wraps it in an anonymous holder that is also reactive, and puts the holder and
 * itemInteract into the binding's variables. setData keeps the item and pushes it into the binding
 * at once, and the same item is returned as the holder's reactive data.
 */
package com.ralrarix.motorfans.ad.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdMotorSamePriceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null and is passed to the binding unchanged.
 */
class AdMotorSamePriceVHCreator(val itemInteract: AdMotorSamePriceItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdMotorSamePriceVO2, AppVhAdMotorSamePriceBinding> {
        val binding: AppVhAdMotorSamePriceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.app_vh_ad_motor_same_price, parent, false
        )
        val holder = object : DataBindingViewHolder<AdMotorSamePriceVO2, AppVhAdMotorSamePriceBinding>(binding),
            IReactiveViewHolder<AdMotorSamePriceVO2> {
            private var vo: AdMotorSamePriceVO2? = null

            // Property-change notifications are ignored here, so the row is not rebound when they
            // fire.
            override fun onPropertyChanged(sender: Observable?, vo: AdMotorSamePriceVO2, propertyId: Int) {

            }

            // Reads and writes only the stored item, without the binding, so setting it does not
            // refresh the view.
            var mData: AdMotorSamePriceVO2?
                get() = vo
                set(value) {
                    vo = value
                }

            override fun setData(vo: AdMotorSamePriceVO2?) {
                super.setData(vo)
                this.vo = vo
                binding.vo = vo
                // Binds immediately rather than on the next frame, so a recycled row never shows
                // the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item itself serves as the reactive data, because AdMotorSamePriceVO2 extends
            // ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out AdMotorSamePriceVO2>? {
                return vo
            }
        }
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }

}
