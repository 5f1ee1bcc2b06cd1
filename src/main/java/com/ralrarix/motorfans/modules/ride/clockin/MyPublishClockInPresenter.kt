/*
 * Backs a paged list of the current user's published clock-in points and the actions on each row.
 * initRecycler must run first: it registers row types on the shared dataSet, binds it to an
 * adapter and creates loadMoreSupport, which the other methods reach only through null-safe calls.
 * initData then fetches the page held in page and fills dataSet, replacing rows on page 1 and
 * appending on later pages. notifyData restarts from page 1, and scrolling to the end calls
 * loadMore. Row callbacks open the detail or edit screens, or toggle the favourite through
 * clockInCollectDetail and refresh the list.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup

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
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListEntity
import com.ralrarix.motorfans.modules.ride.record.Api
import com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MyPublishClockInPresenter(view: MyPublishClockInContract.View) : BasePresenter<MyPublishClockInContract.View>(view) {
    private var loadMoreSupport : LoadMoreSupport? =null
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var page = 1

    /**
     * Sends the given status with the user's uid, the "punch_point" type and the id; on success
     * the callback gets the sent status as text, not the response body, and on failure only a
     * toast is shown.
     */
    fun clockInCollectDetail(status: Int, id: String,context : Context, callback: ((msg:String)->Unit)? = null) {
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            disposableHelper.addDisposable(
                ApiManager.getApi().addFavorite(
                    status,
                    userInfo.uid,
                    "punch_point",
                    id
                )
                    .compose(RxSchedulers.applyFlowableIo<String>())
                    .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                        public override fun onSuccess(result: String?) {
                            callback?.invoke(status.toString())
                        }

                        public override fun onFailure(retrofitException: RetrofitException?) {
                            CenterToast.showToast("操作失败！")
                        }
                    })
            )
        } else {
            // A logged-out user gets the login screen; no request is made and the callback never
            // runs.
            Utility.startLogin(context)

        }
    }

    fun getEmptyDataSet(): StateViewVO2.Impl {
        // Builds the empty-state row with the arguments 2, -1 and a 500dp value; the decorator
        // leaves the image view as it is.
        val impl = StateViewVO2.Impl(2, -1, getDp(500), object : StateViewVO2.StyleDecorator() {
            override fun decor(imageView: View?, currentViewType: Int) {
            }
        })
        return impl
    }

    fun initData() {
        // Requests whatever page holds at call time, so a load-more request repeats the last page
        // unless haveNextPage advanced it.
        val disposable = Api.ApiManager.getApi().myClockInList(IUserInfoHolder.userInfo.uid, page)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object: PaginationRetrofitSubscriber5<MutableList<ClockInListEntity>>() {
                override fun haveNextPage(hasNext: Boolean) {
                    if (hasNext) {
                        loadMoreSupport?.endLoadMore(false)
                        // The page counter only moves forward when the server reports another
                        // page; e.g. page 1 with hasNext true makes the next load request page 2.
                        page += 1
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun onFailure(retrofitException: RetrofitException?) {
                    super.onFailure(retrofitException)
                    // A failure on any page clears every row, including earlier pages, shows the
                    // empty state and stops further load-more.
                    dataSet.clearAllData()
                    dataSet.add(getEmptyDataSet())
                    dataSet.notifyChanged()
                    loadMoreSupport?.setNoMore()
                }
                override fun onSuccess(t: MutableList<ClockInListEntity>?) {
                    super.onSuccess(t)
                    // Only the first page replaces the list; later pages are appended after the
                    // existing rows.
                    if (page == 1) {
                        dataSet.clearAllData()
                    }
                    t?.takeIf { it.isNotEmpty() }?.run {
                        // The whole page of items is added inside one transaction, followed by a
                        // single change notification.
                        dataSet.startTransaction()
                        dataSet.addAll(map { MyPublishClockInItemVO2.Impl(it) })
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    } ?: run {
                        // An empty or null result shows the empty state only on page 1; on later
                        // pages the loaded rows stay as they were.
                        if (page == 1) {
                            dataSet.add(getEmptyDataSet())
                            dataSet.notifyChanged()
                        }
                    }
                }
            })
        addDisposable(disposable)
    }

    fun initRecycler(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(MyPublishClockInItemVO2.Impl::class.java, MyPublishClockInItemVHCreator(object :MyPublishClockInItemItemInteract{
            override fun onItemClick(vo: MyPublishClockInItemVO2) {
                MotorLogManager.track("A_50310004335", Pair("reality_id",vo.entity.id),Pair("reality_type","check_point"), Pair("tag","打卡点"))
                ClockInDetailActivity.newInstance(view.attachedContext,vo.entity.id?:"")
            }

            override fun onCollectClick(vo: MyPublishClockInItemVO2, index: Int) {
                // The item's current collectStatus is sent, and the row's state is changed locally
                // only after the request succeeds.
                clockInCollectDetail(vo.entity.collectStatus(),vo.entity.id?:"",view.attachedContext){
                    // The clicked item itself is updated, whatever position it holds now.
                    vo.entity.setCollect()
                    dataSet.notifyChanged()

                }
            }

            override fun onEditClick(vo: MyPublishClockInItemVO2) {
                // Items under review are stopped before the tracking call, so blocked edits log no
                // event.
                if(vo.entity.isReviewing()){
                    CenterToast.showToast("该内容正在审核中，暂不能编辑")
                    return
                }
				MotorLogManager.track(
					"A_50310004118",
					Pair("tag", "打卡点")
				)

                PublishClockInActivity.newInstance(view.attachedContext,vo.entity.id?:"")
            }

        }))

        // Empty-state rows are drawn at full width and 300dp high.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))

        val adapter = RvAdapter2(dataSet)
        // Binding the data set to the adapter lets later notifyChanged calls refresh the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter);
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(adapter)

        // The RecyclerView gets the wrapping adapter from loadMoreSupport, not the plain adapter.
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener {
            loadMore()
        }
        // The divider uses shouldLoadMore for each position.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context,1){ position ->
            shouldLoadMore(position)
        })
    }
    fun notifyData() {
        // Resetting the page before the fetch makes onSuccess clear the old rows instead of
        // appending to them.
        page = 1
        loadMoreSupport?.reset()
        initData()
    }
    private fun loadMore() {
        initData()
    }
    // True for the last two positions of the list
    private fun shouldLoadMore(position: Int):Boolean {
        // With 5 rows, count - 2 is 3, so only position 4 returns true.
        return position > dataSet.count - 2
    }

}
