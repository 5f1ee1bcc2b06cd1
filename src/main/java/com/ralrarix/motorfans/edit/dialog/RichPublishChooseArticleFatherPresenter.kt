/*
 * Loads pages of 20 articles matching a keyword and an activity id into a Pandora data set that
 * the view renders. The data set is created here and handed to the view in the constructor, so the
 * view's list is wired before any fetch. page holds the next page to request: callers set it to 1
 * for a new search, and only a full page advances it.
 */
package com.ralrarix.motorfans.edit.dialog

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleListBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RichPublishChooseArticleFatherPresenter(view: Contract.View) : BasePresenter<Contract.View>(view),Contract.Presenter {
    var page = 1
    /**
     * Declared above init so it is already built when onDataSetMounted receives it; moving it
     * below the init block would pass null.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet
    init {
        view.onDataSetMounted(dataSet)
    }
    override fun fetchSearchList(inputStr:String,actId:String) {
        ForumApi.Factory.getApi()
                .fetchArticleList(page, "20", "1", inputStr, "", "",actId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RichPublishArticleListBean>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        // page is unchanged, so the next load-more retries the same page.
                        view?.loadMoreSupport?.endLoadMore()
                    }

                    override fun onSuccess(data: RichPublishArticleListBean) {
                        super.onSuccess(data)
                        view?.dismissLoadingDialog()
                        view?.dismissStateView()
                        val listData = data.listData

                        if (listData.isNullOrEmpty()) {
                            // An empty later page keeps the rows already shown and only stops
                            // paging.
                            if (page == 1) {
                                dataSet.clearAllData()
                                view?.showNoDataView(true)
                            }
                            view?.loadMoreSupport?.setNoMore()
                        } else {
                            view?.showNoDataView(false)
                            dataSet.startTransaction()
                            if (page == 1) {
                                dataSet.clearAllData()
                            }
                            for (bean in listData) {
                                if (!bean.mediaInfo.isNullOrEmpty()){
                                    // The first media entry's image becomes the item's image;
                                    // beans without media keep whatever image they already had.
                                    bean.image = bean.mediaInfo!![0].img
                                }
                                dataSet.add(RichPublishChooseArticleVO2.Impl(bean))
                            }
                            dataSet.endTransaction()
                            // A short page means the end. For example, page 1 with 20 items moves
                            // page to 2; if page 2 then returns 7 items, paging stops and page
                            // stays 2.
                            if (listData.size < 20) {
                                view?.loadMoreSupport?.setNoMore()
                            } else {
                                view?.loadMoreSupport?.endLoadMore()
                                page++
                            }
                        }
                    }

                })
    }

    /**
     * Restarts the paging state and shows the loading dialog, but does not fetch anything itself.
     */
    fun reset() {
         page = 1
        view.loadMoreSupport?.reset()
        view.showLoadingDialog()
    }
}
