/*
 * Consumes the station ad list for a search key. It clears the data set and stationAdList, then
 * fills the banner and stationAdList from the reply. It then starts the car list query with the
 * same key, and the error path does this as well.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

internal class AllSearchPresenterV2QueryAllStationADList1D1 (
        private val presenter: AllSearchPresenterV2,
        private val queryKey: String
): DisposableSubscriber<List<AdInfoBean>>(){

    override fun onNext(t: List<AdInfoBean>?) {
        presenter.dataSet.clearAllData()
        presenter.stationAdList.clear()
        // With no view attached, only the clearing above happens and the car list query is not
        // started.
        if (null != presenter.view) {
            if (null != t) {
                mutableListOf<AdInfoBean>().apply {
                    t.forEach {
                        if (it.isUseful) {
                            add(it)
                            it.saveAdShowCache()
                        }
                    }
                }.run {
                    // androidOrder is compared as text with null treated as "", so "10" sorts
                    // before "9".
                    if (this.size > 1) {
                        this.sortWith(Comparator { o1, o2 ->
                            val order1 = o1.androidOrder ?: ""
                            val order2 = o2.androidOrder ?: ""
                            order1.compareTo(order2)
                        })
                    }
                    presenter.dataSet.setBannerDates(this)
                }

                // Style 22 ads are taken from the whole reply, so they include ads the isUseful
                // check kept out of the banner.
                presenter.stationAdList.addAll(t.filter {
                    it.advertStyle == 22
                })
            }
            // 广告数据返回后，立即去请求车型列表数据
            presenter.queryCarStationADList(queryKey)
        }
    }


    override fun onComplete() {
    }

    override fun onError(t: Throwable) {
        presenter.stationAdList.clear()
        // 广告数据返回失败后，立即去请求车型列表数据
        presenter.queryCarStationADList(queryKey)
        (presenter.view as? Contract.View)?.displayErrorView()
    }

}
