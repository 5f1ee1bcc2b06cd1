package com.ralrarix.motorfans.group.mvp

import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the circle search screen and SearchCirclePresenter.
 */
interface SearchCircleContract {
    interface IView : ICommonView
}
