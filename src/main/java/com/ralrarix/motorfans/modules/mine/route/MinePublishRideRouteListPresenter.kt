/*
 * Shows the user's favourite ride routes as a paged list and keeps the rows in step with favourite
 * changes. initRecycler binds pandoraDataSet to the RecyclerView, registers the row view holders
 * and wires load-more to initFavData. initFavData then fetches page pageNo into that shared data
 * set. The item callbacks open the edit or detail screens, or toggle the favourite through
 * rideRouteCollectDetail. notifyCollect and notifyData let the host fragment patch a row or reload
 * from page one.
 */
package com.ralrarix.motorfans.modules.mine.route

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.record.Api
import com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemItemInteract
import com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVHCreator
import com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteItemVO2
import com.ralrarix.motorfans.modules.ride.route.PublishRideRouteActivity
import com.ralrarix.motorfans.modules.ride.route.RideRouteDetailActivity
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

@SuppressLint("CheckResult")
class MinePublishRideRouteListPresenter(view: MinePublishRideRouteListContract.View) : BasePresenter<MinePublishRideRouteListContract.View>(view) {
    /**
     * Backing list for the adapter. It holds route rows (Impl or Impl2) or a single empty-state
     * placeholder, and every change is pushed to the view through notifyChanged.
     */
    @JvmField
    val pandoraDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Page that the next initFavData call requests. It is raised only when the server reports
     * another page, and notifyData puts it back to 1.
     */
    @JvmField
    var pageNo = 1
    /**
     * Set by initRecycler, so it stays null, and its calls are skipped, until the recycler has
     * been set up.
     */
    @JvmField
    var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Placeholder row shown when there is nothing to list. initRecycler maps it to the
     * StateViewVH2 creator, and its decorator leaves the view unchanged.
     */
    fun getEmptyDataSet(): StateViewVO2.Impl {
        return StateViewVO2.Impl(
            2,
            -1,
            500.dp,
            object : StateViewVO2.StyleDecorator() {
                override fun decor(v: View?, state: Int) {

                }
            })
    }

