/*
 * Fetches the mall's current live ID, stores it, and tells the view through hasLiving when a live
 * room exists. Once that has happened, jumpToLive can open the room with the stored ID.
 * requestLiveId must succeed before jumpToLive does more than show a toast. A response with no ID,
 * or an ID of "0", leaves the stored ID unset and the view is not notified. As a lifecycle
 * observer, it unregisters itself and disposes the pending request when its owner is destroyed.
 */
package com.ralrarix.motorfans.modules.mall.live

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.live.aui.AUILiveUtils
import io.reactivex.disposables.Disposable

class MallLiveViewModel(private val view: IMallLiveView) : LifecycleEventObserver {

    /**
     * Set only by a successful request with an ID other than "0"; null means no live room is
     * known.
     */
    private var liveId: String? = null
    /**
     * Pending live-ID request, kept so ON_DESTROY can dispose it.
     */
    private var liveIdDisposable: Disposable? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                // Disposes only when a request was started and is not already disposed.
                liveIdDisposable.let {
                    if (it?.isDisposed == true) null else it
                }?.dispose()
            }
            else -> {
            }
        }
    }


    /**
     * Returns an empty string until a live ID has been received.
     */
    fun getLiveId()= if (liveId == null) "" else liveId!!

    fun jumpToLive(context: Context){
        // Shows an invalid-ID toast instead of navigating when no live ID has been received.
        if (liveId==null){
            CenterToast.showToast("无效的直播ID！")
            return
        }
        AUILiveUtils.openAgencyLive(context, liveId!!)
    }


    fun requestLiveId(){
        liveIdDisposable = MallApi.Factory.getApi()
            .mallLiveId
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MallLiveInfo?>() {
                override fun onSuccess(t: MallLiveInfo?) {
                    t?.liveId?.let {
                        // An ID of "0" maps to null, so the stored ID and the view stay untouched,
                        // the same as a missing ID.
                        if ("0" == it){
                            null
                        }else{
                            it
                        }
                    }?.let {
                        liveId = it
                        view.hasLiving()
                    }

                }

                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }
            })
    }


}
