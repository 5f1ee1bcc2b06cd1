/*
 * Callbacks through which the top empty-state view holder hands its filter view, text and layout
 * to a host and then asks it to initialize them.
 */
package com.zennerel.emotofine.refit

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralrarix.motorfans.modules.ride.route.DataFilterView

interface RefitIndexTopEmptyItemInteract {
    fun filterView(dataFilterView: DataFilterView)

    fun initTop()

    fun topContent(content: TextView)

    fun topParentLayout(content: ConstraintLayout)
}
