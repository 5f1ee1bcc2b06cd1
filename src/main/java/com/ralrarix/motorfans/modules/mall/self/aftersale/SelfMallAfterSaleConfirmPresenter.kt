/*
 * Runs the after-sale application screen for one self-operated mall order line. requestDetail
 * loads the confirm data for orderNum and skuId. On valid data it stores a GoodDetailBean, starts
 * requestSku, and inflates the binding into the view's scroll view through bindConfirmData.
 * Dialogs, click listeners and EventBus address events fill shared fields such as afterSaleType,
 * count, addressId and deliveryAddress. apply then checks these fields and posts them as a flat
 * form map through submitApply. Every SKU response or quantity change rebuilds the SKU presenter
 * and drops the cached SKU dialog. EventBus registration happens in onCreated and is removed in
 * onDestroy, so address events reach this presenter only after the ON_CREATE callback.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import com.ralrarix.motorfans.modules.mine.record.comment.MediaSelectCallback
import android.graphics.Color
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.HmMallApplyAfterSaleViewBinding
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.event.OrderDetailsEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleConfirmDTO
import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleType
import com.ralrarix.motorfans.modules.mall.self.detail.MallSelfBuyBottomSheetDialog
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodSkuPresenter
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import java.util.HashMap
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Presenter for the after-sale form, also observing its host lifecycle. orderNum and skuId are
 * sent with both the detail request and the final application.
 */
