/*
 * Drives a paged list of used motorcycles built from two groups: results of the main search, then
 * recommendations from a second search cloned from it with the goods type excluded. Both groups
 * are sub-adapters of one wrapper data set, which is handed to the view once, during construction.
 * fetchSecondHandMotors loads main pages until a page comes back null or empty. After that it sets
 * fallbackToExclude, and from then on every call pages the exclude search instead.
 * lastRequestedPage holds the combined page number to drop duplicate calls, and failure handlers
 * reset it to 0 so a retry is not dropped.
 */
package com.ralrarix.motorfans.cars.second

import android.view.View
import android.widget.TextView
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorVO2
import com.ralrarix.motorfans.cars.second.vh.RecommendHeaderVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber4
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.SingleMainListView
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MotorSecondHandListPresenter constructor(
    view: MotorSecondHandListContract.View,
    model: UsedMotorSearchModel
) : BasePresenter<MotorSecondHandListContract.View?>(view),
    MotorSecondHandListContract.Presenter {

    /**
     * Set only in the main search's onSuccess and never cleared here, so the switch to the exclude
     * search lasts for the life of the presenter.
     */
    var fallbackToExclude = false // fallback到排除车型
    /**
     * Set when the main search reports onAlwaysEmpty; the exclude search reads it to decide
     * whether to add the final empty-state item.
     */
    var concludeEmpty = false // 搜索结果是否为空
    /**
     * Combined page number of the last request; 0 means no request is in flight or the last one
     * failed.
     */
    var lastRequestedPage = 0 // 最后请求的页面数
    val model: UsedMotorSearchModel // search model for the main result group
    /**
     * Built in init from model with its own page counter starting at 1, so it pages independently
     * of model.
     */
    val excludeSearchModel: UsedMotorSearchModel //for others.
    val noResultVO: NonUsedMotorVO2 = NonUsedMotorVO2.Impl() //空结果
    /**
     * Added once, as the first item of the exclude group, when its first page arrives.
     */
    val recommendHeaderVO: RecommendHeaderVO2 = RecommendHeaderVO2.Impl() // 推荐车型

    val groupConclude = "conclude"
    val groupExclude = "exclude"
    /**
     * Sub-adapters are added conclude first, so main results always sit above the recommendations.
     */
    val wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    val concludeAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    val excludeAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    /**
     * Called from init, which runs after the property initializers above it, so the group names
     * and both adapters already exist here.
     */
    private fun initDataSet() {

        this.model.page = 1
        concludeAdapter.setAlias(group_conclude)
        excludeAdapter.setAlias(group_exclude)

        wrapperDataSet.addSub(concludeAdapter)
        wrapperDataSet.addSub(excludeAdapter)
        // Mounted once; later changes reach the view only through wrapperDataSet.notifyChanged().
        view?.onDataSourceMounted(wrapperDataSet)
    }

    init {
        this.model = model
        this.excludeSearchModel = model.cloneAsExceptGoodType()
        this.excludeSearchModel.page = 1
        initDataSet()
    }

    /**
     * The subscriber moves the main model's page through setPage. onRetryClick passes the
     * duplicate guard because dispatchRetryListener already reset lastRequestedPage.
     */
    val fetchRetryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            fetchSecondHandMotors()
        }

        override fun setPage(page: Int) {
            model.page = page
        }
    }

    val excludeRetryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            fetchExcludeTypeMotors()
        }

        override fun setPage(page: Int) {
            excludeSearchModel.page = page
        }
    }

    override fun getGroup_conclude(): String {
        return groupConclude
    }

    override fun getGroup_exclude(): String {
        return groupExclude
    }

    /**
     * Has no duplicate guard of its own. It is reached through fetchSecondHandMotors after the
     * guard, or directly from the main onSuccess when the main results run out.
     */
    fun fetchExcludeTypeMotors() {
        val disposable = excludeSearchModel
            .searchFlowable()
            .subscribeWith(
                object : PaginationRetrofitSubscriber4<UsedMotorDetailEntity>(
                    excludeSearchModel.page,
                    excludeRetryListener
                ) {
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // Without this reset, a retry for the same combined page would be dropped
                        // by the guard in fetchSecondHandMotors.
                        lastRequestedPage = 0
                        (view as SingleMainListView?)?.onLoadingFailure(listener)
                    }

                    // The state item is added only when the main group is empty too. Otherwise the
                    // transaction changes nothing, but the data set is still notified.
                    override fun onAlwaysEmpty() {
                        excludeAdapter.startTransaction()

                        if (concludeEmpty) {
                            excludeAdapter.add(
                                StateViewVO2.Impl(
                                    2,
                                    -1,
                                    300.toPx(MainApplication.getInstance()),
                                    object : StateViewVO2.StyleDecorator() {
                                        override fun decor(
                                            itemView: View? ,
                                            page: Int
                                        ) {
                                            super.decor(itemView , page)
                                            // Runs after the default decoration, so this text
                                            // replaces whatever text_empty was given by
                                            // super.decor.
                                            itemView?.findViewById<TextView>(R.id.text_empty)?.text =
                                                "没有找到您想要的车辆哦～"
                                        }

                                    }
                                )

                            )
                            (view as MotorSecondHandListContract.View?)?.hideFloatActionBar()
                        }
                        excludeAdapter.endTransactionSilently()
                        wrapperDataSet.notifyChanged()
                    }

                    override fun onSuccess(t: PagerBean<UsedMotorDetailEntity>?) {
                        super.onSuccess(t)
                        // Advanced before the body is checked, so even an empty page changes the
                        // combined number; exclude page 1 coming back empty makes it 2.
                        excludeSearchModel.page += 1
                        (view as MotorSecondHandListContract.View?)?.dismissStateView()
                        // A null or empty page reports 0 items, at the main model's page rather
                        // than the combined one.
                        if (null == t) {
                            (view as SingleMainListView?)?.onLoadSuccess(
                                model.page ,
                                model.limit ,
                                0
                            )
                            return
                        }
                        if (t.list == null || t.list.isEmpty()) {
                            (view as SingleMainListView?)?.onLoadSuccess(
                                model.page ,
                                model.limit ,
                                0
                            )
                            return
                        }

                        excludeAdapter.startTransaction()
                        // The header goes in only with the first exclude page, so later pages
                        // append below it.
                        if (isFirstPage) {
                            excludeAdapter.add(recommendHeaderVO)
                        }
                        excludeAdapter.addAll(ArrayList<RecommendUsedMotorVO2>().apply {
                            t.list.forEach { item ->
                                this.add(
                                    RecommendUsedMotorVO2.Impl2(item)
                                )
                            }
                        })
                        excludeAdapter.endTransactionSilently()
                        wrapperDataSet.notifyChanged()
                        // The reported page is combined; with main page 2 and exclude page now 2,
                        // it reports 2 + 2 - 1 = 3.
                        excludeSearchModel.lastId = t.list.last().id
                        (view as SingleMainListView?)?.onLoadSuccess(
                            model.page + excludeSearchModel.page - 1 ,
                            model.limit ,
                            t.list.size
                        )

                    }
                })
        // Registered with the presenter so the request can be disposed along with it.
        disposable?.apply {
            addDisposable(this)
        }
    }

    override fun fetchSecondHandMotors() {
        // 防止重复加载
        val tentativePage = model.page + excludeSearchModel.page - 1
        // Both page counters start at 1 and grow only after a response, so the combined number
        // repeats until a request succeeds, and a second call for the same number is dropped unless
        // the request failed. For
        // example, main page 3 and exclude page 2 give 3 + 2 - 1 = 4.
        if (tentativePage == lastRequestedPage) return
        // Recorded before the request starts, so a second call for the same number made while it
        // runs is dropped.
        lastRequestedPage = tentativePage

        // Once the main results have run out, this branch sends all paging to the exclude search.
        if (fallbackToExclude) {
            fetchExcludeTypeMotors()
            return
        }
        val disposable = model
            .searchFlowable()
            .subscribeWith(
                object : PaginationRetrofitSubscriber4<UsedMotorDetailEntity>(
                    model.page ,
                    fetchRetryListener
                ) {
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        lastRequestedPage = 0
                        // A failed first page replaces the list with an error view; a failed later
                        // page only reports the failure through onLoadingFailure, leaving loaded
                        // items in place.
                        if (isFirstPage) {
                            (view as MotorSecondHandListContract.View?)?.showErrorView(listener)
                        } else {
                            (view as SingleMainListView?)?.onLoadingFailure(listener)
                        }
                    }


                    override fun onAlwaysEmpty() {
                        concludeEmpty = true
                        concludeAdapter.startTransaction()
                        // Cleared before noResultVO is added, so the placeholder is the only item
                        // in the main group.
                        concludeAdapter.clearAllData()
                        concludeAdapter.add(noResultVO)
                        concludeAdapter.endTransactionSilently()
                        wrapperDataSet.notifyChanged()
                    }

                    override fun onStart() {
                        super.onStart()
                        // The full-screen loading view is shown only for the first page.
                        if (isFirstPage) (view as MotorSecondHandListContract.View?)?.showLoadingView()
                    }

                    override fun onSuccess(t: PagerBean<UsedMotorDetailEntity>?) {
                        super.onSuccess(t)
                        // Incremented before the body is checked, so the next combined number
                        // differs even when this page brings the fallback.
                        model.page += 1
                        (view as MotorSecondHandListContract.View?)?.dismissStateView()
                        if (null == t) {
                            // Switching here loads recommendations right away, in the same
                            // response, without waiting for another fetch call.
                            fallbackToExclude = true
                            fetchExcludeTypeMotors()
                            return
                        }
                        if (t.list == null || t.list.isEmpty()) {
                            fallbackToExclude = true
                            fetchExcludeTypeMotors()
                            return
                        }
                        concludeAdapter.startTransaction()
                        concludeAdapter.addAll(ArrayList<RecommendUsedMotorVO2>().apply {
                            t.list.forEach { item ->
                                this.add(
                                    RecommendUsedMotorVO2.Impl2(item)
                                )
                            }
                        })
                        concludeAdapter.endTransactionSilently()
                        wrapperDataSet.notifyChanged()
                        // The last item's id is kept on the model next to the already incremented
                        // page.
                        model.lastId = t.list.last().id
                        (view as SingleMainListView?)?.onLoadSuccess(
                            model.page ,
                            model.limit ,
                            t.list.size
                        )

                    }
                })
        disposable?.apply {
            addDisposable(this)
        }

    }
}
