/*
 * Forwards each disposable it receives to the activity's presenter, when there is one, so that
 * presenter holds it. Always returns null.
 */
package com.ralrarix.motorfans.modules.agency.detail

import io.reactivex.disposables.Disposable

/**
 * 点击电话按钮的回调
 */
internal class PhoneClickDisposableHandler(private val activity: AgencyDetailActivity) :
    Function1<Disposable?, Void?> {
    override fun invoke(disposable: Disposable?): Void? {
        activity.presenter?.addDisposable(disposable)
        return null
    }
}
