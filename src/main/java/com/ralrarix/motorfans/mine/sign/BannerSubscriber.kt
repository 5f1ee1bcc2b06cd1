/*
 * Filters a loaded banner list to useful entries, orders them by sortNum and hands them to the
 * presenter, unless its view is already gone.
 */
package com.ralrarix.motorfans.mine.sign

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

class BannerSubscriber(private val presenter: EnergyExchangePresenter) : DisposableSubscriber<List<AdInfoBean>>(){

    override fun onNext(t: List<AdInfoBean>?) {
        if (presenter.view == null) {//被释放了就return
            return
        }
        // A null or empty list is reported as null, while a list with no useful items is reported
        // as an empty list.
        val tasks = t?.takeIf { it.isNotEmpty() }
        if (tasks != null) {
            val validBanner = arrayListOf<AdInfoBean>()
            for (bean in tasks) {
                if (bean.isUseful) {
                    validBanner.add(bean)
                }
            }

            if (validBanner.size > 1) {
                validBanner.sortWith(Comparator { o1, o2 -> o1.sortNum.compareTo(o2.sortNum) })
            }
            presenter.onBannersLoaded(validBanner)
        } else {
            presenter.onBannersLoaded(null)
        }

    }

    /**
     * Errors are ignored, so the presenter gets no banner callback then.
     */
    override fun onError(t: Throwable) {

    }

    override fun onComplete() {

    }

}
