/*
 * Makes the listed views visible when selected equals 6 and hidden for any other value.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class NormalReasonObserver(val views: List<View>, val selected: ObservableInt) : Observable.OnPropertyChangedCallback() {

    /**
     * The value is read from selected, not from sender, so this callback can be attached to any
     * observable.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == 6)
        }
    }
}
