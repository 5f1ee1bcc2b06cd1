/*
 * Creates holders for a nearby-users row whose emittingView is fed a reversed copy of the item's
 * list and told to emit every three seconds. Each holder owns one RxJava interval subscription in
 * tikTokDisposable: setData restarts it, ON_RESUME starts it, and ON_PAUSE or detaching stops it.
 * The lifecycle observer is registered only while the holder is attached, so the owner's pause and
 * resume reach only attached holders. Each holder also builds its own tracking context nested
 * under parentContext and exposes it to the layout as bp.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyUserBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import util.ListUtils
import java.util.Collections
import java.util.concurrent.TimeUnit

class NearbyUserVHCreator(
    private val itemInteract: NearbyUserItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    internal val lifecycleOwner: LifecycleOwner,
    var showPadding: Boolean? = true,
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NearbyUserVO2, AppVhNearbyUserBinding> {
        val vhBinding: AppVhNearbyUserBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_nearby_user,
            parent,
            false)
        // Only an explicit true applies; null and false keep the layout's padding. showPadding is
        // read when a holder is created, so changing it later affects only holders created
        // afterwards.
        if (showPadding == true) {
            vhBinding.root.setPadding(getDp(0),0,getDp(0),0)
        }
        val vh = object : DataBindingViewHolder<NearbyUserVO2, AppVhNearbyUserBinding>(vhBinding),
                IReactiveViewHolder<NearbyUserVO2> {

            var mData: NearbyUserVO2? = null


            val buryPointContext = object : BuryPointContextWrapper() {
                // Contributes no key/value pairs of its own.
                override fun createContextDataInternal(referKey: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }


            // Held in a field because addObserver and removeObserver must receive the same
            // instance.
            private lateinit var lifecycleObserver: LifecycleEventObserver

            init {
                //埋点上下文挂到父级上下文之下
                buryPointContext.wrapBy(parentContext)

                vhBinding.bp = buryPointContext

                //自行处理生命周期
                lifecycleObserver = (
                    (LifecycleEventObserver() { source: LifecycleOwner, event: Lifecycle.Event ->

                        when (event) {
                            Lifecycle.Event.ON_RESUME -> {
                                //前台
                                L.v("lmsg", "auto handle $event")
                                startTikTok()


                            }

                            Lifecycle.Event.ON_PAUSE -> {
                                //后台
                                L.v("lmsg", "auto handle $event")
                                stopTikTok()

                            }else->{

                            }
                        }
                    })
                )

            }

            private var tikTokDisposable: Disposable? = null

            fun startTikTok() {
                L.v("lmsg", "startTikTok")
                // Cancels a running interval first, so repeated starts, such as setData followed
                // by ON_RESUME, never leave two tickers on one holder.
                if (tikTokDisposable?.isDisposed == false) {
                    tikTokDisposable?.dispose()
                }

                // The first tick comes 3000 ms after subscribing, then one every 3000 ms: started
                // at t=0, ticks arrive at 3 s, 6 s and 9 s. observeOn moves each tick to the main
                // thread because emit touches views.
                tikTokDisposable = Observable.interval(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<Long>(){
                        override fun onNext(aLong: Long) {
                            L.v("lmsg", "emit" + !isDisposed)
                            // Drops a tick already queued on the main thread when the subscription
                            // was disposed.
                            if(!isDisposed){
                                vhBinding.emittingView.adapter?.let {
                                    // With no adapter, or an item count of 3 or less, the tick
                                    // does nothing.
                                    if(it.getItemCount() > 3){
                                        vhBinding.emittingView.emit()
                                    }
                                }

                            }
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }

                    })
            }
            fun stopTikTok() {
                L.v("lmsg", "stopTikTok")
                if (tikTokDisposable?.isDisposed == false) {
                    tikTokDisposable?.dispose()
                }
                tikTokDisposable = null
            }

            // Lifecycle handling follows the window: a resumed owner restarts the ticker on attach.
            override fun onViewAttachedToWindow() {
                super.onViewAttachedToWindow()
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            }

            // The ticker stays stopped until the holder is attached again.
            override fun onViewDetachedFromWindow() {
                L.v("lmsg", "stopTikTok")
                // Stops the ticker before removing the observer; after removal, later ON_RESUME
                // events from the owner cannot restart it for a detached view.
                stopTikTok()
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                super.onViewDetachedFromWindow()
            }

            override fun onPropertyChanged(observable: androidx.databinding.Observable?, data: NearbyUserVO2, i: Int) {
            }

            override fun setData(data: NearbyUserVO2?) {
                super.setData(data)
                mData = data
                vhBinding.vo = data
                // A null item leaves the previous adapter and ticker in place.
                if (data != null) {
                    stopTikTok()
                    // ArrayList copies the item's list, so reversing it does not reorder the data
                    // held by the item.
                    val reverseSortList = ArrayList(data.data)
                    ListUtils.reverse(reverseSortList)

                    // A fresh adapter on every bind. Because the ticker is restarted right after,
                    // the first emit on the new list comes 3000 ms after binding.
                    val adapter = MAdapter(reverseSortList, 4)

                    vhBinding.emittingView.adapter = adapter

                    startTikTok()
                }
                vhBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NearbyUserVO2>? {
                return mData
            }

        }
        // Set only after the holder object exists; itemInteract may be null.
        vhBinding.vh = vh
        vhBinding.itemInteract = itemInteract

        return vh
    }
}
