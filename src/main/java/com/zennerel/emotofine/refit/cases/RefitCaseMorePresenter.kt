/*
 * Loads one goods record for the more-cases screen and wires a four-column grid list to the view.
 * carInfo fetches the record on an IO scheduler, stores it in carDetail and passes it to the view,
 * or passes null on failure. onPasswordShare later reads carDetail's goodsId as the share relation
 * id, so a share made before a successful fetch sends an empty id. initRv nests commodityDataSet
 * under the wrapper data set and binds that wrapper to the adapter, so rows added to
 * commodityDataSet appear in the grid.
 */
package com.zennerel.emotofine.refit.cases

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.ModifyGoodsInfoBean
import com.zennerel.emotofine.refit.vh.RefitCaseMoreItemItemInteract
import com.zennerel.emotofine.refit.vh.RefitCaseMoreItemVHCreator
import com.zennerel.emotofine.refit.vh.RefitCaseMoreItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 改装案例更多
 */
class RefitCaseMorePresenter(view: RefitCaseMoreContract.View) :
    BasePresenter<RefitCaseMoreContract.View>(
        view
    ) {
    var rv: RecyclerView? = null
    var carDetail : ModifyGoodsInfoBean? = null
    /**
     * This set holds the grid rows, but they are only shown once initRv has added it as a sub set
     * of partsDetailDataSet.
     */
    val commodityDataSet: RealDataSet<DataSet.Data>
    /**
     * The adapter reads this wrapper, not commodityDataSet directly.
     */
    var partsDetailDataSet: PandoraWrapperRvDataSet<DataSet.Data>

    init {
        commodityDataSet = Pandora.real()
        partsDetailDataSet = PandoraWrapperRvDataSet(Pandora.wrapper())

    }

    fun carInfo(goodsId: String, type: String) {
        val map = java.util.HashMap<String, String>()
        map.put("goodsId", goodsId)
        map.put("type", type)
        val modifyGoodsInfo = RefitApi.Factory.getApi().modifyGoodsInfo(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ModifyGoodsInfoBean?>() {
                // Returns true for every result code.
                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onSuccess(details: ModifyGoodsInfoBean?) {
                    super.onSuccess(details)
                    // This is cached before the view is told, so a share started from the view's
                    // callback already sees the new goodsId.
                    carDetail = details
                    view.infoBean(details)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Failure uses the same view callback as success, so the view must handle a
                    // null bean.
                    view.infoBean(null)
                }
            })
        // subscribeWith may return null here, and then nothing is registered.
        modifyGoodsInfo?.let { addDisposable(it) }
    }

    fun initRv(rv: RecyclerView) {
        this.rv = rv
        partsDetailDataSet.addSub(commodityDataSet)
        partsDetailDataSet.registerDVRelation(RefitCaseMoreItemVO2.Impl::class.java,
            RefitCaseMoreItemVHCreator(object :
                RefitCaseMoreItemItemInteract {
                override fun onClickListener(vO2: RefitCaseMoreItemVO2) {
                    // A tap on a grid item passes only the item's type to the view.
                    view.listenerType(vO2.type)
                }
            })
        )
        val adapter = RvAdapter2(partsDetailDataSet)
        Pandora.bind2RecyclerViewAdapter(partsDetailDataSet.dataSet, adapter)
        rv.adapter = adapter
        // A span count of 4 puts four items in each row.
        rv.layoutManager = GridLayoutManager(view.attachedContext, 4)
    }

    fun onPasswordShare(essayIds: String, types: String) {
        val helper = EssayPwdHelper()
        val config = EssayPwdHelper.Config().also {
            it.type = types
            it.essayId = essayIds
            it.pageId = "P_40878"
            it.locat = "右侧"
            // Falls back to an empty relation id while carDetail is null, for example before
            // carInfo succeeds or after it fails.
            it.relationId=carDetail?.goodsId ?: ""
            it.typeLogStr()
        }

        helper.onPasswordShare(
            config, view.attachedContext, disposableHelper
        )
    }

}
