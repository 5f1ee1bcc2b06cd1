package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

internal class BannerSubscriber: DisposableSubscriber<List<AdInfoBean>>() {
    /**
     * A null list or one with no useful ads does nothing, and the dialog keeps no banner.
     */
    override fun onNext(t: List<AdInfoBean>?) {
        t?.apply {
            this.filter {
                it.isUseful
            }.toMutableList().takeIf { it.isNotEmpty() }?.let {
                if (it.size>1){
                    // Ascending by position.
                    it.sortBy { item->
                        item.position
                    }
                }

                if (it.isNotEmpty()){
                    for (ads in it) {
                        // Cached for every kept ad, even when no dialog exists to show them.
                        ads.saveAdShowCache()
                    }
                }

                HomePublishDialogHelper.dialog?.showBanner(it)
            }
        }
    }

    /**
     * Errors are ignored. The dialog stays open without a banner.
     */
    override fun onError(t: Throwable) {

    }

    override fun onComplete() {

    }

}
