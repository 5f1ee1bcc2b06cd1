package com.zennerel.emotofine.refit.parts.preview

import io.reactivex.disposables.Disposable

/**
 * RxJava Disposable -> null
 */
internal val NullDisposableMapper: (Disposable) -> Nothing? = { null }
