/*
 * Builds recycler view holders that each show one MotorKingVO2, sized so that itemCnt of them fill
 * the screen width. createViewHolder inflates the layout through the tracking inflater wrapper and
 * then creates a local holder class. That class wraps its own bury-point context in the creator's
 * parentContext and fixes the item width once, in its init block. setData stores the value object
 * and flushes the bindings, and the creator's itemInteract is given to the binding once per
 * holder.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorKingBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorKingVHCreator(
    val itemInteract: MotorKingItemInteract?,
    val parentContext: BuryPointContextWrapper,
    val itemCnt: Int = 5
) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorKingVO2, AppVhMotorKingBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhMotorKingBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_king,
                parent,
                false
            )


        // Declared inside createViewHolder so that its init block can read the inflated binding
        // and the creator's fields without taking them as constructor arguments.
        class MotorKingViewHolder : DataBindingViewHolder<MotorKingVO2, AppVhMotorKingBinding>,
            IReactiveViewHolder<MotorKingVO2> {
            var mData: MotorKingVO2? = null

            val buryPointContext: MotorKingBuryPointContext = MotorKingBuryPointContext()

            init {
                // Each holder gets a fresh context, and every holder from this creator wraps the
                // same parentContext.
                this.buryPointContext.wrapBy(this@MotorKingVHCreator.parentContext)
                binding.setBp(this.buryPointContext)
                binding.vContentLL?.apply {
                    val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
                    // The division truncates: a 1080 px screen with the default itemCnt of 5 gives
                    // 216 px, and 7 items give 154 px each, leaving 2 px over. An itemCnt of 0
                    // throws ArithmeticException.
                    if (null != layoutParams) {
                        // each item takes an equal share of the screen width
                        layoutParams.width = ScreenUtil.getScreenWidth(this@MotorKingViewHolder.context) / itemCnt
                        // The params are assigned back through the setter so that the view lays
                        // itself out again with the new width.
                        binding.vContentLL.layoutParams = layoutParams
                    }
                }
            }


            constructor(binding: AppVhMotorKingBinding) : super(binding)

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: MotorKingVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Runs the binding expressions now rather than on the next frame, so a recycled
                // row does not keep showing the previous item's values.
                binding.executePendingBindings()
            }

            // Left empty, so changes reported by the data object do not refresh this row; only
            // another setData call does.
            override fun onPropertyChanged(
                sender: Observable?,
                data: MotorKingVO2,
                propertyId: Int
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorKingVO2>? {
                return mData
            }

        }

        val vh = MotorKingViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = this@MotorKingVHCreator.itemInteract
        return vh
    }
}
