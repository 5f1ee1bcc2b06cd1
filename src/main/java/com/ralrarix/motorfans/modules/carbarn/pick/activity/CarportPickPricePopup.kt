/*
 * Shows a drop-down with a two-thumb seek bar for choosing a price range, works on its own
 * MotorFilterDto, and refreshes a count of matching models as the range changes. show loads the
 * caller's conditions, finds the price condition (group index 2), moves the thumbs with
 * applyPriceCondition and requests a count. Each thumb move rewrites priceCondition, puts it back
 * into filterDto and requests a new count. The count result is written onto the confirm button.
 * Clicking that button hands the chosen range to onPriceSelectListener and dismisses the popup.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.zenderen.android.http.ApiParam
import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.pick.MotorFilterApi
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

class CarportPickPricePopup(context: Context?, val onPriceSelectListener: (RangeCondition?) -> Unit)
    : BasePopupWindow(context, null, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) {

    var seekBar: DoubleButtonSeekBarExt2? = null
    var priceDescView: TextView? = null
    var priceButton: TextView? = null

    /**
     * Seek bar indices of the last applied range. When a bound is open, left is set to 0 and right
     * to the last index.
     */
    var currentLeft: Int = 0
    var currentRight: Int = 0
    /**
     * Filled in initView. It stays null until then, so applyPriceCondition does nothing if called
     * before initView.
     */
    var priceSteps: Array<Int?>? = null

    override fun setContentViewId(): Int = R.layout.popup_pick_price

    override fun initView() {
        seekBar = contentView.findViewById(R.id.vDoubleButtonSeekBarExt)
        priceDescView = contentView.findViewById(R.id.vVolumeDescTV)
        priceButton = contentView.findViewById(R.id.motor_filter_popup_price_btn)

        // Maps an index to a price. Each index i in 1..25 holds i * 1000, and the end slots 0 and
        // 26 hold null, which stands for an open lower or upper bound. Example: thumbs at 3 and 10
        // give min 3000 and max 10000.
        priceSteps = arrayOfNulls(27)
        priceSteps!![0] = null
        priceSteps!![26] = null

        for (i in 1..25) {
            priceSteps!![i] = i * 1000
        }

        seekBar?.apply {
            // There is one scale slot per price step, so thumb indices map one-to-one onto
            // priceSteps. Both thumbs start at the open ends.
            barScaleCount = priceSteps!!.size
            rulerPairArray = buildPriceRulerItems()
            setSeekIndex(0, priceSteps!!.size - 1)
            setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                override fun seekRangeChange(b: DoubleButtonSeekBar?, left: Int, right: Int) {
                    // The old price condition is dropped first so filterDto never holds two
                    // group-2 conditions. priceCondition is added again below only when a bound is
                    // set.
                    filterDto.removeConditionByGroupIndex(2)
                    if (priceSteps != null) {
                        // the last priced step selected as left bound means "from this price up"
                        if (left == priceSteps!!.size - 2) {
                            // In this branch the right thumb is ignored and currentRight stays
                            // unchanged. Example: left 25 gives min 25000 and max null.
                            priceCondition.max = null
                            priceCondition.min = priceSteps!![left]
                            currentLeft = left
                        } else {
                            // Indices 0 and 26 map to null, so putting a thumb on an end clears
                            // that bound.
                            if (left in priceSteps!!.indices) {
                                priceCondition.min = priceSteps!![left]
                                currentLeft = left
                            }
                            if (right in priceSteps!!.indices) {
                                priceCondition.max = priceSteps!![right]
                                currentRight = right
                            }
                        }
                    }

                    // Shows priceCondition's displayText, with its open-range value replaced by a
                    // fuller label.
                    priceDescView?.text = if ("不限" == priceCondition.displayText) "价格不限" else priceCondition.displayText ?: ""
                    if (priceCondition.min != null || priceCondition.max != null) {
                        filterDto.addCondition(priceCondition)
                    }
                    fetchCarportCount()
                }

                override fun onSelected(b: DoubleButtonSeekBar?, left: Int, right: Int) = Unit
                override fun onCancel(b: DoubleButtonSeekBar?) = Unit

                override fun onPressSeek(b: DoubleButtonSeekBar?) = Unit
            })
        }
    }


    override fun initData() = Unit

    override fun initListener() {
        priceButton?.setOnClickListener { onPriceButtonClick(it) }
    }

    private var disposables = RxDisposableHelper()
    private fun fetchCarportCount() {
        // Earlier count requests are disposed so that an older response does not overwrite the
        // button text after a newer request has been sent.
        disposables.dispose()

        val params: MutableMap<String, ApiParam.MultiValue> = filterDto.params
        // Open bounds are not sent, so their price keys are removed from the parameter map.
        if (priceCondition.min == null) {
            params.remove("goodMinPrice");
        }
        if (priceCondition.max == null) {
            params.remove("goodMaxPrice");
        }

        // The request uses a HashMap copy of the parameters, and handleAPP_8317 adjusts that copy.
        val paramsMap = HashMap(params)
        MotorFilterDto.handleAPP_8317(paramsMap)

        val disposable: FetchCarportCountSubscriber = MotorFilterApi.Factory.getInstance()
                .countMotorByConditions(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FetchCarportCountSubscriber()) as FetchCarportCountSubscriber
        if (null != disposable) {
            disposables.addDisposable(disposable)
        }
    }

    private var filterDto: MotorFilterDto = MotorFilterDto()
    private var priceCondition: RangeCondition = RangeCondition.price(null, null)


    fun show(motorFilterDto: MotorFilterDto, anchor: View?) {
        showAsDropDown(anchor)
        // Each price RangeCondition from the caller is replaced by one rebuilt through
        // RangeCondition.price with the same key and bounds. Other conditions are kept as they
        // are. This matters because the thumb handler later changes priceCondition in place.
        filterDto.resetConditions(motorFilterDto.conditions2.map {
            if (it is RangeCondition) {
                if (it.groupIndex == 2) {
                    return@map RangeCondition.price(it.key, it.min, it.max)
                }
                return@map it
            }
            return@map it
        })


        //设置默认值到UI
        val filterCondition: BaseCondition? = filterDto.conditions2.firstOrNull {
            it.groupIndex == 2
        }

        // With no price condition, the popup starts from a fresh open range. Otherwise
        // priceCondition becomes the entry inside filterDto itself, so later edits change that
        // entry directly.
        if (null == filterCondition) {
            priceCondition = RangeCondition.price(null, null)
            priceDescView?.text = "价格不限"
        } else {
            priceCondition = filterCondition as? RangeCondition ?: priceCondition
            priceDescView?.text = priceCondition.displayText ?: ""
        }
        //更新数据到UI
        applyPriceCondition(priceCondition)

        fetchCarportCount()
    }

    /**
     * Moves the thumbs to the indices whose priceSteps value equals each bound, scanning every
     * slot with Utility.equals. Example: min 3000 and max 10000 give indices 3 and 10. When called
     * from show, the argument is priceCondition itself. In that case the reset below also clears
     * the argument's bounds, and the lines after it fall back to 0 and the last index.
     */
    fun applyPriceCondition(extraPriceCondition: RangeCondition) {
        priceSteps?.also {
            var tmpMin: Int = -1
            var tmpMax: Int = -1
            (0 until it.size).forEach { i ->
                if (Utility.equals(extraPriceCondition.min, it[i])) {
                    tmpMin = i
                }
                if (Utility.equals(extraPriceCondition.max, it[i])) {
                    tmpMax = i
                }
            }

            //值不合法不在索引范围中
            if (tmpMin == -1 || tmpMax == -1) {
                currentLeft = 0
                currentRight = it.size - 1
                priceCondition.max = null
                priceCondition.min = null
            }

            // An open bound puts its thumb at the matching end slot instead of the scanned index.
            currentLeft = if (null != extraPriceCondition.min) tmpMin else 0
            currentRight = if (null != extraPriceCondition.max) tmpMax else it.size - 1

            priceCondition.min = extraPriceCondition.min
            priceCondition.max = extraPriceCondition.max

            seekBar?.setSeekIndex(currentLeft, currentRight)
        }
    }

    inner class FetchCarportCountSubscriber : CommonRetrofitSubscriber<String>() {
        override fun onSuccess(t: String?) {
            super.onSuccess(t)
            // The count string returned by the request is placed into the confirm button text.
            priceButton?.text = "有${t}款型符合条件"
        }

        override fun onFailure(ret: RetrofitException?) {
            super.onFailure(ret)
        }
    }

    /**
     * Ruler labels as pairs of scale index and text. Index 26 is the open upper end, matching the
     * last slot of priceSteps.
     */
    fun buildPriceRulerItems(): MutableList<Pair<Int, String>> {
        val items: MutableList<Pair<Int, String>> = mutableListOf()
        items.add(Pair.create(0, "0"))
        items.add(Pair.create(5, "0.5"))
        items.add(Pair.create(10, "1"))
        items.add(Pair.create(15, "1.5"))
        items.add(Pair.create(20, "2"))
        items.add(Pair.create(26, "不限"))
        return items
    }

    fun onPriceButtonClick(v: View?) {
        // With both bounds open, the listener receives null, meaning no price filter. Otherwise it
        // receives a condition built through RangeCondition.price from the current key and bounds,
        // not priceCondition itself.
        if (priceCondition.min == null && priceCondition.max == null) {
            //全量
            onPriceSelectListener.invoke(null)
        } else {
            val objNew = RangeCondition.price(priceCondition.key, priceCondition.min, priceCondition.max)
            onPriceSelectListener.invoke(objNew)
        }
        dismiss()
    }

    override fun dismiss() {
        // Pending count requests are disposed so no callback writes to the button after the popup
        // closes.
        disposables.dispose()
        super.dismiss()
    }
}
