/*
 * Builds the view holders for a registration-time card. It inflates the bound layout and puts the
 * holder and the interaction callback into the binding. It also provides two fixed ruler scales
 * for the holder's seek bar. Each holder receives the creator itself, so it reads itemInteract,
 * parentBuryPointContext and the year scale through it rather than through copies.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalMotorAddCardTimeBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RentalMotorAddCardTimeVHCreator(
        val itemInteract: RentalMotorAddCardTimeItemInteract?,
        val parentBuryPointContext: BuryPointContextWrapper, //埋点父容器
        var ruleArray: List<Pair<Int, String>>? = null
) : ViewHolderCreator() {

    /**
     * The keys are consecutive positions 0–5 while the labels carry the day counts, so a key such
     * as 3 means the fourth step ("90天"), not three days.
     */
    fun generateUpDayRuleMap(): List<Pair<Int, String>> {
        val values = ArrayList<Pair<Int, String>>()
        values.add(Pair.create(0, "0天"))
        values.add(Pair.create(1, "30天"))
        values.add(Pair.create(2, "60天"))
        values.add(Pair.create(3, "90天"))
        values.add(Pair.create(4, "180天"))
        values.add(Pair.create(5, "360天+"))
        return values
    }

    /**
     * Here each key equals its year value (0, 3, 6, 9, 11, 13), which is why the holder can treat
     * seek values directly as years and 13 as the top of the range.
     */
    fun generateUpTimeRuleMap(): List<Pair<Int, String>> {
        val values = ArrayList<Pair<Int, String>>()
        values.add(Pair.create(0, "0年"))
        values.add(Pair.create(3, "3年"))
        values.add(Pair.create(6, "6年"))
        values.add(Pair.create(9, "9年"))
        values.add(Pair.create(11, "11年"))
        values.add(Pair.create(13, "13年"))
        return values
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalMotorAddCardTimeVO2, AppVhRentalMotorAddCardTimeBinding> {
        val binding = DataBindingUtil.inflate<AppVhRentalMotorAddCardTimeBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_motor_add_card_time,
                parent,
                false
        )
        val holder = RentalMotorAddCardTimeViewHolder(this, binding)
        // Set before the holder is returned so layout expressions can call back into the holder
        // and itemInteract from the first bind.
        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }
}
