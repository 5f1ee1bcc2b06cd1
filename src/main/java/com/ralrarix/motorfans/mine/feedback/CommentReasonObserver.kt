/*
 * Shows or hides every view in the list depending on whether selected holds 6.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class CommentReasonObserver(val views: List<View>, val selected: ObservableInt) :
    Observable.OnPropertyChangedCallback() {

    /**
     * Reads selected afresh on each call and ignores sender and propertyId, so any change notified
     * on the observed object re-applies visibility.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == 6)
        }
    }
}
