/*
 * Drives the self-mall refund screen for one order number and sku id. requestRefundDetails fetches
 * the refund details, stores them in selfMallRefundDetailsData and passes them to notifyView,
 * which fills the binding either as an apply form or as a read-only status view and wires the two
 * click handlers. Refund reasons are fetched on first use and shown in a RefundReasonSelectDialog
 * that is built once and then reused. Picking a reason sets type, and onRefundClick combines type
 * with the stored details to submit the refund request. Every network subscription is passed to
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.app.Activity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySelfMallRefundDetailsBinding
import com.ralrarix.motorfans.event.OrderDetailsEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mall.self.order.request.RefundRequest
import com.ralrarix.motorfans.modules.mall.self.order.response.RefundReasonData
import org.greenrobot.eventbus.EventBus

class SellMallRefundDetailsPresenter(binding: ActivitySelfMallRefundDetailsBinding?,
                                     view: SellMallRefundDetailsContract.View,
                                     orderNum: String?,
                                     skuId: String?) : BasePresenter<SellMallRefundDetailsContract.View>(view), SellMallRefundDetailsContract.Presenter {
    var binding: ActivitySelfMallRefundDetailsBinding? = null
    var orderNum: String? = null
    var skuId: String? = null

    /**
     * Copies the nullable constructor arguments into the mutable properties that the request and
     * binding code read later.
     */
    init {
        var binding1 = binding
        this.binding = binding1
        var orderNum1 = orderNum
        this.orderNum = orderNum1
        var skuId1 = skuId
        this.skuId = skuId1
    }

    /**
     * Holds the reason code picked in the dialog. It stays empty until a selection is made, and
     * onRefundClick refuses to submit while it is blank.
     */
    var type = ""

    /**
     * Submits the refund using the stored details. If those details are null, energy and price are
     * sent as null and the count falls back to "". On success it posts OrderDetailsEvent on the
     * default EventBus and finishes the host when it is an Activity.
     */
    private fun onRefundClick() {
        if (type.isBlank()) {
            CenterToast.showToast("请选择退款原因")
            return
        }
        val request = RefundRequest()
        request.orderNum = orderNum
        request.skuid = skuId
        request.refundReason = type
        request.refundEnergy = selfMallRefundDetailsData?.refundEnergy
        request.refundPrice = selfMallRefundDetailsData?.refundPrices
        request.refundCount = selfMallRefundDetailsData?.buyCount?:""
        request.uid = IUserInfoHolder.userInfo.uid.toString()

        val subscribeWith = OrderApi.Factory.getApi().requestRefund(request.convertToMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        CenterToast.showToast(e?.msg)
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // If the view is gone, nothing after this runs: no event is posted, no
                        // toast is shown and nothing is finished.
                        val view = view ?: return
                        view.dismissStateView()
                        EventBus.getDefault().post(OrderDetailsEvent())
                        CenterToast.showToast("退款申请成功")
                        val attachedContext = view.getAttachedContext()
                        if (attachedContext is Activity){
                            attachedContext.finish()
                        }
                    }
                })
        if (subscribeWith!=null){
            addDisposable(subscribeWith)
        }
    }

    private fun onReasonClick() {
        openReasonDialog()
    }

    /**
     * Created only in showReasonDialog. While it is null, each open triggers a fetch of the
     * reasons.
     */
    var dialog: RefundReasonSelectDialog? = null

    /**
     * On the first call the dialog does not exist yet, so the final show does nothing and the
     * dialog appears later from the network callback. Once the dialog exists, calls show it at
     * once without refetching.
     */
    fun openReasonDialog() {
        if (null==dialog){
            val subscribeWith = OrderApi.Factory.getApi().getRefundReason()
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<RefundReasonData>>() {
                        override fun onSuccess(t: List<RefundReasonData>?) {
                            super.onSuccess(t)
                            if (t!=null){
                                showReasonDialog(t)
                            }
                        }

                        // A failed fetch leaves dialog null, so the next tap on the reason row
                        // requests the list again.
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                        }
                    })
            if (subscribeWith!=null){
                addDisposable(subscribeWith)
            }
        }

        dialog?.show()
    }

    /**
     * With a null binding this only opens the reason dialog. Otherwise refundAction_2 chooses the
     * layout: true shows the apply form with its submit button, and false shows the status, time
     * and detail rows.
     */
    fun notifyView(data: SelfMallRefundDetailsData) {
        val binding = binding ?: run {
            openReasonDialog()
            return
        }
        binding.selectReasonLayout.setOnClickListener { onReasonClick() }
        binding.refundLayout.setOnClickListener { onRefundClick() }

        ImageLoader.adapterLoadImg(binding.orderLayout.img, data.firstImg)

        binding.orderLayout.contentText.text = data.skuName
        binding.orderLayout.colorSize.text = data.style
        binding.orderLayout.count.text = data.count
        binding.orderLayout.price.text = data.skuPrice.floatValueScaleAfterPoint("¥ ", 0.6f)

        if (data.refundAction_2) {
            binding.refundStatusLayout.gone()
            binding.refundMsgLayout.visible()
            binding.refundMsgLayout1.gone()
            binding.refundLayout.visible()
            binding.vTitleTV.text = "申请退款"
        } else {
            binding.refundStatusLayout.visible()
            binding.refundMsgLayout.gone()
            binding.refundMsgLayout1.visible()
            binding.refundLayout.gone()
            // Any refundStatus other than "0" or "1" leaves statusTv with its previous text.
            when (data.refundStatus) {
                "0" -> binding.statusTv.setText("退款审核中")
                "1" -> binding.statusTv.setText("退款成功")
            }
            binding.vTitleTV.text = "退款详情"
            // A null refundTime is formatted as 0L instead of being skipped.
            binding.dateTv.text = TimeUtil.formatTimeStyle14(data.refundTime ?: 0L)
        }
        binding.payTv.text = data.refundTypeMsg
        binding.refundMoney.text = "¥ " + data.refundPrices
        binding.refundMoney1.text = data.applyPrices.floatValueScaleAfterPoint("¥ ", 0.6f)
        binding.refundMoney2.text = "¥ " + data.applyPrices
        binding.reasonTv.text = data.refundReason
        binding.refundTv.text = "选择退款原因"

        // Reads the stored details rather than data. For example, "12.5" shows "12.5能量", while
        // null or "abc" becomes 0.0 and hides the row.
        val energy = selfMallRefundDetailsData?.refundEnergy?.toDoubleOrNull()?:0.0
        if (energy > 0) {
            binding.refundEnergy.text = selfMallRefundDetailsData?.refundEnergy + "能量"
            binding.energyLayout.visible()
        } else {
            binding.energyLayout.gone()
        }
        // Loads the reason list and opens it as soon as the apply form is shown.
        if (data.refundAction_2) openReasonDialog()
    }

    /**
     * Set only on a successful non-null response. It is read by notifyView for energy and by
     * onRefundClick for the amounts.
     */
    var selfMallRefundDetailsData: SelfMallRefundDetailsData? = null
    override fun requestRefundDetails() {

        val subscribeWith = OrderApi.Factory.getApi().getRefundDetails(orderNum, skuId, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SelfMallRefundDetailsData>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Any failed detail request replaces the screen with the error view.
                        view.showErrorView()
                    }

                    override fun onSuccess(t: SelfMallRefundDetailsData?) {
                        super.onSuccess(t)
                        val view = view ?: return
                        view.dismissStateView()
                        if (t!=null){
                            // This must be assigned before notifyView, because notifyView reads
                            // this field for the energy row.
                            selfMallRefundDetailsData=t
                            notifyView(t)
                        }
                    }
                })
        if (subscribeWith!=null){
            addDisposable(subscribeWith)
        }
    }

    /**
     * Builds the dialog only once. Reason lists that arrive later are ignored and the existing
     * dialog is shown again.
     */
    fun showReasonDialog(refundReasonData: List<RefundReasonData>) {
        if (null==dialog){
            dialog = RefundReasonSelectDialog(view.getAttachedContext(),0,refundReasonData,object : RefundReasonSelectListener{
                override fun onSelectClick(type: String, content: String) {
                    // The qualified this is needed because the callback parameter named type
                    // shadows the property.
                    this@SellMallRefundDetailsPresenter.type=type
                    // Shows the chosen reason's text in place of the placeholder set by
                    // notifyView.
                    binding?.refundTv?.text = content
                    dialog?.dismiss()
                }
            })
        }

        dialog?.show()
    }


}
