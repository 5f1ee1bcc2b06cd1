/*
 * Loads the claim history of one red packet page by page and feeds it into a list data set that
 * the view receives once, at construction. Each request sends mLastId as its page argument: null
 * asks for the first page, and afterwards it holds the id of the last row loaded, so it works as a
 * cursor rather than a page number. Success appends rows and moves the cursor. Failure shows
 * either a full error view or a load-more failure, both wired to retryListener, which repeats the
 * request with the stored cursor.
 */
package com.ralrarix.motorfans.modules.zone.redpacket

import android.app.Activity
import androidx.annotation.IntRange
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.api.coins.dto.RedPacketAccessorEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber4
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RedPacketDetailPresenter(val redPacketId:String,view: RedPacketDetailContract.View) : BasePresenter<RedPacketDetailContract.View>(view), RedPacketDetailContract.Presenter {

    /**
     * Created once and handed to the view in init, so every later addAll shows up in the view's
     * list without another hand-off.
     */
    private val dataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Null means the first page; otherwise it is the id of the last entity from the most recent
     * non-empty page.
     */
    private var mLastId: Int? = null

    init {
        // Property initializers and init blocks run in declaration order, so dataSet already
        // exists here.
        view.onDataSetInit(dataSet)
    }

    private val retryListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun setPage(page: Int) {
            // Page 0 maps to null so that retrying the first page sends no cursor, and any other
            // value is stored as the cursor.
            mLastId = if (0 == page) null else page
        }

        override fun onRetryClick() {
            // Always retries with redPacketId and whatever cursor is current when the click
            // happens.
            queryRedPacketDetail(redPacketId, mLastId)
        }
    }

    override fun queryRedPacketDetail(userId: String, page: Int?) {
        // Fixed page size of 20. The subscription is registered with the presenter through
        // addDisposable.
        addDisposable(CoinApi.Factory.getApi().queryRedPacketHistory(userId, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber4<RedPacketAccessorEntity>(page?:0,retryListener){

                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // A first-page failure replaces the screen with an error view, and a later
                        // one only reports a load-more failure, so rows already shown stay
                        // visible.
                        if (isFirstPage) view?.showErrorView(retryListener) else view?.onLoadingFailure(retryListener)
                    }

                    override fun onStart() {
                        super.onStart()
                        // The loading view appears only for the first page, so loading more does
                        // not cover the rows already shown.
                        if (isFirstPage) view?.showLoadingView()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.let {  if (it is Activity) it.finish()}
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }

                    override fun onSuccess(t: PagerBean<RedPacketAccessorEntity>?) {
                        view?.apply {
                            updateCountIfNecessary(t?.total)
                            val size = t?.list?.size ?: 0
                            // Passes the received row count against the page size of 20, for
                            // example 13 when the last page holds 13 entries.
                            onLoadSuccess(0, 20, size)
                            view?.dismissStateView()
                            // The additions are grouped between startTransaction and
                            // endTransaction.
                            dataSet.startTransaction()
                            // A null or empty list adds nothing and leaves mLastId unchanged, so
                            // the next request repeats the previous cursor.
                            t?.list?.takeIf { it.isNotEmpty() }
                                    ?.map {RedPacketAccessedVO2.Impl(it) }
                                    ?.apply {
                                        run {
                                            // For example, a page ending with an entity whose id
                                            // is 1040 makes the next request send 1040.
                                            mLastId = last().bean.id
                                        }
                                        dataSet.addAll(this)
                                    }
                            dataSet.endTransaction()
                            super.onSuccess(t)
                        }
                    }
                }))
    }

    override fun getMLastId(): Int? {
        return mLastId
    }

    override fun setMLastId(mLastId: Int?) {
        this.mLastId = mLastId
    }
}
