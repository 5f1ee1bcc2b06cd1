/*
 * Shows one ask item and syncs its button with the item's selection flag. setData stores the vo,
 * gives the binding the holder and the vo, flushes it, and then sets the button's selected and
 * enabled state directly from askData.isSelected. getReactiveDataIfExist returns the last bound
 * vo. onPropertyChanged does nothing, so the row changes only when setData runs again.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAskBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class UsedMotorDetailsAskViewHolder(private val c: AppVhUsedMotorDetailsAskBinding)
    : DataBindingViewHolder<UsedMotorDetailsAskVO2, AppVhUsedMotorDetailsAskBinding>(c)
        , IReactiveViewHolder<UsedMotorDetailsAskVO2> {
    /**
     * Tracking context that supplies an empty list of pairs for any key.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(contextKey: String?): List<Pair<String, String>>? {
            return emptyList()
        }
    }


    override fun setData(vo: UsedMotorDetailsAskVO2?) {
        super.setData(vo)
        // Kept for getReactiveDataIfExist; a null vo clears it, and the button update below is
        // then skipped.
        mData = vo

        c.vh = this
        c.vo = vo
        c.executePendingBindings()
        // Runs after executePendingBindings, so these direct view changes come after the flush and
        // are not overwritten by it.
        mData?.askData?.apply {
            val selected = this.isSelected
            c.btAsk.isSelected = selected
            // Enabled follows selected, so an unselected item's button is also disabled.
            c.btAsk.isEnabled = selected
        }
    }

    var mData: UsedMotorDetailsAskVO2? = null
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDetailsAskVO2>? {
        // Null before the first setData, then the most recently bound vo.
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: UsedMotorDetailsAskVO2, i: Int) {
    }

}
