/*
 * Shows a source entry on a switch and reports user toggles. setData copies the item's checked
 * flag onto the switch while the listener is detached. It then attaches a fresh listener that
 * sends the row's adapter position, the item and the new state to the creator's interact. The last
 * bound item serves as the reactive data, and property changes are not acted on.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.widget.CompoundButton
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorNewSourceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UsedMotorNewSourceViewHolder(
        private val binding: AppVhUsedMotorNewSourceBinding,
        private val creator: UsedMotorNewSourceVHCreator
) : DataBindingViewHolder<UsedMotorNewSourceVO2, AppVhUsedMotorNewSourceBinding>(binding),
        IReactiveViewHolder<UsedMotorNewSourceVO2> {

    /**
     * The last value given to setData, returned by getReactiveDataIfExist.
     */
    var mData: UsedMotorNewSourceVO2? = null

    override fun setData(data: UsedMotorNewSourceVO2?) {
        super.setData(data)
        mData = data
        // With null data, vo is still cleared below, but the switch keeps its previous state and
        // listener.
        if (null != data) {
            // detach the listener so restoring the state is not reported as a user check
            binding.switchSource.setOnCheckedChangeListener(null)
            // The switch is written only when its state differs, and with the listener removed,
            // neither path fires a callback.
            if (data.isChecked != binding.switchSource.isChecked) {
                binding.switchSource.isChecked = data.isChecked
            }
            // A new lambda on each bind captures the item bound now, so a toggle on a reused row
            // reports the current item, not an earlier one.
            binding.switchSource.setOnCheckedChangeListener { buttonView, isChecked ->
                notifyItemCheck(creator, this, data, buttonView, isChecked)
            }
        }

        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorNewSourceVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: UsedMotorNewSourceVO2, propertyId: Int) {
        
    }

    companion object {
        /**
         * adapterPosition is read at the moment of the toggle, so it is the row's current
         * position. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
         */
        private fun notifyItemCheck(creator: UsedMotorNewSourceVHCreator, viewHolder: UsedMotorNewSourceViewHolder, item: UsedMotorNewSourceVO2, button: CompoundButton?, newStatus: Boolean) {
            creator.interact?.onItemCheck(viewHolder.adapterPosition, item, newStatus)
        }
    }
}
