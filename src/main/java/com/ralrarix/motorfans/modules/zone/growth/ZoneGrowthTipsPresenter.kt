/*
 * Loads growth tips page by page, 20 at a time, turns each response into GrowthTipVO2 items marked
 * read or unread from stored learned flags, and appends them to a data set shared with the view.
 * The data set is handed to the view while the presenter is being constructed, so the view wires
 * its adapter before any fetch. Each fetch reports back through the first-page state views or the
 * load-more footer, and mPage only advances after a page has been appended.
 */
package com.ralrarix.motorfans.modules.zone.growth

import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.GrowthTipBean
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao
import com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.Collections

class ZoneGrowthTipsPresenter(v: ZoneGrowthContract.View) : BasePresenter<ZoneGrowthContract.View>(v), ZoneGrowthContract.Presenter {
    /**
     * Next page to request, starting at 1; the view can overwrite it through setMPage.
     */
    private var mPage: Int = 1

    override fun getMPage(): Int = mPage

    override fun setMPage(mPage: Int) {
        this.mPage = mPage
    }
    val dataSet: PandoraRealRvDataSet<DataSet.Data?> = PandoraRealRvDataSet(Pandora.real())
    /**
     * dataSet is declared above this block, so it is already built when the view receives it here.
     */
    init {
        view.onDataSetMounted(dataSet)
    }

    /**
     * Keeps the response's code, msg and ext and replaces its pager with a plain list; a null or
     * empty list becomes an empty list, not null.
     */
    private fun toGrowthTipResult(result: Result<PagerBean<GrowthTipBean>>): Result<List<GrowthTipVO2.Impl>> {
        val tipResult:Result<List<GrowthTipVO2.Impl>> = Result()
        tipResult.apply {
            code = result.code
            msg = result.msg
            ext = result.ext
        }
        val beans: List<GrowthTipBean>? = result.value?.list
        val voList = arrayListOf<GrowthTipVO2.Impl>()
        if (beans.isNullOrEmpty()) {
            tipResult.value = Collections.emptyList()
            return tipResult
        }
        val ids = beans.map { (FunctionLearnedDao("zone_growth_item_${it.id}", false)) }
        // 同步查询各条目的已读状态，结果写回 ids 中的对象
        FunctionLearnedDao.checkFuncLearnSync(ids)
        // ids and beans share the same order, so ids[index] holds the flag for the same tip; if
        // reading it fails, the error is logged and the tip is still added without its read state
        // set.
        beans.mapIndexed { index, t -> GrowthTipVO2.Impl(t).also { vo->
            try {
                ids[index].let { vo.setHasRead(it.learned) }
            }catch (e:Exception){
                L.e(e)
                e.printStackTrace()
            }

        } }
            .run {voList.addAll(this)  }
        tipResult.value = voList
        return tipResult
    }

    override fun fetchGrowthList(zoneId: String, retryClickListener: OnRetryClickListener) {
        ZoneApi.Factory.getApi().fetchZoneGrowthTips(mPage, 20)
            .map(this::toGrowthTipResult)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(
                object : PaginationRetrofitSubscriber3<List<GrowthTipVO2.Impl>>(mPage, retryClickListener) {
                override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                    // A first-page failure shows the full-screen error view; failures on later
                    // pages show in the footer instead.
                    if (isFirstPage) {
                        view?.showErrorView(listener)
                    } else {
                        view?.onLoadingFailure(listener)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    if (isFirstPage) {
                        view?.showLoadingView()
                    }
                }

                override fun onSuccess(data: List<GrowthTipVO2.Impl>?) {
                    // Drops a stale response: if mPage changed after this request started, for
                    // example through retryListener, the data is ignored.
                    if (mPage != page) {
                        return
                    }
                    if (isFirstPage) {
                        view?.dismissStateView()
                    }
                    view?.onLoadSuccess(page, 20, data?.size ?: 0, false)
                    // Appends rather than replaces, so pages build up in order; mPage then moves
                    // on, for example from 1 to 2 after the first page.
                    data?.apply {  }?.run { Pandora.addAll(dataSet.realDataSet, this) }
                    super.onSuccess(data)
                    mPage++
                }

                override fun onAlwaysEmpty() {
                    view?.showEmptyView()
                }
            })
            .run {addDisposable(this) }
    }
}
