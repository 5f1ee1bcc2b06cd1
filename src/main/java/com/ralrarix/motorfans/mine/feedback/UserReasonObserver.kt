/*
 * Couples a list of views to selected, so they appear only while it equals 6.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class UserReasonObserver(
    val views: List<View>,
    private val selected: ObservableInt
) : Observable.OnPropertyChangedCallback() {
    /**
     * Visibility is recomputed from scratch on every notification, so repeated notifications with
     * the same value leave the views unchanged.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == 6)
        }
    }

}
