/*
 * Calls setVisible(true) on all views in the list on every property change, whichever sender or
 * property id fired.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.binding.setVisible

class ZoneNoBBReasonCallback(private val views: List<View>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach { it.setVisible(true) }
    }
}
