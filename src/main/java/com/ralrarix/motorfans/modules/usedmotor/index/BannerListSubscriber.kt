package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.business.ad.AdPositionComparator
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

internal class BannerListSubscriber(private val presenter: UsedMotorPresenter) : DisposableSubscriber<List<AdInfoBean>>() {
    override fun onNext(adInfoBeans: List<AdInfoBean>) {
        // Results that arrive after the view is gone are dropped.
        if (presenter.view == null) return
        val usefulBeans = ArrayList<AdInfoBean>()
        for (bean in adInfoBeans) {
            if (bean.isUseful) {
                usefulBeans.add(bean)
            }
        }

        // Only beans flagged useful are kept, ordered by position (AdPositionComparator); if none remain, null is
        // set so the banner data is cleared.
        if (usefulBeans.isNotEmpty()) {
            usefulBeans.sortWith(AdPositionComparator())
            presenter.headerDataSet.setBannerDataSet(usefulBeans)
        } else {
            presenter.headerDataSet.setBannerDataSet(null)
        }
    }

    override fun onError(t: Throwable) {}
    override fun onComplete() {}
}
