/*
 * Hosts the screen for adding or editing one fuel-fill record and keeps `currentOil` in step with
 * every input. A non-empty oil id selects edit mode: the presenter fetches the record and hands it
 * back through `bindDetailInfo`. The six price and quantity fields each report edits through an
 * `OilTextWatcher`, which stores the value and runs a matching `recalc*` method. That method
 * rewrites the related fields only while its own field has focus, so the rewrites do not trigger
 * further recalculation. The submit button parses every field back into `currentOil` and passes it
 * to the presenter's save or edit call; `onSaveSuccess` posts a list-refresh event and closes the
 * screen.
 */
package com.ralrarix.motorfans.cars.oil.add

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity
import com.ralrarix.motorfans.cars.oil.dialog.OilTypeSelectDialog
import com.ralrarix.motorfans.cars.oil.dialog.OnOilTypeSelectCallBack
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.databinding.ActivityMotorOilAddEditBinding
import com.ralrarix.motorfans.event.MOilListRefreshEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftInputUtil
import com.zennerel.emotofine.R

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Acts as the presenter's view: the presenter calls `bindDetailInfo` and `onSaveSuccess` on it,
 * and the activity calls `fetchOilDetail`, `actionSave` and `actionEdit` on the presenter.
 */
class MotorAddAndEditActivity : DataBindingActivity<ActivityMotorOilAddEditBinding>(), Contract.View {
    companion object {
        // 车型ID
        const val EXTRA_CAR_ID = "e_c_i"

        // 车型名称
        const val EXTRA_CAR_NAME = "e_c_n"
        /**
         * Id of the record to edit; an empty value (the default when the extra is absent) means a
         * new record is being added.
         */
        const val EXTRA_OIL_ID = "o_id"

        /**
         * Every argument may be null; a null id or name arrives as an empty string through the
         * lazy getters below, and a null context means nothing is started.
         */
        fun actionStart(context: Context?, carId: String? = null, carName: String? = null, oilId: String? = null) {
            val i = Intent(context, MotorAddAndEditActivity::class.java)
            i.putExtra(EXTRA_CAR_ID, carId)
            i.putExtra(EXTRA_CAR_NAME, carName)
            i.putExtra(EXTRA_OIL_ID, oilId)
            context?.apply {
                startActivity(i)
            }
        }
    }

    /**
     * Non-empty only when the caller supplied a car; `initView` then shows the car row and copies
     * the id into `currentOil.certId`.
     */
    private val carId by lazy { intent.getStringExtra(EXTRA_CAR_ID) ?: "" }

    private val carName by lazy { intent.getStringExtra(EXTRA_CAR_NAME) ?: "" }

    private val oilId by lazy { intent.getStringExtra(EXTRA_OIL_ID) ?: "" }

    private var presenter: MotorAddAndEditPresenter? = null
    /**
     * Chooses which value stays fixed when quantity or unit price changes: true keeps the machine
     * total and derives the other value, false keeps the unit price and derives the total. It is
     * set each time the quantity or machine unit-price field gains focus, from whether the machine
     * total is above zero.
     */
    private var moneyFirst: Boolean = false

