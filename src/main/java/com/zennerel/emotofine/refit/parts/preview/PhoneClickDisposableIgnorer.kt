/*
 * Takes a Disposable, ignores it, and always returns null.
 */
package com.zennerel.emotofine.refit.parts.preview

import io.reactivex.disposables.Disposable

internal val PhoneClickDisposableIgnorer : (Disposable) -> Nothing? = { null }