    /**
     * Loads page pageNo. On page 1 it replaces the list, and on later pages it appends to it.
     */
    fun initFavData() {
        addDisposable(Api.ApiManager
                .getApi()
                .listFavRoute(IUserInfoHolder.userInfo.uid, pageNo)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<RideRouteListEntity>>() {
                    override fun onSuccess(financeListVO: List<RideRouteListEntity>?) {
                        super.onSuccess(financeListVO)

                        // Clearing only on page 1 lets load-more calls append rows, while a
                        // refresh through notifyData replaces them.
                        if (pageNo == 1) {
                            pandoraDataSet.clearAllData()
                        }

                        // Each entity is wrapped as Impl2, and the batch is added inside one
                        // transaction before a single notify.
                        financeListVO?.takeIf { it.isNotEmpty() }?.let {
                            pandoraDataSet.startTransaction()
                            pandoraDataSet.addAll(it.map { mData ->
                                MyPublishRideRouteItemVO2.Impl2(mData)
                            })
                            pandoraDataSet.endTransaction()

                            pandoraDataSet.notifyChanged()
                            // Makes let yield a non-null value, so the run branch below runs only
                            // when the list is null or empty, never merely because notifyChanged
                            // returned nothing.
                            Unit
                        } ?: run {
                            // An empty later page adds nothing, so the rows already loaded stay.
                            // An empty first page shows the placeholder.
                            if (pageNo == 1) {
                                pandoraDataSet.add(getEmptyDataSet())
                                pandoraDataSet.notifyChanged()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Any failure, even on a later page, drops all loaded rows, shows the
                        // placeholder and stops further load-more requests.
                        pandoraDataSet.clearAllData()
                        pandoraDataSet.add(getEmptyDataSet())
                        pandoraDataSet.notifyChanged()
                        loadMoreSupport?.setNoMore()
                    }

                    override fun haveNextPage(hasNextPage: Boolean) {

                        // For example, after page 1 arrives with more to come, pageNo becomes 2,
                        // so the next load-more request fetches page 2.
                        if (hasNextPage) {
                            loadMoreSupport?.endLoadMore(false)
                            pageNo++
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }
                }))
    }

    fun initRecycler(recyclerView: RecyclerView) {
        val itemVHCreator = MyPublishRideRouteItemVHCreator(object : MyPublishRideRouteItemItemInteract {
            override fun onEditClick(vo: MyPublishRideRouteItemVO2) {
                // Routes under review can't be edited, so this shows a toast and opens nothing.
                if (vo.getEntity().isReviewing) {
                    CenterToast.showToast("该内容正在审核中，暂不能编辑")
                    return
                }
                MotorLogManager.track("A_50310004118", Pair("tag", "骑行路线"))

                val id = vo.getEntity().id
                // A null id is passed on as an empty string.
                PublishRideRouteActivity.newInstance(view.attachedContext, id ?: "")
            }

            override fun onItemClick(vo: MyPublishRideRouteItemVO2) {
                MotorLogManager.track("A_50310004335",
                    Pair("reality_id", vo.getEntity().id),
                    Pair("reality_type", "cycling_route"),
                    Pair("tag", "骑行路线"))
                RideRouteDetailActivity.newInstance(view.attachedContext, vo.getEntity().id ?: "")
            }

            override fun onCollectClick(vo: MyPublishRideRouteItemVO2, pos: Int) {

                // Sends the row's current collect status. When the request succeeds, the callback
                // flips the entity at pos and redraws the list.
                rideRouteCollectDetail(vo.getEntity().collectStatus(), vo.getEntity().id ?: "", view.attachedContext){
                    // The row is looked up again by position when the reply comes, and it is
                    // changed only if that position still holds a route item.
                    val vod: DataSet.Data? = pandoraDataSet.dataSet.getDataByIndex(pos)
                    if (vod is MyPublishRideRouteItemVO2) {
                        (vod as MyPublishRideRouteItemVO2).getEntity().setCollect()
                    }
                    pandoraDataSet.notifyChanged()
                }


            }
        })

        // Both route item types share one view-holder creator, so rows from either source look the
        // same.
        pandoraDataSet.registerDVRelation(MyPublishRideRouteItemVO2.Impl::class.java, itemVHCreator)
        pandoraDataSet.registerDVRelation(MyPublishRideRouteItemVO2.Impl2::class.java, itemVHCreator)
        pandoraDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300.0f)))
        var adapter = RvAdapter2(pandoraDataSet)
        Pandora.bind2RecyclerViewAdapter(pandoraDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // The RecyclerView gets the load-more wrapper, not RvAdapter2 directly, so the load-more
        // footer and its listener take effect.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener {
            initFavData()
        }
        // The predicate is true only for the last position. For example, with 5 rows, pos > 3
        // matches just position 4.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context,
            1) { pos -> pos > pandoraDataSet.count - 2 })


    }

    /**
     * Sends the given favourite status for route id. It needs a logged-in user: otherwise it opens
     * login and makes no request.
     */
    @Suppress("DEPRECATION", "CheckResult")
    fun rideRouteCollectDetail(i: Int, id: String, context: Context, function: ((String)->Unit)?= null) {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        val flowable = ApiManager.getApi()
            .rideRouteAddFavorite(
                i, id,
                userInfo.uid.toString()+"")
            .compose(RxSchedulers.applyFlowableIo())

        disposableHelper.addDisposable(flowable.subscribeWith(object : CommonRetrofitSubscriber<String>() {
            override fun onSuccess(str: String?) {

                // The callback receives the status that was sent, not a new status from the
                // server.
                function?.invoke(i.toString())
            }

            override fun onFailure(e: RetrofitException?) {
                CenterToast.showToast("操作失败！")
            }
        }))
    }

    /**
     * Sets favorited on every Impl row whose id matches. Impl2 rows, which initFavData creates,
     * are left unchanged. The list is redrawn even if nothing matched.
     */
    fun notifyCollect(collectState: String, id: String) {
        pandoraDataSet.dataSet.forEach{
            if(it is MyPublishRideRouteItemVO2.Impl){
                if(it.getEntity().id == id){
                    it.getEntity().favorited = collectState
                }
            }
        }

        pandoraDataSet.notifyChanged()
    }

    /**
     * Restarts paging. The old rows stay until page 1 succeeds and clears them, or until a failure
     * replaces them with the placeholder.
     */
    fun notifyData(){
        pageNo = 1
        loadMoreSupport?.reset()
        initFavData()
    }
}