    /**
     * The record under edit and the one the submit button sends. `certId` and `oilNum` start as
     * "0" and "-1" until a car or fuel type is set; `bindDetailInfo` replaces the whole object
     * with the fetched record.
     */
    private var currentOil: OilItemEntity = OilItemEntity().apply {
        certId = "0"
        oilNum = "-1"
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onOilTypeClick() {
        // The selected position is stored as a string in `oilNum`, and the label shown comes from
        // the dialog's callback value.
        val dialog = OilTypeSelectDialog(context,
                object : OnOilTypeSelectCallBack {
                    override fun onSelectClick(position: Int, value: String) {
                        L.d("选中的燃油类型", "$position")
                        binding?.oilTypeTV?.text = value
                        currentOil.oilNum = "$position"
                    }
                })
        dialog.show()
    }

    private fun onDatePicked(d: Date?, v: View?) {
        // Formats as year-month-day, the same pattern `fillCurrentDate` uses, so the view and
        // `currentOil.oilDate` always hold the same string.
        val date = TimeUtil.formatDate(d, "yyyy-MM-dd")
        binding?.vAddTimeTV?.text = date
        currentOil.oilDate = date
    }

    private fun onDateClick() {
        showDatePicker()
    }

    override fun initView() {
        initPresenter()
        // With no car id, the car row keeps its layout default and `certId` stays "0".
        carId.takeIf { it.isNotEmpty() }?.let {
            binding?.vCarRL?.visibility = View.VISIBLE
            binding?.vCarNameTV?.text = carName
            currentOil.certId = it
        }
        // Edit mode: the title changes and the stored record is requested; its fields arrive later
        // through `bindDetailInfo`.
        if (oilId.isNotEmpty()) {
            binding?.bar4TvTilte?.text = "编辑油耗记录"
            presenter?.fetchOilDetail(oilId)
        }
        // Runs after the fetch request. When the fetched record is bound, its `oilDate` replaces
        // today's date.
        fillCurrentDate()
    }

    private fun fillCurrentDate() {
        val date = TimeUtil.formatDate(Date(), "yyyy-MM-dd")
        binding?.vAddTimeTV?.text = date
        currentOil.oilDate = date
    }

    private fun showDatePicker() {
        val context = this.context ?: return

        // The keyboard is hidden first so it does not cover the picker at the bottom.
        CommonUtil.hideInputMethod(activity)

        // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable day;
        // the latest is now, so future dates cannot be chosen.
        val min = Calendar.getInstance().apply {
            set(1900, 0, 1)
        }
        // Only year, month and day columns are shown (the first three flags), and the picker opens
        // on today's date.
        @Suppress("DEPRECATION")
        val pv: BasePickerView = TimePickerBuilder(context) { date, v -> onDatePicked(date, v) }
                .setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true)
                .setDate(Calendar.getInstance())
                .setRangDate(min, Calendar.getInstance())
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(context, R.color.colorAppBrand))
                .build()
        val mDialog = pv.dialog
        if (mDialog != null) {
            // The picker is stretched to full width with no side margins and attached to the
            // bottom of its container.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            pv.dialogContainerLayout.layoutParams = params

            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
        pv.show()
    }

