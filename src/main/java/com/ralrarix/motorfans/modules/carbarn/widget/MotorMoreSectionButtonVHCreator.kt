/*
 * Creates holders for the more-section button row by inflating its data-binding layout and
 * wrapping it in an anonymous holder. The holder and the possibly null itemInteract are set on the
 * binding once, at creation. Each setData then reassigns vh, binds the new vo and flushes the
 * bindings. The holder keeps the last data it received so the reactive framework can retrieve it.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorMoreSectionButtonBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorMoreSectionButtonVHCreator constructor(private val itemInteract: MotorMoreSectionButtonItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorMoreSectionButtonVO2, AppVhMotorMoreSectionButtonBinding> {
        // attachToParent is false because the recycler adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhMotorMoreSectionButtonBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_more_section_button, parent, false)
        val vh = object : DataBindingViewHolder<MotorMoreSectionButtonVO2, AppVhMotorMoreSectionButtonBinding>(binding), IReactiveViewHolder<MotorMoreSectionButtonVO2> {
            var mData: MotorMoreSectionButtonVO2? = null

            override fun setData(data: MotorMoreSectionButtonVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorMoreSectionButtonVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MotorMoreSectionButtonVO2, propertyId: Int) {

            }
        }
        binding.vh = vh
        // Every holder made by this creator shares the same itemInteract instance.
        binding.itemInteract = itemInteract
        return vh
    }


}
