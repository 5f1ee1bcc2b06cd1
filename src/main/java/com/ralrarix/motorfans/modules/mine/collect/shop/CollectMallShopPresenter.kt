/*
 * Fetches the current user's followed mall shops one page at a time from MallApi and renders them
 * through a Pandora data set in a RecyclerView with a load-more footer. initRecycler must run
 * first so rows have a view-holder creator and loadMoreSupport exists; before that, the footer
 * calls are skipped by safe calls. The page field is shared by request building, the pagination
 * callback and the display step: page 1 clears the list and shows failures full screen, while
 * later pages append and show failures in the footer.
 */
package com.ralrarix.motorfans.modules.mine.collect.shop

import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailsActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CollectMallShopPresenter(view: CollectMallShopView) : BasePresenter<CollectMallShopView>(view), ICollectMallShopPresenter {

    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * When a next page exists, the footer's loading state ends so scrolling can trigger another
     * load; otherwise the footer switches to its no-more state.
     */
    fun updateLoadMoreState(pageNo: Int, haveNext: Boolean) {
        if (haveNext) {
            loadMoreSupport?.endLoadMore(false)
        } else {
            loadMoreSupport?.setNoMore()
        }
    }

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private var page:Int = 1
    fun displayMallList(list: MutableList<MallShopData>, pageNo: Int) {
        // step 1-2 第一页时清空数据
        if (pageNo == 1) dataSet.clearAllData()

        // step 1-3 显示
        if (list.isNotEmpty()) {
            dataSet.run {
                // The transaction batches every add so notifyChanged refreshes the list once per
                // page rather than once per shop.
                startTransaction()
                list.map { CollectMallShopVO2.Impl(it) }.forEach(dataSet::add)
                endTransaction()
                notifyChanged()
            }
            loadMoreSupport?.endLoadMore()
        }

        // step 1-4 判断显示空白页还是消失
        if (dataSet.dataCount == 0) {
            view.showEmptyView()
        } else {
            view.dismissStateView()
        }
    }

    fun initData() {
        // The page value is read when the request is built; after a response that reports a next
        // page, page is incremented, so the next load-more asks for page 2, then 3.
        val sMap = linkedMapOf(
                "uid" to IUserInfoHolder.userInfo.uid.toString(),
                "page" to page.toString()
        )
        val disposable = MallApi.Factory
                .getApi()
                .mallShopDataList(sMap.toMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<MallShopData>>() {
                    override fun haveNextPage(isHave: Boolean) {
                        updateLoadMoreState(page, isHave)
                        if (isHave) page++
                    }

                    override fun onFailure(failure: RetrofitException?) {
                        super.onFailure(failure)
                        // On the first page there is nothing to keep, so the whole screen shows
                        // the error with retry; on later pages the loaded rows stay and only the
                        // footer offers retry.
                        if (page == 1) {
                            view.showErrorView { initData() }
                        } else {
                            loadMoreSupport?.showError { initData() }
                        }
                    }

                    override fun onSuccess(t: MutableList<MallShopData>?) {
                        if (page == 1) loadMoreSupport?.reset()
                        // A null list returns before display, so no state view changes.
                        displayMallList(t ?: return, page)
                    }
                })
        if (disposable != null) disposableHelper.addDisposable(disposable)
    }

    fun initRecycler(recyclerView: RecyclerView) {
        val vhCreator = CollectMallShopVHCreator(object : CollectMallShopItemInteract {
            override fun itemOnclick(vo: CollectMallShopVO2) {
                // Type 1 is logged as Taobao and any other value as JD; missing id or type are
                // passed to the detail page as empty strings.
                MotorLogManager.track("A_50659003753", Pair.create("shop_id", vo.mallShopData?.shopId), Pair.create("type", if(vo.mallShopData?.shopType == "1") "淘宝" else "京东"))
                ShopDetailsActivity.newInstance(view.attachedContext, vo.mallShopData?.shopId ?: "", vo.mallShopData?.shopType ?: "")
            }
        })
        dataSet.registerDVRelation(CollectMallShopVO2.Impl::class.java, vhCreator)
        val adapter = RvAdapter2(dataSet)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
        // The row adapter sits inside a header/footer adapter that carries the footer; reaching
        // the footer calls initData with the current page.
        loadMoreSupport?.setOnLoadMoreListener { initData() }
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, loadMoreSupport!!.adapter)
        recyclerView.adapter = loadMoreSupport!!.adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport!!.adapter

    }

}
