package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.business.ad.AdPositionComparator
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

internal class BannerListSubscriber(private val presenter: UsedMotorPresenter) : DisposableSubscriber<List<AdInfoBean>>() {
    override fun onNext(adInfoBeans: List<AdInfoBean>) {
        // Results that arrive after the view is gone are dropped.
        if (presenter.view == null) return
        val temp = ArrayList<AdInfoBean>()
        for (bean in adInfoBeans) {
            if (bean.isUseful) {
                temp.add(bean)
            }
        }

        // Only beans flagged useful are kept, ordered by position (AdPositionComparator); if none remain, null is
        // set so the banner data is cleared.
        if (temp.isNotEmpty()) {
            temp.sortWith(AdPositionComparator())
            presenter.headerDataSet.setBannerDataSet(temp)
        } else {
            presenter.headerDataSet.setBannerDataSet(null)
        }
    }

    override fun onError(t: Throwable) {}
    override fun onComplete() {}
}
