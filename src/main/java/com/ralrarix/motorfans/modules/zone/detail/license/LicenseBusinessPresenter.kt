/*
 * Loads a paged list of license-plate trades and shows it in a RecyclerView. initRv registers a
 * holder creator for trade rows and one for state rows, binds the adapter, wraps it in
 * LoadMoreSupport (whose load-more listener calls initData) and starts the first load. initData
 * sends requestBean as a map. The callbacks append rows or show an empty-state row, and they
 * update the page and lastId fields on requestBean. requestBean and dataSet are shared by every
 * request, so each load continues from the last page and last trade id fetched.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseListRequest
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicensePlateListBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * @description ：上牌业务
 */
class LicenseBusinessPresenter(view: LicenseBusinessContract.View) : BasePresenter<LicenseBusinessContract.View>(view) {
    /**
     * Backs the adapter and holds two row types: LicenseBusinessVO2.Impl trades and
     * StateViewVO2.Impl empty-state rows.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * The callbacks change page and lastId here, and each request serializes the bean again, so
     * the next request carries the values from the last response.
     */
    val requestBean = LicenseListRequest()
    /**
     * Stays null until initRv runs, so the ?. calls before that do nothing.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Returns a new empty-state row, 500dp tall, each time it is called.
     */
    fun getEmptyDataSet(): StateViewVO2.Impl =
            StateViewVO2.Impl(
                    2,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getDp(500),
                    object : StateViewVO2.StyleDecorator() {
                        override fun decor(itemView: View?, position: Int) {
                            // The decorator can receive a null view, and then it skips styling.
                            itemView ?: return
                            (itemView.findViewById<TextView?>(R.id.text_empty))?.apply {
                                text = "暂无数据"
                                setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0)
                            }
                        }

                    }
            )


    @SuppressLint("CheckResult")
    fun initData() {
        RentalMotorApi.Factory.getApi()
                .licensePlateList(BeanUtils.beanToMap(requestBean))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<LicensePlateListBean>>() {
                    // With another page, the load-more spinner ends and page advances so the next
                    // load-more asks for the next page; without one, load-more is switched to
                    // no-more.
                    override fun haveNextPage(have: Boolean) {
                        if (have) {
                            loadMoreSupport?.endLoadMore(false)
                            requestBean.page++
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }

                    // Any failure replaces all rows, including earlier pages, with a single
                    // empty-state row and stops further load-more.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        dataSet.clearAllData()
                        dataSet.add(getEmptyDataSet())
                        dataSet.notifyChanged()
                        loadMoreSupport?.setNoMore()
                    }

                    override fun onSuccess(list: List<LicensePlateListBean>?) {
                        super.onSuccess(list)
                        // Page 1 means a fresh load, so old rows are dropped; later pages are
                        // appended.
                        if (requestBean.page == 1) dataSet.clearAllData()
                        // A null or empty list falls through to the empty-state branch below.
                        list?.takeIf { it.isNotEmpty() }?.run {
                            // The additions are batched in a transaction and then announced with
                            // one notifyChanged.
                            dataSet.startTransaction()
                            dataSet.addAll(ArrayList<LicenseBusinessVO2>(list.size).apply {
                                list.forEach {
                                    add(
                                            LicenseBusinessVO2.Impl(it)
                                    )
                                }
                            })
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                            // Keeps the last trade id as the cursor for the next request. For
                            // example, a page of 10 items sets lastId to the tenth item's tradeId,
                            // or to "" if it is null.
                            requestBean.lastId = lastOrNull()?.tradeId ?: ""
                        } ?: run {
                            // The empty-state row is added only if no rows exist, so an empty
                            // later page leaves the rows already loaded.
                            if (dataSet.count == 0) {
                                dataSet.add(getEmptyDataSet())
                                dataSet.notifyChanged()
                            }
                        }

                    }
                })?.apply {
                    // Registered with the presenter so the request can be disposed with it.
                    addDisposable(this)
                }

    }

    fun initRv(recycler: RecyclerView) {
        dataSet.registerDVRelation(
                LicenseBusinessVO2.Impl::class.java,
                LicenseBusinessVHCreator(object : LicenseBusinessItemInteract {
                    override fun onClickListener(vo: LicenseBusinessVO2) {
                        // A click records a tracking event with the row's tradeId and opens the
                        // detail screen for that trade.
                        MotorLogManager.track("A_60772004226", Pair("id", vo.tradeId))
                        LicenseBusinessDetailsActivity.newInstance(view.attachedContext, vo.tradeId)
                    }
                })
        )
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        // The RecyclerView gets LoadMoreSupport's wrapper adapter, not RvAdapter2 directly.
        loadMoreSupport = LoadMoreSupport.attachedTo(recycler).withAdapter(adapter)
        recycler.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener { initData() }
        // The predicate is true only for the last row: with count 5, position 4 gives 4 + 1 >= 5.
        recycler.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, DividerItemDecoration.VERTICAL) {
            it + 1 >= dataSet.count
        })
        initData()
    }

    fun notifyChangeList() {
        // Clears the load-more state, then requests again with the current requestBean.
        loadMoreSupport?.reset()
        initData()
    }
}