    /**
     * Selected and unselected styles are always applied as a pair by the `update*` methods below,
     * so each two-button toggle shows exactly one highlighted option.
     */
    private fun setSelectedStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_ff5924_radius_45)
        view.setTextColor(context.getColor(R.color.cffffff))
    }

    private fun setUnselectedStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.shape_f5f5f8_radius_45)
        view.setTextColor(context.getColor(R.color.c666666_9EA2AF))
    }

    ///////////////////////////////////////////////////////////////////////////
    // presenter
    ///////////////////////////////////////////////////////////////////////////
    override fun bindDetailInfo(info: OilItemEntity) {
        info.takeIf { !it.isEmptyCertId }?.let {
            binding?.vCarRL?.visibility = View.VISIBLE
            binding?.vCarNameTV?.text = it.getCarName()
            currentOil.certId = it.getCertId()
        }

        binding?.vAddTimeTV?.text = info.oilDate

        val oilNumText = info.getOilTypeStr2()

        binding?.oilTypeTV?.text = oilNumText
        // These `setText` calls fire the fields' watchers, which copy the values into the old
        // `currentOil`. The recalculation is skipped unless the field has focus, and the
        // assignment below then replaces the object anyway.
        binding?.vKmValueTV?.setText(info.formatCurrentMileage())
        binding?.vMachineMoneyET?.setText(info.formatOrgPrice())
        binding?.vMachineOilValueET?.setText(info.formatOilQuantityPrice())
        binding?.vMachineUnitPriceET?.setText(info.formatOrgUnitPrice())
        binding?.vRealPriceET?.setText(info.formatPayPrice())
        binding?.vRealDiscountET?.setText(info.formatDiscountPrice())
        binding?.vRealUnitPriceET?.setText(info.formatPayUnitPrice())

        currentOil = info

        if ("0" == info.full) {
            updateFullOil(1)
        } else if ("1" == info.full) {
            updateFullOil(0)
        }

        if ("0" == info.tip) {
            updateTip(1)
        } else if ("1" == info.tip) {
            updateTip(0)
        }

        if ("0" == info.lastRecord) {
            updateLastRecord(0)
        } else if ("1" == info.lastRecord) {
            updateLastRecord(1)
        }

    }

    /**
     * A tap outside the focused text field clears its focus and hides the keyboard. Losing focus
     * lets `MOnFocusChangeListener` put "0" back into an emptied field. The event is still passed
     * on, so the tapped view gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onFullOilClick() {
        // Each pair of handlers selects one option of a toggle; the index meanings are given at
        // the `update*` methods.
        updateFullOil(0)
    }

    private fun onUnFullOilClick() {
        updateFullOil(1)
    }

    private fun onLightClick() {
        updateTip(0)
    }

    private fun onUnLightClick() {
        updateTip(1)
    }

    private fun onRecordClick() {
        updateLastRecord(0)
    }

    private fun onUnRecordClick() {
        updateLastRecord(1)
    }

    private fun onCalcDescClick() {
        WebActivityStarter.startOilCalculationDesc(context)
    }

    private fun onRecordDescClick() {
        WebActivityStarter.startOilRecordDesc(context)
    }

    private fun onBackClick() {
        finish()
    }

    override fun initListener() {
        binding?.apply {
            ivCusBack.setOnClickListener { onBackClick() }
            vFullOilTV.setOnClickListener { onFullOilClick() }
            vUnFullOilTV.setOnClickListener { onUnFullOilClick() }
            vLightTV.setOnClickListener { onLightClick() }
            vUnLightTV.setOnClickListener { onUnLightClick() }
            vRecordBtn.setOnClickListener { onRecordClick() }
            vUnRecordBtn.setOnClickListener { onUnRecordClick() }
            vTimeAddRL.setOnClickListener { onDateClick() }
            vOilTypeRL.setOnClickListener { onOilTypeClick() }
            // Mileage is stored as typed, with no parsing and no recalculation.
            vKmValueTV.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { text ->
                        currentOil.currentMileage = text.toString()
                    }
                }
            })
            // Each watcher stores the text first (empty text becomes "0") and then recalculates.
            // When another field's recalc sets this field's text, the value is still stored, but
            // this field's own recalc returns early because it has no focus.
            vMachineMoneyET.addTextChangedListener(
                    OilTextWatcher(vMachineMoneyET) { content ->
                        currentOil.orgPrice = content
                        recalcFromMoney(content)
                    }
            )
            vMachineOilValueET.addTextChangedListener(
                    OilTextWatcher(vMachineMoneyET) { content ->
                        currentOil.oilQuantity = content
                        recalcFromOilQuantity(content)
                    }
            )
            vMachineUnitPriceET.addTextChangedListener(
                    OilTextWatcher(vMachineMoneyET) { content ->
                        currentOil.orgUnitPrice = content
                        recalcFromUnitPrice(content)
                    }
            )
            vRealPriceET.addTextChangedListener(
                    OilTextWatcher(vMachineMoneyET) { content ->
                        currentOil.payPrice = content
                        recalcFromPayPrice(content)
                    }
            )

            vRealDiscountET.addTextChangedListener(
                    OilTextWatcher(vMachineMoneyET) { content ->
                        currentOil.discountPrice = content
                        recalcFromDiscount(content)
                    }
            )
            vRealUnitPriceET.addTextChangedListener(
                    OilTextWatcher(vMachineMoneyET) { content ->
                        currentOil.payUnitPrice = content
                        recalcFromPayUnitPrice(content)
                    }
            )
            // Each price field swaps its background on focus. On gaining focus, a "0" is cleared
            // for fresh typing; on losing it, empty text goes back to "0".
            vRealUnitPriceET.onFocusChangeListener = MOnFocusChangeListener()

            vRealDiscountET.onFocusChangeListener = MOnFocusChangeListener()

            vRealPriceET.onFocusChangeListener = MOnFocusChangeListener()

            // The callback runs before the focus listener clears a "0", so `moneyFirst` reflects
            // the machine total as it was when the field was entered.
            vMachineUnitPriceET.onFocusChangeListener = MOnFocusChangeListener(object : MFocusCallBack {
                override fun focusCallBack(hasFocus: Boolean) {
                    if (hasFocus) {
                        // Example: a machine total of "300" gives true (money first); an empty or
                        // "0" total gives false (unit price first).
                        val oilMoney = vMachineMoneyET.text.toString().parseNumber()
                        moneyFirst = oilMoney > 0.0
                    }
                }
            })

            vMachineOilValueET.onFocusChangeListener = MOnFocusChangeListener(object : MFocusCallBack {
                override fun focusCallBack(hasFocus: Boolean) {
                    if (hasFocus) {
                        val oilMoney = vMachineMoneyET.text.toString().parseNumber()
                        moneyFirst = oilMoney > 0.0
                    }
                }
            })

            vMachineMoneyET.onFocusChangeListener = MOnFocusChangeListener()

            // The same `DecimalDigitsInputFilter(2)` is used on all six amount fields, replacing
            // any filters set in the layout.
            vRealUnitPriceET.filters = arrayOf(DecimalDigitsInputFilter(2))
            vRealDiscountET.filters = arrayOf(DecimalDigitsInputFilter(2))
            vRealPriceET.filters = arrayOf(DecimalDigitsInputFilter(2))
            vMachineUnitPriceET.filters = arrayOf(DecimalDigitsInputFilter(2))
            vMachineOilValueET.filters = arrayOf(DecimalDigitsInputFilter(2))
            vMachineMoneyET.filters = arrayOf(DecimalDigitsInputFilter(2))
            // `OnSingleClickListener` wraps the submit action.
            binding?.vRecordBtnTV?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Every amount is parsed again and written back, so text that does not parse
                    // becomes "0.0" and "12." becomes "12.0", whatever the watchers stored
                    // earlier.
                    binding?.vMachineMoneyET?.text?.toString()?.let {
                        currentOil.orgPrice = it.parseNumber().toString()
                    }
                    binding?.vMachineOilValueET?.text?.toString()?.let {
                        currentOil.oilQuantity = it.parseNumber().toString()
                    }
                    binding?.vMachineUnitPriceET?.text?.toString()?.let {
                        currentOil.orgUnitPrice = it.parseNumber().toString()
                    }
                    binding?.vRealPriceET?.text?.toString()?.let {
                        currentOil.payPrice = it.parseNumber().toString()
                    }
                    binding?.vRealDiscountET?.text?.toString()?.let {
                        currentOil.discountPrice = it.parseNumber().toString()
                    }
                    binding?.vRealUnitPriceET?.text?.toString()?.let {
                        currentOil.payUnitPrice = it.parseNumber().toString()
                    }

                    //没有oilId 则为新增
                    if (oilId.isEmpty()) {
                        presenter?.actionSave(currentOil)
                    } else {
                        presenter?.actionEdit(currentOil)
                    }

                }
            })
            ivMore.setOnClickListener { onCalcDescClick() }
            vDescHintRL.setOnClickListener { onRecordDescClick() }
        }
    }

    override fun initPresenter() {
        presenter = MotorAddAndEditPresenter(this)
    }

    override fun onSaveSuccess() {
        EventBus.getDefault().post(MOilListRefreshEvent())
        this@MotorAddAndEditActivity.finish()
    }

    /**
     * Index 0 selects the full-tank option and stores `full` = "1"; index 1 selects the other
     * option and stores "0". Other indexes change nothing.
     */
    private fun updateFullOil(index: Int) {
        // 0 表示选中全满
        if (index == 0) {
            currentOil.full = "1"
            binding?.vFullOilTV?.let { setSelectedStyle(it) }
            binding?.vUnFullOilTV?.let { setUnselectedStyle(it) }
        } else if (index == 1) {
            currentOil.full = "0"
            binding?.vFullOilTV?.let { setUnselectedStyle(it) }
            binding?.vUnFullOilTV?.let { setSelectedStyle(it) }
        }
    }

    /**
     * Index 0 highlights the light option and stores `tip` = "1"; index 1 stores "0".
     */
    private fun updateTip(index: Int) {
        // 0表示有
        if (index == 0) {
            currentOil.tip = "1"
            binding?.vLightTV?.let { setSelectedStyle(it) }
            binding?.vUnLightTV?.let { setUnselectedStyle(it) }
        } else if (index == 1) {
            currentOil.tip = "0"
            binding?.vLightTV?.let { setUnselectedStyle(it) }
            binding?.vUnLightTV?.let { setSelectedStyle(it) }
        }
    }

    /**
     * Unlike the two toggles above, the index is stored as-is: index 0 stores `lastRecord` = "0"
     * and highlights `vRecordBtn`.
     */
    private fun updateLastRecord(index: Int) {
        if (index == 0) {
            currentOil.lastRecord = "0"
            binding?.vRecordBtn?.let { setSelectedStyle(it) }
            binding?.vUnRecordBtn?.let { setUnselectedStyle(it) }
        } else if (index == 1) {
            currentOil.lastRecord = "1"
            binding?.vRecordBtn?.let { setUnselectedStyle(it) }
            binding?.vUnRecordBtn?.let { setSelectedStyle(it) }
        }

    }


    /**
     * 根据 油量 更新 单价、金额
     *
     *
     */
    private fun recalcFromOilQuantity(oilValue: String) {
        // Only a user edit in the quantity field recalculates. Text set by another recalc finds
        // the field unfocused and stops here, which prevents a chain of recalculations between
        // fields.
        if (binding?.vMachineOilValueET?.hasFocus() == false) {
            return
        }
        try {
            val oilNum = oilValue.parseNumber()
            val unitPrice = binding?.vMachineUnitPriceET?.text?.toString().parseNumber()
            // A zero quantity resets the derived side only: unit prices in money-first mode, or
            // both totals in unit-price mode.
            if (oilNum == 0.0) {
                if (moneyFirst) {
                    binding?.vMachineUnitPriceET?.setText("0")
                    binding?.vRealUnitPriceET?.setText("0")
                } else {
                    binding?.vMachineMoneyET?.setText("0")
                    binding?.vRealPriceET?.setText("0")
                }

            } else {

                val oilMoney = binding?.vMachineMoneyET?.text?.toString().parseNumber()
                // Money first, total 300, quantity 40: unit price 300 / 40 = 7.5, and paid unit
                // price is the paid total divided by 40.
                if (moneyFirst) {
                    // 金额优先
                    val machineUnitPrice = oilMoney / oilNum
                    binding?.vMachineUnitPriceET?.setText(machineUnitPrice.formatPrice())
                    val realPrice = binding?.vRealPriceET?.text?.toString().parseNumber()
                    val realUnitPrice = realPrice / oilNum
                    binding?.vRealUnitPriceET?.setText(realUnitPrice.formatPrice())
                } else {
                    // 单价优先
                    //参考金额
                    val originalMoney = unitPrice * oilNum
                    binding?.vMachineMoneyET?.setText(originalMoney.formatPrice())

                    // 优惠
                    val discount = binding?.vRealDiscountET?.text?.toString().parseNumber()
                    //实付
                    var payPrice = originalMoney - discount
                    if (payPrice < 0) {
                        payPrice = 0.0
                    }
                    binding?.vRealPriceET?.setText(payPrice.formatPrice())

                    //实付价格 / 油量
                    val newUnitPrice = payPrice / oilNum
                    binding?.vRealUnitPriceET?.setText(newUnitPrice.formatPrice())

                }

            }
        } catch (e: Exception) {
            L.e("油耗计算异常 = ${e.message}")
        }
    }

    /**
     * Null, empty, unparseable or numerically zero text gives true. Elvis binds tighter than `||`,
     * so the empty check is evaluated first.
     */
    private fun isZeroOrEmpty(str: String?): Boolean {
        return try {
            str?.isEmpty() ?: true || str?.toDouble() == 0.0
        } catch (e: Exception) {
            true
        }

    }

    /**
     * 根据金额变化 统一修改金额相关
     * 单价 用 总金额 / 油量
     * 实付用 总金额 - 优惠金额
     * 实付单价用 实付 / 油量
     *
     */
    private fun recalcFromMoney(money: String) {
        // Example: total 300 with discount 20 sets paid to 280. With quantity 40, unit price
        // becomes 7.5 and paid unit price 7. With quantity 0, the unit prices are left unchanged.
        if (binding?.vMachineMoneyET?.hasFocus() == false) return
        try {

            val machineMoney = money.parseNumber()
            val discount = binding?.vRealDiscountET?.text?.toString().parseNumber()
            var realMoney = machineMoney - discount
            if (realMoney < 0) {
                realMoney = 0.0
            }
            binding?.vRealPriceET?.setText(realMoney.formatPrice())
            val oilValue = binding?.vMachineOilValueET?.text?.toString().parseNumber()
            if (oilValue > 0.0) {
                val machineUnitPrice = machineMoney / oilValue
                binding?.vMachineUnitPriceET?.setText(machineUnitPrice.formatPrice())
                val realUnitPrice = realMoney / oilValue
                binding?.vRealUnitPriceET?.setText(realUnitPrice.formatPrice())
            }
        } catch (e: Exception) {
            L.e("油耗计算异常 = ${e.message}")
        }

    }

    /**
     * 根据机显单价变化 统一修改单价相关
     * 金额 用 油量 * 机显单价
     * 实付用 总金额 - 优惠金额
     * 实付单价用 实付 / 油量
     *
     */
    private fun recalcFromUnitPrice(unitPrice: String) {
        // The money-first branch keeps the total and solves for quantity; the other branch keeps
        // the quantity and solves for the total.
        if (binding?.vMachineUnitPriceET?.hasFocus() == false) return
        try {

            val machineUnitPrice = unitPrice.parseNumber()
            val oilValue = binding?.vMachineOilValueET?.text?.toString().parseNumber()
            var oilMoney = binding?.vMachineMoneyET?.text?.toString().parseNumber()
            // A zero unit price sets the paid unit price to "0" in both modes. It also zeroes the
            // quantity in money-first mode, or both totals otherwise.
            if (machineUnitPrice == 0.0) {
                if (moneyFirst) {
                    binding?.vMachineOilValueET?.setText("0")
                } else {
                    binding?.vMachineMoneyET?.setText("0")
                    binding?.vRealPriceET?.setText("0")
                }
                binding?.vRealUnitPriceET?.setText("0")

            } else {
                if (moneyFirst) {

                    // 金额优先
                    val newOilValue = oilMoney / machineUnitPrice
                    binding?.vMachineOilValueET?.setText(newOilValue.formatPrice())
                    val discount = binding?.vRealDiscountET?.text?.toString().parseNumber()
                    var realPrice = oilMoney - discount
                    if (realPrice < 0) {
                        realPrice = 0.0
                    }
                    binding?.vRealPriceET?.setText(realPrice.formatPrice())
                    val realUnitPrice = realPrice / newOilValue
                    binding?.vRealUnitPriceET?.setText(realUnitPrice.formatPrice())

                } else {
                    // 单价优先
                    oilMoney = oilValue * machineUnitPrice
                    binding?.vMachineMoneyET?.setText(oilMoney.formatPrice())

                    val discount = binding?.vRealDiscountET?.text?.toString().parseNumber()
                    var realPrice = oilMoney - discount
                    if (realPrice < 0) {
                        realPrice = 0.0
                    }
                    binding?.vRealPriceET?.setText(realPrice.formatPrice())

                    //实付价格 / 油量
                    if (oilValue > 0.0) {
                        val newUnitPrice = realPrice / oilValue
                        binding?.vRealUnitPriceET?.setText(newUnitPrice.formatPrice())
                    }

                }

            }

        } catch (e: Exception) {
            L.e("油耗计算异常 = ${e.message}")
        }

    }

    /**
     * 根据优惠金额变化 统一修改优惠相关
     * 实付 用 总金额 - 优惠
     * 实付单价用 实付 / 油量
     *
     */
    private fun recalcFromDiscount(discountStr: String) {
        if (binding?.vRealDiscountET?.hasFocus() == false) return
        try {
            val machineMoney = binding?.vMachineMoneyET?.text?.toString().parseNumber()
            // With no machine total above zero, a discount change updates nothing but its own
            // stored value.
            if (machineMoney > 0.0) {

                val discount = discountStr.parseNumber()
                // Example: total 300, discount 50 gives paid 250; a discount of 400 gives 0, not a
                // negative amount.
                var real = machineMoney - discount
                if (real < 0) {
                    real = 0.0
                }
                binding?.vRealPriceET?.setText(real.formatPrice())
                val oilValue = binding?.vMachineOilValueET?.text?.toString().parseNumber()
                if (oilValue > 0.0) {
                    val realUnitPrice = real / oilValue
                    binding?.vRealUnitPriceET?.setText(realUnitPrice.formatPrice())
                }

            }

        } catch (e: Exception) {
            L.e("油耗计算异常 = ${e.message}")
        }
    }

    /**
     * 根据实付金额 统一修改实付相关
     * 优惠 用 总金额 - 实付
     * 实付单价用 实付 / 油量
     *
     */
    private fun recalcFromPayPrice(realPriceStr: String) {
        // Paid total drives the discount, computed backward: total 300 with paid 280 gives
        // discount 20; paying more than the total gives 0.
        if (binding?.vRealPriceET?.hasFocus() == false) return
        try {
            val oilValue = binding?.vMachineOilValueET?.text?.toString().parseNumber()
            val machineMoney = binding?.vMachineMoneyET?.text?.toString().parseNumber()
            val realPrice = realPriceStr.parseNumber()
            var dis = machineMoney - realPrice
            if (dis < 0) {
                dis = 0.0
            }
            binding?.vRealDiscountET?.setText(dis.formatPrice())
            if (oilValue > 0.0) {
                val realUnitPrice = realPrice / oilValue
                binding?.vRealUnitPriceET?.setText(realUnitPrice.formatPrice())
            }
        } catch (e: Exception) {
            L.e("油耗计算异常 = ${e.message}")
        }

    }

    /**
     * 根据实付单价 修改实付
     * 实付 用 实付单价 * 油量
     *
     */
    private fun recalcFromPayUnitPrice(realUnitPrice: String) {
        // Needs a quantity above zero. Example: paid unit price 7 × quantity 40 sets paid to 280;
        // with a total of 300, the discount becomes 20.
        if (binding?.vRealUnitPriceET?.hasFocus() == false) return
        try {
            val oilValue = binding?.vMachineOilValueET?.text?.toString().parseNumber()
            if (oilValue > 0.0) {
                val realUPrice = realUnitPrice.parseNumber()
                val realPrice = realUPrice * oilValue
                binding?.vRealPriceET?.setText(realPrice.formatPrice())
                val machineMoney = binding?.vMachineMoneyET?.text?.toString().parseNumber()
                // The discount is updated only when a machine total is present, so a zero total
                // leaves the discount as it was.
                if (machineMoney > 0.0) {
                    var dis = machineMoney - realPrice
                    if (dis < 0) {
                        dis = 0.0
                    }
                    binding?.vRealDiscountET?.setText(dis.formatPrice())
                }
            }
        } catch (e: Exception) {
            L.e("油耗计算异常 = ${e.message}")
        }

    }

    /**
     * Uses `decimalPointAccuracy(2)` and returns an empty string if that throws.
     */
    private fun Double.formatPrice(): String {
        var result = ""
        try {
            result = decimalPointAccuracy(2)
        } catch (e: Exception) {

        }
        return result
    }

    /**
     * Null, empty or unparseable text gives 0.0 instead of throwing, so every recalc treats
     * missing input as zero.
     */
    private fun String?.parseNumber(): Double {
        var value = 0.0
        try {
            if (this != null) {
                value = this.toDouble()
            }
        } catch (e: Exception) {
        }
        return value
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    interface MFocusCallBack {
        fun focusCallBack(hasFocus: Boolean)
    }

    /**
     * Shared focus handler for the amount fields. The optional callback is notified before the
     * text is cleared or restored, and the keyboard is shown on every focus gain.
     */
    class MOnFocusChangeListener(private val callBack: MFocusCallBack? = null) :
            View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            v?.setBackgroundResource(if (hasFocus) com.ralrarix.motorfans.R.drawable.shape_oil_input_focus else R.drawable.shape_solid_f5f5f5_conner_3)
            callBack?.focusCallBack(hasFocus)
            if (hasFocus) {
                (v as? EditText)?.let {
                    // Clearing "0" fires the field's watcher, which reports "0". Because the field
                    // now has focus, that field's recalc runs with a zero value, for example
                    // zeroing the unit prices when the quantity field is entered in money-first
                    // mode.
                    if ("0" == it.text?.toString()) {
                        it.setText("")
                    }
                }
                SoftInputUtil.showSoftInput(v)
            } else {
                (v as? EditText)?.let {
                    // Restoring "0" also fires the watcher, but the field no longer has focus, so
                    // only the stored value updates.
                    if (it.text?.isEmpty() == true) {
                        it.setText("0")
                    }
                }
            }
        }
    }

    /**
     * Reports text after each change, with null or empty text reported as "0", so the stored price
     * fields never become empty strings through this path.
     */
    class OilTextWatcher(val editText: EditText?, private val afterListener: (String) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val content = s?.toString()
            if (content.isNullOrEmpty()) {
                afterListener("0")
            } else {
                afterListener(s.toString())
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_motor_oil_add_edit
    }

    /**
     * Sends a page event carrying the record id, which is empty when adding a record.
     */
    override fun initData(savedInstanceState: Bundle?) {

        MotorLogManager.track(
                "P_50826",
                Pair("oil_id", oilId)
        )

    }
}
