/*
 * On each property change, calls setVisible(true) for all views in the list, whichever sender or
 * property id arrives.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.binding.setVisible

class RentalReasonCallback(private val views: List<View>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach { it.setVisible(true) }
    }
}
