/*
 * Shows a bottom-sheet dialog where the user picks a dealer shop, a car color and a payment way
 * (deposit or installment) before placing an order, and reports the choice to a CallBackListener.
 * Shop and installment lists are Pandora data sets bound to RecyclerViews, while colors are
 * inflated into a FlexboxLayout again on every change. Picking a shop decides which colors can be
 * chosen, and the deposit and installment choices cancel each other through the shared deposit and
 * selectedInstallment state. onCreate builds the views, show() sizes the sheet once, and dismiss()
 * always reports the current selection before closing.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogBottomsheetSaleDetailBinding
import com.ralrarix.motorfans.modules.carbarn.bean.AliFqRateEntity
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity
import com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailBottomShopVO2
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SalePayItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Transformation

import kotlin.properties.Delegates

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * description ：车型详情底部选形Dialog
 */
class SaleSelectShopInfoBottomSheetDialog(context: Context, themeResId: Int) : BottomSheetDialog(context, themeResId) {
    /**
     * Passes theme id 0 to the primary constructor and stores the data the views are built from in
     * onCreate. preselected decides whether the first shop starts selected, whether the hint is
     * hidden and whether deposit mode is on at start.
     */
    constructor(context: Context, saleDetailInfo: SaleDetailEntity?, selectCity: String, locationCity: String, preselected: Boolean, installmentRates: List<AliFqRateEntity>?) : this(context, 0) {
        this.selectCity = selectCity
        this.locationCity = locationCity
        this.saleDetailInfo = saleDetailInfo
        this.preselected = preselected
        this.installmentRates = installmentRates
        // Fixed sheet height: screen height less 55dp. Only this constructor assigns it, and the
        // notNull delegate throws IllegalStateException if it is read before assignment.
        this.dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(55)
    }

    /**
     * Assigned in onCreate; any access before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomsheetSaleDetailBinding
    var selectCity: String? = null
    var locationCity: String? = null
    var saleDetailInfo: SaleDetailEntity? = null
    private var preselected = false
    /**
     * Null or empty hides the installment section in initPayRV and leaves payDataSet and
     * payAdapter null.
     */
    private var installmentRates: List<AliFqRateEntity>? = null


    /**
     * Receives openOrderCallBack on a valid order and closeCallBack on every dismiss.
     */
    var callBackListener: CallBackListener? = null
    /**
     * True while deposit payment is chosen; only setPaymentMode writes it, and buildSelectInfo and
     * onOrderClick read it.
     */
    private var deposit: Boolean = false
    private var selectedColor: CarColor? = null

    /**
     * The chosen installment plan; onDepositClick sets it back to null, so it and deposit are not
     * both active after a user action.
     */
    private var selectedInstallment: AliFqRateEntity? = null

    private var containerLayout: LinearLayout? = null
    private var fqLayout: LinearLayout? = null
    private var colorLayout: LinearLayout? = null
    private var shopTitleText: TextView? = null
    private var orderText: TextView? = null
    private var hintText: TextView? = null
    private var priceText: TextView? = null
    private var orderPayText: TextView? = null
    private var selectInfoText: TextView? = null
    private var payRecyclerView: RecyclerView? = null
    private var shopRecyclerView: RecyclerView? = null
    private var colorFlexbox: FlexboxLayout? = null
    private var closeImage: ImageView? = null

    /**
     * Zero means the sheet has not been sized yet; show() sets it on the first call so later shows
     * skip the sizing.
     */
    var peekHeight = 0

    /**
     * ↓↓↓ DataSet
     */
    // shop
    private var shopAdapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null
    /**
     * Holds SaleDetailBottomShopVO2.Impl items, one per entry in saleDetailInfo.shopList, in list
     * order.
     */
    private var shopDataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    private var selectedShop: SaleShopEntity? = null
    /**
     * Set by recordShowTime on each show() and read by dismiss() to work out the visible time in
     * seconds.
     */
    private var showStartTime = 0L

