/*
 * Cycles a list of strings through a TextView, one every five seconds starting right away, and
 * reports which string is showing when a view is clicked. The constructor registers the manager
 * with the given lifecycle, so onDestroy runs on ON_DESTROY and disposes the subscriptions
 * collected in the helper. showDefaultSearch starts the ticker and sets up the click handler, and
 * both share one index holder.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenderen.android.util.RxDisposableHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class DefaultSearchManager(lifecycle: Lifecycle) : LifecycleObserver{
    var disposableHelper: RxDisposableHelper? = null

    init {
        lifecycle.addObserver(this)
        disposableHelper = RxDisposableHelper()
    }

    fun showDefaultSearch(list:List<String>,textView: TextView, linearLayout: View, listener:((Int)->Unit)) {
        // A mutable holder shared by the ticker and the click listener. It starts at -1 so the
        // first tick moves it to 0, and a click before that tick reports -1.
        val cntIndex = Ref.IntRef()
        cntIndex.element = -1

        disposableHelper?.addDisposable(
                Observable.interval(0, 5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Long>() {
                            override fun onComplete() {
                            }

                            override fun onNext(t: Long) {
                                // The index wraps to the start after the last item: with 3 items
                                // the ticks show 0, 1, 2, 0, 1, and so on.
                                if (cntIndex.element >= list.size - 1) {
                                    cntIndex.element = 0
                                } else {
                                    ++cntIndex.element
                                }
                                // This runs on the main thread because of observeOn, so the
                                // TextView can be updated directly.
                                textView.text = list[cntIndex.element]
                            }

                            override fun onError(e: Throwable) {
                            }

                        })
        )

        linearLayout.setOnClickListener {
            // Reads the index at click time, so the callback gets the position of the string
            // showing at that moment.
            listener(cntIndex.element)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // Disposes the collected interval subscriptions, which stops the ticking once the
        // lifecycle is destroyed.
        disposableHelper?.compositeDisposable?.dispose()
    }
}
