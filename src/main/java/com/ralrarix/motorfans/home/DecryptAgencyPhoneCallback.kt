/*
 * Function object that takes an optional Disposable, ignores it and always returns null.
 */
package com.ralrarix.motorfans.home

import io.reactivex.disposables.Disposable

object DecryptAgencyPhoneCallback :  (Disposable?) -> Nothing?  {
    override fun invoke(disposable: Disposable?): Nothing? {
        return null
    }
}
