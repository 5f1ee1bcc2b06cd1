package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Puts the good page's banner ads, with the good's guarantee images, into the detail list; a
 * failed ad request leaves just the guarantee images, as when there is no ad flow.
 */
internal class BannerDisposableSubscriber(private val presenter: SelfGoodDetailPresenter) :
    DisposableSubscriber<List<AdInfoBean>>() {

    override fun onNext(list: List<AdInfoBean>?) {
        presenter.dataSet.adData(list, presenter.goodBean?.guaranteeImages)
    }

    override fun onError(t: Throwable?) {
        presenter.dataSet.adData(null, presenter.goodBean?.guaranteeImages)
    }

    override fun onComplete() {
    }
}
