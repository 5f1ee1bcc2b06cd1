/*
 * Drives the fuel record screen. fetchCertifyCarInfo loads the user's certified car, sets certId
 * from it, and then fetches the summary board and the first page of records. Both requests send
 * uid, queryDateType and certId. bindRvDataSet has to run first, because it installs the adapter
 * and the load-more helper that the list callbacks use. mPage holds the paging state: page 1
 * replaces the rows and later pages append to them.
 */
package com.ralrarix.motorfans.cars.oil

import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.oil.add.MotorAddAndEditActivity
import com.ralrarix.motorfans.cars.oil.bean.OilBoardEntity
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity
import com.ralrarix.motorfans.cars.oil.detail.MotorOilDetailActivity
import com.ralrarix.motorfans.cars.oil.vh.OilItemItemInteract
import com.ralrarix.motorfans.cars.oil.vh.OilItemVHCreator
import com.ralrarix.motorfans.cars.oil.vh.OilItemVO2
import com.ralrarix.motorfans.cars.oil.vh.OilNoItemItemInteract
import com.ralrarix.motorfans.cars.oil.vh.OilNoItemVHCreator
import com.ralrarix.motorfans.cars.oil.vh.OilNoItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.UserInfoFetcher
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import osp.leobert.android.pandora.Pandora

