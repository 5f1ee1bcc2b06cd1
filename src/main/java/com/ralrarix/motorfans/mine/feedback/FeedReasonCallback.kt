/*
 * On any property change, sets each listed view's visibility from the current selectedType value,
 * ignoring sender and property id.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class FeedReasonCallback(private val views: List<View>, private val selectedType: ObservableInt) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            // Only -1 passes true; for example 3 passes false.
            it.setVisible(selectedType.get() == -1)
        }
    }
}
