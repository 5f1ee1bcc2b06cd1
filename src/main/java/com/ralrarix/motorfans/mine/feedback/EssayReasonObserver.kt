/*
 * Links selected to a group of views, which are shown only when selected is 6.
 */
package com.ralrarix.motorfans.mine.feedback

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.ralrarix.motorfans.modules.global.binding.setVisible

class EssayReasonObserver(val views: List<View>, val selected: ObservableInt) : Observable.OnPropertyChangedCallback() {

    /**
     * The callback does not run when it is registered, so the views keep their current visibility
     * until the first change.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        views.forEach {
            it.setVisible(selected.get() == 6)
        }
    }
}