class SelfMallAfterSaleConfirmPresenter(view: IView,
                                        private val orderNum: String,
                                        private val skuId: String)
    : BasePresenter<IView>(view), LifecycleObserver {

    /**
     * Opens the picker from the view's context. The selected media is later sent as remarkPic and
     * must be non-blank to apply.
     */
    val mediaSelectManager: MediaSelectManager by lazy {
        MediaSelectManager(MediaSelectConfig(PicUploadType.MALL), MediaSelectCallback(view))
    }

    /**
     * Forwards the picked type to setAfterSaleType, which also switches which money, energy,
     * exchange and address sections are visible.
     */
    private val selectTypeListener = object : OnSelectAfterSaleTypeListener {
        override fun onSelectClick(type: Int) {
            setAfterSaleType(type)
        }
    }

    /**
     * Created on first access. onTypeClick only shows it while typeSelectable is true.
     */
    private val selectTypeDialog: SelectAfterSaleTypeDialog by lazy {
        SelectAfterSaleTypeDialog(view.attachedContext, listener = selectTypeListener)
    }

    /**
     * Writes the picked reason into the binding and flushes it at once. apply later reads
     * binding.reasonName to reject an empty reason.
     */
    private val selectReasonListener = object : OnSelectAfterSaleReasonListener {
        override fun onSelectClick(reason: String) {
            binding.reasonName = reason
            binding.executePendingBindings()
        }
    }

    private val selectReasonDialog: SelectAfterSaleReasonDialog by lazy {
        SelectAfterSaleReasonDialog(view.attachedContext, listener = selectReasonListener)
    }

    private val keyboardManager: SoftKeyboardManager = SoftKeyboardManager()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public fun onCreated() {
        EventBus.getDefault().register(this)
    }

    /**
     * selectReasonListener is declared above this block, so it is already initialized when the
     * lazy reason dialog is built here. Moving this block above that property would hand the
     * dialog a null listener.
     */
    init {
        // The keyboard listener is installed only when an activity is attached. Only the show
        // callback acts, scrolling the remark field into view.
        view.attachActivity?.let {
            keyboardManager.inject(it)
            keyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
                override fun hide() {

                }

                override fun show() {
                    onKeyboardShow()
                }

            })
        }

        // The reason dialog opens as soon as the presenter is constructed, before any detail data
        // has loaded.
        selectReasonDialog.show()
    }

    /**
     * Inflated with no parent. bindConfirmData attaches its root to the scroll view after clearing
     * the scroll view's old children.
     */
    val binding: HmMallApplyAfterSaleViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(view.attachedContext),
                R.layout.hm_mall_apply_after_sale_view, null, false)
    }

    /**
     * Upper bound on the remark text. The TextWatcher installed in initListener truncates to it,
     * and the counter label shows it.
     */
    private val maxContentLength = 200

    /**
     * -1 means no type chosen yet, and apply refuses to submit in that state. 1 is labelled return
     * and 2 is labelled exchange in setAfterSaleType.
     */
    @SelfAfterSaleType
    private var afterSaleType = -1
    private var deliveryAddress: SelfMallOrderDetailsData.DeliveryAddress? = null
    /**
     * Set only by onAddressSelected. While it is null or blank, apply sends the individual
     * deliveryAddress fields instead of an id.
     */
    private var addressId: String? = null
    private var typeSelectable = true
    /**
     * maxCount is the upper bound for the quantity stepper. count is the current quantity sent as
     * applyNum and used to rebuild the SKU presenter.
     */
    private var maxCount = 1
    private var count = 1
    private var unitPrice = 0.00
    private var unitEnergy = 0.00
    /**
     * Holds the raw refund-energy string only when it parses to a positive number.
     */
    private var refundEnergy: String? = null
    /**
     * Cached exchange SKU dialog. rebuildSkuPresenter nulls it so the next click builds one around
     * the new presenter.
     */
    private var skuDialog: MallSelfBuyBottomSheetDialog? = null
    private var skuResult: SkuResultEntity? = null
    private var skuPresenter: SelfGoodSkuPresenter? = null
    /**
     * One data set is shared by every SKU presenter that rebuildSkuPresenter creates.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var goodDetail: GoodDetailBean? = null
    private var confirmData: SelfAfterSaleConfirmDTO? = null

    /**
     * Checks run in a fixed order: reason, then type, then an exchange SKU (only for type 2), then
     * at least one media item. The first failure shows a toast and returns without a request.
     */
    fun apply() {
        // Verify
        if (binding.reasonName.isNullOrBlank()) {
            CenterToast.showToast("请选择申请原因")
            return
        }

        if (-1 == afterSaleType) {
            CenterToast.showToast("请选择售后类型")
            return
        }
        if (2 == afterSaleType) {
            if (skuPresenter?.getFirstSelectSkuInfo()?.skuId.isNullOrEmpty()) {
                CenterToast.showToast("请选择换货商品")
                return
            }
        }
        if (mediaSelectManager.getSelectedMedia().isBlank()) {
            CenterToast.showToast("请至少上传一张图片")
            return
        }

        // build params

        val params: HashMap<String, String> = hashMapOf()
        params["orderNum"] = orderNum
        params["applyReason"] = binding.reasonName ?: ""
        params["skuid"] = skuId
        params["customerExpect"] = afterSaleType.toString()
        params["applyNum"] = count.toString()
        // Exchanges (type 2) and orders with no positive refundable energy send an empty
        // refundEnergy.
        params["refundEnergy"] = if (afterSaleType == 2 || refundEnergy == null) "" else refundEnergy!!
        if (binding.editContent.editableText.isNullOrBlank().not()) {
            params["remarkDesc"] = binding.editContent.editableText.toString()
        }
        if (mediaSelectManager.getSelectedMedia().isBlank().not()) {
            params["remarkPic"] = mediaSelectManager.getSelectedMedia()
        }

        // Either addressId alone is sent, or all seven address fields with empty strings for
        // missing values. For example, after an address event with id 42 only addressId=42 goes
        // out.
        if (addressId.isNullOrBlank()) {
            params["province"] = deliveryAddress?.province ?: ""
            params["city"] = deliveryAddress?.city ?: ""
            params["county"] = deliveryAddress?.county ?: ""
            params["address"] = deliveryAddress?.address ?: ""
            params["name"] = deliveryAddress?.name ?: ""
            params["mobile"] = deliveryAddress?.mobile ?: ""
            params["postcode"] = deliveryAddress?.postCode ?: ""
        } else {
            params["addressId"] = addressId!!
        }

        // exchangeSkuid is sent only for exchanges and comes from the first SKU selected in the
        // current presenter.
        if (2 == afterSaleType) {
            params["exchangeSkuid"] = skuPresenter?.getFirstSelectSkuInfo()?.skuId ?: ""
        }

        submitApply(params)
    }

    /**
     * Posts OrderDetailsEvent so listeners can refresh the order, opens the new after-sale detail,
     * then closes this screen.
     */
    public fun applySuccess(afterSaleId: String) {
        EventBus.getDefault().post(OrderDetailsEvent())
        SelfMallAfterSaleDetailActivity.newInstance(view.getAttachedContext(), afterSaleId)
        view.finishActivity()
    }

    /**
     * Clears the chosen exchange SKU text and shows the "more" indicator again. setExchangeText
     * does the reverse.
     */
    public fun resetExchange() {
        binding.tvExchange.text = ""
        binding.exchangeMore.visible()
    }

    /**
     * Called from bindConfirmData. Each call installs a fresh click listener object and adds
     * another TextWatcher to the remark field.
     */
    public fun initListener() {
        binding.listener = object : AfterSaleApplyClickListener {
            override fun onAddClick() {
                // Example with maxCount 3: at count 1 the reduce icon is enabled and count becomes
                // 2. A second click makes count 3, disables the add icon and replaces the computed
                // total with the order's refundPrice.
                if (count < maxCount) {
                    if (count == 1) {
                        binding.reduceRes = getReduceRes(true)
                    }
                    count++

                    binding.selectCount = count.toString()
                    binding.totalPrice = formatTotalPrice(count)
                    binding.energyPrice = formatEnergyPrice(count)

                    if (count == maxCount) {
                        binding.addRes = getAddRes(false)
                        binding.totalPrice = (confirmData?.refundPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
                    }

                    // The SKU presenter is built around count, so any quantity change discards the
                    // previous exchange selection.
                    rebuildSkuPresenter()
                } else {
                    CenterToast.showToast("最多申请${maxCount}件")
                }
            }

            override fun onReduceClick() {
                if (count > 1) {
                    // The add icon is re-enabled before decrementing, since the count is leaving
                    // the maximum.
                    if (count == maxCount) {
                        binding.addRes = getAddRes(true)
                    }

                    count--
                    binding.selectCount = count.toString()
                    binding.totalPrice = formatTotalPrice(count)
                    binding.energyPrice = formatEnergyPrice(count)

                    if (count == 1) {
                        binding.reduceRes = getReduceRes(false)
                    }

                    rebuildSkuPresenter()
                } else {
                    CenterToast.showToast("最少申请1件")
                }
            }

            // Does nothing until requestSku has stored a result. The dialog is only built on a
            // click while no cached dialog exists.
            override fun onSkuClick() {
                skuResult?.let { skuResult ->
                    if (null == skuDialog) {
                        val good = goodDetail
                        val skuPresenter = skuPresenter
                        if (null != good && null != skuPresenter) {
                            // The dialog is created only when both the goods detail and a SKU
                            // presenter exist. Otherwise skuDialog stays null and the show call
                            // below does nothing. Once created, it is reused until the SKU
                            // presenter is rebuilt.
                            skuDialog = MallSelfBuyBottomSheetDialog(view.attachedContext, good, skuPresenter, skuResult, false, "1", imageLauncher = view?.imageLauncher)
                        }

                        // The listener reads the presenter's current skuPresenter field rather
                        // than the local copy. It shows the selected style, or clears the exchange
                        // text when nothing is selected.
                        skuDialog?.onGoodsSkuClickListener = {
                            this@SelfMallAfterSaleConfirmPresenter.skuPresenter?.getFirstSelectSkuInfo()?.let {
                                setExchangeText(it.style)
                            } ?: let {
                                resetExchange()
                            }
                        }
                    }
                }

                // The dialog is shown with the current selected property list. When no dialog
                // exists this call has no effect.
                skuDialog?.show(skuPresenter?.selectSkuPropList)
            }

            override fun onTypeClick() {
                if (typeSelectable) {
                    selectTypeDialog.show()
                }
            }

            // The chosen address comes back as an AddressModifyEvent handled by onAddressSelected,
            // not as an activity result here.
            override fun onAddressClick() {
                view.attachedContext?.let {
                    AddressManageActivity.newInstance(it)
                }
            }

            override fun onReasonClick() {
                selectReasonDialog.show()
            }

            override fun onRuleDetailClick() {
                WebActivityStarter.startInstructions(view.attachedContext)
            }

        }

        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Pasting 250 characters leaves the first 200 with the cursor at the end. The setText
            // call re-enters this watcher, but the length is then 200, so it stops.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable = binding.editContent.text
                if (null != editable && editable.length > maxContentLength) {
                    val selectionStart = editable.subSequence(0, maxContentLength)
                    binding.editContent.setText(selectionStart)
                    binding.editContent.setSelection(selectionStart.length)
                }
            }

            // Counter text is the current length over the cap, for example "57/200".
            override fun afterTextChanged(s: Editable?) {
                binding.contentCount = "${binding.editContent.editableText?.length ?: 0}/$maxContentLength"
            }

        })
    }

    /**
     * Has no effect until a SKU result exists. Otherwise it swaps in a new presenter for the
     * current count, drops the cached dialog and clears the shown exchange choice.
     */
    private fun rebuildSkuPresenter() {
        skuResult?.let {
            val presenter = SelfGoodSkuPresenter(it, null, dataSet, count)
            skuPresenter = presenter
            skuDialog = null
            presenter.handlerData(null, false)
            resetExchange()
        }
    }

    /**
     * confirmData must be stored before setAfterSaleType runs below, because that method reads
     * confirmData.refundEnergy to decide whether the energy row is shown.
     */
    public fun bindConfirmData(content: NestedScrollView, data: SelfAfterSaleConfirmDTO) {
        initListener()
        confirmData = data
        content.removeAllViews()
        content.addView(binding.root)

        data.skuInfo?.let {
            binding.goodName = it.skuName
            binding.goodPic = it.firstImgStr
            binding.goodSkuName = it.skuColor
        }

        // title
        binding.typeTitle = buildTitleSpan("售后类型*")
        binding.reasonTitle = buildTitleSpan("申请原因*")

        // With exactly one allowed type it is chosen automatically (falling back to 2 if the
        // element is null). Otherwise the money, energy and exchange rows stay hidden until the
        // user picks a type.
        if (data.customerExpectList?.size == 1) {
            setAfterSaleType(data.customerExpectList?.get(0) ?: 2)
        } else {
            binding.typeLine2.gone()
            binding.layoutMoney.gone()
            binding.typeLine3.gone()
            binding.layoutEnergy.gone()
            binding.typeLine4.gone()
            binding.layoutExchange.gone()
        }

        // refundCount that is missing or not a number gives a maximum of 1. The quantity starts at
        // the maximum, so the add icon starts disabled and the reduce icon enabled.
        maxCount = data.refundCount?.toIntOrNull() ?: 1
        count = maxCount
        binding.countTitle = buildTitleSpan("售后件数*")
        binding.goodMaxCount = "最多申请${maxCount}件"

        // build content count
        binding.contentCount = "0/$maxContentLength"

        // build media list
        mediaSelectManager.init(binding.recyclerMedia)

        // With a maximum below 2 the quantity stepper and its divider are hidden entirely.
        if (maxCount < 2) {
            binding.layoutCount.gone()
            binding.typeLine1.gone()
        } else {
            binding.reduceRes = getReduceRes(true)
            binding.selectCount = count.toString()
            binding.addRes = getAddRes(false)
        }

        unitPrice = data.skuInfo?.skuUnitPrice?.toDoubleOrNull() ?: 0.00
        unitEnergy = data.skuInfo?.skuRefundEnergy?.toDoubleOrNull() ?: 0.00

        // 最后一件，需要显示订单实付的剩余部分
        if ((data.refundCount?.toIntOrNull() ?: 0) != count) {
            if (unitPrice * count > (data.refundPrice?.toDoubleOrNull() ?: 0.00)) {
                binding.totalPrice = (data.refundPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
            } else {
                binding.totalPrice = formatTotalPrice(count)
            }
        } else {
            binding.totalPrice = (data.refundPrice?.toDoubleOrNull()).decimalPointAccuracy(2)
        }

        // 如果有能量可退，则赋值并显示
        if ((data.refundEnergy?.toDoubleOrNull() ?: 0.00) > 0) {
            // The label uses the raw string, while apply later reads the same stored string.
            binding.energyPrice = data.refundEnergy + "能量"
            refundEnergy = data.refundEnergy
        }

        // 地址，且显示
        data.deliveryAddress?.let {
            showDeliveryAddress(it)
        }

        // Flushes all binding values set above in one pass.
        binding.executePendingBindings()
    }

    /**
     * The loading dialog is closed in both callbacks. A success that carries a blank id only shows
     * a toast and stays on the screen.
     */
    private fun submitApply(params: HashMap<String, String>) {
        view.showLoadingDialog()
        var disposable = OrderApi.Factory.getApi()
                .postApplyAfterSale(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onFailure(error: RetrofitException?) {
                        view.dismissLoadingDialog()
                        CenterToast.showToast("申请售后失败：" + (error?.msg ?: "未知错误"))
                    }

                    override fun onSuccess(data: String?) {
                        view.dismissLoadingDialog()
                        if (data.isNullOrBlank()) {
                            CenterToast.showToast("无法获取售后单号！")
                        } else {
                            applySuccess(data)
                        }
                    }

                })

        // The subscription is handed to the base presenter's addDisposable.
        disposable?.let { addDisposable(it) }
    }

    /**
     * Runs on the main thread because it writes to the binding. A missing shippingAddressId
     * becomes "", which makes apply fall back to sending the individual fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onAddressSelected(address: AddressModifyEvent) {
        val entity = address.entity
        addressId = entity.shippingAddressId?.toString() ?: ""

        val deliveryAddress = SelfMallOrderDetailsData.DeliveryAddress()
        deliveryAddress.name = entity.shippingPerson
        deliveryAddress.mobile = entity.shippingMobile
        deliveryAddress.province = entity.shippingProvince
        deliveryAddress.city = entity.shippingCity
        deliveryAddress.address = entity.shippingAddress
        deliveryAddress.county = entity.shippingCounty
        deliveryAddress.postCode = entity.shippingPostcode?.toString() ?: ""

        showDeliveryAddress(deliveryAddress)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public override fun onDestroy() {
        keyboardManager.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Stores the address for apply and shows the name with a masked phone. The displayed line
     * joins province, city and address, leaving out the county even though it is sent.
     */
    public fun showDeliveryAddress(address: SelfMallOrderDetailsData.DeliveryAddress, immediate: Boolean = false) {
        deliveryAddress = address
        binding.userNamePhone = address.name + " " + CommonUtil.maskPhone(address.mobile)
        binding.userAddress = address.province + address.city + address.address
        if (immediate) {
            binding.executePendingBindings()
        }
    }

    public fun setExchangeText(text: String) {
        binding.tvExchange.text = text
        binding.exchangeMore.gone()
    }

    /**
     * Data counts as valid only when it is non-null, has a non-empty customerExpectList and has
     * skuInfo. Anything else shows the empty view, and a failure shows an error view whose retry
     * calls this method again.
     */
    public fun requestDetail() {
        view.showLoadingView()
        addDisposable(OrderApi.Factory.getApi().getSelfAfterSaleApply(orderNum, skuId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SelfAfterSaleConfirmDTO>() {
                    override fun onSuccess(it: SelfAfterSaleConfirmDTO?) {
                        super.onSuccess(it)
                        val isDataValid = null != it && it.customerExpectList.isNullOrEmpty().not() && null != it.skuInfo
                        (if (isDataValid) it else null)?.let { data ->
                            goodDetail = GoodDetailBean().apply {
                                id = data.skuInfo?.goodsId
                                firstImg = data.skuInfo?.firstImgStr
                            }
                            // The SKU request runs alongside binding, so skuResult may still be
                            // null when the form first appears.
                            data.skuInfo?.goodsId?.let { goodsId ->
                                requestSku(goodsId)
                            }

                            view.dismissStateView()
                            view.getScrollView()?.let { scrollView ->
                                bindConfirmData(scrollView, data)
                            } ?: let {
                                view.showEmptyView()
                            }
                        } ?: let {
                            view.showEmptyView()
                        }
                    }

                    override fun onFailure(error: RetrofitException?) {
                        view.showErrorView {
                            requestDetail()
                        }
                    }
                }))
    }

    /**
     * On success the result is stored, its pick-list info prepared, and a presenter built. On
     * failure skuResult stays null and SKU clicks do nothing.
     */
    public fun requestSku(goodId: String) {
        val param = mutableMapOf<String, String>().apply {
            put("goodsId", goodId)
        }

        addDisposable(MallApi.Factory.getApi()
                .self_skuInfo(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SkuResultEntity>() {
                    override fun onSuccess(data: SkuResultEntity?) {
                        super.onSuccess(data)
                        skuResult = data
                        skuResult?.handlerPickSkuListInfo()

                        rebuildSkuPresenter()
                    }

                    override fun onFailure(error: RetrofitException?) {
                        CenterToast.showToast("获取商品规格失败：" + (error?.msg ?: "未知错误"))
                    }

                }))
    }

    /**
     * Type 2 shows the address and exchange rows and hides money. Type 1 shows money and hides the
     * exchange and address rows. Any other value hides money-independent exchange and address rows
     * while keeping money visible.
     */
    public fun setAfterSaleType(@SelfAfterSaleType type: Int, immediate: Boolean = false) {
        this.afterSaleType = type
        binding.typeName = when (type) {
            2 -> "换货"
            1 -> "退货"
            else -> "请联系客服"
        }

        val addressVisibility = if (type == 2) View.VISIBLE else View.GONE
        binding.layoutAddressTip.visibility = addressVisibility
        binding.layoutAddressDetail.visibility = addressVisibility

        var hideMoneyInfo = type == 2
        val visibilityMoneyInfo = if (hideMoneyInfo) View.GONE else View.VISIBLE
        // Evaluates to true for every type except 2.
        var hideExchangeInfo = type == 1 || type != 2
        val visibilityExchangeInfo = if (hideExchangeInfo) View.GONE else View.VISIBLE

        binding.typeLine2.visibility = visibilityMoneyInfo
        binding.layoutMoney.visibility = visibilityMoneyInfo

        // The energy row and its divider follow the money visibility only when the confirm data
        // has positive refundEnergy. Otherwise they stay hidden.
        if ((confirmData?.refundEnergy?.toDoubleOrNull() ?: 0.0) > 0) {
            binding.typeLine3.visibility = visibilityMoneyInfo
            binding.layoutEnergy.visibility = visibilityMoneyInfo
        } else {
            binding.layoutEnergy.gone()
            binding.typeLine3.gone()
        }

        binding.layoutExchange.visibility = visibilityExchangeInfo
        binding.typeLine4.visibility = visibilityExchangeInfo

        if (immediate) {
            binding.executePendingBindings()
        }
    }

    /**
     * Colors only the last character, so in "售后类型*" just the trailing asterisk turns red.
     */
    public fun buildTitleSpan(title: String): SpannableString {
        val result = SpannableString(title)
        result.setSpan(ForegroundColorSpan(Color.parseColor("#FF3C08")), result.length - 1, result.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return result
    }

    /**
     * Passes an image result code to the cached SKU dialog, if one exists.
     */
    public fun bottomSkuViewBack(requestCode: Int) {
        skuDialog?.onImageBack(requestCode)
    }

    @DrawableRes
    public fun getAddRes(isSelect: Boolean): Int {
        return if (isSelect) R.drawable.hm_mall_good_add else R.drawable.hm_mall_good_add_unenable
    }

    /**
     * unitEnergy 1.5 with count 4 formats 6.0 to two places and appends "能量".
     */
    public fun formatEnergyPrice(count: Int): String {
        return (unitEnergy * count).decimalPointAccuracy(2) + "能量"
    }

    /**
     * unitPrice 12.5 with count 3 formats 37.5 to two places after a yen sign and a non-breaking
     * space.
     */
    public fun formatTotalPrice(count: Int): String {
        return "\u00a5 " + (unitPrice * count).decimalPointAccuracy(2)
    }

    @DrawableRes
    public fun getReduceRes(isSelect: Boolean): Int {
        return if (isSelect) R.drawable.hm_mall_good_reduce else R.drawable.hm_mall_good_reduce_unenbale
    }

    /**
     * The idle handler returns false, so it runs once after the message queue is drained,
     * deferring the scroll until pending work is handled.
     */
    private fun onKeyboardShow() {
        Looper.myQueue().addIdleHandler {
            scrollEditToTop()
            false
        }
    }

    /**
     * Does nothing without an attached activity. The scroll targets the top of the remark layout
     * inside the view's scroll view.
     */
    private fun scrollEditToTop() {
        view.attachActivity?.lifecycleScope?.launch {
            view.getScrollView()?.smoothScrollTo(0, binding.layoutEdit.top)
        }
    }

}
