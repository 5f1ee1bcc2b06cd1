/*
 * Sets up the new car channel: one list ad loader for the page, the combined data set handed to
 * the view, and the loader bound to the list when the list exists.
 */
package com.ralrarix.motorfans.modules.index.feed.car

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter

/**
 * 新车频道: the banner, then the feed with its list ads.
 */
class Presenter(v: NewCarContract.View) : AbsFeedChannelPresenter<NewCarContract.View>(v), NewCarContract.Presenter {

    /**
     * This is declared above the init block, so it is built before init calls attachView, because
     * property initializers and init blocks run in source order.
     */
    private val listAdLoader = ListAdLoader(PageClient.FEED_NEW_CAR_CONTENT, view.lifecycleOwner, ListAdExt("P_10675"))

    init {
        // Sub-sets show in the order they are added: banner first, then the feed.
        view.onDataSetMounted(dataSet)
        dataSet.addSub(bannerDataSet)
        dataSet.addSub(feedDataSet)
        // With no list view, attachView is skipped and the loader stays unbound.
        v.rvContent?.let {
            listAdLoader.attachView(it, dataSet)
        }
    }

    override fun getBannerClient(): String = PageClient.FEED_NEW_CAR_BANNER

    override fun loadMoreSupport(): LoadMoreSupport? = view?.loadMoreSupport

    override fun ptr(): SwipeRefreshLayout? = view?.ptr

    override fun getListAdLoader(): ListAdLoader = listAdLoader
}
