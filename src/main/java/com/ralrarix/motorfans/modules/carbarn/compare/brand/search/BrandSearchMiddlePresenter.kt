package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import com.zenderen.android.mvp.BasePresenter

/**
 * Presenter of the search middle screen. The screen's work (suggestions, history, results) runs
 * in its own helpers; this presenter only holds the view and the requests tied to it.
 */
class BrandSearchMiddlePresenter(view: MiddleContact.View) :
    BasePresenter<MiddleContact.View>(view), MiddleContact.Presenter