class MotorOilListPresenter(view: MotorOilListContract.View) :
        BasePresenter<MotorOilListContract.View>(view),
        MotorOilListContract.Presenter {

    /**
     * The page number for the next list request. It starts at 1, which makes the response replace
     * the rows. haveNextPage increases it only after a page that reports more data.
     */
    var mPage = 1
    /**
     * Sent unchanged with both the board and the list requests.
     */
    var queryDateType = "1"
    /**
     * Set to "0" when there is no certified car. It is sent with every request and every tracking
     * event, so it must be set before fetching.
     */
    var certId = "0"
    /**
     * Null until fetchCertifyCarInfo succeeds with a car. It supplies the car name and certId for
     * the add screen.
     */
    var currentCarInfo:AuthorCertifyEntity? = null
    val dataSet = MotorOilListDataSet()

    /**
     * Maps each row VO type to its view holder creator with click handlers. It then binds the
     * adapter, the load-more footer and a divider. mLoadMoreSupport stays unset until this has
     * run.
     */
    override fun bindRvDataSet(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(view.getAttachedContext())//布局管理器
        dataSet.registerDVRelation(
                OilItemVO2.Impl::class.java,
                OilItemVHCreator(object : OilItemItemInteract{
                    override fun onItemClick(vo: OilItemVO2) {
                        val context = view.getAttachedContext()
                        if (context != null) {
                            // A record with a null id is ignored: it is not tracked and no detail
                            // screen opens.
                            vo.itemInfo.id?.let {
                                MotorLogManager.track("A_50825004468", Pair("oil_id", it))
                                MotorOilDetailActivity.actionStart(context,it)
                            }
                        }
                    }

                    override fun onLastRecordClick(vo: OilItemVO2) {
                        val context = view.getAttachedContext()
                        if (context != null) {
                            MotorLogManager.track("A_50825004469",Pair.create("cert_id", certId),Pair.create("type", "上次加油漏记"),Pair.create("oil_id", vo.itemInfo.id))
                            WebActivityStarter.startOilRecordDesc(context)
                        }
                    }

                    override fun onNoRecordDesc(vo: OilItemVO2, code: Int) {
                        val context = view.getAttachedContext()
                        if (context != null) {
                            // Code 0 is logged with the "本次油耗" label, and any other code with the
                            // label for the missing consumption note. Both cases open the same
                            // page.
                            MotorLogManager.track("A_50825004469",Pair.create("cert_id", certId),Pair.create("type", if (code == 0) "本次油耗" else "为什么本次油耗未显示"),Pair.create("oil_id", vo.itemInfo.id))
                            WebActivityStarter.starCurrentRecordDesc(context)
                        }
                    }
                })
        )
        dataSet.registerDVRelation(
                OilNoItemVO2.Impl::class.java,
                OilNoItemVHCreator(object : OilNoItemItemInteract{
                    override fun onAddClick() {
                        // Joins the brand and goods names with a space. With no car, the name is
                        // an empty string and a null certId is passed.
                        val carName = if (currentCarInfo != null) {
                            "${currentCarInfo?.brandName} ${currentCarInfo?.goodsName}"
                        } else ""
                        MotorLogManager.track("A_50825004466", Pair("cert_id", certId))
                        MotorAddAndEditActivity.actionStart(view.getAttachedContext(),currentCarInfo?.certId,carName)
                    }
                })
        )
        val adapter= RvAdapter2(dataSet)
        // Binds the wrapper's inner data set to the adapter, so notifyChanged refreshes the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,adapter)
        recyclerView.adapter = adapter
        view.mLoadMoreSupport = LoadMoreSupport(recyclerView).withAdapter(adapter)
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(view.getAttachedContext(),1, R.drawable.divider_trans_10dp, null))
    }

    /**
     * 获取顶部的油耗数据
     */
    override fun fetchBoardInfo() {
        // Sends the same filters as the list request, but without paging.
        val params = mutableMapOf<String, String>()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["queryDateType"] = queryDateType
        params["certId"] = certId
        val ob = CarportApi.Factory
                .getApi()
                .getOilBoardInfo(params)
                .compose(RxSchedulers.applyFlowableIo<OilBoardEntity>())
                .subscribeWith(object : CommonRetrofitSubscriber<OilBoardEntity>(){
                    override fun onSuccess(result: OilBoardEntity?) {
                        super.onSuccess(result)
                        // A null result clears the loading and state views but leaves the board
                        // unchanged.
                        view.dismissLoadingDialog()
                        view.dismissStateView()
                        result?.let { view.bindBoardInfo(it) }
                    }

                    // Only delegates to the base subscriber; the board keeps its previous
                    // contents.
                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)
                    }
                })
        ob?.run(::addDisposable)
    }

    /**
     * 获取当前登陆用户住哟关联的车辆信息
     */
    override fun fetchCertifyCarInfo() {
        // Both branches end the same way: they fetch the board and the list and log the page
        // event. If the user info request fails, the screen still loads, with certId "0".
        fetchUserInfoFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads the car from the global user holder rather than from the emitted
                    // entity.
                    this.currentCarInfo = UserInfoEntity.getMotorCertifyBean(IUserInfoHolder.userInfo)
                    view.bindCertifyCar(this.currentCarInfo)
                    // No car gives "0". A car whose certId is null gives an empty string instead.
                    this.certId = this.currentCarInfo.let { if (it == null) "0" else it.certId ?: "" }
                    // certId is assigned above first, so both requests send the updated value.
                    fetchBoardInfo()
                    fetchOilList()
                    MotorLogManager.track("P_50825", Pair("cert_id", certId))
                },{
                    this.currentCarInfo = null
                    view.bindCertifyCar(null)
                    this.certId = "0"
                    fetchBoardInfo()
                    fetchOilList()
                    MotorLogManager.track("P_50825", Pair("cert_id", certId))
                })?.run(::addDisposable)
    }

    override fun fetchOilList() {
        // Each page asks for 10 records.
        val params = mutableMapOf<String, String>()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["queryDateType"] = queryDateType
        params["certId"] = certId
        params["page"] = mPage.toString()
        params["limit"] = "10"
        val ob  = CarportApi.Factory
                .getApi()
                .getOilRecordList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<OilItemEntity>>(){
                    override fun onSuccess(list: MutableList<OilItemEntity>?) {
                        super.onSuccess(list)
                        view.dismissStateView()
                        view.dismissLoadingDialog()
                        // An empty first page shows a single placeholder row whose add button
                        // opens the add screen, and switches the view into its empty state.
                        if (mPage == 1 && (list == null || list.isEmpty())) {
                            dataSet.clearAllData()
                            dataSet.add(OilNoItemVO2.Impl())
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                            view.emptyView(true)
                        } else {
                            view.emptyView(false)
                            dataSet.startTransaction()
                            // Only page 1 clears the rows. For example, if mPage is 2, the new
                            // items are added after the existing ones.
                            if (mPage == 1) {
                                dataSet.clearAllData()
                            }
                            list?.forEach {
                                dataSet.add(OilItemVO2.Impl(it))
                            }
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        }
                    }

                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)
                        // On the first page, the error view's retry reloads both the board and the
                        // list. On later pages, the footer retries only the list. mPage is
                        // unchanged on failure, so the same page is requested again.
                        if (mPage == 1) {
                            view.dismissLoadingDialog()
                            view.showErrorView {
                                this@MotorOilListPresenter.fetchBoardInfo()
                                this@MotorOilListPresenter.fetchOilList()
                            }
                        } else {
                            view?.mLoadMoreSupport?.showError {
                                this@MotorOilListPresenter.fetchOilList()
                            }
                        }
                    }

                    // true ends the load-more spinner and moves mPage to the next page. false
                    // shows the no-more footer and leaves mPage where it is.
                    override fun haveNextPage(isHave: Boolean) {
                        if (isHave){
                            view.mLoadMoreSupport?.endLoadMore()
                            mPage++
                        } else {
                            view.mLoadMoreSupport?.setNoMore()
                        }
                    }
                })
        ob?.run(::addDisposable)
    }

    /**
     * Asks the shared fetcher for the current user's info, using the uid from the global holder.
     */
    fun fetchUserInfoFlowable():Flowable<UserInfoEntity>{
        val fetcher = UserInfoFetcher.SingleHolder.getInstance()
         return  fetcher.fetchUserInfo(IUserInfoHolder.userInfo.uid.toString())
    }
}
