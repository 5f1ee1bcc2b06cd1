/*
 * Loads one order's SKUs into a recycler list of evaluation items, tracks whether every item is
 * filled in, and submits all evaluations in one call. getOrderDetails stores the order number and
 * refills mallEvaluateDataSet with one MallEvaluateItemVO2.Impl per SKU. initRecycler binds that
 * set to the adapter, and any item's dataChange callback re-runs checkDataWriteFinish so the view
 * can enable or disable publishing. publishEvaluate turns the set into requests through
 * getPublishRequest and sends them as one JSON field. On success it posts OrderDetailsEvent, opens
 * the publish records screen and finishes the hosting activity. getOrderDetails has to run first,
 * because orderNum is copied into every request.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.event.OrderDetailsEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mall.order.MallEvaluatePublishRequest
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemVO2
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallEvaluatePublishPresenter(view: MallEvaluatePublishView) :
    BasePresenter<MallEvaluatePublishView>(view) {

    /**
     * Written only by getOrderDetails and copied into each request that getPublishRequest builds.
     */
    private var orderNum: String = ""

    /**
     * Holds the evaluation items shown in the list; the same instance feeds the adapter, the
     * completeness check and the request builder.
     */
    private val mallEvaluateDataSet: PandoraRealRvDataSet<DataSet.Data?> =
        PandoraRealRvDataSet(Pandora.real())

    /**
     * Returns false at the first Impl item that has neither video, nor selected images, nor text,
     * or that has no score. For example, text "good" with scoreCount 0 fails. An empty set, or one
     * with no Impl items, returns true.
     */
    fun checkDataWriteFinish(): Boolean {
        mallEvaluateDataSet.getDataSet().forEach {
            if (it is MallEvaluateItemVO2.Impl) {
                if (it.media?.isVideo() == null &&
                    it.media?.getSelectedMedia().isNullOrEmpty() && it.contentStr.isEmpty()
                ) {
                    return false
                }
                if (it.scoreCount == 0) return false
            }
        }
        return true
    }

    fun getOrderDetails(orderNum: String) {
        this.orderNum = orderNum
        view.showLoadingDialog()
        OrderApi.Factory.getApi()
            .order_details(orderNum, IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<SelfMallOrderDetailsData>() {
                // The view is checked for null before the loaded SKUs are shown.
                override fun onSuccess(t: SelfMallOrderDetailsData?) {
                    super.onSuccess(t)
                    // Stops here if the view is already gone, so the data set is not refilled for
                    // a closed screen.
                    val publishView = view ?: return
                    publishView.dismissStateView()
                    publishView.dismissLoadingDialog()
                    t?.apply {
                        // Clearing first means a repeated load replaces the items instead of
                        // appending a second copy.
                        mallEvaluateDataSet.clearAllData()
                        mallEvaluateDataSet.addAll(skuInfo?.map { MallEvaluateItemVO2.Impl(it) })
                        mallEvaluateDataSet.notifyChanged()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }
            })?.let { addDisposable(it) }
    }

    /**
     * Builds one request per data-set entry, in list order. An entry that is not an Impl still
     * adds an empty request. Images, text and score are set only when present, so a score of 4
     * becomes "4" and a score of 0 leaves replyScore unset.
     */
    fun getPublishRequest(): MutableList<MallEvaluatePublishRequest> {
        val list = mutableListOf<MallEvaluatePublishRequest>()
        mallEvaluateDataSet.getDataSet().forEach {
            val itemData = MallEvaluatePublishRequest()
            if (it is MallEvaluateItemVO2.Impl) {
                if (it.media?.isVideo() != null) {
                    it.media?.isVideo()?.contentBean?.let { bean ->
                        itemData.setVideoBean(bean)
                    }
                }
                if (it.media?.getSelectedMedia().isNullOrEmpty()) {
                } else {
                    itemData.replyImg = it.media?.getSelectedMedia()
                }
                if (it.contentStr.isNotEmpty()) {
                    itemData.replyContent = it.contentStr
                }
                if (it.scoreCount > 0) {
                    itemData.replyScore = it.scoreCount.toString()
                }
                itemData.orderNum = orderNum
                itemData.skuIdStr = it.skuInfo.skuId
                itemData.goodsId = it.skuInfo.goodsId
                // The show flag is true only when the view returns a select view and that view is
                // selected.
                itemData.setUserShowFlag(view.getSelectView()?.isSelected == true)
            }
            list.add(itemData)
        }
        return list
    }

    fun initRecycler(recyclerView: RecyclerView) {
        // Each Impl item gets a view holder whose dataChange re-checks the whole set, not just the
        // edited item.
        mallEvaluateDataSet.registerDVRelation(MallEvaluateItemVO2.Impl::class.java,
            MallEvaluateItemVHCreator(object : MallEvaluateItemItemInteract {
                override fun dataChange() {
                    view.checkCanPublish(checkDataWriteFinish())
                }
            }))
        RvAdapter2(mallEvaluateDataSet).apply {
            Pandora.bind2RecyclerViewAdapter(mallEvaluateDataSet.getDataSet(), this)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = this
            // The predicate is true only for the last position; with 3 items, only position 2
            // matches.
            recyclerView.addItemDecoration(
                Divider.generalRvDivider9M14(view.getAttachedContext(), 1) {
                    it >= mallEvaluateDataSet.count - 1
                })
        }
    }

    fun publishEvaluate() {
        view.showLoadingDialog()
        val map = mutableMapOf<String, String>()
        // The whole request list goes out as a single JSON string under the one key
        // mallSelfGoodsReplyDTOList.
        val json = GsonUtil.toJson(getPublishRequest())
        map["mallSelfGoodsReplyDTOList"] = json
        OrderApi.Factory.getApi()
            .addMallGoodsReply(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    val publishView = view ?: return
                    publishView.dismissStateView()
                    publishView.dismissLoadingDialog()
                    // Subscribers to OrderDetailsEvent hear that the order was evaluated before
                    // this screen closes.
                    EventBus.getDefault().post(OrderDetailsEvent())
                    SkipFinishToast.toast("完成评价")
                    PublishRecordsActivity.startActivity(
                        publishView.getAttachedContext(),
                        IUserInfoHolder.userInfo.uid, "105"
                    )
                    // The screen is finished only when the attached context is an Activity; any
                    // other context is left open.
                    val context = publishView.getAttachedContext()
                    if (context is Activity) {
                        context.finish()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }

            })?.let { addDisposable(it) }
    }
}
