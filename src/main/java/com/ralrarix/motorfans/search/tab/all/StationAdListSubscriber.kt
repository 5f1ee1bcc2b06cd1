/*
 * Handles the station ad list for one search query. Each delivery resets the presenter's data set
 * and ad list, sends usable ads to the banner and keeps style-22 ads in adInfoList. It then asks
 * the presenter for car station ads with the same queryKey. On error the list is cleared, the car
 * station query still starts and the view shows its error state.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.bean.AdInfoBean

import io.reactivex.subscribers.DisposableSubscriber

class StationAdListSubscriber(private val presenter: AllSearchPresenterV2,private val queryKey: String):DisposableSubscriber<List<AdInfoBean>>(){

    override fun onComplete() {

    }

    override fun onNext(adInfoBeans: List<AdInfoBean>?) {
        presenter.dataSet.clearAllData()
        presenter.adInfoList.clear()
        // The clears above run even when the view is gone, and returning here also skips the car
        // station query.
        if(null == presenter.view) return
        if (adInfoBeans != null) {
            presenter.apply {
                val usefulAds = adInfoBeans.filter {
                    if(it.isUseful){
                        // The show cache is saved as a side effect of filtering, once for each
                        // usable ad.
                        it.saveAdShowCache()
                        return@filter true
                    }
                    return@filter false
                }.toMutableList()
                if (usefulAds.size > 1) {
                    // Sorts ascending by advertStyle, so styles 22 and 5 come out as 5 then 22.
                    usefulAds.sortWith(Comparator { o1, o2 -> o1.advertStyle.compareTo(o2.advertStyle) })
                }
                dataSet.setBannerDates(usefulAds)
                // keep only the ads with advert style 22
                adInfoList.addAll(adInfoBeans.filter { it.advertStyle == 22 })
            }
        }
        presenter.queryCarStationAds(queryKey)
    }

    override fun onError(t: Throwable) {
        presenter.apply {
            adInfoList.clear()
            if (null == view) return
            queryCarStationAds(queryKey)
            // The error view is shown after the car station query has been started, not instead of
            // it.
            view.displayErrorView()
        }
    }
}
