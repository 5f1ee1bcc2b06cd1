/*
 * Runs a bottom dialog for changing a used motorcycle's price and, optionally, its tail payment,
 * using an on-screen number keypad instead of the soft keyboard. Keypad callbacks append or remove
 * digits in price or leftPrice1, depending on which field was last touched. Each price change runs
 * buildCheckFlow, which grades the value against thresholds derived from the reference price and
 * sets flag and the bound hint. Submission reads flag and the typed strings, then passes the
 * parsed numbers and the dialog to onSubmit. The dialog is built lazily, but init forces it into
 * existence, so contextProvider must be assigned before then.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceBinding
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

class UsedMotorChangePriceViewModel(
    usedMotorVo: IData,
    placeStatus: Int = 1,
    referencePrice: Int = 0,
    ctxProvider: () -> Context,
    lifecycleOwnerProvider: () -> LifecycleOwner,
    onCloseClicked: () -> Unit,
    onSubmit: (IData, Int, Int?, Dialog) -> Unit,
) {

    private val onCloseClicked: () -> Unit
    private val onSubmit: (IData, Int, Int?, Dialog) -> Unit
    private val contextProvider: () -> Context
    private val usedMotorVo: IData

    /**
     * Every assignment, including each keypad digit or deletion, re-runs check(). It starts empty
     * rather than null because onNumberReturn refuses to append to null.
     */
    var price: String? = ""
        set(value) {
            field = value
            check()
        }

    /**
     * Edited through the keypad whenever currentPosition is not 1; it is never passed through
     * buildCheckFlow.
     */
    var leftPrice1 //尾款
            : String? = ""

    //参考价的10%
    val min: Double

    //参考价的50%
    val mmin: Double

    val currPrice //当前价格
            : String
    /**
     * Written only by buildCheckFlow; onSubmitClicked blocks only on 1, so a low-price warning (2)
     * still allows submitting.
     */
    var flag //1价格错误 2价格偏低 3符合标准
            = 3

    val leftPriceNew //尾款
            : String?
    private val visible: Boolean
    private val visibleEdit: Boolean

    //当前光标位置
    var currentPosition: Int = 1

    //提示的文本
    val hint: MutableLiveData<String?>

    /**
     * Type 1 gets the under-100 check, type 2 gets the reference price bands, and type 3 gets
     * neither.
     */
    var type: Int? = null

    private val dialogLazy: Lazy<BottomDialog<PopupUsedMotorChangePriceBinding>> = lazy {
        val context = contextProvider()

        val inflate = DataBindingUtil.inflate<PopupUsedMotorChangePriceBinding>(
            LayoutInflaterWrapper.from(contextProvider()),
            R.layout.popup_used_motor_change_price,
            null,
            false
        )

        BottomDialog(context, inflate, R.style.Dialog)
    }
    val dialog: BottomDialog<PopupUsedMotorChangePriceBinding>
        get() = dialogLazy.value

    init {
        this.usedMotorVo = usedMotorVo
        this.contextProvider = ctxProvider
        this.onCloseClicked = onCloseClicked
        this.onSubmit = onSubmit

        // Example: referencePrice 20000 gives min 2000.0 and mmin 10000.0. With the default 0,
        // both are 0.0, so the type 2 bands never fire for non-negative prices.
        this.min = referencePrice * 0.1
        this.mmin = referencePrice * 0.5

        this.currPrice = Transformation.getPriceStr(usedMotorVo.currPrice)

        this.leftPriceNew = if (usedMotorVo.leftPrice != null)
            Transformation.getLeftPrice(usedMotorVo.leftPrice) else null
        // The tail payment row shows only when placeStatus is 2 and the item already has a tail
        // payment; the same value makes the field mandatory on submit.
        this.visible = placeStatus == 2 && usedMotorVo.leftPrice != null
        this.visibleEdit = placeStatus == 2

        // Set before the binding receives this view model below, so layout expressions that read
        // hint find it assigned.
        this.hint = MutableLiveData("")


        (dialog.binding as PopupUsedMotorChangePriceBinding).viewModel = this
        (dialog.binding as PopupUsedMotorChangePriceBinding).lifecycleOwner =
            lifecycleOwnerProvider()


        // Example: placeStatus 0 with goodId 5 gives type 2, and placeStatus 3 with goodId 5 gives
        // 3. placeStatus 1 or 2, or goodId 0, gives 1.
        type =
            if (placeStatus != 1 && placeStatus != 2 && usedMotorVo.goodId != 0) {
                if (placeStatus == 0) 2 else 3
            } else {
                1
            }

        (dialog.binding as PopupUsedMotorChangePriceBinding).numberKeyboard.onNumberClickListener(
            object : NumberKeyboardView.OnNumberClickListener {
                //当输入删除0
                override fun onNumberDelete() {
                    // Deletes from whichever field the last touch selected: 1 means price, and any
                    // other value means the tail payment.
                    if (currentPosition == 1) {
                        if (this@UsedMotorChangePriceViewModel.price.isNullOrBlank()) {
                            return
                        }
                        // Drops the last character, e.g. "1234" becomes "123". Assigning through
                        // the setter starts a new check before the text view is updated.
                        this@UsedMotorChangePriceViewModel.price = if (this@UsedMotorChangePriceViewModel.price!!.isNullOrBlank()) null
                            else this@UsedMotorChangePriceViewModel.price!!.substring(
                            0, this@UsedMotorChangePriceViewModel.price!!.length - 1
                        )

                        (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.setText(this@UsedMotorChangePriceViewModel.price)
                    } else {
                        if (this@UsedMotorChangePriceViewModel.leftPrice1.isNullOrBlank()) {
                            return
                        }
                        this@UsedMotorChangePriceViewModel.leftPrice1 = if (this@UsedMotorChangePriceViewModel.leftPrice1!!.isNullOrBlank()) null
                        else this@UsedMotorChangePriceViewModel.leftPrice1!!.substring(
                            0, this@UsedMotorChangePriceViewModel.leftPrice1!!.length - 1
                        )

                        (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.setText(this@UsedMotorChangePriceViewModel.leftPrice1)
                    }

                }

                // Appends the pressed key to the active field and mirrors it into the matching
                // text view, whose watcher then moves the cursor to the end.
                override fun onNumberReturn(number: String?) {
                    if (currentPosition == 1) {
                        // Caps price at six characters, so "123456" ignores further keys; a null
                        // price is left untouched.
                        if (this@UsedMotorChangePriceViewModel.price == null || this@UsedMotorChangePriceViewModel.price!!.length >= 6) {
                            return
                        }
                        this@UsedMotorChangePriceViewModel.price += number

                        (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.setText(this@UsedMotorChangePriceViewModel.price)
                    } else {
                        if (this@UsedMotorChangePriceViewModel.leftPrice1 == null) {
                            return
                        }
                        this@UsedMotorChangePriceViewModel.leftPrice1 += number

                        (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.setText(this@UsedMotorChangePriceViewModel.leftPrice1)
                    }
                }

                // The keypad's confirm key goes through the same validation as onSubmitClicked.
                override fun onSure() {
                    this@UsedMotorChangePriceViewModel.onSubmitClicked()
                }
            })

        //价格
        (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.setOnTouchListener(
            View.OnTouchListener { _: View?, event: MotionEvent? ->
                (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.requestFocus()
                (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.setShowSoftInputOnFocus(false)

                // Routes later keypad input to price. Focus is taken without the soft keyboard, so
                // only the custom keypad edits the field.
                currentPosition = 1

                // Returning true consumes the touch, so the field's own touch handling does not
                // run.
                true
            })

        //尾款
        (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.setOnTouchListener(
            View.OnTouchListener { _: View?, event: MotionEvent? ->
                (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.requestFocus()
                (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.setShowSoftInputOnFocus(false)

                currentPosition = 2

                true
            }
        )

        //监听价格的输入
        (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.addTextChangedListener(object
            : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Keeps the cursor after the last digit on every change, matching the keypad's append
            // and delete-last editing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // 调整光标位置
                (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.setSelection(
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvPrice.length()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //监听尾款的输入
        (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.addTextChangedListener(object
            : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // 调整光标位置
                (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.setSelection(
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvRemainedMoney.length()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * 输入检查
     */
    fun check() {
        // Each call starts a coroutine in a new MainScope, so the check runs on the main thread
        // and can touch views directly.
        MainScope().launch {
            buildCheckFlow().collect(PriceCollector(this@UsedMotorChangePriceViewModel))
        }
    }

    /**
     * 显示
     */
    fun emitShowDialog() {
        // Skips the bottom animation when the dialog has no window.
        val bottomDialog = dialog
        if (bottomDialog.window != null) {
            bottomDialog.window!!.setWindowAnimations(R.style.AnimBottom)
        }
        bottomDialog.showDialog()
    }

    fun isVisiable(): Boolean {
        return visible
    }

    fun isVisiableEdit(): Boolean {
        return visibleEdit
    }

    /**
     * Emits the parsed price once and passes it through ordered checks. The first failing check
     * throws, which stops the later ones and sends its message to hint through catch. Empty or
     * non-numeric text parses to null.
     */
    fun buildCheckFlow(): Flow<Int?> =
        flowOf(price?.toIntOrNull())
            .flowOn(Dispatchers.Main)
            .onEach {
                // A missing price hides the warning and aborts without changing flag.
                if (null == it) {
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvToast.visibility = View.GONE
                    throw Throwable("")
                }
            }
            .onEach {
                // Type 1 example: price 99 sets flag 1 and shows the warning, while 100 passes.
                if ((it ?: 0) < 100 && type == 1) {
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvToast.visibility = View.VISIBLE
                    flag = 1
                    throw Throwable("请输入正确的转让价格")
                }
            }
            .onEach {
                // Type 2 example with min 2000: price 1500 sets flag 1.
                if ((it ?: 0) < min && type == 2) {
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvToast.visibility = View.VISIBLE
                    flag = 1
                    throw Throwable("请输入正确的转让价格")
                }
            }
            .onEach {
                // Covers the band from min up to mmin. With min 2000 and mmin 10000, price 5000
                // sets flag 2 and shows the low-price warning.
                if ((it ?: 0) < mmin && type == 2 && (it ?: 0) >= min && type == 2) {
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvToast.visibility = View.VISIBLE
                    flag = 2
                    throw Throwable("价格偏低请确保真实性，否则将受到处罚")
                }
            }
            .onEach {
                // Sets flag 3 and hides the warning only when price is at least min; otherwise
                // flag keeps whatever value it had before.
                if ((it ?: 0) >= min) {
                    flag = 3
                    (dialog.binding as PopupUsedMotorChangePriceBinding).tvToast.visibility = View.GONE
                }
            }
            .catch {
                // Turns the thrown message into the hint and flushes the binding so the text
                // appears at once.
                hint.postValue(it.message)

                (dialog.binding as PopupUsedMotorChangePriceBinding).executePendingBindings()
            }
            .flowOn(Dispatchers.Main)


    /**
     * Runs the caller's callback before dismissing the dialog.
     */
    fun onCloseClicked() {
        onCloseClicked.invoke()
        dialog.dismiss()
    }

    fun onSubmitClicked() {
        // Needed because an empty price only hides the warning in the flow and leaves flag
        // unchanged.
        if (price.isNullOrEmpty()) {
            CenterToast.showToast("请填写新的转让价")
            return
        }

        if (flag == 1) {
            CenterToast.showToast("请输入正确的转让价格")
            return
        }

        // The tail payment is required only when its row is visible.
        if (visible && (leftPrice1.isNullOrEmpty())) {
            CenterToast.showToast("请填写新的尾款")
            return
        }

        // Empty input becomes null, so the callback receives null for a missing tail payment;
        // unparsable text also becomes null through toIntOrNull.
        if (leftPrice1 == "") leftPrice1 = null

        // price is non-empty here and holds at most six keypad digits, so toInt fits in an Int.
        onSubmit.invoke(
            usedMotorVo,
            price!!.toInt(),
            leftPrice1?.toIntOrNull(),
            dialog)
    }

    /**
     * The thresholds come from the constructor's referencePrice argument, not from this
     * referencePrice, and goodId only feeds the type choice.
     */
    interface IData {
        val currPrice: Int
        val buyPrice: Int
        val leftPrice: String?
        val referencePrice: Int
        val goodId: Int
    }
}
