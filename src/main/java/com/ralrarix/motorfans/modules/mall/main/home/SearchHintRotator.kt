/*
 * Rotates a TextView through hint texts, advancing one step per emitted tick. The position lives
 * in a caller-owned Ref, so it outlasts this observer.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.widget.TextView
import io.reactivex.observers.DisposableObserver
import kotlin.jvm.internal.Ref

internal class SearchHintRotator(
    private val index: Ref.IntRef,
    private val texts: List<String>,
    private val view: TextView
) : DisposableObserver<Long>() {

    override fun onComplete() {
    }

    override fun onNext(t: Long) {
        // Wraps after the last text: with 3 texts the index runs 1, 2, 0, 1. An empty list sets
        // the index to 0 and then texts[0] throws.
        if (index.element >= texts.size-1) {
            index.element = 0
        } else {
            index.element += 1
        }
        view.text = texts[index.element]
    }

    override fun onError(e: Throwable) {
    }
}
