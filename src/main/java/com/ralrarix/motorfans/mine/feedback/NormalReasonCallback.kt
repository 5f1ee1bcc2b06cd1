/*
 * Passes true to setVisible for every listed view whenever any observed property changes; sender
 * and property id are unused.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.binding.setVisible

class NormalReasonCallback(private val views: List<View>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach { it.setVisible(true) }
    }
}
