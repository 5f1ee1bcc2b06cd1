/*
 * Creates rows for layout app_vh_motor_model_zone, and each holder's context wrapper is wrapped by
 * the creator's shared parentContext. setData reads the item's status, ownerApplyStatus and
 * certifyList to choose which of two add buttons, which of two owner-apply views, and whether the
 * verify image are visible. It then binds the item. When the item notifies property 997,
 * onPropertyChanged calls setData again, so those choices follow the new status.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMotorModelZoneBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorModelZoneVHCreator constructor(
        val itemInteract: MotorModelZoneItemInteract?,
        val parentContext: BuryPointContextWrapper
)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorModelZoneVO2, AppVhMotorModelZoneBinding> {
        val binding = DataBindingUtil
                .inflate<AppVhMotorModelZoneBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_motor_model_zone,
                        parent,
                        false)
        // Passing this gives the holder access to parentContext while it is being constructed.
        val viewHolder = MotorModelZoneViewHolder(binding, this)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

    private class MotorModelZoneViewHolder constructor(
            private val binding: AppVhMotorModelZoneBinding,
            creator: MotorModelZoneVHCreator)
        : DataBindingViewHolder<MotorModelZoneVO2, AppVhMotorModelZoneBinding>(binding),
            IReactiveViewHolder<MotorModelZoneVO2> {

        private var data: MotorModelZoneVO2? = null
        val buryPointContext = MotorModelZoneBuryPointContext()

        init {
                // wrapBy runs before binding.bp is set, so the layout only ever sees the context
                // already linked to parentContext.
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
        }

        override fun setData(data: MotorModelZoneVO2?) {
            super.setData(data)
            this.data = data
            // With null data every visibility choice is skipped, so the views keep whatever state
            // the previous item left; only vo is cleared.
            if (null != data) {
                val btnAdd = binding.btnAdd
                // Status 0 and any value other than 1 (say 2 or -1) show btnAdd and hide btnAdd1;
                // only 1 swaps them.
                when(data.status){
                    0->{
                       binding.btnAdd.visible()
                       binding.btnAdd1.gone()
                    }

                    1->{
                        binding.btnAdd.gone()
                        binding.btnAdd1.visible()
                    }

                    else->{
                        binding.btnAdd.visible()
                        binding.btnAdd1.gone()
                    }
                }

                // Only ownerApplyStatus 0 shows zhaozoneCarmain; any other value, including 1,
                // shows noZhaozoneCarmain instead.
                if(data.ownerApplyStatus == 0){
                    binding.noZhaozoneCarmain.gone()
                    binding.zhaozoneCarmain.visible()
                }else{
                    binding.noZhaozoneCarmain.visible()
                    binding.zhaozoneCarmain.gone()
                }

                // An empty list hides the image without calling getCertifyDrawableRes; otherwise a
                // result above 0 becomes the image resource, and 0 or below hides it.
                if (data.certifyList.isNotEmpty()) {
                    val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableRes(data.certifyList)
                    if (certifyDrawableRes > 0) {
                        binding.imageVerify.visible()
                        binding.imageVerify.setImageResource(certifyDrawableRes)
                    }else{
                        binding.imageVerify.gone()
                    }
                }else{
                    binding.imageVerify.gone()
                }
            }
            binding.vo = data
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun onPropertyChanged(observable: Observable?, data: MotorModelZoneVO2, propertyId: Int) {
            // 997 is the property id notified by MotorModelZoneVO2.Impl.updateStatus
            if (propertyId == 997) {
                // setData re-reads status from the same item, then reruns every visibility choice
                // and the binding.
                setData(data)
            }
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MotorModelZoneVO2>? {
            return data
        }

        /**
         * Shares the field with setData but changes no view; a value set here is what
         * getReactiveDataIfExist returns.
         */
        var mData: MotorModelZoneVO2?
            get() = data
            set(value) {
                data = value
            }
    }
}
