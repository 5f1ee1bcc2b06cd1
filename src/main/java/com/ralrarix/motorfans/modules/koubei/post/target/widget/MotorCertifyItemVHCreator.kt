/*
 * Builds the reactive view holder for one selectable motor certification entry. The holder
 * implements IReactiveViewHolder, so the item it shows can push a change through
 * onPropertyChanged, which reruns setData to rebind the layout with that item. A per-holder
 * tracking context is chained under the creator's parentContext and handed to the layout as bp.
 * Visitor dispatch and the reactive-data lookup both go through the holder itself.
 */
package com.ralrarix.motorfans.modules.koubei.post.target.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MotorCertifyItemVHCreator(private val itemInteract: MotorCertifyItemItemInteract?, private val parentContext: BuryPointContextWrapper) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCertifyItemVO2, AppVhMotorCertifyItemBinding> {
        val binding : AppVhMotorCertifyItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_motor_certify_item, parent, false)
        val vh : DataBindingViewHolder<MotorCertifyItemVO2, AppVhMotorCertifyItemBinding> = object :
            DataBindingViewHolder<MotorCertifyItemVO2, AppVhMotorCertifyItemBinding>(binding), IReactiveViewHolder<MotorCertifyItemVO2> {
            private var data: MotorCertifyItemVO2? = null

            fun getMData(): MotorCertifyItemVO2? {
                return data
            }

            fun setMData(data: MotorCertifyItemVO2?) {
                this.data = data
            }

            // Returns an empty list for every event id, so this layer adds no tracking data of its
            // own.
            val buryPointContext = object :
                BuryPointContextWrapper() {
                override fun createContextDataInternal(eventId: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // Runs after buryPointContext exists because Kotlin runs property initializers and
            // init blocks in declaration order; moving this block above that property would touch
            // it before it is initialised.
            init {
                buryPointContext.wrapBy(parentContext)
                binding.setBp(buryPointContext)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MotorCertifyItemVO2,
                propertyId: Int
            ) {
                // Whatever propertyId says, the holder rebinds the whole item through setData.
                setData(data)
            }

            override fun setData(data: MotorCertifyItemVO2?) {
                super.setData(data)
                this.data = data
                binding.setVh(this)
                binding.setVo(data)
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData; afterwards the item last bound.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorCertifyItemVO2>? {
                return data
            }

        }
        binding.setVh(vh)
        binding.setItemInteract(itemInteract)
        return vh
    }
}
