/*
 * Ties the visibility of every view in the list to one test: selected equal to 6.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class ZoneOwnerReasonObserver(
    val views: List<View>,
    private val selected: ObservableInt
) : Observable.OnPropertyChangedCallback() {
    /**
     * Nothing runs at registration, so the caller has to set the views' visibility first to match
     * the starting value of selected.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == 6)
        }
    }

}
