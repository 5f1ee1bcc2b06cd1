/*
 * Builds the list row for a MotorPatternNoSelectVO2 from a data-binding layout. The binding gets
 * the holder and the creator's interaction once, right after the holder is made, so layout
 * expressions can reach both before any item is bound. After that, setData stores the item, sets
 * the holder and the item again and flushes the bindings at once. The holder plays the
 * reactive-holder role only by returning the stored item, and it ignores change callbacks.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorPatternNoSelectBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The interaction may be null and is handed to the binding unchanged.
 */
class MotorPatternNoSelectVHCreator(val itemInteract: MotorPatternNoSelectItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorPatternNoSelectVO2, AppVhMotorPatternNoSelectBinding> {
        val curV = DataBindingUtil.inflate<AppVhMotorPatternNoSelectBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_pattern_no_select, parent, false)

        val vh = object : DataBindingViewHolder<MotorPatternNoSelectVO2, AppVhMotorPatternNoSelectBinding>(curV),
                IReactiveViewHolder<MotorPatternNoSelectVO2> {

            var mData: MotorPatternNoSelectVO2? = null

            override fun setData(data: MotorPatternNoSelectVO2?) {
                super.setData(data)
                this.mData = data
                curV.vh = this
                curV.vo = data
                curV.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorPatternNoSelectVO2>? {
                return this.mData
            }

            // Empty, so changes on the item show only after the next setData.
            override fun onPropertyChanged(sender: Observable?, data: MotorPatternNoSelectVO2, field: Int) {

            }

        }

        curV.vh = vh
        curV.itemInteract = itemInteract

        return vh
    }
}
