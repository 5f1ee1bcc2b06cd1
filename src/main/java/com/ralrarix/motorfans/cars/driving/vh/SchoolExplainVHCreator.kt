/*
 * Creates SchoolExplainViewHolder rows by inflating the data-binding layout detached from the
 * parent. It then hands the holder and this creator's itemInteract to the binding, and gives the
 * holder this creator so clicks in its nested grid reach itemInteract.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSchoolExplainBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SchoolExplainVHCreator(
        val itemInteract: SchoolExplainItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SchoolExplainVO2, AppVhSchoolExplainBinding> {
        return DataBindingUtil.inflate<AppVhSchoolExplainBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_school_explain,
                parent,
                false
        ).run {
            // The holder's constructor already runs initialize, so the nested grid is set up
            // before vh is assigned to the binding.
            SchoolExplainViewHolder(this, this@SchoolExplainVHCreator)
                    .also { vh ->
                        this.vh = vh
                        this.itemInteract = this@SchoolExplainVHCreator.itemInteract
                    }
        }
    }

}
