/*
 * Calls setVisible(true) on each view in the list on every property change, ignoring sender and
 * property id.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.binding.setVisible

class LicenseReasonCallback(private val views: List<View>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach { it.setVisible(true) }
    }
}
