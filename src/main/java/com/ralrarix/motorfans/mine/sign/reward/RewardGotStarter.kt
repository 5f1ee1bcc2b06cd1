package com.ralrarix.motorfans.mine.sign.reward

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.disposables.Disposable

/**
 * Asks the server whether the user has won a prize and, when so, shows it in a
 * [RewardGotTipDialog]. Registered on the host's lifecycle, it drops the request when the host is
 * destroyed.
 */
class RewardGotStarter(private val fragmentManager: FragmentManager) : LifecycleEventObserver {

    private var request: Disposable? = null

    fun start() {
        request?.dispose()
        request = MallApi.Factory.getApi()
            .getUserRewardGot()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RewardGotDTO?>() {
                override fun onSuccess(data: RewardGotDTO?) {
                    // No prize, or a host already saving its state, shows nothing.
                    if (data == null || fragmentManager.isStateSaved) return
                    RewardGotTipDialog.newInstance(data).show(fragmentManager, TAG)
                }
            })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            request?.dispose()
            request = null
            source.lifecycle.removeObserver(this)
        }
    }

    companion object {
        private const val TAG = "RewardGotTipDialog"
    }
}
