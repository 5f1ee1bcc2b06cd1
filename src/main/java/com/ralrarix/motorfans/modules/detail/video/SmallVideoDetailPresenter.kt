/*
 * Sends a danmaku for an essay and fetches a refreshed video URL for it. Both requests run through
 * RxSchedulers' Flowable IO transformer, and each subscription is registered with the
 * lifecycle-bound base presenter through addDisposable. Results go back to the contract view: a
 * non-blank comment id leads to insertDanmaku at the same playback offset, and a non-null URL bean
 * is passed to getNewUrl.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BaseLifecyclePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.video.bean.NewVideoUrlBean
import com.ralrarix.motorfans.modules.log.MotorLogManager

class SmallVideoDetailPresenter(
    val view: SmallVideoDetailContract.View,
    lifecycleOwner: LifecycleOwner
) : BaseLifecyclePresenter<SmallVideoDetailContract.View>(view, lifecycleOwner) {

    /**
     * videoCurrentOffset goes both to the server request and back to insertDanmaku, so the local
     * danmaku is placed at the offset that was sent.
     */
    fun sendDanmaku(essayId: String, content: String, videoCurrentOffset: Long) {
        DetailApiManager.getApi()
            .sendOneDanmaku(essayId, content, videoCurrentOffset)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(
            object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(commentId: String?) {
                    // A null id, or a blank one (the else branch evaluates to null), falls through
                    // to the elvis run block. In both cases the toast is shown and nothing is
                    // inserted or tracked.
                    commentId?.let {
                        if (it.isNotBlank()) {
                            MotorLogManager.track("S_00000000000252", Pair.create("reality_id", essayId), Pair.create("id", commentId))
                            view?.insertDanmaku(it, content, videoCurrentOffset)
                        } else {
                            null
                        }
                    } ?: kotlin.run {
                        CenterToast.showToast("发送弹幕异常，请稍后再试")

                    }
                }
            })
            ?.let { addDisposable(it) }
    }

    fun upDateUrl(essayId: String) {
        val map = mutableMapOf<String, String>()
        map["essayId"] = essayId
        // Calls the base onSuccess first, then forwards the bean to the view only when it is
        // non-null.
        class UpdateUrlSubscriber: CommonRetrofitSubscriber<NewVideoUrlBean>() {
            override fun onSuccess(bean: NewVideoUrlBean?) {
                super.onSuccess(bean)
                bean?.let {
                    view.getNewUrl(it)
                }
            }
        }
        DetailApiManager.getApi().getNewVideoUrl(map)
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(
                UpdateUrlSubscriber()
            )
            ?.let { addDisposable(it) }
    }
}
