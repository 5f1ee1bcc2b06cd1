/*
 * Drives a bottom dialog in which the seller types a new transfer price, and for some listings a
 * remaining payment, on a custom number keyboard instead of the soft keyboard. Digit and delete
 * keys edit whichever field was last touched, tracked by currentPosition. Writing to price re-runs
 * a validation flow that shows or hides the in-dialog warning, posts its message to hint and
 * records the outcome in flag. onSubmitClicked then reads price, flag and leftPrice, and either
 * toasts a problem or passes the values and the dialog to onSubmit.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceV2Binding
import com.ralrarix.motorfans.modules.usedmotor.NumberKeyboardView
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.util.Transformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * placeStatus and goodsId choose type in init, referencePrice sets the min and mmin thresholds,
 * and onSubmit receives the price, the optional remaining payment and the dialog.
 */
class UsedMotorChangePriceV2ViewModel(
    currPrice:Int,
    leftPriceOld:String?,
    placeStatus:Int=1,
    goodsId:Int=0,
    referencePrice:Int=0,
    ctxProvider: () -> Context,
    lifecycleOwnerProvider:()->LifecycleOwner,
    private val onCloseClicked: () -> Unit,
    private val onSubmit: (Int,Int?,Dialog) -> Unit
) {

    private val contextProvider = ctxProvider
    /**
     * Every assignment, including each keypress on the price field, runs check(), which starts a
     * new validation in its own MainScope coroutine.
     */
    var price: String? = ""
        set(value) {
            field = value
            check()
        }
    /**
     * Unlike price, changes here trigger no validation; it is only checked for emptiness at
     * submit.
     */
    var leftPrice: String? = ""
    var type: Int? = null
    /**
     * Thresholds for type 2: with referencePrice 10000, min is 1000.0 and mmin is 5000.0, so 800
     * is rejected, 3000 draws the low-price warning and 6000 passes.
     */
    val min = 0.1 * referencePrice
    val mmin = referencePrice * 0.5
    val currentPrice = Transformation.getPriceStr(currPrice)
    /**
     * Outcome of the last validation: 1 blocks submission, 2 is only a warning, 3 means passed.
     * Paths that reach no assignment leave the previous value.
     */
    var flag = 3
    val leftPriceOld1 = if (leftPriceOld.isNullOrEmpty()) null else Transformation.getLeftPrice(leftPriceOld)
    /**
     * 1 sends keyboard input to price and 2 sends it to leftPrice; the touch listeners set it.
     */
    var currentPosition = 1
    /**
     * When true, submit requires a remaining payment.
     */
    val isVisiable = placeStatus == 2 && leftPriceOld != null
    val isVisiableEdit = placeStatus == 2


    /**
     * Holds the current validation message; it is empty when the input is missing or passes.
     */
    val hint = MutableLiveData("")

    /**
     * Built on first access, which happens in init when the binding is wired.
     */
    val dialog by lazy {
        val dialog = BottomDialog<PopupUsedMotorChangePriceV2Binding>(contextProvider(),
                DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(contextProvider()),
                        R.layout.popup_used_motor_change_price_v2, null, false
                ), R.style.Dialog)
        dialog
    }

    init {
        // Example: the default placeStatus 1 gives 1; placeStatus 0 with a non-zero goodsId gives
        // 2; placeStatus 3 with a non-zero goodsId gives 3, which no validation step acts on
        // except the final flag reset.
        type = when {
            placeStatus == 1
                    || placeStatus == 2
                    || goodsId == 0 -> { //缺省参数也会初始化执行
                1
            }
            placeStatus == 0 ->
                2
           else -> 3
        }
        dialog.binding.viewModelV2 = this
        // A lifecycle owner lets LiveData such as hint update the bound layout.
        dialog.binding.lifecycleOwner = lifecycleOwnerProvider()
        dialog.binding.numberKeyboard.onNumberClickListener(object : NumberKeyboardView.OnNumberClickListener {
            override fun onNumberDelete() {
                if (currentPosition == 1){
                    if (!price.isNullOrBlank()) {
                        // The blank check guarantees at least one character, so the cut removes
                        // exactly the last one, and assigning price re-runs the check.
                        price = price?.substring(0, price?.length?.let { it - 1 } ?: 0)
                        dialog.binding.tvPrice.setText(price)
                    }
                }else{
                    if (!leftPrice.isNullOrBlank()) {
                        leftPrice = leftPrice?.substring(0, leftPrice?.length?.let { it - 1 } ?: 0)
                        dialog.binding.tvRemainedMoney.setText(leftPrice)
                    }
                }
            }

            override fun onNumberReturn(number: String?) {
                if (currentPosition == 1){
                    // The price is capped at six digits; the remaining payment below has no cap.
                    if (price != null && price!!.length < 6) {
                        price += number
                        dialog.binding.tvPrice.setText(price)
                    }
                }else{
                    if (leftPrice != null) {
                        leftPrice += number
                        dialog.binding.tvRemainedMoney.setText(leftPrice)
                    }
                }
            }

            override fun onSure() {
                onSubmitClicked()
            }
        })
        // Returning true consumes the touch, so the field takes focus without the soft keyboard
        // and later keyboard input is routed to this field.
        dialog.binding.tvPrice.setOnTouchListener { view, motionEvent ->
            dialog.binding.tvPrice.requestFocus()
            dialog.binding.tvPrice.showSoftInputOnFocus = false
            currentPosition = 1
            true
        }
        dialog.binding.tvRemainedMoney.setOnTouchListener { view, motionEvent ->
            dialog.binding.tvRemainedMoney.requestFocus()
            dialog.binding.tvRemainedMoney.showSoftInputOnFocus = false
            currentPosition = 2
            true
        }
        dialog.binding.tvPrice.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // Keeps the cursor at the end after each setText, matching where the next digit is
               // appended.
               dialog.binding.tvPrice.setSelection(dialog.binding.tvPrice.length())
            }
        })
        dialog.binding.tvRemainedMoney.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               dialog.binding.tvRemainedMoney.setSelection(dialog.binding.tvRemainedMoney.length())
            }
        })
    }

    private fun check(){
        // Each price change starts a separate collection, and collect runs only when no step
        // throws.
        MainScope().launch {
            // Reached only when every check passed: clear the hint
            buildCheckFlow().collect {
                hint.postValue("")
                dialog.binding.executePendingBindings()
            }
        }
    }

    fun emitShowDialog() {
        // The animation is set before showing so that it applies to the entrance.
        dialog.window?.setWindowAnimations(R.style.AnimBottom)
        dialog.showDialog()
    }

    private fun buildCheckFlow(): Flow<Int?> {
        return flowOf(price?.toIntOrNull())
                .flowOn(Dispatchers.Main)
                .onEach {
                    // Empty or non-numeric input hides the warning and throws an empty message, so
                    // catch clears hint without changing flag.
                    if (it == null) {
                        dialog.binding.tvToast.visibility = View.GONE
                        throw Throwable("")
                    }
                }
                .onEach {
                    // Type 1 only requires at least 100.
                    if ((it ?: 0) < 100) {
                        if (type == 1){
                            dialog.binding.tvToast.visibility = View.VISIBLE
                            flag = 1
                            throw Throwable("请输入正确的转让价格")
                        }
                    }
                }
                .onEach {
                    if ((it ?: 0) < min) {
                        if (type == 2) {
                            dialog.binding.tvToast.visibility = View.VISIBLE
                            flag = 1
                            throw Throwable("请输入正确的转让价格")
                        }
                    }
                }
                .onEach {
                    if ((it ?: 0) < mmin) {
                        // Prices from min up to below mmin are allowed but get flag 2 and a
                        // warning; the inner test repeats the type check.
                        if (type == 2 && (it ?: 0) >= min) {
                            if (type == 2) {
                                dialog.binding.tvToast.visibility = View.VISIBLE
                                flag = 2
                                throw Throwable("价格偏低请确保真实性，否则将受到处罚")
                            }
                        }
                    }
                }
                .onEach {
                    // Any price from min up resets flag to 3 and hides the warning; for type 1
                    // with min 0, every price of 100 or more lands here.
                    if ((it ?: 0) >= min) {
                        flag = 3
                        dialog.binding.tvToast.visibility = View.GONE
                    }
                }
                .catch {
                    hint.postValue(it.message)
                    dialog.binding.executePendingBindings()
                }
                .flowOn(Dispatchers.Main)
    }

    fun onCloseClicked() {
        // The caller's callback runs before the dialog is dismissed.
        onCloseClicked.invoke()
        dialog.dismiss()
    }

    fun onSubmitClicked() {
        // Checks run in order: empty price, then a flag of 1, then a missing remaining payment
        // when one is required; a flag of 2 does not block.
        if (price == null || price?.length == 0) {
            CenterToast.showToast("请填写新的转让价")
            return
        }
        if (flag == 1){
            CenterToast.showToast("请输入正确的转让价格")
            return
        }
        if (isVisiable){
            if (leftPrice == null || leftPrice?.length == 0) {
                CenterToast.showToast("请填写新的尾款")
                return
            }
        }
        if (leftPrice == ""){//以防如果用户直接发布，尾款传入空字符串
            leftPrice = null
        }
        // An empty or non-numeric remaining payment reaches onSubmit as null.
        onSubmit.invoke(price?.toInt()!!, leftPrice?.toIntOrNull(), dialog)
    }
}
