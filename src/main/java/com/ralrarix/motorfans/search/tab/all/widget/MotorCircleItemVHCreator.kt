/*
 * Builds data-bound view holders for MotorCircleItemVO2 list items from the
 * app_vh_motor_circle_item layout. Each holder gets its own MotorCircleBuryPointContext wrapped by
 * the creator's parentContext and set as the binding's bp variable. The creator then puts the
 * holder and the shared itemInteract, which may be null, on the binding, and setData later
 * supplies vo and runs pending bindings at once.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCircleItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorCircleItemVHCreator(
    private val itemInteract: MotorCircleItemItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCircleItemVO2, AppVhMotorCircleItemBinding> {
        val binding: AppVhMotorCircleItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_motor_circle_item, parent, false
        )

        // Declared locally, so it can be created only through createViewHolder, and it reads
        // parentContext through the creator passed in.
        class MotorCircleItemViewHolder(private val binding: AppVhMotorCircleItemBinding, creator: MotorCircleItemVHCreator) :
            DataBindingViewHolder<MotorCircleItemVO2, AppVhMotorCircleItemBinding>(binding),
            IReactiveViewHolder<MotorCircleItemVO2> {

            var mData: MotorCircleItemVO2? = null
            val buryPointContext: MotorCircleBuryPointContext

            init {
                buryPointContext = MotorCircleBuryPointContext()
                // Wrapping links this holder's context under the creator's parentContext; it
                // happens once per holder, not once per bind.
                buryPointContext.wrapBy(creator.parentContext)

                binding.bp = buryPointContext
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorCircleItemVO2>? {
                return mData
            }

            override fun setData(b: MotorCircleItemVO2?) {
                super.setData(b)
                mData = b
                binding.vh = this
                binding.vo = b

                // Runs the bindings now rather than on the next frame, so the views show the new
                // item by the time setData returns.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MotorCircleItemVO2,
                i: Int
            ) {
            }
        }

        return MotorCircleItemViewHolder(binding, creator = this).also { vh ->
            binding.vh = vh
            binding.itemInteract = itemInteract
        }
    }

}
