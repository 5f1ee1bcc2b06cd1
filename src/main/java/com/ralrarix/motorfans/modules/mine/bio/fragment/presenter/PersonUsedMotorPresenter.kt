/*
 * Pages through the user's published used-motorcycle list, 20 entries per request, and appends
 * each page to a load-more list. initRecyclerView wraps an RvAdapter2 in LoadMoreSupport, whose
 * load-more trigger calls loadUsedMotor. Each call requests the current page, and on success
 * advances page, reports the load to LoadMoreSupport and appends the entries as ImplRecommend
 * items. The page counter is shared by the presenter, the retry listener and the base subscriber.
 * loadMoreSupport stays null until initRecyclerView has run.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment.presenter

import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class PersonUsedMotorPresenter(private val userId: Int, view: PersonUsedMotorContract.View) : BasePresenter<PersonUsedMotorContract.View>(view),
        PersonUsedMotorContract.Presenter {
    /**
     * Set only in initRecyclerView; load results and later-page errors are routed through it.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Next page to request, starting at 1; it moves forward only when a request succeeds, so a
     * failed page is requested again on retry.
     */
    private var page = 1

    override fun getPage(): Int = page

    override fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Retry reloads the current page; setPage lets the base subscriber write the presenter's
     * counter.
     */
    private val retryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            this@PersonUsedMotorPresenter.loadUsedMotor()
        }

        override fun setPage(page: Int) {
            this@PersonUsedMotorPresenter.page = page
        }
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        val adapter = RvAdapter2(dataSet)

        // The load-more wrapper owns the adapter that is finally installed on the RecyclerView.
        val loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView, true)
                .withAdapter(adapter)
        loadMoreSupport.setOnLoadMoreListener { this.loadUsedMotor() }
        this.loadMoreSupport = loadMoreSupport

        // Only ImplRecommend items are registered, which matches what loadUsedMotor adds.
        dataSet.registerDVRelation(UsedMotorIndexListItemVO2.ImplRecommend::class.java, UsedMotorIndexListItemVHCreator(object : UsedMotorIndexListItemItemInteract {
            override fun onSelectItem(item: UsedMotorIndexListItemVO2) {
                if (view?.getAttachedContext() == null) return
                val context = view.getAttachedContext()
                MotorLogManager.track("A_501260364", Pair.create("userid", userId.toString()), Pair.create("type", "二手车"), Pair.create("id", item.id()))
                // The item id goes both into the tracking event and, as the "id" extra, into the
                // router request.
                DefaultUriRequest(context!!, "/used-car-detail").putExtra("id", item.id()).start()

            }
        }, BuryPointContextWrapper.createDefault()))
        // no divider after the last item
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(recyclerView.context, 1,
                R.drawable.listview_divider, { adapterPosition -> adapterPosition + 1 >= dataSet.count }))

        // Binds the data set to the load-more adapter rather than the bare one, so data changes
        // reach the adapter the RecyclerView actually shows.
        this.loadMoreSupport?.let {
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it.adapter)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = it.adapter
        }
    }

    override fun loadUsedMotor() {
        // The page size of 20 here must stay equal to the 20 passed to loadFinish below.
        addDisposable(UsedMotorApi.Factory.getApi().fetchPublishedUsedMotorList(userId, page, 20, "1", "1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<UsedMotorDetailEntity>>(getPage(), retryListener) {
                    override fun onStart() {
                        super.onStart()
                        // The full-screen loading view appears only for the first page; later
                        // pages load under the existing list.
                        if (this.isFirstPage()) view?.showLoadingView()
                    }

                    override fun onSuccess(entities: List<UsedMotorDetailEntity>?) {
                        view?.dismissStateView()
                        // Advances from the page this subscriber was created with; for example, a
                        // successful request for page 2 sets page to 3.
                        this@PersonUsedMotorPresenter.setPage(this.page + 1)
                        LoadMoreSupport.loadFinish(loadMoreSupport, entities, 20, false)

                        entities?.let {
                            val pageItems = ArrayList<UsedMotorIndexListItemVO2>(it.size)
                            for (entity in it) {
                                pageItems.add(UsedMotorIndexListItemVO2.ImplRecommend(entity))
                            }

                            // The page's items are added inside a silent transaction and then
                            // announced once with notifyChanged, rather than notifying per item.
                            dataSet.startTransaction()
                            dataSet.addAll(pageItems)
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                        super.onSuccess(entities)
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }

                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // A first-page failure replaces the screen with the error view; a
                        // later-page failure keeps the loaded items and shows the error through
                        // the load-more wrapper.
                        if (isFirstPage()) view?.showErrorView(listener) else (loadMoreSupport?.showError(listener))

                    }
                }))
    }
}
