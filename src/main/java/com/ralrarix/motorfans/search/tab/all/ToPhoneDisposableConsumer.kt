package com.ralrarix.motorfans.search.tab.all

import io.reactivex.disposables.Disposable

/**
 * Registers the disposable with the presenter so it is released with it.
 */
internal class ToPhoneDisposableConsumer(private val fragment: AllSearchTabFragmentV2) :
    (Disposable?) -> Void? {
    /**
     * With no presenter the disposable is not registered. The return is always null.
     */
    override fun invoke(it: Disposable?): Void? {
        if (fragment.presenter != null) {
            fragment.presenter?.addDisposable(it)
        }
        return null
    }
}
