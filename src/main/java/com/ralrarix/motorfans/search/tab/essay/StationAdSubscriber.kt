/*
 * Receives the site-wide ads for one keyword, shows the usable ones, and then starts the essay
 * fetch with the page and cursors captured at construction. Each path through onNext and onError
 * calls displayStationAD and then fetchEssayList, so essays still load when the ad list is null or
 * the ad request fails.
 */
package com.ralrarix.motorfans.search.tab.essay

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

internal class StationAdSubscriber(private val presenter: EssaySearchPresenter, private val key: String, private val page: Int, private val lastScore: String, private val lastId: String) : DisposableSubscriber<List<AdInfoBean>?>() {

    override fun onComplete() {
        //不做操作
    }

    override fun onError(t: Throwable) {
        presenter.view?.displayStationAD(ArrayList())
        presenter.fetchEssayList(key, page, lastScore, lastId)
    }

    override fun onNext(adList: List<AdInfoBean>?) {
        if (adList != null) {
            val listOfUsefulAd: ArrayList<AdInfoBean> = ArrayList()
            for (bean in adList) {
                // Only ads that report isUseful are kept, and only they have their show cache
                // saved.
                if (bean.isUseful) {
                    listOfUsefulAd.add(bean)
                    bean.saveAdShowCache()
                }
            }

            // Sort the items with comparator
            if (listOfUsefulAd.size > 1) {
                // Kept ads are ordered by ascending id, so their received order is not preserved.
                val sortFunction: (AdInfoBean, AdInfoBean) -> Int = { o1, o2 -> o1.id.compareTo(o2.id) }
                listOfUsefulAd.sortWith(Comparator { o1, o2 -> sortFunction(o1, o2) })
            }

            presenter.view?.displayStationAD(listOfUsefulAd)
            presenter.fetchEssayList(key, page, lastScore, lastId)
        } else {
            presenter.view?.displayStationAD(ArrayList())
            presenter.fetchEssayList(key, page, lastScore, lastId)
        }
    }
}
