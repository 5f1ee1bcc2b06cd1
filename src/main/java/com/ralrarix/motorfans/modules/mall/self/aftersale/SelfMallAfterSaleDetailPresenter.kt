/*
 * Drives the detail screen of one after-sale request. requestDetail fetches the record by detailId
 * and passes it to showDetail. showDetail puts one reused data-bound layout into the host's scroll
 * view and sets the progress bar through setState. It then runs one handler chosen by
 * afterSaleStatus (1 to 7), and last writes fields shared by all statuses, so those later writes
 * can override the handler. The cancel, confirm and shipping-info actions post to the order API;
 * on success each calls requestDetail again and posts an OrderDetailsEvent. The binding, the media
 * data set and the last detail persist across these refreshes.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.HmMallSelfAfterSaleDetailLayoutBinding
import com.ralrarix.motorfans.event.OrderDetailsEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleDetailDTO
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallLogisticsDetailsActivity
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract
import com.ralrarix.motorfans.util.media.vo.MediaSelectVHCreator
import com.ralrarix.motorfans.util.media.vo.MediaSelectVO2
import com.zennerel.emotofine.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.davinci.daVinCi
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Presenter tied to one after-sale record. detailId goes with every API call, and the view
 * supplies the context, the loading, error and empty views, the scroll view and the bottom action
 * buttons.
 */
class SelfMallAfterSaleDetailPresenter(view: IDetailView, private val detailId: String) :
    BasePresenter<IDetailView
