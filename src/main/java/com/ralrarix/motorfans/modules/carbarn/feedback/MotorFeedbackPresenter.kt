/*
 * Drives the motorcycle feedback screen: it fills two RecyclerViews, one with name suggestions as
 * the user types and one with recommendations for a brand, and sends three kinds of corrections to
 * the server. bindAutoRv and bindRecRv set up the adapters and row types that the two data sets
 * later fill and notify. Suggestion lookups are debounced through a coroutine job, and
 * searchSubscriber tracks the request so a newer query cancels an older one. Every Rx subscription
 * goes into the presenter's disposables, and each submit call shows a loading dialog that its
 * success and failure callbacks close.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.AutoCarFeedMotorEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorFeedbackPresenter(view: MotorFeedbackContract.View) : BasePresenter<MotorFeedbackContract.View>(view), MotorFeedbackContract.Presenter {

    /**
     * Type codes sent as the second argument of feedback, one per submit method.
     */
    companion object {
        const val FEEDBACK_BRAND = "2"
        const val FEEDBACK_MODEL = "3"
        const val FEEDBACK_MOTOR = "4"
    }

    /**
     * Backs the suggestion list; filled only by fetchAutoResultList and shown through the adapter
     * made in bindAutoRv.
     */
    private val autoDataSet = PandoraRealRvDataSet<FeedBackAutoSearchVO2.Impl>(Pandora.real())
    /**
     * Backs the recommendation list; filled by fetchRecList and counted by notifyRecDataDisplay.
     */
    private val recDataSet = PandoraRealRvDataSet<MotorFeedBackRecItemVO2.Impl>(Pandora.real())
    /**
     * Pending debounce coroutine for the latest suggestion query, replaced on each
     * fetchAutoResultList call.
     */
    private var searchJob: Job? = null
    /**
     * Request started by the latest debounce job, kept so cancelSearch can stop it without
     * disposing unrelated requests.
     */
    private var searchSubscriber: CommonRetrofitSubscriber<List<AutoCarFeedMotorEntity>>? = null

    override fun bindAutoRv(recyclerView: RecyclerView) {
        // Vertical list with one-unit dividers; a row tap logs the item's goodId and opens its
        // detail page.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        this.autoDataSet.registerDVRelation(
                FeedBackAutoSearchVO2.Impl::class.java,
                FeedBackAutoSearchVHCreator(object : FeedBackAutoSearchItemInteract {
                    override fun onItemClick(vo: FeedBackAutoSearchVO2) {
                        MotorLogManager.track("A_40398004022", Pair("goods_id", vo.itemInfo.goodId.toString()))
                        MotorDetailActivity2.Starter.start(view.attachedContext, vo.itemInfo.goodId.toString())
                    }
                })
        )
        val adapter = RvAdapter2(this.autoDataSet)
        // Links the data set to the adapter so notifyChanged in fetchAutoResultList refreshes the
        // list.
        Pandora.bind2RecyclerViewAdapter(this.autoDataSet.dataSet, adapter)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(Divider.generalRvDivider(recyclerView.context, 1))
    }


    override fun bindRecRv(recyclerView: RecyclerView, brandId: String?) {
        // Same wiring as bindAutoRv but with a flexbox layout; the brandId given here is the one
        // logged with every tap.
        this.recDataSet.registerDVRelation(
                MotorFeedBackRecItemVO2.Impl::class.java,
                MotorFeedBackRecItemVHCreator(object : MotorFeedBackRecItemItemInteract {
                    override fun onItemClick(vo: MotorFeedBackRecItemVO2) {
                        MotorLogManager.track("A_40398004889",
                                Pair("current_brand_id", brandId),
                                Pair("goods_id", vo.item.goodId.toString()))

                        MotorDetailActivity2.Starter
                                .start(view.attachedContext,
                                        vo.item.goodId.toString())
                    }

                })
        )
        val adapter = RvAdapter2(this.recDataSet)
        Pandora.bind2RecyclerViewAdapter(this.recDataSet.dataSet, adapter)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = FlexboxLayoutManager(view.attachedContext)
    }

    override fun onDestroy() {
        // Stops a debounce still waiting in its delay so it cannot start a request after teardown.
        this.searchJob?.cancel()
        super.onDestroy()
    }

    override fun cancelSearch() {
        // Disposing the subscriber stops a request already sent; cancelling the job stops one
        // still in its delay. Either may be null before the first search.
        this.searchSubscriber?.dispose()
        this.searchJob?.cancel()
    }

    /**
     * 延迟后按名称获取联想搜索结果
     */
    override fun fetchAutoResultList(brandId: String?, carName: String) {
        // Example: typing "a" then "ab" within 250 ms cancels the first job during its delay, so
        // only "ab" is requested; if "a" had already been sent, its subscriber is disposed and its
        // result is not applied.
        this.cancelSearch()
        // A fresh scope on the main thread per call, so cancelling searchJob cancels only this
        // query.
        val job = CoroutineScope(Dispatchers.Main + Job()).launch {
            delay(250)
            // brandId is sent only when non-empty; with brandId null and carName "ab" the map
            // holds goodLikeName=ab alone.
            val map = LinkedHashMap<String, String>()
            if (!brandId.isNullOrEmpty()) {
                map["brandId"] = brandId
            }
            map["goodLikeName"] = carName


            val subscriber = CarportApi.Factory.getApi()
                    .getCarportFeedAutoCarList(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<AutoCarFeedMotorEntity>>() {
                        override fun onSuccess(data: List<AutoCarFeedMotorEntity>?) {
                            super.onSuccess(data)
                            // The clear and adds sit between startTransaction and endTransaction,
                            // then one notifyChanged refreshes the list, so new suggestions
                            // replace old ones rather than being appended.
                            this@MotorFeedbackPresenter.autoDataSet.startTransaction()
                            this@MotorFeedbackPresenter.autoDataSet.clearAllData()
                            data?.forEach {
                                this@MotorFeedbackPresenter.autoDataSet.add(FeedBackAutoSearchVO2.Impl(it))
                            }
                            this@MotorFeedbackPresenter.autoDataSet.endTransaction()
                            this@MotorFeedbackPresenter.autoDataSet.notifyChanged()
                            // Null or empty data passes false and hides the list; one or more
                            // entries pass true.
                            this@MotorFeedbackPresenter.view?.displayAutoRv(data?.isEmpty() == false)
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                        }
                    })

            // Registered so the presenter's teardown can dispose the in-flight request; the
            // searchSubscriber handle lets cancelSearch dispose this request alone.
            subscriber?.let {
                this@MotorFeedbackPresenter.addDisposable(it)
            }
            // Stored once the request starts so the next fetchAutoResultList or cancelSearch can
            // dispose it.
            this@MotorFeedbackPresenter.searchSubscriber = subscriber
        }

        this.searchJob = job
    }

    override fun fetchRecList(brandId: String) {
        // Replaces the recommendations for a brand; unlike suggestions there is no debounce and no
        // cancelling of an earlier call.
        val subscriber = CarportApi.Factory.getApi()
                .getReportMotorRecList(brandId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MotorDetailRecommendCar>>() {
                    override fun onSuccess(data: List<MotorDetailRecommendCar>?) {
                        super.onSuccess(data)
                        // A null or empty reply returns early, keeping the previous rows and
                        // leaving the view's visibility as it was.
                        if (data.isNullOrEmpty()) return
                        recDataSet.startTransaction()
                        recDataSet.clearAllData()
                        data.forEach {
                            recDataSet.add(MotorFeedBackRecItemVO2.Impl(it))
                        }
                        recDataSet.endTransaction()
                        recDataSet.notifyChanged()
                        view.displayRecView(true)

                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        subscriber?.let { this.addDisposable(it) }
    }

    override fun notifyRecDataDisplay() {
        val adapter = this.recDataSet.dataSet
        // Shows the recommendation view only when the data set holds at least one row; 0 rows
        // hides it.
        view.displayRecView(adapter.count() > 0)
    }

    /**
     * 品牌纠错
     */
    override fun submitBrandFeedback(brandName: String, desc: String) {
        // Sends FEEDBACK_BRAND with the description first and the brand name in the fourth slot,
        // the other slots left blank.
        view.showLoadingDialog()
        addDisposable(CarportApiManager.getApi()
                .feedback(desc, FEEDBACK_BRAND, "", brandName, "", "")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        // On success a toast confirms the submit, the dialog closes and
                        // submitSuccess lets the view react.
                        CenterToast.showToast("提交成功")
                        view.dismissLoadingDialog()
                        view.submitSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    // Covers replies that carry an error code, so the dialog closes on this path
                    // as well as in onFailure.
                    override fun onFailureCode(court: Int, result: Result<Any>?) {
                        super.onFailureCode(court, result)
                        view.dismissLoadingDialog()
                    }
                })
        )
    }

    /**
     * 车型
     */
    override fun submitModelFeedback(brandId: String, motorModel: String) {
        // Sends the model text with FEEDBACK_MODEL and brandId in the third slot; callbacks match
        // submitBrandFeedback.
        view.showLoadingDialog()
        addDisposable(CarportApiManager.getApi()
                .feedback(motorModel, FEEDBACK_MODEL, brandId, "", "", "")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        CenterToast.showToast("提交成功")
                        view.dismissLoadingDialog()
                        view.submitSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onFailureCode(court: Int, result: Result<Any>?) {
                        super.onFailureCode(court, result)
                        view.dismissLoadingDialog()
                    }
                })
        )
    }

    override fun submitPriceFeedback(carId: String, price: String, brandId: String, goodId: String) {
        // Price correction with FEEDBACK_MOTOR, filling brandId, goodId and carId in the third,
        // fifth and sixth slots; callbacks match the other submits.
        view.showLoadingDialog()
        addDisposable(CarportApiManager.getApi()
                .feedback(price, FEEDBACK_MOTOR, brandId, "", goodId, carId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        CenterToast.showToast("提交成功")
                        view.dismissLoadingDialog()
                        view.submitSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onFailureCode(court: Int, result: Result<Any>?) {
                        super.onFailureCode(court, result)
                        view.dismissLoadingDialog()
                    }
                })
        )
    }
}
