/*
 * Recomputes each listed view's visibility on any property change, reading selectedType at call
 * time instead of the sender.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class EssayReasonCallback(private val views: List<View>, private val selectedType: ObservableInt) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            // selectedType 9 passes false, and any other value, e.g. 0, passes true.
            it.setVisible(selectedType.get() != 9)
        }
    }
}
