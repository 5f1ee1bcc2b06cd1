/*
 * Function object that takes an Rx Disposable, ignores it and returns null.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import io.reactivex.disposables.Disposable

internal object AskPriceDisposableIgnorer: (Disposable) -> Void?{
    override fun invoke(it: Disposable): Void? {
        return null
    }
}
