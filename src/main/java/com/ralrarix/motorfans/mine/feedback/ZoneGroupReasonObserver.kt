/*
 * Shows the listed views only while selected is 0, and hides them for every other value.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class ZoneGroupReasonObserver(val views: List<View>, val selected: ObservableInt) : Observable.OnPropertyChangedCallback() {

    /**
     * All views share one boolean, so they always end up with the same visibility after this runs.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == 0)
        }
    }

}