    // pay
    private var payAdapter: RvAdapter2<PandoraRealRvDataSet<SalePayItemVO2.Impl>>? = null
    /**
     * Stays null when there are no installment rates, so the `?.run` in onDepositClick then does
     * nothing.
     */
    private var payDataSet: PandoraRealRvDataSet<SalePayItemVO2.Impl>? = null
    /**
     * ↑↑↑ DataSet
     */

    private var dialogHeight by Delegates.notNull<Int>()

    /**
     * Contract for the host screen; both methods are called from dismiss or onOrderClick.
     */
    interface CallBackListener {
        /**
         * @param selectedShop ： 选中的门店
         * @param selectedColor ：选中的颜色
         * @param selectInstallment ： 选中的花呗分期，空表示支付定金
         */
        fun openOrderCallBack(selectedShop: SaleShopEntity?, selectedColor: CarColor?, selectInstallment: AliFqRateEntity?)
        // selectInfo is the same summary text that displaySelectInfo shows, without the "已选"
        // prefix.
        fun closeCallBack(selectInfo: String, selectedShop: SaleShopEntity?, selectColor: CarColor?)
    }

    /**
     * Inflates the data-bound layout, builds the views, wires listeners, logs one exposure event
     * with shop distance stats, then shows the first selection summary.
     */
    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottomsheet_sale_detail, null, false)
        setContentView(binding.root)
        // The parent of the root is the bottom-sheet container, cleared to transparent so the
        // layout's own background shows; a failed cast is only logged.
        try {
            (binding.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        // initView must run before initListener and displaySelectInfo because it looks up the
        // views both of them use and sets the starting shop, color and payment mode.
        initView()
        initListener()
        // Holds [minDistance, maxDistance, minDstSubsidy], read by index below.
        val shopStats = computeShopStats()
        saleDetailInfo?.run {
            // Subsidy of the first shop in list order, logged as maxSubsidy.
            val maxSubsidy = shopList?.get(0)?.subsidy
            val minDistance = shopStats[0]
            val maxDistance = shopStats[1]
            val minDstSubsidy = shopStats[2]
            MotorLogManager.track("P_XCG0337",
                    Pair.create("car_id", carId.toString()),
                    Pair.create("shopListLen", shopList?.size.toString()),
                    Pair.create("location", locationCity),
                    Pair.create("city", selectCity),
                    Pair.create("maxSubsidy", maxSubsidy),
                    Pair.create("minDistance", minDistance),
                    Pair.create("maxDistance", maxDistance),
                    Pair.create("minDstSubsidy",minDstSubsidy)
            )
        }
        // Hands the entity to the layout's data binding, which fills the views bound in XML.
        binding.entity = saleDetailInfo
        displaySelectInfo()
    }

    /**
     * super.show() comes first because it triggers onCreate, so design_bottom_sheet and
     * containerLayout exist before they are sized here.
     */
    override fun show() {
        super.show()
        recordShowTime()
        try {
            // Sizes the sheet only once per dialog instance; any exception, such as a missing
            // bottom-sheet view, is caught and logged.
            if (peekHeight == 0) {
                containerLayout?.measure(0, 0)
                peekHeight = dialogHeight
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Both the layout height and peekHeight equal dialogHeight, so the sheet opens at
                // its full fixed height instead of a partly collapsed state.
                val layoutParams = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = dialogHeight
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Order matters: initShopRV may set selectedShop and selectedColor from a preselected first
     * shop, the no-color fallback then fills selectedColor, and setPaymentMode(preselected) runs
     * last so the price text follows the starting payment mode.
     */
    fun initView() {
        closeImage = findViewById(R.id.vCloseIV)
        containerLayout = findViewById(R.id.vContainer)
        shopTitleText = findViewById(R.id.vShopTitleTV)
        orderText = findViewById(R.id.vOrderTV)
        colorLayout = findViewById(R.id.vColorLL)
        hintText = findViewById(R.id.vHintTV)
        priceText = findViewById(R.id.vPriceTV)
        orderPayText = findViewById(R.id.vOrderPayTV)
        selectInfoText = findViewById(R.id.vSelectInfo)
        fqLayout = findViewById(R.id.vFqLL)
        payRecyclerView = findViewById(R.id.vPayRV)
        shopRecyclerView = findViewById(R.id.vShopRV)
        colorFlexbox = findViewById(R.id.vFlexboxLayout)
        initShopRV()
        shopTitleText?.text = "（$selectCity）"
        orderText?.setOnClickListener { v: View -> onOrderClick(this, v) }
        val colorExps = saleDetailInfo?.colorExps
        // With no colors, a placeholder with colorId 0 and an empty name is selected, so
        // onOrderClick's non-null color check passes and buildSelectInfo shows it as "标准色".
        if (colorExps.isNullOrEmpty()) {
            // 无颜色情况
            val colorEntity = CarColor()
            colorEntity.colorId = 0
            colorEntity.name = ""
            setSelectedColor(colorEntity)
        }
        // The hint shows only when nothing was preselected.
        hintText?.visibility = if (preselected) View.GONE else View.VISIBLE
        colorLayout?.visibility = if (colorExps.isNullOrEmpty()) View.GONE else View.VISIBLE
        initPayRV()
        // The deposit button shows the handsel amount, formatted by
        // Transformation.decimalPointPrice.
        orderPayText?.text = Transformation.decimalPointPrice(saleDetailInfo?.handsel)
        setPaymentMode(preselected)
    }

    /**
     * Close dismisses the dialog; the deposit button switches the payment mode to deposit.
     */
    fun initListener() {
        closeImage?.setOnClickListener { v: View -> onCloseClick(this, v) }
        orderPayText?.setOnClickListener { v: View -> onDepositClick(this, v) }
    }


    /**
     * Reports the selection to the listener first, then logs a duration event and closes. Duration
     * is truncated to whole seconds and logged only from 4 to 180 inclusive: 3999 ms gives 3 and
     * is skipped, 4000 ms gives 4 and is logged.
     */
    override fun dismiss() {
        callBackListener?.closeCallBack(buildSelectInfo(), selectedShop, selectedColor)
        val shopStats = computeShopStats()
        saleDetailInfo?.run {
            val showDuration = (System.currentTimeMillis() - showStartTime) / 1000
            if (showDuration in 4..180) {
                // Same statistics as the exposure event in onCreate, plus the duration.
                val maxSubsidy = shopList?.get(0)?.subsidy
                val minDistance = shopStats[0]
                val maxDistance = shopStats[1]
                val minDstSubsidy = shopStats[2]
                MotorLogManager.track("D_XCG0337",
                        Pair.create("car_id", carId.toString()),
                        Pair.create("shopListLen", shopList?.size.toString()),
                        Pair.create("location", locationCity),
                        Pair.create("city", selectCity),
                        Pair.create("maxSubsidy", maxSubsidy),
                        Pair.create("minDistance", minDistance),
                        Pair.create("maxDistance", maxDistance),
                        Pair.create("minDstSubsidy", minDstSubsidy),
                        Pair.create("duration", showDuration.toString())
                )
            }
        }
        super.dismiss()
    }

    /**
     * Goes through dismiss(), so closeCallBack fires and the duration event may be logged.
     */
    private fun onCloseClick(dialog: SaleSelectShopInfoBottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    @SuppressLint("ViewTag")
    private fun onColorClick(saleColorEntity: CarColor, dialog: SaleSelectShopInfoBottomSheetDialog, view: View) {
        if (!saleColorEntity.selectEnable) {
            return
        }
        if (saleColorEntity.selected) {
            return
        }
        dialog.saleDetailInfo?.run {
            colorExps.forEach {
                it.selected = false
            }
        }
        saleColorEntity.selected = true
        dialog.setSelectedColor(saleColorEntity)
        // Rebuilding the color views is what redraws the new background and text colors, because
        // each view reads the flags only when it is inflated.
        dialog.initColorRV()
        dialog.displaySelectInfo()
        MotorLogManager.track("A_XCG0337001954",
                Pair.create("car_id", dialog.saleDetailInfo?.carId.toString()),
                Pair.create("shop_id", dialog.selectedShop?.shopId),
                Pair.create("subsidy", dialog.selectedShop?.subsidy),
                Pair.create("distance", dialog.selectedShop?.distance),
                Pair.create("color", dialog.selectedColor?.name),
                Pair.create("hasStock","1")
        )
    }

    /**
     * Stores the color only; callers must refresh the views and summary themselves.
     */
    fun setSelectedColor(saleColorEntity: CarColor?) {
        selectedColor = saleColorEntity
    }

    /**
     * Stores the shop only; callers must refresh the views and summary themselves.
     */
    fun setSelectedShop(saleShopEntity: SaleShopEntity?) {
        selectedShop = saleShopEntity
    }

    /**
     * Switches to deposit mode, clears every installment item's selected flag inside a Pandora
     * transaction, then clears selectedInstallment so the two payment ways are not both active.
     */
    private fun onDepositClick(dialog: SaleSelectShopInfoBottomSheetDialog, view: View) {
        dialog.setPaymentMode(true)
        dialog.payDataSet?.run {
            startTransaction()
            realDataSet.forEach {
                it.selected = false
            }
            endTransaction()
            dialog.payAdapter?.notifyDataSetChanged()
        }

        // 取消选中。
        dialog.selectedInstallment = null

        dialog.displaySelectInfo()
    }

    /**
     * Checks a shop first and a payment way second, showing a toast and returning on the first
     * failure. A valid order is logged, and the listener is called only if one is set and both
     * shop and color are non-null. The dialog is then dismissed, so closeCallBack follows
     * openOrderCallBack.
     */
    private fun onOrderClick(dialog: SaleSelectShopInfoBottomSheetDialog, view: View) {
        if (dialog.selectedShop == null) {
            CenterToast.showToast("请选择提货经销商")
            MotorLogManager.track("A_XCG0337001953", Pair.create("car_id", dialog.saleDetailInfo?.carId.toString())
            )
            return
        }
        if (dialog.selectedInstallment == null && !dialog.deposit) {
            CenterToast.showToast("请选择购买的方式")
            return
        }

        val params = listOf(
                Pair.create("shop_id", dialog.selectedShop?.shopId),
                Pair.create("car_id", dialog.saleDetailInfo?.carId.toString()),
                Pair.create("distance", dialog.selectedShop?.distance),
                Pair.create("location", dialog.locationCity),
                Pair.create("city", dialog.selectCity),
                Pair.create("subsidy", dialog.selectedShop?.subsidy),
                Pair.create("color", dialog.selectedColor?.name),
                Pair.create("payWay", if (dialog.selectedInstallment == null) "支付定金" else "花呗分期")
        )
        // Copied into a mutable list so the installment count and amount can be appended when an
        // installment is chosen.
        val finalParam: MutableList<Pair<String, String?>> = ArrayList(params)
        dialog.selectedInstallment?.run {
            finalParam.add(Pair.create("numberOfInstallments", eachNum))
            finalParam.add(Pair.create("installmentAmount", prinAndFee))
        }
        MotorLogManager.track("A_XCG0337001871", finalParam)
        dialog.callBackListener?.run {
            if (dialog.selectedShop != null && dialog.selectedColor != null) {
                openOrderCallBack(dialog.selectedShop, dialog.selectedColor, dialog.selectedInstallment)
                dialog.dismiss()
            }
        }
    }

    /**
     * Sets deposit from the argument, styles the deposit button as selected or not, and sets the
     * price text. Deposit shows handsel; otherwise goodPrice is shown, e.g. handsel 1000 and
     * goodPrice 9999 show 1000 in deposit mode and 9999 otherwise, as formatted by
     * Transformation.decimalPointPrice.
     */
    private fun setPaymentMode(selectUnionPay: Boolean) {
        deposit = selectUnionPay
        orderPayText?.setBackgroundResource(
                if (deposit) R.drawable.shape_stroke_ff3c08_6_solid_fff7f4 else R.drawable.shape_conner_6_solid_f7f7f7)
        orderPayText?.setTextColor(context.resources.getColor(if (deposit) R.color.cff3c08 else R.color.c333333))
        if (deposit) {
            priceText?.text = Transformation.decimalPointPrice(saleDetailInfo?.handsel)
        } else {
            priceText?.text = Transformation.decimalPointPrice(saleDetailInfo?.goodPrice)
        }
    }

    /**
     * Builds the shop list: registers the view-holder creator with its click handler, binds the
     * data set to the adapter, then adds one VO per shop. Only the first shop is marked selected,
     * and only when preselected is true; its in-stock colors are then applied before the color
     * views are built.
     */
    private fun initShopRV() {
        val dataSet = Pandora.real<DataSet.Data>()
        shopDataSet = PandoraRealRvDataSet(dataSet).also {
            it.registerDVRelation(SaleDetailBottomShopVO2.Impl::class.java, SaleDetailBottomShopVHCreator(object : SaleDetailBottomShopItemInteract {
                override fun onShopItemClickListener(position: Int, vo: SaleDetailBottomShopVO2) {
                    // Tapping the shop that is already selected does nothing and logs nothing.
                    if (vo.selected) return
                    MotorLogManager.track("A_XCG0337001872", Pair.create("shop_id", vo.saleShopEntity.shopId),
                            Pair.create("car_id", saleDetailInfo?.carId.toString()),
                            Pair.create("distance", vo.saleShopEntity.distance),
                            Pair.create("location", locationCity),
                            Pair.create("city", selectCity),
                            Pair.create("subsidy", vo.saleShopEntity.subsidy)
                    )
                    // Marks only the tapped shop, enables its in-stock colors and auto-selects the
                    // first of them, redraws the colors, then stores the shop before the summary
                    // reads it.
                    updateShopSelection(position, vo)
                    // update color list
                    updateColorSelection(vo, true)
                    initColorRV()
                    setSelectedShop(vo.saleShopEntity)
                    displaySelectInfo()
                }
            }))
            val adapter = RvAdapter2(it)
            shopAdapter = adapter
            Pandora.bind2RecyclerViewAdapter(it.realDataSet, adapter)
            shopRecyclerView?.layoutManager = LinearLayoutManager(context)
            // shouldHideDivider always returns false, so every item gets a divider.
            shopRecyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context, 1, R.drawable.listview_divider_eaeaea) { index -> shouldHideDivider(index) })
            shopRecyclerView?.adapter = adapter
            saleDetailInfo?.run {
                shopList.forEachIndexed { index, saleShopEntity ->
                    saleShopEntity.isSelect = index == 0 && preselected
                    val vo = SaleDetailBottomShopVO2.Impl(saleShopEntity, saleDetailInfo?.goodPrice)
                    if (vo.selected) {
                        setSelectedShop(vo.saleShopEntity)
                    }
                    it.add(vo)
                }
            }

            // Reads index 0 only when the shop list holds at least one entry. A
            // preselected first shop also gets its in-stock colors applied.
            if (!saleDetailInfo?.shopList.isNullOrEmpty() && (it.realDataSet.getDataByIndex(0) as SaleDetailBottomShopVO2.Impl).selected) {
                // 如果是已经选择的，更新颜色
                updateColorSelection(it.realDataSet.getDataByIndex(0) as SaleDetailBottomShopVO2.Impl, true)
            }

            // Always draws the colors, even when no shop is selected, so all colors appear with
            // their current flags.
            initColorRV()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes and inflates every color view again from saleDetailInfo.colorExps; null or empty
     * colors leave the flexbox empty.
     */
    fun initColorRV() {
        colorFlexbox?.removeAllViews()
        saleDetailInfo?.run {
            if (colorExps.isNullOrEmpty()) {
                return@run
            }
            colorExps.forEach {
                addColorView(it)
            }
        }
    }

    /**
     * Selects by shopId rather than by position, so every item whose shopId matches the tapped one
     * is marked selected and all others are cleared.
     */
    private fun updateShopSelection(position: Int, vo: SaleDetailBottomShopVO2) {
        shopDataSet?.run {
            realDataSet.forEach {
                if (it is SaleDetailBottomShopVO2.Impl)
                    it.reSetSelected(vo.saleShopEntity.shopId == it.saleShopEntity.shopId)
            }
        }
        shopAdapter?.notifyDataSetChanged()
    }

    /**
     * Enables only colors whose id, as a string, is in the shop's hasStockColorIds, and selects
     * the first enabled one in colorExps order. Example: ids 10, 12, 15 with in-stock ["12","15"]
     * leaves 10 disabled, selects 12 and leaves 15 enabled but unselected. If none match, no color
     * is selected here and selectedColor keeps its earlier value.
     */
    private fun updateColorSelection(vo: SaleDetailBottomShopVO2, isFirst: Boolean) {
        var isFirstColor = true
        val hasStockColor = vo.saleShopEntity.hasStockColorIds
        saleDetailInfo?.run {
            if (colorExps == null) {
                return@run
            }
            colorExps.forEach {
                if (hasStockColor.contains(it.colorId.toString())) {
                    it.selectEnable = true
                    if (isFirstColor) {
                        it.selected = true
                        setSelectedColor(it)
                        isFirstColor = false
                    } else {
                        it.selected = false
                    }
                } else {
                    it.selectEnable = false
                    it.selected = false
                }
            }
        }
    }

    /**
     * Inflates one color chip. Its background, swatch and text color come from the color's
     * selected and selectEnable flags as they are at this moment.
     */
    @SuppressLint("InflateParams")
    private fun addColorView(saleColorEntity: CarColor) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_sale_bottom_color, null)
        val layout = view.findViewById<LinearLayout>(R.id.container)
        val colorImage = view.findViewById<ImageView>(R.id.vColorIV)
        val colorText = view.findViewById<TextView>(R.id.vColorTV)
        // The chip's tag holds this dialog instance.
        view.tag = this
        layout.setBackgroundResource(if (saleColorEntity.selected) R.drawable.shape_stroke_ff3c08_6_solid_fff7f4 else R.drawable.shape_conner_6_solid_f7f7f7)

        // A hex string containing FFFFFF or ffffff uses a white icon so the swatch stays visible;
        // otherwise a flat ColorDrawable is used, and a null colorInt gives 0, a fully transparent
        // swatch.
        val drawable = if (!saleColorEntity.color.contains("FFFFFF") && !saleColorEntity.color.contains("ffffff")) ColorDrawable(saleColorEntity.colorInt ?: 0)
        else context.getDrawable(R.drawable.icon_sale_color_white)
        layout.setOnClickListener { v: View -> onColorClick(saleColorEntity, this, v) }
        colorImage.setImageDrawable(drawable)
        // Text color: grey if disabled, then highlight if selected, else the normal dark color.
        colorText.setTextColor(if (!saleColorEntity.selectEnable) context.resources.getColor(R.color.cbbbbbb) else if (saleColorEntity.selected) context.resources.getColor(R.color.cff3c08) else context.resources.getColor(R.color.c333333))
        colorText.text = saleColorEntity.name
        colorFlexbox?.addView(view)
    }

    /**
     * An empty summary shows the hint string; otherwise the summary is prefixed with "已选 ".
     */
    fun displaySelectInfo() {
        val selectInfo = buildSelectInfo()
        selectInfoText?.text = if (selectInfo.isEmpty()) context.getString(R.string.hint_sale_order_condition_select) else "已选 $selectInfo"
    }

    /**
     * Joins shop name, color and payment way. Example: shop "A店", placeholder color with colorId 0
     * and deposit mode gives "A店 标准色 定金"; an installment of 12 periods instead gives "A店 标准色
     * 花呗(12期)". The color is added only when a shop is selected.
     */
    private fun buildSelectInfo(): String {
        val builder = StringBuilder()
        selectedShop?.run {
            builder.append(shopName + " ")
        }
        selectedColor?.run {
            if (selectedShop != null) {
                if (selectedColor!!.colorId == 0) {
                    builder.append("标准色")
                    builder.append(" ")
                } else {
                    builder.append(selectedColor!!.name)
                    builder.append(" ")
                }
            }
        }
        if (deposit) {
            builder.append("定金")
        } else if (selectedInstallment != null) {
            builder.append("花呗" + "(${selectedInstallment!!.eachNum}期)")
        }
        return builder.toString()
    }


    /**
     * Always false, so the divider lambda never hides a divider.
     */
    private fun shouldHideDivider(index: Int): Boolean {
        return false
    }

    /**
     * Hides the installment section and returns when there are no rates. Otherwise it builds the
     * data set, the adapter and the click handler, then fills a horizontal list with one item per
     * rate in the given order.
     */
    private fun initPayRV() {
        if (installmentRates.isNullOrEmpty()) {
            fqLayout?.visibility = View.GONE
            return
        }
        fqLayout?.visibility = View.VISIBLE
        val realPayDataSet = PandoraRealRvDataSet(Pandora.real<SalePayItemVO2.Impl>())
        payDataSet = realPayDataSet
        payAdapter = RvAdapter2(realPayDataSet)
        realPayDataSet.registerDVRelation(SalePayItemVO2.Impl::class.java, SalePayItemVHCreator(object : SalePayItemItemInteract {
            override fun onPayItemClickListener(position: Int, vo: SalePayItemVO2) {
                // Runs before the repeat-tap check, so any installment tap leaves deposit mode and
                // the price text shows goodPrice.
                setPaymentMode(false)
                if (selectedInstallment?.eachNum == vo.aliFqRateEntity.eachNum) {
                    // 如果已经选中，则不做操作。
                    return
                }

                realPayDataSet.run {
                    startTransaction()
                    realDataSet.forEach {
                        // Matches by eachNum, so exactly the items with the tapped period count
                        // become selected.
                        it.selected = it.aliFqRateEntity.eachNum == vo.aliFqRateEntity.eachNum
                    }
                    endTransaction()
                    payAdapter?.notifyDataSetChanged()
                    selectedInstallment = vo.aliFqRateEntity
                    // Installments show the full goodPrice, not the handsel.
                    priceText?.text = Transformation.decimalPointPrice(saleDetailInfo?.goodPrice)
                    displaySelectInfo()
                }
            }
        }))
        payAdapter?.let {
            Pandora.bind2RecyclerViewAdapter(realPayDataSet.realDataSet, it)
            payRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            payRecyclerView?.adapter = it
            // The !! cannot fail here, because null and empty rates returned at the top.
            for (payItemEntity in installmentRates!!) {
                realPayDataSet.add(SalePayItemVO2.Impl(aliFqRateEntity = payItemEntity))
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Called from show(); dismiss() measures the visible time from this value.
     */
    fun recordShowTime() {
        showStartTime = System.currentTimeMillis()
    }

    /**
     * Parses each shop's distance string as a Double and returns [nearest distance, farthest
     * distance, nearest shop's subsidy]. Shops with a null distance are skipped, and a non-numeric
     * distance throws NumberFormatException. Ties keep the earlier shop because the comparisons
     * are strict. Example: distances "3.5", "1.2", "8" give ["1.2", "8", subsidy of the second
     * shop]. With no shops the result is [null, null, ""].
     */
    fun computeShopStats(): Array<String?> {
        var minDistance: String? = null
        var maxDistance: String? = null
        var minDstSubsidy: String? = ""
        saleDetailInfo?.run {
            shopList?.run {
                for (aShop in this) {
                    aShop.distance?.run {
                        val currentSFD = aShop.distance.toDouble()
                        if ((minDistance == null) || (minDistance!!.toDouble() > currentSFD)) {
                            minDistance = aShop.distance
                            minDstSubsidy = aShop.subsidy
                        }
                        if ((maxDistance == null) || (maxDistance!!.toDouble() < currentSFD)) {
                            maxDistance = aShop.distance
                        }
                    }
                }
            }
        }
        return arrayOf(minDistance, maxDistance, minDstSubsidy)
    }
}
