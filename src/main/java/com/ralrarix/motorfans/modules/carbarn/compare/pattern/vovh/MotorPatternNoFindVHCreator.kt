/*
 * Builds the list row for a MotorPatternNoFindVO. The layout is inflated through the tracking
 * inflater wrapper into a data-binding object, which an anonymous holder owns for its lifetime.
 * Each setData call stores the item, rewires the tip text's click to the creator's interaction,
 * pushes the item, the interaction and the holder into the binding, and flushes it at once. The
 * holder also takes the reactive-holder role, but its change callback is empty, so the row only
 * changes when setData runs again.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorPatternNoFindBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * One interaction object is shared by every holder this creator makes.
 */
class MotorPatternNoFindVHCreator(
        val itemInteract: MotorPatternNoFindInteract
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorPatternNoFindVO,
            AppVhMotorPatternNoFindBinding> {
        // attachToParent is false because the list attaches the row itself.
        val curD = DataBindingUtil.inflate<AppVhMotorPatternNoFindBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_pattern_no_find,
                parent, false)
        return object : DataBindingViewHolder<MotorPatternNoFindVO,
                AppVhMotorPatternNoFindBinding>(curD),
                IReactiveViewHolder<MotorPatternNoFindVO> {

            // Last bound item, returned as the reactive data; it is null before the first bind or
            // after a null bind.
            var mData: MotorPatternNoFindVO? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                // Gives empty context data for every key.
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            override fun setData(data: MotorPatternNoFindVO?) {
                super.setData(data)
                this.mData = data

                // The listener is replaced on each bind and calls the interaction whatever item is
                // bound, including a null one.
                curD.textTip.setOnClickListener {
                    itemInteract.onClick()
                }

                curD.vo = data
                curD.itemInteract = itemInteract
                curD.vh = this
                curD.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: MotorPatternNoFindVO, field: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorPatternNoFindVO>? {
                return mData
            }

        }
    }

}
