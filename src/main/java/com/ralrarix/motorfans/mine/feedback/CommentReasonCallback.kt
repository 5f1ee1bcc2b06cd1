/*
 * Calls setVisible(true) on every view in the list whenever the observed property changes, no
 * matter which sender or property id fired.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.binding.setVisible

class CommentReasonCallback(private val views: List<View>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach { view ->
            view.setVisible(true)
        }
    }
}
