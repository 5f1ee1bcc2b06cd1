/*
 * Builds the list row that holds the feedback prompt. The creator inflates the row layout through
 * data binding and wraps it in an anonymous view holder. On each bind, the holder routes taps on
 * the feedback text to itemInteract.feedback(). It also keeps the bound item so the list library
 * can reach it as reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotorCreateFeedbackBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorCreateFeedbackVHCreator(val itemInteract: MotorCreateFeedbackInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCreateFeedbackVO, LayoutMotorCreateFeedbackBinding> {
        val dataBinding: LayoutMotorCreateFeedbackBinding = DataBindingUtil
            .inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_motor_create_feedback,
                parent,
                false
            )

        // Also implements IReactiveViewHolder so the library can visit this holder and fetch its
        // bound data.
        return object : DataBindingViewHolder<MotorCreateFeedbackVO, LayoutMotorCreateFeedbackBinding>(
            dataBinding
        ),
            IReactiveViewHolder<MotorCreateFeedbackVO> {

            var mData: MotorCreateFeedbackVO? = null

            override fun setData(data: MotorCreateFeedbackVO?) {
                super.setData(data)
                this.mData = data

                // The listener is replaced on every bind, so a recycled holder keeps exactly one
                // listener.
                dataBinding.tvFeedback.setOnClickListener { v -> itemInteract.feedback() }

                // Applies binding changes immediately instead of waiting for the next frame.
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes on the bound item are ignored, so the row does not refresh on its
            // own.
            override fun onPropertyChanged(
                observable: Observable?,
                target: MotorCreateFeedbackVO?,
                propertyId: Int
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorCreateFeedbackVO>? {
                // Null until the first setData; after that, the last bound item.
                return mData
            }
        }
    }
}
