/*
 * Shows the given views only when selected is -1, unlike the other observers in this package,
 * which check for 6 or 0.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class FeedReasonObserver(
    val views: List<View>,
    private val selected: ObservableInt
) : Observable.OnPropertyChangedCallback() {
    /**
     * Each view gets true or false; an empty list makes this a no-op.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == -1)
        }
    }
}
