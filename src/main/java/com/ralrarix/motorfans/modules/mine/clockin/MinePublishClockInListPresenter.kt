/*
 * Loads the signed-in user's favourited clock-in points one page at a time into a Pandora data set
 * and handles taps on each row. initRecycler must run first. It registers view-holder creators,
 * wraps the adapter in LoadMoreSupport and makes reaching the end call initFavData again.
 * pageIndex is shared by the initFavData subscriber, which moves it forward, and notifyData, which
 * sets it back to 1. Collect changes come either from a row tap through clockInCollectDetail or
 * from outside through notifyCollect.
 */
package com.ralrarix.motorfans.modules.mine.clockin

import android.annotation.SuppressLint
import android.content.Context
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
import com.ralrarix.motorfans.modules.ride.clockin.ClockInDetailActivity
import com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemItemInteract
import com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVHCreator
import com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInItemVO2
import com.ralrarix.motorfans.modules.ride.clockin.PublishClockInActivity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListEntity
import com.ralrarix.motorfans.modules.ride.record.Api
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import com.ralrarix.motorfans.modules.global.binding.dp

class MinePublishClockInListPresenter(view: MinePublishClockInListContract.View) :
        BasePresenter<MinePublishClockInListContract.View>(view) {

    /**
     * Stays null until initRecycler runs; every use is null-safe, so an earlier load only skips
     * the paging-state updates.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Holds Impl2 item rows, or a single empty-state row after a failed load or an empty first
     * page.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * The page the next initFavData call requests; while it is 1, a successful response replaces
     * the rows instead of appending.
     */
    private var pageIndex = 1
    /**
     * Sets collectFlag on every MyPublishClockInItemVO2.Impl entry (Impl2 included) whose entity
     * id equals id, leaves other entries untouched, and always redraws the whole list.
     */
    fun notifyCollect(collectState: String, id: String) {
        for(d in dataSet.dataSet){
            if(d is MyPublishClockInItemVO2.Impl){
                if(d.entity.id==id){
                    d.entity.collectFlag =collectState
                }
            }
        }
        dataSet.notifyChanged()
    }
    /**
     * 列表打卡点收藏接口
     */
    @SuppressLint("CheckResult")
    fun clockInCollectDetail(isAdd:Int, id: String,context:Context,function: ((String) -> Unit)? = null) {
        // A logged-out user is sent to login, and no request is made and no callback runs.
        val userInfo=IUserInfoHolder.userInfo
        if(!userInfo.hasLogin()){
            Utility.startLogin(context)
            return
        }
        // isAdd is sent as given; on success the callback gets it as text, so 1 becomes "1". On
        // failure only a toast is shown.
        ApiManager.getApi().addFavorite(isAdd,userInfo.getUid(), "punch_point", id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        CenterToast.showToast("操作失败！")
                    }
                    override fun onSuccess(s: String?) {
                        function?.invoke(isAdd.toString())
                    }
                })?.let { disposableHelper.addDisposable(it) }
    }
    /**
     * The decorator does nothing, so the empty-state row keeps the look StateViewVO2 gives it.
     */
    fun getEmptyDataSet(): StateViewVO2.Impl {
        return StateViewVO2.Impl(2, -1, 500.dp, object : StateViewVO2.StyleDecorator() {
            override fun decor(v: View?, type: Int) {
            }
        })
    }

    @SuppressLint("CheckResult")
    fun initFavData() {
        val subscriber = object : PaginationRetrofitSubscriber5<List<ClockInListEntity>>() {
            override fun onFailure(e: RetrofitException?) {
                // Any failure, even on a later page, wipes the loaded rows, leaves only the
                // empty-state row and stops load-more.
                super.onFailure(e)
                dataSet.clearAllData()
                dataSet.add(getEmptyDataSet())
                dataSet.notifyChanged()
                loadMoreSupport?.setNoMore()
            }

            // pageIndex moves forward only here; for example, when page 1 reports more, the next
            // load-more call requests page 2.
            override fun haveNextPage(isHasNext: Boolean) {
                if (isHasNext) {
                    loadMoreSupport?.endLoadMore(false)
                    pageIndex += 1
                } else {
                    loadMoreSupport?.setNoMore()
                }
            }

            override fun onSuccess(data: List<ClockInListEntity>?) {
                super.onSuccess(data)
                // Clearing only on page 1 lets a refresh replace the list while later pages are
                // added at the end.
                if (pageIndex == 1) dataSet.clearAllData()
                if (data != null && data.isNotEmpty()) {
                    dataSet.startTransaction()
                    dataSet.addAll(data.map { clockIn ->
                        MyPublishClockInItemVO2.Impl2(clockIn)
                    })
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                } else {
                    // An empty later page keeps the rows already shown; only an empty first page
                    // shows the empty state.
                    if (pageIndex == 1) {
                        dataSet.add(getEmptyDataSet())
                        dataSet.notifyChanged()
                    }
                }
            }
        }

        // Sends the current pageIndex, which changes only after haveNextPage handles the response.
        Api.ApiManager.getApi()
                .listFavClockIn(IUserInfoHolder.userInfo.uid, pageIndex)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
                ?.let { addDisposable(it) }
    }

    fun initRecycler(recyclerView: RecyclerView) {
        val clockInItemVHCreator = MyPublishClockInItemVHCreator(object : MyPublishClockInItemItemInteract {
            // The row at index i is looked up again after the request succeeds, and only an item
            // row is changed by setCollect.
            override fun onCollectClick(vo: MyPublishClockInItemVO2, i: Int) {
                MotorLogManager.track("A_50120004405",
                        android.util.Pair("reality_type ", "check_point"),
                        android.util.Pair("reality_id ",vo.entity.id),
                        android.util.Pair("operate_type ",if(vo.entity.isCollect())"取消收藏" else"收藏 "))
                clockInCollectDetail(vo.entity.collectStatus(),
                        vo.entity.id?:"",
                        view.attachedContext) {
                    var data=dataSet.dataSet.getDataByIndex(i)
                    if(null!=data){
                        (data as? MyPublishClockInItemVO2)?.entity?.setCollect()
                    }
                    dataSet.notifyChanged()
                }
            }

            override fun onItemClick(vo: MyPublishClockInItemVO2) {
                MotorLogManager.track("A_50120000783",
                        android.util.Pair("reality_id", vo.entity.id),
                        android.util.Pair("reality_type", "check_point"),
                        android.util.Pair("tag", "打卡点 "))
                // A null id is sent as an empty string.
                ClockInDetailActivity.newInstance(view.attachedContext,vo.entity.id?:"")
            }

            override fun onEditClick(vo: MyPublishClockInItemVO2) {
                // Rows under review only get a toast; the edit screen opens for every other row.
                if(vo.entity.isReviewing()){
                    CenterToast.showToast("该内容正在审核中，暂不能编辑")
                }else{
                    MotorLogManager.track("A_50310004118",
                            android.util.Pair("tag", "打卡点 "))
                    PublishClockInActivity.newInstance(view.attachedContext,vo.entity.id?:"")
                }
            }
        })

        // Both item types share one creator, so notifyCollect's Impl check also matches the Impl2
        // rows this list adds.
        dataSet.registerDVRelation(MyPublishClockInItemVO2.Impl::class.java, clockInItemVHCreator)
        dataSet.registerDVRelation(MyPublishClockInItemVO2.Impl2::class.java, clockInItemVHCreator)

        //状态
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // The recycler gets the LoadMoreSupport wrapper, not RvAdapter2, so the wrapper can add
        // its own load-more handling.
        this.loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        // Load-more reuses initFavData, which requests whatever page pageIndex currently holds.
        loadMoreSupport?.setOnLoadMoreListener {
            initFavData()
        }
        // For example, with 5 rows the lambda returns false for indices 0 to 3 and true from index
        // 4.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context,LinearLayoutManager.VERTICAL){ index -> index > dataSet.count - 2 })
    }

    /**
     * Refresh: resets the page and load-more state so the page 1 response replaces every row.
     */
    fun notifyData(){
        pageIndex=1
        loadMoreSupport?.reset()
        initFavData()
    }

}
