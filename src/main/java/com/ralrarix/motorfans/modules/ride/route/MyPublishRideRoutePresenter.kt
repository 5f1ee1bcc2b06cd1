/*
 * Loads the signed-in user's published ride routes page by page into a Pandora data set shown in a
 * RecyclerView, and handles edit, detail and collect taps on each row. The page field is shared
 * state: initData requests the current page, haveNextPage advances it, and notifyData resets it to
 * 1 and reloads. loadMoreSupport exists only after initRecycler, and every call on it is
 * null-safe, so load-more updates before then are skipped. A failure, or an empty first page,
 * leaves one state-view item in place of the rows.
 */
package com.ralrarix.motorfans.modules.ride.route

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
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.record.Api
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MyPublishRideRoutePresenter(view:MyPublishRideRouteContract.View) : BasePresenter<MyPublishRideRouteContract.View>(view) {
    /**
     * Null until initRecycler attaches it.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * 1-based page sent with the next request; it only grows when the server reports a further
     * page.
     */
    private var page = 1

    fun initData() {
        Api.ApiManager.getApi()
                .myRideRouteList(IUserInfoHolder.userInfo.uid, page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<RideRouteListEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A failure on any page, not only the first, drops all loaded rows, shows
                        // the empty state and stops further load-more.
                        dataSet.clearAllData()
                        dataSet.add(getEmptyDataSet())
                        dataSet.notifyChanged()
                        loadMoreSupport?.setNoMore()
                    }
                    override fun onSuccess(t: List<RideRouteListEntity>?) {
                        super.onSuccess(t)
                        // Only the first page replaces the list; later pages append to the rows
                        // already shown.
                        if (page == 1) {
                            dataSet.clearAllData()
                        }
                        t?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    dataSet.startTransaction()
                                    // Every entity becomes a plain Impl, so rows built here always
                                    // report isPraise as false.
                                    dataSet.addAll(it.map { entity ->
                                        MyPublishRideRouteItemVO2.Impl(entity)
                                    })
                                    dataSet.endTransaction()
                                    dataSet.notifyChanged()
                                } ?: run {
                            if (page == 1) {
                                dataSet.add(getEmptyDataSet())
                                dataSet.notifyChanged()
                            }
                        }
                    }
                    override fun haveNextPage(hasNextPage: Boolean) {
                        // For example, after page 1 loads and the server reports a next page, page
                        // becomes 2, and the next load-more call to initData requests page 2.
                        if (hasNextPage) {
                            loadMoreSupport?.endLoadMore(false)
                            ++page
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }
                })
                ?.let { addDisposable(it) }
    }

    fun initRecycler(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(MyPublishRideRouteItemVO2.Impl::class.java, MyPublishRideRouteItemVHCreator(object : MyPublishRideRouteItemItemInteract {
            /**
             * 编辑
             */
            override fun onEditClick(vo:MyPublishRideRouteItemVO2) {
                // While a route is under review, a toast is shown and the editor is not opened.
                if (vo.getEntity().isReviewing) {
                    CenterToast.showToast("该内容正在审核中，暂不能编辑")
                } else {
                    MotorLogManager.track("A_50310004118",
                            Pair("tag", "骑行路线"))
                    PublishRideRouteActivity.newInstance(view.attachedContext, vo.getEntity().id?:"")
                }
            }

            /**
             * 进入详情
             */
            override fun onItemClick(vo:MyPublishRideRouteItemVO2) {
                MotorLogManager.track("A_50310004335",
                        Pair("reality_id", vo.getEntity().id),
                        Pair("reality_type", "cycling_route"),
                        Pair("tag", "骑行路线"))
                RideRouteDetailActivity.newInstance(view.attachedContext, vo.getEntity().id?:"")
            }


            /**
             * 收藏
             * @param position 选取position
             */
            override fun onCollectClick(vo:MyPublishRideRouteItemVO2, position: Int) {
                // Sends the entity's current collect status and id; on failure the entity is not
                // changed.
                rideRouteCollectDetail(vo.getEntity().collectStatus(), vo.getEntity().id?:"" ,view.attachedContext) {
                    // Runs only after the server accepts the change, on the clicked item itself.
                    vo.getEntity().setCollect()
                    dataSet.notifyChanged()
                }
            }
        }))
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // The RecyclerView gets the adapter from this load-more wrapper, which is built around
        // RvAdapter2. Its load-more callback calls initData for the current page.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(adapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener{
                initData()
            }
        // The lambda is true only for the last position: with a count of 10, only position 9 is
        // greater than 8.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context, LinearLayoutManager.VERTICAL) { position ->
            position > dataSet.count - 2
        })
    }


    /**
     * Builds a new state item on each call, with a decorator that leaves the view unchanged.
     */
    fun getEmptyDataSet(): StateViewVO2.Impl {
        return StateViewVO2.Impl(2, -1, 500.getDp(), object : StateViewVO2.StyleDecorator() {
            override fun decor(view: View?, style:Int) {
            }
        })
    }

    fun notifyData() {
        // Page must be reset before initData runs, so the request fetches page 1 and onSuccess
        // clears the old rows.
        this.page = 1
        loadMoreSupport?.reset()
        initData()
    }

    /**
     * When the user is not logged in, the login screen opens and the method returns with no
     * request and no callback. On success the callback gets the status that was sent, as a string;
     * on failure only a toast is shown.
     */
    fun rideRouteCollectDetail(collectStatus:Int,id:String,context: Context,function: ((String) -> Unit)? = null)
    {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        ApiManager.getApi().rideRouteAddFavorite(collectStatus,id, userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(s: String?) {
                    function?.invoke(collectStatus.toString())
                }
                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast("操作失败！")
                }
            })?.let {
                disposableHelper.addDisposable(it)
            }
    }
}
