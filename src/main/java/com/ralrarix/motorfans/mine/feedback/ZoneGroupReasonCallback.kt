/*
 * For any property change, passes true to setVisible on each listed view, without reading sender
 * or property id.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.binding.setVisible

class ZoneGroupReasonCallback(private val views: List<View>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach { it.setVisible(true) }
    }
}