>(view), LifecycleObserver {
    // Inflated without a parent on the first read of binding, then reused for every refresh;
    // showDetail attaches its root to the scroll view.
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<HmMallSelfAfterSaleDetailLayoutBinding>(
            LayoutInflater.from(view.attachedContext), com.ralrarix.motorfans.R.layout.hm_mall_self_after_sale_detail_layout, null, false)
    }

    // Backs the remark-picture grid. showRemarkMedia fills it, and initRecycler wires it to an
    // adapter.
    private val mediaDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    // Guards initRecycler so the view-holder relation, the adapter and the grid spacing decoration
    // are set up only once, even though each refresh with pictures reaches it.
    private var recyclerInitialized = false
    // Last record rendered. showRemarkMedia reads remarkPic from here rather than from a
    // parameter, so showDetail must assign it first.
    private var detail: SelfAfterSaleDetailDTO? = null

    val binding: HmMallSelfAfterSaleDetailLayoutBinding
        get() = bindingLazy.value

    // Checks the company first, then the tracking number, and toasts on the first blank one and
    // stops. Only when both are non-blank does applyAddress send the text exactly as typed,
    // without trimming.
    fun submitExpressInfo() {
        binding.apply {
            if (editCompany.text?.toString().isNullOrBlank()) {
                CenterToast.showToast("请输入快递公司！")
                return
            }
            if (editExpress.text?.toString().isNullOrBlank()) {
                CenterToast.showToast("请输入快递单号！")
                return
            }
            applyAddress(editCompany.text.toString(), editExpress.text.toString())
        }

    }

    // Only the positive button is wired; it calls cancelAfterSale.
    fun showCancelDialog() {
        CommonDialog.Builder(view.attachedContext)
            .content("是否确认取消售后？")
            .negative("取消", null)
            .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                    cancelAfterSale()
                }
            }).build().show()
    }

    // Only the positive button is wired; it calls confirmAfterSale.
    fun showConfirmDialog() {
        CommonDialog.Builder(view.attachedContext)
            .content("是否确认售后完成？")
            .negative("取消", null)
            .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                    confirmAfterSale()
                }
            }).build().show()
    }


    // Order matters here. detail is stored before showRemarkMedia reads it. The scroll view is
    // emptied before the shared root is added, because Android refuses to add a view that still
    // has a parent. The status handler runs before the common block below, which can overwrite
    // what it set: stateTip for code "4", layoutMoney and layout.
    fun showDetail(scrollView: NestedScrollView, afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        this.detail = afterSaleDetailDTO
        scrollView.removeAllViews()
        scrollView.addView(binding.root)
        setState(afterSaleDetailDTO)
        // A status outside 1 to 7 runs no handler, so groups and buttons keep whatever the
        // previous render left in the reused binding.
        when (afterSaleDetailDTO.afterSaleStatus) {
            1 -> showPendingAuditState(afterSaleDetailDTO)
            2 -> showAwaitingBuyerShipState(afterSaleDetailDTO)
            3 -> showAwaitingMerchantAuditState(afterSaleDetailDTO)
            4 -> showAwaitingShipState(afterSaleDetailDTO)
            5 -> showRefundOrShippedState(afterSaleDetailDTO)
            6 -> showFinishedState(afterSaleDetailDTO)
            7 -> showCancelledState(afterSaleDetailDTO)
        }
        binding.apply {
            this.refundReturnWay = afterSaleDetailDTO.refundReturnWay
            refundTotalPrice = "¥ ${afterSaleDetailDTO.refundPrice}"

            // refundEnergy arrives as text. "12.5" shows the energy row; "0", "abc" or null end as
            // 0.0 and hide it.
            val doubleValue = afterSaleDetailDTO.refundEnergy?.toDoubleOrNull() ?: 0.0
            if (doubleValue > 0) {
                refundTotalEnergy = "${afterSaleDetailDTO.refundEnergy}能量"
                layoutEnergy.visible()
                dividerEnergy.visible()
            } else {
                layoutEnergy.gone()
                dividerEnergy.gone()
            }
            val skuInfo = afterSaleDetailDTO.skuInfo
            if (skuInfo != null) {
                goodName = skuInfo.skuName
                goodPic = skuInfo.firstImgStr
                goodSkuName = skuInfo.skuColor
            }

            val eSkuInfo = afterSaleDetailDTO.exchangeSkuInfo
            if (eSkuInfo != null) {
                tvExchange.text = eSkuInfo.style
                layoutExchange.visible()
                dividerExchange.visible()
            } else {
                layoutExchange.gone()
                dividerExchange.gone()
            }
            replaceExpressInfo = "${afterSaleDetailDTO.backLogistics}(${afterSaleDetailDTO.backTrackNumber})"
            // The link and its arrow both open the logistics screen for this detailId. A listener
            // set on a later refresh replaces this one rather than stacking.
            tvLookExpress.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    openLogistics()
                }
            })
            ivExpressArrow.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    openLogistics()
                }
            })
            reasonName = afterSaleDetailDTO.applyReason
            if (afterSaleDetailDTO.applyReason.isNullOrBlank()){
                layoutReason.gone()
            }else{
                layoutReason.visible()
            }

            // A missing or non-numeric customerExpect becomes -1 and falls to the last label, and
            // so does code 3.
            val type = afterSaleDetailDTO.customerExpect?.toIntOrNull() ?: -1
            typeName = when (type) {
                1 -> "退货"
                2 -> "换货"
                4 -> "仅退款"
                else -> "请联系客服"
            }
            totalCount = afterSaleDetailDTO.refundCount ?: "1"
            // Code "1" shows the money rows and hides the user address. Every other code shows the
            // address, and of those only "4" keeps layoutMoney visible.
            if (afterSaleDetailDTO.customerExpect == "1") {
                dividerMoney.visible()
                layoutMoney.visible()
                addressLayout.gone()
                layoutAddressTip.gone()
                layoutAddressDetail.gone()
            } else {
                dividerMoney.gone()
                if (afterSaleDetailDTO.customerExpect == "4") {
                    layoutMoney.visible()
                    // For code "4" in statuses 1 to 5, this replaces the tip the status handler
                    // just wrote. For example, status 3 with "4" ends on this text instead of the
                    // merchant-audit tip.
                    if (afterSaleDetailDTO.afterSaleStatus != 6 && afterSaleDetailDTO.afterSaleStatus != 7)
                        stateTip = "等待商家审核退款"
                } else {
                    layoutMoney.gone()
                }
                addressLayout.visible()
                layoutAddressTip.visible()
                layoutAddressDetail.visible()
                // If userAddressInfo is null, the name and address keep the values from the
                // previous render.
                afterSaleDetailDTO.userAddressInfo?.let {
                    userNamePhone = "${it.name} ${CommonUtil.maskPhone(it.mobile)}"
                    userAddress = "${it.province}${it.city}${it.address}"
                }
            }
            // The description block appears when either remark text or remark pictures exist; the
            // image grid appears only when pictures exist.
            val remarkPic = afterSaleDetailDTO.remarkPic.isNullOrBlank().not()
            val hasText = afterSaleDetailDTO.remark.isNullOrBlank().not()
            showImg = remarkPic
            showDescLayout = remarkPic || hasText
            if (remarkPic || hasText) {
                applyReason = afterSaleDetailDTO.remark
                showRemarkMedia()
            }
            // This runs after the status handler, so for code "4" the view named layout ends
            // hidden whatever the handler did.
            if (afterSaleDetailDTO.customerExpect == "4") layout.gone()

            // Prefilled after the handlers have set whether the fields are enabled; a disabled
            // field still shows the value it holds.
            editCompany.setText(afterSaleDetailDTO.userLogistics)
            editExpress.setText(afterSaleDetailDTO.userTrackNumber)
        }


    }

    // Sends the buyer's return carrier and tracking number for this record. On success it toasts,
    // reloads the detail and posts OrderDetailsEvent for other subscribers.
    private fun applyAddress(company: String, expressNo: String) {
        addDisposable(OrderApi.Factory.getApi().postApplyAddress(detailId, company, expressNo).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onSuccess(t: String?) {
                    CenterToast.showToast("确认邮寄成功")
                    requestDetail()
                    EventBus.getDefault().post(OrderDetailsEvent())
                }
            }))
    }

    // Same success path as applyAddress but without a toast: reload, then post OrderDetailsEvent.
    private fun cancelAfterSale() {
        addDisposable(OrderApi.Factory.getApi().postCancelAfterSale(detailId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onSuccess(t: String?) {
                    requestDetail()
                    EventBus.getDefault().post(OrderDetailsEvent())
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            }))
    }

    // Reached only through showConfirmDialog, from the confirm button that status 5 shows. On
    // success it reloads and posts OrderDetailsEvent.
    private fun confirmAfterSale() {
        addDisposable(OrderApi.Factory.getApi().postAfterSaleConfirm(detailId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onSuccess(t: String?) {
                    requestDetail()
                    EventBus.getDefault().post(OrderDetailsEvent())
                }
            }))
    }

    // Sets up a four-column grid with 10dp spacing. Item and delete clicks do nothing, so the
    // pictures are display-only here.
    fun initRecycler(recyclerView: RecyclerView) {
        if (recyclerInitialized) return
        recyclerInitialized = true
        mediaDataSet.registerDVRelation(MediaSelectVO2.Impl::class.java, MediaSelectVHCreator(
            object : MediaSelectItemInteract {
                override fun onItemClick(pos: Int, vo: MediaSelectVO2) {

                }

                override fun onDeleteClick(pos: Int, vo: MediaSelectVO2) {

                }

            }, false))
        // The adapter reads its items from mediaDataSet, which showRemarkMedia fills through
        // setData.
        val rvAdapter = RvAdapter2(mediaDataSet)
        Pandora.bind2RecyclerViewAdapter(mediaDataSet.dataSet, rvAdapter)
        recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = rvAdapter
            addItemDecoration(Divider.generalGridSpace(4, getDp(10), 0, false))
        }
    }

    // Status 7 handler. Both the tip and the title depend on cancelType, and for type "1" also on
    // whether customerExpect is "4".
    private fun showCancelledState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        val f = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE)
        // cancelTime is epoch milliseconds as text. A missing or non-numeric value falls back to
        // the current time, so the tip then shows the moment of rendering.
        var timeStamp = afterSaleDetailDTO.cancelTime?.toLongOrNull() ?: System.currentTimeMillis()
        var stateTip = f.format(Date(timeStamp))
        // Type "1" shows refuseReason, except for code "4", which shows the time. Type "2" shows
        // refuseReason, type "3" the time, and any other value the unknown-reason text.
        when (afterSaleDetailDTO.cancelType) {
            "1" -> {
                stateTip = if (afterSaleDetailDTO.customerExpect == "4") {
                    f.format(Date(timeStamp))
                } else {
                    "拒绝原因：${afterSaleDetailDTO.refuseReason}"
                }
            }
            "2" -> stateTip = "拒绝原因：${afterSaleDetailDTO.refuseReason}"
            "3" -> {
                stateTip = f.format(Date(timeStamp))
            }
            else -> stateTip = "取消原因未知"
        }

        binding.stateTip = stateTip

        // This default stays for a null cancelType and for any value other than "1", "2" or "3".
        var stateDesc = "取消原因未知"
        when (afterSaleDetailDTO.cancelType) {
            "1" -> {
                stateDesc = if (afterSaleDetailDTO.customerExpect == "4") {
                    "售后取消"
                } else {
                    "售后审核拒绝"
                }
            }
            "2" -> stateDesc = "商家审核拒绝"
            "3" -> stateDesc = "售后取消"
        }
        binding.stateDesc = stateDesc

        binding.apply {
            groupPay.gone()   //  付款信息
            groupExpress.gone()  //  快递信息
            groupShopAddress.gone() //  商家信息
            this.refundReturnWay = afterSaleDetailDTO.refundReturnWay
            // Type "2" keeps the shipping-info section visible but read-only. Every other type
            // hides it.
            if (afterSaleDetailDTO.cancelType == "2") {
                //  拒绝
                lockExpressFields()
            } else {
                layoutExpressToShop.gone()
            }

            // A cancelled request offers no bottom actions.
            view.actionView.first?.gone()
        }
    }

    // Status 6 handler. Codes "1" and "4" show payment info, the rest show express info. The
    // shipping fields are locked and the action bar is hidden.
    private fun showFinishedState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        binding.stateDesc = "售后完成"
        var f = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE)
        // Same current-time fallback as the cancel time, applied to finishTime.
        val timeStamp = afterSaleDetailDTO.finishTime?.toLongOrNull() ?: System.currentTimeMillis()
        binding.stateTip = f.format(Date(timeStamp))
        binding.apply {
            when (afterSaleDetailDTO.customerExpect) {
                "1", "4" -> {
                    groupPay.visible()   //  付款信息
                    groupExpress.gone()  //  快递信息
                    groupShopAddress.gone() //  商家信息
                }
                else -> {
                    groupPay.gone()   //  付款信息
                    groupExpress.visible()  //  快递信息
                    groupShopAddress.gone() //  商家信息
                }
            }
            lockExpressFields()
            view.actionView.first?.gone()
        }

    }

    // Splits the comma-separated remarkPic into grid items: "a.jpg,b.jpg" gives two. A trailing
    // comma adds an empty entry, because split keeps it.
    private fun showRemarkMedia() {
        val remarkPic = detail?.remarkPic
        if (remarkPic.isNullOrBlank()) return
        val values = remarkPic.split(",")
        val map = values.map {
            MediaSelectVO2.Impl(it)
        }
        // split never returns an empty list, so once remarkPic is non-blank this branch always
        // runs.
        if (map.isNotEmpty()) {
            initRecycler(binding.recyclerMedia)
            mediaDataSet.setData(map)
        }
    }

    // Status 1 handler. Only code "1" shows payment info, and the shipping-info section is hidden.
    // The second action button becomes the cancel button while canelAfterSale stays hidden, so
    // cancel is offered once.
    private fun showPendingAuditState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        binding.stateDesc = if (afterSaleDetailDTO.customerExpect == "4") "仅退款" else "待平台审核"
        val f = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE)
        val timeStamp = afterSaleDetailDTO.applyTime?.toLongOrNull() ?: System.currentTimeMillis()
        binding.stateTip = f.format(Date(timeStamp))
        binding.apply {
            when (afterSaleDetailDTO.customerExpect) {
                "1" -> {
                    groupPay.visible()   //  付款信息
                    groupExpress.gone()  //  快递信息
                    groupShopAddress.gone() //  商家信息
                }
                else -> {
                    groupPay.gone()   //  付款信息
                    groupExpress.gone()  //  快递信息
                    groupShopAddress.gone() //  商家信息
                }
            }
            layoutExpressToShop.gone()  // 买家付邮寄信息
            //  提供取消售后操作
            view.actionView.first?.visible()
            //  取消售后
            view.canelAfterSale?.gone()
            view.actionView.second?.apply {
                text = "取消售后"
                textColor(R.color.c111e36)
                daVinCi(
                    DaVinCiExpression.shape().rectAngle().stroke("1dp", "#cbcdd0")
                        .corner("90dp")
                )
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        showCancelDialog()
                    }
                })
            }
        }
    }

    // Status 4 handler. Codes "1" and "4" get the waiting-for-refund wording, the rest get
    // waiting-for-shipment, and no actions are offered. For code "4", showDetail replaces the tip
    // afterwards.
    private fun showAwaitingShipState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        binding.stateDesc = when (afterSaleDetailDTO.customerExpect) {
            "1", "4" -> "待商家退款"
            else -> "待商家发货"
        }
        binding.stateTip = when (afterSaleDetailDTO.customerExpect) {
            "1", "4" -> "商家已经收到您的货物，请耐心等待退款"
            else -> "商家已经收到您的货物，请耐心等待发货"
        }
        binding.apply {
            groupPay.gone()   //  付款信息
            groupExpress.gone()  //  快递信息
            groupShopAddress.gone() //  商家信息
            lockExpressFields()
            view.actionView.first?.gone()
        }

    }

    // Status 3 handler. Any code other than "1", including "4", gets the second wording. For "4",
    // showDetail replaces the tip anyway.
    private fun showAwaitingMerchantAuditState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        val s = when (afterSaleDetailDTO.customerExpect) {
            "1" -> "退款"
            else -> "换货"
        }
        binding.stateDesc = "待商家审核"
        binding.stateTip = "待商家收到邮寄后处理${s}事宜，请耐心等待！"
        binding.apply {
            groupPay.gone()   //  付款信息
            groupExpress.gone()  //  快递信息
            groupShopAddress.gone() //  商家信息
            lockExpressFields()
            view.actionView.first?.gone()
        }

    }

    // Status 5 handler. Code "1" shows the refund state with refundTime plus the working-days
    // note, and payment info. Every other code shows the shipped state with express info. Both
    // paths end with a confirm button that leads to confirmAfterSale.
    private fun showRefundOrShippedState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        binding.apply {
            if (afterSaleDetailDTO.customerExpect == "1") {
                stateDesc = "已退款"
                val f = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE)
                val timeStamp =
                    afterSaleDetailDTO.refundTime?.toLongOrNull() ?: System.currentTimeMillis()
                stateTip = "${f.format(Date(timeStamp))}，预计1-3个工作日内到账！"
                groupPay.visible()   //  付款信息
                groupExpress.gone()  //  快递信息
                groupShopAddress.gone() //  商家信息
                refundReturnWay = afterSaleDetailDTO.refundReturnWay
            } else {
                stateDesc = "已发货"
                stateTip = "商家已发货，请留意快递信息！"
                groupPay.gone()   //  付款信息
                groupExpress.visible()  //  快递信息
                groupShopAddress.gone() //  商家信息
            }

            lockExpressFields()
            view.actionView.first?.visible()
            view.actionView.second?.apply {
                text = "确认售后"
                textColor(R.color.cffffff)
                daVinCi(
                    DaVinCiExpression.shape().rectAngle().solid("#FEAF38")
                        .corner("90dp")
                )
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        showConfirmDialog()
                    }
                })
            }
        }

    }

    // Status 2 is the only state that enables the shipping fields, marks their labels with a red
    // trailing asterisk and shows the merchant's return address. The second button submits the
    // shipping info, while canelAfterSale offers cancel.
    private fun showAwaitingBuyerShipState(afterSaleDetailDTO: SelfAfterSaleDetailDTO) {
        binding.stateDesc = "待买家发货"
        binding.stateTip = "请尽快将商品邮寄至商家，填写邮寄信息并确认提交！"
        binding.apply {
            groupPay.gone()   //  付款信息
            groupExpress.gone()  //  快递信息
            groupShopAddress.visible()//  商家信息
            // When haloAddressInfo is null, the string template prints "null null" here.
            tvShopNameAndPhone.text =
                "${afterSaleDetailDTO.haloAddressInfo?.deliveryName} ${afterSaleDetailDTO.haloAddressInfo?.deliveryMobile}"
            tvShopAddress.text = afterSaleDetailDTO.haloAddressInfo?.fullAddress
            copyMailInfo.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Copies the same name, phone and address shown above as one space-separated
                    // string.
                    ClipboardManagerUtils.copyText(
                        view.attachedContext,
                        "${afterSaleDetailDTO.haloAddressInfo?.deliveryName} ${afterSaleDetailDTO.haloAddressInfo?.deliveryMobile} ${afterSaleDetailDTO.haloAddressInfo?.fullAddress}",
                        "复制成功"
                    )
                }
            })
            layoutExpressToShop.visible()  // 买家付邮寄信息
            tvBackExpCompName.text = requiredLabel("快递公司*")
            tvBackExpCompNum.text = requiredLabel("快递单号*")
            editCompany.isEnabled = true
            editExpress.isEnabled = true
            view.actionView.first?.visible()
            view.canelAfterSale?.apply {
                visible()
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        showCancelDialog()
                    }
                })
            }
            view.actionView.second?.apply {
                text = "确认邮寄"
                textColor(R.color.cffffff)
                daVinCi(
                    DaVinCiExpression.shape().rectAngle().solid("#FEAF38")
                        .corner("90dp")
                )
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        submitExpressInfo()
                    }
                })
            }
        }
    }

    /**
     * Colors the trailing required-mark character red.
     */
    private fun requiredLabel(msg: String): SpannableString {
        // Colors only the last character. For "快递公司*" (length 5) the span covers index 4 to 5,
        // which is the asterisk.
        val spannableString = SpannableString(msg)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3C08")),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    // Shows the loading view, then fetches this record. This is also the refresh path after every
    // successful action.
    fun requestDetail() {
        view.showLoadingView()
        addDisposable(
            OrderApi.Factory.getApi()
                .getSelfAfterSaleDetail(detailId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SelfAfterSaleDetailDTO>() {
                    // The error view's retry runs the whole request again, loading view included.
                    override fun onFailure(e: RetrofitException?) {
                        view.showErrorView {
                            requestDetail()
                        }
                    }

                    override fun onSuccess(t: SelfAfterSaleDetailDTO?) {
                        if (t != null) {
                            view.dismissStateView()
                            // The elvis falls through only when scrollView is null, because
                            // showDetail returns Unit, which is never null.
                            view.scrollView?.run {
                                showDetail(this, t)
                            } ?: view.showEmptyView()
                        } else {
                            view.showEmptyView()
                        }
                    }

                })
        )


    }

    // Shared by the logistics link and its arrow, and scoped to this detailId.
    private fun openLogistics() {
        SelfMallLogisticsDetailsActivity.newInstance(view.attachedContext, detailId)
    }

    // Read-only form of the shipping section, used by statuses 3 to 6 and by cancelType "2". It
    // shows the section, resets the labels that status 2 marks in red back to plain text, and
    // disables both fields.
    private fun lockExpressFields() {
        binding.layoutExpressToShop.visible()
        binding.tvBackExpCompName.text = "快递公司"
        binding.tvBackExpCompNum.text = "快递单号"
        binding.editCompany.isEnabled = false
        binding.editExpress.isEnabled = false
    }


    // Takes the labels from progressElements and the current step index from the status. Status 3
    // with "4" uses the three-step list at index 1. Status 5 with "2" uses the five-step list at
    // index 4. Status 5 with any code other than "1", "2" or "4" uses index 0. Status 7 hides the
    // bar.
    fun setState(data: SelfAfterSaleDetailDTO) {
        when (data.afterSaleStatus) {
            //  待平台审核
            1 -> binding.stateView.setData(progressElements(data.customerExpect), 0)

            //  待买家退货
            2 -> binding.stateView.setData(progressElements(data.customerExpect), 1)

            //  待商家审核
            3 -> binding.stateView.setData(progressElements(data.customerExpect), if (data.customerExpect == "4") 1 else 2)

            // 待发货/待退款
            4 -> binding.stateView.setData(progressElements(data.customerExpect), if (data.customerExpect == "4") 1 else 3)

            //  已退款/已发货
            5 -> binding.stateView.setData(progressElements(data.customerExpect), if (data.customerExpect == "1" || data.customerExpect == "2") 4 else if (data.customerExpect == "4") 2 else 0)

            //  完成
            6 -> binding.stateView.setData(progressElements(data.customerExpect), if (data.customerExpect == "4") 2 else 4)

            //  取消
            7 -> binding.stateView.gone()
        }
    }

    // Codes "1" and "2" get five steps and "4" gets three; any other code gets a three-step list.
    // The step indices chosen in setState point into these lists.
    fun progressElements(customerExpect: String?): List<String> {
        return when (customerExpect) {
            "1" -> {
                //  退款
                listOf("平台审核", "退回商品", "商家确认", "待退款", "退款完成")
            }
            "2" -> {
                //  换货
                listOf("平台审核", "退回商品", "商家确认", "待发货", "发货完成")
            }
            "4" -> {
                //  仅退款
                listOf("提交申请", "平台审核", "退款完成")
            }
            else -> {
                listOf("平台审核", "退回商品", "商家确认")
            }
        }
    }

    // Runs on ON_DESTROY of a lifecycle this presenter observes, and only hands off to the base
    // presenter.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
    }

}
