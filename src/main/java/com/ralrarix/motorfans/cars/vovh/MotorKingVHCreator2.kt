/*
 * Builds view holders for the newer MotorKing layout, where itemCnt items share the screen width
 * that is left after subtracting margin. As in the first creator, the layout is inflated through
 * the tracking inflater and a local holder class captures the binding. The holder wraps a
 * MotorKing2BuryPointContext in the creator's parentContext and sets the content width in init,
 * before any data arrives. setData keeps the value object for getReactiveDataIfExist and binds it
 * at once, and the creator's itemInteract is attached to each new binding.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorKingNewBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorKingVHCreator2(
    val itemInteract: MotorKingItemInteract?,
    val parentContext: BuryPointContextWrapper,
    val itemCnt: Int = 5,
    val margin: Int = 0,
) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorKingVO2, AppVhMotorKingNewBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhMotorKingNewBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_king_new,
                parent,
                false
            )


        // Local to createViewHolder, so each holder closes over this call's binding and the
        // creator's margin and itemCnt.
        class MotorKingViewHolder : DataBindingViewHolder<MotorKingVO2, AppVhMotorKingNewBinding>,
            IReactiveViewHolder<MotorKingVO2> {
            var mData: MotorKingVO2? = null

            val buryPointContext: MotorKing2BuryPointContext =
                MotorKing2BuryPointContext()

            init {
                // A new tracking context is made for every holder, and each one is wrapped by the
                // creator's shared parentContext.
                this.buryPointContext.wrapBy(this@MotorKingVHCreator2.parentContext)
                binding.setBp(this.buryPointContext)
                binding.vContentLL?.apply {
                    val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
                    // The margin is taken once from the whole row, not from each item. For
                    // example, a 1080 px screen with margin 40 and itemCnt 5 gives (1080 - 40) / 5
                    // = 208 px, and any remainder is dropped by the integer division. An itemCnt
                    // of 0 throws ArithmeticException.
                    if (null != layoutParams) {
                        // each item takes an equal share of the screen width minus the margin
                        layoutParams.width =
                            (ScreenUtil.getScreenWidth(this@MotorKingViewHolder.context) - margin) / itemCnt
                        // The params are set again through the setter so that the changed width
                        // triggers a new layout pass.
                        binding.vContentLL.layoutParams = layoutParams
                    }
                }
            }


            constructor(binding: AppVhMotorKingNewBinding) : super(binding)

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: MotorKingVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Flushing here applies the new item's values right away, which matters because
                // holders are reused for different items.
                binding.executePendingBindings()
            }

            // Empty, so the row is refreshed only through setData and not by property changes on
            // the data.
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
        binding.itemInteract = this@MotorKingVHCreator2.itemInteract
        return vh
    }
}
