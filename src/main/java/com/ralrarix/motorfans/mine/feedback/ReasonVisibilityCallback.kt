/*
 * Shows or hides a list of views to match an ObservableInt reason.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

internal class ReasonVisibilityCallback(
    private val views: List<View>,
    private val reason: ObservableInt
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Sender and propertyId are ignored; every view gets setVisible(true) only when reason
        // currently equals -1.
        views.forEach { it.setVisible(reason.get() == -1) }
    }
}
