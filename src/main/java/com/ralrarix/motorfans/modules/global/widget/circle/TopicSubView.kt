package com.ralrarix.motorfans.modules.global.widget.circle

import androidx.fragment.app.FragmentManager

/**
 * View side of a topic list page, as its presenter sees it: the fragment manager the presenter
 * uses for the dialogs it opens from list items.
 */
interface TopicSubView {
    fun supportPresenterFragmentManager(): FragmentManager
}
