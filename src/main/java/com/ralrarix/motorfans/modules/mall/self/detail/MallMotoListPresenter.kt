/*
 * Drives a paged list of self-operated motorcycles. initRecycler attaches an inner item data set
 * under an outer wrapper data set, binds the wrapper to the RecyclerView with exposure tracking,
 * and then starts the first load. initData requests the current page and appends the results to
 * the inner set. Its callbacks choose between the loading, error and empty states and the
 * load-more footer. One state row object is reused for loading, error and empty, and is added
 * straight to the wrapper. The page field is shared by all callbacks and only advances when the
 * server reports another page.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.util.ArrayMap
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.databinding.ActivitySelfMotoMallListBinding
import com.ralrarix.motorfans.entity.coupon.MallMotoListEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallMotoListPresenter(val binding: ActivitySelfMotoMallListBinding?, val view: MallMotoListContract.View) :
        BasePresenter<MallMotoListContract.View>(view), MallMotoListContract.Presenter {

    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Created in initRecycler only when the binding has a recycler; it holds the exposure handler
     * map for item rows.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * The next page to request, counted from 1. Page 1 means a fresh load, which clears the
     * wrapper and uses full-list states instead of footer states.
     */
    private var page = 1
    /**
     * One row is reused for every full-list state; the constructor argument 4 is the same state
     * that showLoadingView sets.
     */
    private val stateView = StateViewVO2.Impl(4)
    private val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Holds the item rows and is created on first access. It becomes a sub set of dataSet in
     * initRecycler, so items added here show in the wrapper only after that call.
     */
    private val categoryDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() }

    fun dismissStateView() {
        // The state row is removed only when it is the first row; otherwise the list is left
        // untouched.
        if (dataSet.getDataByIndex(0) == stateView) {
            with(dataSet) {
                startTransaction()
                remove(stateView)
                // The transaction ends silently and is followed by one explicit notify, so the
                // adapter gets a single refresh; the state methods below use the same pattern.
                endTransactionSilently()
                notifyChanged()
            }
        }
    }

    fun displayMallList(it: List<MallMotoListEntity>?, page: Int) {
        // A first page starts from an empty wrapper; later pages only append.
        if (page == 1) dataSet.clearAllData()

        // A null or empty page adds nothing and leaves the footer alone; handleLoadResult then
        // picks the empty or no-more state.
        if (!it.isNullOrEmpty()) {
            with(categoryDataSet) {
                startTransaction()
                it.forEach {
                    add(MallMotoItemVO2.Impl(it))
                }
                endTransaction()
            }

            // The items were added to the inner set inside its own transaction, so the wrapper is
            // told to refresh here.
            dataSet.notifyChanged()

            // Paging is re-enabled after a page with data, and the footer's loading state is
            // ended.
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }

    }

    /**
     * The share link, rebuilt on each read.
     */
    private val carListUrl
        get() = StringBuilder("https://wap.mall.example").append("/mall/car-list").toString()

    /**
     * Called with the page just loaded, before it advances. Page 1 with no items and haveNextPage
     * true shows a footer error with retry. Page 1 with no items and false shows the empty view.
     * Page 3 with false switches the footer to no-more.
     */
    private fun handleLoadResult(page: Int, haveNextPage: Boolean) {
        if (haveNextPage) {
            if (page == 1 && categoryDataSet.dataCount == 0) {
                loadMoreSupport?.showError { retryInitData(this) }
            } else {
                loadMoreSupport?.endLoadMore(false)
            }
        } else {
            if (page == 1 && categoryDataSet.dataCount == 0) {
                view.showEmptyView()
            } else {
                loadMoreSupport?.setNoMore()
            }
        }
    }

    /**
     * Title, description, logo and list link for the share panel; the last two arguments are
     * passed as null and 0.
     */
    private fun buildShareConfig(): More.ShareConfig = More.ShareConfig(
            "官方自营摩托",
            "厂家直销，全网低价！",
            ConstantUtil.SHARE_LOGO_URL,
            carListUrl,
            null,
            0
    )

    /**
     * Loads the page held in page. On page 1 the footer is first put in its no-more state and the
     * loading row is shown until the response arrives.
     */
    override fun initData() {

        if (page == 1) {
            loadMoreSupport?.setNoMore()
            showLoadingView()
        }

        MallApi.Factory.api.mallMotoList(mutableMapOf("page" to page.toString()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallMotoListEntity>>() {
                    override fun onSuccess(data: List<MallMotoListEntity>?) {
                        // A successful first page resets the footer that initData put in the
                        // no-more state.
                        if (page == 1) loadMoreSupport?.reset()
                        // A null body adds nothing here; the empty state is decided in
                        // haveNextPage.
                        if (data != null) displayMallList(data, page)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A failed first page replaces the whole list with the error row. A later
                        // page only shows a footer retry and keeps the loaded items.
                        if (page == 1) {
                            showErrorView()
                        } else {
                            loadMoreSupport?.showError { retryInitData(this@MallMotoListPresenter) }
                        }
                    }

                    override fun haveNextPage(haveNextPage: Boolean) {
                        // page still holds the number just loaded, so handleLoadResult judges this
                        // response.
                        handleLoadResult(page, haveNextPage)

                        if (haveNextPage) {
                            // The page only advances when more data exists, so the next initData
                            // call requests the following page; otherwise a retry repeats the same
                            // page.
                            page += 1
                        }
                    }

                })
                .apply {
                    disposableHelper.addDisposable(this)
                }
    }

    override fun initRecycler() {

        // A click opens the detail screen and logs the item id. The sale mode is logged as
        // prepayment when showPreSale() is true and as full payment otherwise.
        val itemInteraction = object : MallMotoItemItemInteract {

            override fun onItemClick(vo: MallMotoItemVO2) {
                SelfGoodDetailActivity.newInstance(view.attachedContext, vo.mallMotoList.id)
                MotorLogManager.track(
                        "A_SC0661003766",
                        Pair("id", vo.mallMotoList.id),
                        Pair("sale_mode", if (vo.mallMotoList.showPreSale()) "预付款" else "全款")
                )
            }

        }

        // Must run before initData, because displayMallList writes its items into this sub set.
        dataSet.addSub(categoryDataSet)
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, -1))
        dataSet.registerDVRelation(MallMotoItemVO2.Impl::class.java, MallMotoItemVHCreator(itemInteraction))

        // With no binding, no adapter, layout or exposure tracking is set up, but the data is
        // still loaded.
        binding?.recycler?.also {

            val build = RvAdapter2(dataSet)

            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, build)

            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = build

            // Exposure tracking reads rows from the wrapper's data, together with the page and
            // event ids and the view's lifecycle.
            ctrPresenter = CtrRecyclerPresenter(it, NormalCtrCollectListener { dataSet.dataSet },
                    "P_SC0660",
                    "A_SC0660003767",
                    view.lifecycleCtr())

            //注册 handler
            val maps = ArrayMap<Class<*>, CtrDataHandler<*>>()
            // Fills the exposure record of an item row with its position in the wrapper (via
            // indexOfItem), its name and id, and its sale mode. A showPreSale() of false gives
            // full payment; true or a null entity gives prepayment.
            maps[MallMotoItemVO2.Impl::class.java] = object : CtrDataHandler<MallMotoItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, vo: MallMotoItemVO2.Impl) {
                    ctrBuilder.setRealityType("recommend_goods")
                            .setLocation(indexOfItem(vo))
                            .setRealityName(vo?.mallMotoList?.goodsName)
                            .setRealityId(vo?.mallMotoList?.id)
                            .setTag(null)
                            .setSTag(null)
                            .setType(null)
                            .setSaleMode(if (vo?.mallMotoList?.showPreSale() == false) "全款" else "预付款")
                }
            }
            ctrPresenter?.appendCtrDataHandler(maps)

        }

        // Runs after the adapter and the sub set are wired, so the first page lands in a bound
        // list.
        initData()
    }

    override fun share(buryPointContext: BuryPointContextWrapper) {
        // The share panel is shown on the activity resolved from the view's context.
        More.of(buildShareConfig(), buryPointContext).show(ApplicationContext.getActivityContext(view.attachedContext))
    }

    /**
     * Adds the empty row after any rows already present, without clearing first, and gives it its
     * own background color.
     */
    override fun showEmptyView() {
        with(dataSet){
            startTransaction()
            stateView.setState(2)
            stateView.setBackgroundColor(R.color.cF8F9FB)
            add(stateView)
            endTransactionSilently()
            notifyChanged()
        }
    }

    /**
     * Unlike the other state methods, this one clears the wrapper first, so the error row stands
     * alone; a retry reloads the current page.
     */
    override fun showErrorView() {
        with(dataSet) {
            startTransaction()
            clearAllData()
            stateView.setState(1)
            stateView.setOnRetryClickListener { onRetryClick(this@MallMotoListPresenter, it) }
            add(stateView)
            endTransactionSilently()
            notifyChanged()
        }
    }

    /**
     * Appends the loading row in state 4 without clearing; the next first-page result clears the
     * wrapper before adding items.
     */
    override fun showLoadingView() {
        with(dataSet) {
            startTransaction()
            stateView.setState(4)
            add(stateView)
            endTransactionSilently()
            notifyChanged()
        }
    }


    /**
     * The clicked view is not used; both retry paths call initData with the current page.
     */
    private fun onRetryClick(presenter: MallMotoListPresenter, view: View) {
        presenter.initData()
    }

    /**
     * 重新加载数据
     */
    private fun retryInitData(presenter: MallMotoListPresenter) {
        presenter.initData()
    }

    /**
     * Gives the position across the whole wrapper, which counts a state row if one is present; a
     * null item gives -1.
     */
    private fun indexOfItem(vo: MallMotoItemVO2.Impl?): Int {
        return if (null != vo) {
            dataSet.indexOf(vo)
        } else -1
    }
}
