/*
 * Shows a nearby-user item by feeding its list entries, in reverse order, to an emitting view that
 * emits every three seconds while a timer runs. setData rebuilds the adapter and restarts the
 * timer, stopTikTok disposes of it, and detaching the view also stops it. At construction the
 * holder wraps its tracking context with the creator's. It also registers a lifecycle observer on
 * the creator's lifecycle owner.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.databinding.Observable

import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyUserBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NearbyUserViewHolder(creator: NearbyUserVHCreator, private val binding: AppVhNearbyUserBinding) :
    DataBindingViewHolder<NearbyUserVO2, AppVhNearbyUserBinding>(binding),
    IReactiveViewHolder<NearbyUserVO2> {

    var mData: NearbyUserVO2? = null

    /**
     * Active timer subscription; it is null before the first bind and after stopTikTok.
     */
    private var tikTokSubscription: Disposable? = null

    val buryPointContext = BuryPointContext()

    init {
        buryPointContext.wrapBy(creator.buryPointContext)
        binding.bp = buryPointContext

        //创建viewholder时绑定生命周期以控制tikTok的启停
        creator.lifecycleOwner.lifecycle.addObserver(NearbyUserLifecycleObserver(this))
    }

    override fun onPropertyChanged(sender: Observable?, data: NearbyUserVO2, propertyId: Int) {
    }

    override fun setData(data: NearbyUserVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data

        data?.apply {
            // Disposes of the old timer before the adapter is replaced.
            stopTikTok()
            // Copies the list so the item's own data keeps its order; for example, [a, b, c]
            // reaches the adapter as [c, b, a].
            val list = ArrayList(data.data)
            list.reverse()
            binding.emittingView.adapter = MAdapter(list, 4)
            startTikTok()

        }
        binding.executePendingBindings()

    }

    fun startTikTok() {
        L.v("lmsg", "startTikTok")
        tikTokSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // Ticks every 3000 ms, with the first tick after 3000 ms, and delivers each tick on the
        // main thread because emit() touches the view.
        tikTokSubscription = io.reactivex.Observable.interval(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onComplete() {
                }

                override fun onNext(t: Long) {
                    L.v("lmsg", "emit${!isDisposed}")
                    // Emits only when there are more than 3 entries, and a null adapter counts as
                    // 0, so lists of 3 or fewer never animate.
                    if (!isDisposed && (binding.emittingView.adapter?.getItemCount() ?: 0) > 3) {
                        binding.emittingView.emit()
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    fun stopTikTok() {
        L.v("lmsg", "stopTikTok")
        tikTokSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // Cleared so that the next startTikTok has nothing left to dispose of.
        tikTokSubscription = null
    }


    override fun getReactiveDataIfExist(): ReactiveData<out NearbyUserVO2>? {
        return mData
    }

    /**
     * Nothing here restarts the timer when the view is attached again; the next setData does.
     */
    override fun onViewDetachedFromWindow() {
        L.v("lmsg", "stopTikTok")
        stopTikTok()

        super.onViewDetachedFromWindow()

    }

}
