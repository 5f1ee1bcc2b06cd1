/*
 * Runs the paged goods search for one mall platform tab. The search entity comes from the view and
 * is changed in place. The constructor sets the channel and default ordering, updateSearchPrice
 * sets filters, and responses advance page and lastId. doRefreshSearch restarts from page 1, while
 * fetchSearchList alone continues from whatever page is current. A failure shows a full error view
 * on the first page or a load-more error later, and both retry the same fetch. Item taps are
 * tracked and then open the detail screen for the item's source.
 */
package com.ralrarix.motorfans.modules.mall.search

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2

class MallSearchResultSubPresenter(view: MallSearchSubContract.View,
                                   @MallPlatformType mallPlatform: String)
    : BasePresenter<MallSearchSubContract.View>(view), MallSearchSubContract.Presenter {
	
    /**
     * Read from the view once at construction. Every later request is built from this instance's
     * current fields.
     */
    var searchEntity: MallSearchEntity = view.mallSearchEntity

    init {
        searchEntity.channel = mallPlatform
        searchEntity.orderSort = "2"//默认排序
        searchEntity.orderType = "1"
    }

    fun doRefreshSearch() {
        view?.showLoadingView()
        disposeAllApiRequestAndReset()
        // Page goes back to 1 and load-more is reset before fetching. The new response is then
        // displayed as page 1, and a failure takes the full-screen error branch.
        searchEntity.page = 1
        view?.loadMore?.reset()
        fetchSearchList()
    }
	
    override fun fetchSearchList() {
        // If the entity yields no params, the request is sent with an empty map.
        val searchList = searchEntity.toRequestParams() ?: mutableMapOf()
        val disposable = MallApi.Factory.getApi().searchMallList(searchList)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object: PaginationRetrofitSubscriber5<List<MallItemEntity>>(){
                // page only advances when the server reports another page. For example, a first
                // page with more data moves page from 1 to 2, so the next fetchSearchList asks for
                // page 2. With no next page, page stays unchanged and load-more is marked as
                // finished.
                override fun haveNextPage(flag: Boolean) {
                    if (flag) view?.loadMore?.endLoadMore() else view?.loadMore?.setNoMore(false)
                    if (flag) searchEntity.page++
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    // page stays 1 until a response reports a next page. So a failure before that
                    // shows the full-screen error rather than the load-more error.
                    if(searchEntity.page == 1) {
                        
                        view.showErrorView {
                            retryFirstPage(presenter = this@MallSearchResultSubPresenter)
                        }
                        
                    }else{
                        view?.loadMore?.showError {
                            retryNextPage(presenter = this@MallSearchResultSubPresenter)
                        }
                    }
                }

                override fun onSuccess(t: List<MallItemEntity>?) {
                    super.onSuccess(t)
                    view?.dismissStateView()
                    // A null body skips display entirely. An empty list is still passed to the
                    // view with the current page.
                    t?.let {
                        if (t.isNotEmpty()) {
                            // The last item's esGoodsId is stored on the entity next to page, so
                            // it is present when the next request is built.
                            searchEntity.lastId = t.last().esGoodsId
                        }
                        view.displayMallList(t, searchEntity.page)
                    }
                }
                
                // Both retry helpers call fetchSearchList again with page unchanged, so a retry
                // requests the same page that failed.
                private fun retryFirstPage(presenter: MallSearchResultSubPresenter) {
                    presenter.fetchSearchList()
                }
                
                private fun retryNextPage(presenter: MallSearchResultSubPresenter) {
                    presenter.fetchSearchList()
                }
            })
        if (disposable != null)  addDisposable(disposable)
    }
	
    /**
     * The event is tracked before the context check. A tap is therefore logged even when the view
     * has no context and no detail screen opens.
     */
    fun jumpTpDetail(vo: MallMainItemVO2, @MallPlatformType platformType: String) {
        /*
         * A_SC0431002490：商品单品跳转
         * 参数：
         * id：商品 id
         * tab、tag：平台名称
         * type：来源平台
         */
        MotorLogManager.track("A_SC0431002490", Pair.create("id", vo.item.id),
                Pair.create("tab", platformLabel(platformType)),
                Pair.create("tag", platformLabel(platformType)),
                Pair.create("type", MallConst.getSourcePlatform(vo.item.sourceType)))

        val context = view.attachedContext ?: return
        MallDetailStarter(vo.item.sourceType, vo.item.id).start(context)
    }
	
    /**
     * Null values are stored as given. Any filter change restarts the search from page 1 through
     * doRefreshSearch.
     */
    fun updateSearchPrice(brandIdsStr: String?, minPreferentialPrice: String?, maxPreferentialPrice: String?) {
        searchEntity.brandIdsStr = brandIdsStr
        searchEntity.minPreferentialPrice = minPreferentialPrice
        searchEntity.maxPreferentialPrice = maxPreferentialPrice
        doRefreshSearch()
    }
    
    /**
     * Maps a platform code to the label sent as tab and tag in tracking. Codes other than "0" to
     * "3" get the unknown label.
     */
    fun platformLabel(@MallPlatformType platformType: String): String{
        return when(platformType){
            "0"  -> "全部"
            "1"  -> "淘宝"
            "2"  -> "京东"
            "3"  -> "自营"
            else -> "未知"
        }
    }

}
