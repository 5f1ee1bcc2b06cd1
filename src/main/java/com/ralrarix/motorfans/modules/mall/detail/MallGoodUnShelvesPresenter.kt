/*
 * Loads recommended goods for one product id and source type on the io schedulers and hands the
 * result to the view. Success and failure both dismiss the view's state view. A null or empty
 * result is passed on as an empty list, so the view still shows its header. The next-page callback
 * is ignored, and one request is made per call.
 */
package com.ralrarix.motorfans.modules.mall.detail

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5

class MallGoodUnShelvesPresenter(private val goodId: String, view: Contract.View)
    : BasePresenter<Contract.View>(view),
        Contract.Presenter
{
    override fun requestRecommendList(sourceType: String) {
        MallApi.Factory.getApi().queryMallRecommendGoods(goodId, sourceType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                    }

                    override fun onSuccess(data: List<MallItemEntity>?) {
                        super.onSuccess(data)

                        view.dismissStateView()

                        if (null == data || data.isEmpty())
                            view.displayRecommendList(mutableListOf())
                        else
                            view.displayRecommendList(data)
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun haveNextPage(hasNext: Boolean) {

                    }

                })?.let {
                    // Registers the subscription with the presenter's disposables whenever
                    // subscribeWith returns one.
                    addDisposable(it)
                }
    }
}
