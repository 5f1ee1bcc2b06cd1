/*
 * Creates holders for the pattern list rows. createViewHolder inflates app_vh_motor_pattern_list,
 * builds an anonymous data-binding and reactive holder, and wires the holder and the possibly null
 * itemInteract into the binding once before returning it. setData then rebinds the VO and sets two
 * views from the model's discount and good price before flushing the bindings.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorPatternListBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorPatternListVHCreator(private val itemInteract: MotorPatternListItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorPatternListVO2, AppVhMotorPatternListBinding> {

        val binding: AppVhMotorPatternListBinding =
            DataBindingUtil.inflate<AppVhMotorPatternListBinding>(
                LayoutInflaterWrapper.from(
                    parent.context
                ), R.layout.app_vh_motor_pattern_list,
                parent,
                false
            )

        val holder = object : DataBindingViewHolder<MotorPatternListVO2, AppVhMotorPatternListBinding>(binding),
            IReactiveViewHolder<MotorPatternListVO2> {

            var mData: MotorPatternListVO2? = null

            override fun setData(data: MotorPatternListVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // With null data the tag visibility and price colour keep what the holder last
                // showed.
                data?.let {
                    // Tag shows only when the discount is above zero and itemInteract exists and
                    // returns true from showPrice; discount 0, or a null itemInteract, gives GONE.
                    binding.vActPriceTagTV.visibility = if ((it.getData().intDiscount() > 0) && (itemInteract?.showPrice() == true)){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                    // Uses R.color.c666D7F only when discount and good price are both 0; discount
                    // 0 with good price 12000 still gives R.color.cff5924.
                    binding.vPriceTV.setTextColor(if (it.getData().intDiscount() == 0 && it.getData().intGoodPrice() == 0){
                        ContextCompat.getColor(context, R.color.c666D7F)
                    }else{
                        ContextCompat.getColor(context, R.color.cff5924)
                    })
                }

                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorPatternListVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MotorPatternListVO2,
                propertyId: Int
            ) {
            }

        }
        // Bound once per holder since neither changes between rows; setData sets vh again on each
        // bind.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
