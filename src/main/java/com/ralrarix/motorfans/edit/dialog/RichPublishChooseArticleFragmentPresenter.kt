/*
 * Loads the article list page by page into a data set it owns and hands to the view while it is
 * being built. Each requestData call asks for the current page of 20. Page 1 clears the old rows
 * and shows a loading view, and an empty page 1 shows the empty view and posts
 * PublishGoneArticleTabLayoutEvent. Rows are appended inside a transaction. The page number
 * advances only after a full page, which tells load-more whether more data remains.
 */
package com.ralrarix.motorfans.edit.dialog

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleListBean
import com.ralrarix.motorfans.event.PublishGoneArticleTabLayoutEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RichPublishChooseArticleFragmentPresenter(view: RichPublishChooseArticleFragmentContract.IView) : BasePresenter<RichPublishChooseArticleFragmentContract.IView>(view), RichPublishChooseArticleFragmentContract.IPresenter {

    /**
     * The page is 1-based. It rises only after a full page arrives, so after a failure or a short
     * page the next call asks for the same page again.
     */
    var page: Int = 1

    /**
     * This is sent as the page size. The size check in onSuccess compares against the literal 20,
     * so both values must change together.
     */
    val limit = "20"

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet

    /**
     * Hands the data set to the view during construction, before any request can fill it.
     */
    init {
        view.onDataSetMounted(dataSet)
    }

    override fun requestData(uid: String, actId:String) {
        // The same uid fills two query parameters. On the ALL page both are "".
        ForumApi.Factory.getApi().fetchArticleList(page,limit,"1","",uid,uid, actId).compose(
            RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<RichPublishArticleListBean>() {

            // Only the first page shows the full loading view. Later pages rely on the load-more
            // footer.
            override fun onStart() {
                if (page == 1) {
                    view.showLoadingView()
                }
                super.onStart()
            }

            override fun onSuccess(data: RichPublishArticleListBean) {
                super.onSuccess(data)
                view?.dismissLoadingDialog()
                view?.dismissStateView()
                // Clears the list on page 1 so that a reload replaces the rows instead of
                // appending to them.
                if (page == 1)dataSet.clearAllData()
                if (data.listData == null || data.listData.isEmpty()){
                    if(page == 1){
                        view?.showEmptyView()
                        EventBus.getDefault().post(PublishGoneArticleTabLayoutEvent())
                    }
                    view?.loadMoreSupport?.setNoMore()
                }else{
                    // Batches the adds inside a transaction so the bound adapter sees one change
                    // for the whole page instead of one per row.
                    dataSet.startTransaction()
                    data.listData.forEach {

                        // Copies the first media item's image into image for the row to display.
                        // Items without media keep their own image value.
                        if (it.mediaInfo != null && it.mediaInfo!!.isNotEmpty()) {
                            it.image = it.mediaInfo!![0].img
                        }

                        dataSet.add(RichPublishChooseArticleVO2.Impl(it))
                    }
                    dataSet.endTransaction()

                    // For example, 20 items on page 1 call endLoadMore and move page to 2. 13
                    // items call setNoMore and leave page unchanged.
                    if (data.listData.size < 20){
                        view?.loadMoreSupport?.setNoMore()
                    }else{
                        view?.loadMoreSupport?.endLoadMore()
                        page++
                    }
                }
            }

            // The page is not advanced on failure. endLoadMore re-arms the footer so the next
            // load-more retries the same page.
            override fun onFailure(errCode: RetrofitException?) {
                super.onFailure(errCode)
                view.dismissStateView()
                view?.loadMoreSupport?.endLoadMore()
            }
        })
    }




}
