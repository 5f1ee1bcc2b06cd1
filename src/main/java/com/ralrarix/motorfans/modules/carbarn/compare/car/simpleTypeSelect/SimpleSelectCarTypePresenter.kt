/*
 * Loads the list of goods linked to one UGC activity and shows it as a pickable list. When an item
 * is picked, the screen closes and returns that item as JSON. onCreate binds the dataset to the
 * view and reads the activity id before the first load, and each refresh reloads the list. A
 * successful reply replaces the dataset, and the load callbacks control the loading dialog and the
 * empty view. The same dataset is read by ItemInteractImpl, which looks items up by click
 * position.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.util.JsonUtils
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SimpleSelectCarTypePresenter(view: SimpleSelectCarTypeContract.View) :
    BasePresenter<SimpleSelectCarTypeContract.View>(view), SimpleSelectCarTypeContract.Presenter {


    /**
     * Created on first use and shared by three users: the adapter bound in onCreate, the load
     * callback that fills it, and navigate2Detail, which indexes into it.
     */
    val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }
    private val itemInteract: SimpleSelectCarTypePresenter.ItemInteractImpl by lazy {
        ItemInteractImpl(this, view)
    }
    var pageNo: Int = 1
    var pageSize: Int = 20

    var activityId: String = ""

    private fun createParamMap(): Map<String, String> {
        return linkedMapOf<String, String>()
    }

    override fun onCreate() {
        // Registered before binding so that MotorInfoVoImpl rows are built by Creator3 with
        // itemInteract, which sends their clicks to navigate2Detail.
        dataset.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3(itemInteract))
        view.bindRVAdapter(dataset)
        this.activityId = view.obtainUGCActivityId()
        // Without an activity id there is nothing to request, so the screen closes with an empty
        // result and no load starts.
        if (activityId.isEmpty()){
            view.finishActivity("")
            return
        }
        loadCarTypeList()
    }

    override fun processRefreshOrLoadMoreAction(refresh: Boolean) {
        // A refresh empties the list first; in both cases the request sends only activityId.
        if (refresh) {
            pageNo = 1
            dataset.clearAllData()
        }
        loadCarTypeList()
    }

    private fun loadCarTypeList() {
        view.showLoadingDialog()

        val params = HashMap<String, String>()
        params["activityId"] = activityId
        // The subscription is kept so it can be added to the presenter's disposables below.
        val flowable = ForumApi.Factory.getApi().getPublishHoopList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean>() {
                override fun onComplete() {
                    super.onComplete()
                    view.dismissLoadingDialog()

                    // Checked after the reply is handled, so a reply with no goods over an empty
                    // list shows the empty view.
                    if (dataset.dataSet.dataCount <= 0) {
                        view.showEmptyView()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Only the dialog is dismissed; the list keeps whatever it held before.
                    view.dismissLoadingDialog()

                }

                override fun onSuccess(t: UgcActRelationsBean?, json: JsonElement?) {
                    super.onSuccess(t, json)

                    if (view != null) {
                        // A null reply or a null goodsList leaves the dataset unchanged.
                        t?.goodsList?.let {
                            run {
                                // The reply holds the activity's whole list (it is not paged), so
                                // it replaces the items inside one transaction, and a single
                                // notifyChanged then redraws the list once.
                                dataset.startTransaction()
                                dataset.clearAllData()
                                this@SimpleSelectCarTypePresenter.dataset.addAll(it)
                                dataset.endTransactionSilently()
                                dataset.notifyChanged()
                            }
                        }
                    }
                }
            })

        if (flowable != null) {
            addDisposable(flowable)
        }
    }

    inner class ItemInteractImpl(val presenter: SimpleSelectCarTypePresenter, val view: SimpleSelectCarTypeContract.View) :
        MotorInfoBarVH.ItemInteract {
        override fun navigate2Detail(vo: MotorInfoVo?, pos: Int) {

            // Ignores positions outside the dataset; for example, pos 20 with 20 items returns
            // without doing anything.
            if (pos < 0 || pos >= presenter.dataset.dataSet.dataCount) {
                return
            }

            (presenter.dataset.dataSet.getDataByIndex(pos) as? MotorInfoVoImpl)?.let {
                // The item is read from the dataset by pos, not taken from vo. Only a
                // MotorInfoVoImpl closes the screen, returning it serialized to JSON.
                view.finishActivity(JsonUtils.toJson(it))
            }

        }
    }
}
