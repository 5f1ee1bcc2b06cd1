/*
 * Shows one "more condition" entry in a filter list. Creator inflates app_vh_id_pick_condition2
 * and gives every holder the same ItemInteract, bindViews looks up the TextView, and setData fills
 * in its text and style. A click on any row calls the same onConditionSelected and passes no item
 * data.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionVO2
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.ViewHolderCreator

class MoreConditionVH2 constructor(itemView: View?, private val itemInteract: ItemInteract) : AbsViewHolder2<MoreConditionVO2>(itemView) {
    lateinit var tvCondition: TextView

    init {
        // With a null itemView no click listener is set.
        itemView?.setOnClickListener {
            itemInteract.onConditionSelected()
        }
    }

    interface ItemInteract {
        fun onConditionSelected()
    }

    override fun setData(data: MoreConditionVO2?) {
        // A null data leaves the text null, so the entry shows empty; size 11 is in sp because the
        // float setter is used, and setData relies on bindViews having assigned tvCondition first.
        tvCondition.text = data?.displayText
        tvCondition.textSize = 11F
        tvCondition.setTextColor(context.resources.getColor(R.color.c5288F6_BFD8FE))
    }

    override fun bindViews() {
        super.bindViews()
        tvCondition = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_filter_rb)
    }

    class Creator(val itemInteract: ItemInteract) : ViewHolderCreator() {

        override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<MoreConditionVO2> {
            return MoreConditionVH2(LayoutInflater.from(parent.context)
                    .inflate(com.ralrarix.motorfans.R.layout.app_vh_id_pick_condition2, parent, false), itemInteract)
        }
    }
}
