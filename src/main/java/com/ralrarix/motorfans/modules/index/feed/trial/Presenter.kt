/*
 * Drives the trial feed channel. The root data set holds a banner sub-list followed by a feed
 * sub-list, and the list ad loader is attached to that same root set on the recycler view.
 * fetchRecommendUser loads recommended users and replaces the feed sub-list with at most one
 * horizontal container item. The success and failure paths both stop the refresh spinner and clear
 * the feed inside one transaction, so the list is redrawn once.
 */
package com.ralrarix.motorfans.modules.index.feed.trial

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RTrialersVO2
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RecommendTrialerVO2

/**
 * Func:试驾搭子
 *
 */
class Presenter(v: TrialContract.View) : AbsFeedChannelPresenter<TrialContract.View>(v), TrialContract.Presenter {

    /**
     * Built once per presenter and bound to the view's lifecycle owner; getListAdLoader returns
     * this same instance.
     */
    private val listAdLoader = ListAdLoader(
        "22",
        view.lifecycleOwner,
        ListAdExt("P_10141")
    )

    /**
     * The sub-lists are added in this order, so banner rows sit above feed rows. When rvContent is
     * null, the ad loader is never attached.
     */
    init {
        view.onDataSetMounted(dataSet)
        dataSet.addSub(bannerDataSet)
        dataSet.addSub(feedDataSet)
        v.rvContent?.let {
            listAdLoader.attachView(it, dataSet)
        }
    }

    override fun getBannerClient(): String {
        return "226"
    }

    override fun loadMoreSupport(): LoadMoreSupport? {
        return view?.loadMoreSupport
    }

    override fun ptr(): SwipeRefreshLayout? {
        return view?.ptr
    }

    override fun getListAdLoader(): ListAdLoader {
        return listAdLoader
    }

    override fun fetchRecommendUser() {

        //匿名忽略
        val uid = with(IUserInfoHolder.userInfo) {
            if (hasLogin()) getUid().toString() else null
        }

        val subscriber =
            object : CommonRetrofitSubscriber<List<AuthorEntity>>() {
                // A failed request still empties the feed, so earlier recommendations are not left
                // on screen.
                override fun onFailure(ex: RetrofitException?) {
                    super.onFailure(ex)
                    ptr()?.isRefreshing = false
                    dataSet.startTransaction()
                    feedDataSet.clearAllData()
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }

                override fun needInterceptFailureMsg(errCode: Int): Boolean {
                    return true
                }

                override fun onSuccess(data: List<AuthorEntity>?) {
                    super.onSuccess(data)
                    ptr()?.isRefreshing = false
                    dataSet.startTransaction()
                    feedDataSet.clearAllData()
                    // A null or empty response gives null, so nothing is added and the feed stays
                    // empty. For example, three authors become one container holding three rows.
                    val trialers = data?.run {
                        mapTo(ArrayList(size)) {
                            RecommendTrialerVO2.Impl(it)
                        }.takeIf { it.isNotEmpty() }
                    }
                    trialers?.let {
                        feedDataSet.add(RTrialersVO2.Impl(it))
                    }


                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }

            }
        // The subscription is registered through addDisposable; if subscribeWith yields null, the
        // run block is skipped.
        AccountApi.Manager.getApi()
            .recommendVUser(uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
            ?.run {
                addDisposable(this)
            }
    }

}
