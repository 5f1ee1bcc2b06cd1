/*
 * Shows a drop-down with a two-thumb seek bar of 14 slots for choosing a volume range in 50cc
 * steps, keeps a filter copy up to date, and refreshes a count of matching models. show loads the
 * caller's conditions, requests a count and, when a group-3 range condition exists, turns its
 * bounds into thumb indices. Each thumb move recomputes minVolume and maxVolume through
 * displayTopDescInfo, replaces the group-3 condition in filterDto and requests a new count, whose
 * result goes on the confirm button. The confirm click passes a condition built from minVolume and
 * maxVolume to onVolumeSelectListener and dismisses the popup.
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
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.pick.MotorFilterApi
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

class CarportPickVolumePopup(context: Context?, val onVolumeSelectListener: (RangeCondition) -> Unit) : BasePopupWindow(context, null, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) {

    var seekBar: DoubleButtonSeekBarExt? = null
    var volumeDescView: TextView? = null
    var countButton: TextView? = null

    /**
     * Current bounds in cc, where null means open. Only show and the displayTopDescInfo overloads
     * write them, and conditions are built from them.
     */
    var minVolume: Int? = null
    var maxVolume : Int? = null
    override fun setContentViewId(): Int = R.layout.popup_pick_volume

    override fun initView() {
        seekBar = contentView.findViewById(R.id.vDoubleButtonSeekBarExt)
        volumeDescView = contentView.findViewById(R.id.vVolumeDescTV)
        countButton = contentView.findViewById(R.id.motor_filter_popup_price_btn)
        seekBar?.apply {
            // Slot i stands for 50 * i cc. Slots 0 and 13 are the open lower and upper ends, so
            // setSeekIndex(0, 13) starts with no volume limit.
            barScaleCount = 14
            rulerPairArray = buildVolumeRulerItems()
            setSeekIndex(0, 13)
            setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                override fun seekRangeChange(b: DoubleButtonSeekBar?, left: Int, right: Int) {
                    displayTopDescInfo(left, right)

                    // displayTopDescInfo must run first because it sets minVolume and maxVolume.
                    // The resulting condition replaces any group-3 condition and is added even
                    // when both bounds are null.
                    var rangeCondition = RangeCondition.singleVolume(RangeCondition.rangeKey("volume",minVolume,maxVolume),minVolume,maxVolume)
                    filterDto.removeConditionByGroupIndex(3);
                    filterDto.addCondition(rangeCondition)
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
        countButton?.setOnClickListener { onVolumeButtonClick(it) }
    }

    private var disposables = RxDisposableHelper()
    private fun fetchCarportCount() {
        // The parameter map from filterDto goes to handleAPP_8317 and the request without being
        // copied. Each request's subscription is collected, and all are disposed together on
        // dismiss.
        val params: MutableMap<String, ApiParam.MultiValue> = filterDto.params
        MotorFilterDto.handleAPP_8317(params)

        val disposable: FetchCarportCountSubscriber = MotorFilterApi.Factory.getInstance()
                .countMotorByConditions(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FetchCarportCountSubscriber()) as FetchCarportCountSubscriber
        if (null != disposable) {
            disposables.addDisposable(disposable)
        }

    }

    private var filterDto = MotorFilterDto()

    fun show(motorFilterDto: MotorFilterDto, anchor: View?) {
        showAsDropDown(anchor)
        // The caller's condition list is passed as is, so filterDto holds the same condition
        // objects as motorFilterDto.
        this.filterDto.resetConditions(motorFilterDto.conditions2)
        fetchCarportCount()


        //显示到UI
        val filterCondition: BaseCondition? = motorFilterDto.conditions2.firstOrNull {
            it.groupIndex == 3
        }

        // With no group-3 range condition, the thumbs, minVolume and maxVolume keep whatever
        // values an earlier showing left.
        if (null != filterCondition && filterCondition is RangeCondition) {
            minVolume = filterCondition.min
            maxVolume = filterCondition.max
            // Bounds become slots by integer division by 50, with an open upper bound taken as
            // 650, which is slot 13. The results are then clamped to 12 and 13. Example: min 125
            // and max 400 give slots 2 and 8, and min 900 gives slot 12.
            var tmpMin = (filterCondition.min ?: 0) / 50
            var tmpMax = (filterCondition.max ?: 50 * 13) / 50
            if(tmpMin>12) tmpMin = 12
            if(tmpMax> 13) tmpMax = 13
            seekBar?.setSeekIndex(tmpMin, tmpMax)
            displayTopDescInfo(filterCondition)
        }
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }

    /**
     * Sets the label and the stored bounds from a condition's cc values. A missing min gives the
     * text with only the upper bound, and a missing max gives the text with only the lower bound.
     */
    fun displayTopDescInfo(rangeCondition: RangeCondition) {
        if (rangeCondition.min == null && rangeCondition.max == null) {
            volumeDescView?.text = "排量不限"
            minVolume = null
            maxVolume = null
        } else {
            if (rangeCondition.min == null) {
                volumeDescView?.text = "排量${rangeCondition.max}cc以下"
                minVolume = null
                maxVolume = rangeCondition.max
            } else if (rangeCondition.max == null) {
                volumeDescView?.text = "排量${rangeCondition.min}cc以上"
                minVolume = rangeCondition.min
                maxVolume = null
            } else {
                // Equal bounds show a single cc value. This branch leaves minVolume and maxVolume
                // as they were.
                if (rangeCondition.min == rangeCondition.max) {
                    volumeDescView?.text = "排量${rangeCondition.min}cc"
                } else {
                    volumeDescView?.text = "排量${rangeCondition.min}-${rangeCondition.max}cc"
                    minVolume = rangeCondition.min
                    maxVolume = rangeCondition.max
                }
            }
        }
    }

    /**
     * Does the same from thumb indices, multiplying each by 50. Example: left 3 and right 8 give
     * 150-400cc with min 150 and max 400. Left 0 and right 6 give max 300 with min null. Left 13
     * and right 13 take the right == 13 branch and give min 650 with max null.
     */
    fun displayTopDescInfo(left: Int, right: Int) {
        if (left == 0 && right == 13) {
            volumeDescView?.text = "排量不限"
            minVolume = null
            maxVolume = null
        } else {
            if (left == 0) {
                volumeDescView?.text = "排量${50 * right}cc以下"
                minVolume = null
                maxVolume = 50 * right
            } else if (right == 13) {
                volumeDescView?.text = "排量${50 * left}cc以上"
                minVolume = 50 * left
                maxVolume = null
            } else {
                if (left == right) {
                    volumeDescView?.text = "排量${50 * left}cc"
                    minVolume = 50 * left
                    maxVolume = 50 * right
                } else {
                    volumeDescView?.text = "排量${50 * left}-${50 * right}cc"
                    minVolume = 50 * left
                    maxVolume = 50 * right
                }
            }
        }
    }

    inner class FetchCarportCountSubscriber : CommonRetrofitSubscriber<String>() {
        override fun onSuccess(t: String?) {
            super.onSuccess(t)
            countButton?.text = "有${t}款型符合条件"
        }

        override fun onFailure(ret: RetrofitException?) {
            super.onFailure(ret)
        }
    }

    /**
     * Labels every second slot from 0 to 12 with its cc value, 100 apart, and labels slot 13 as
     * the open end.
     */
    private fun buildVolumeRulerItems(): MutableList<Pair<Int, String>> {
        val items: MutableList<Pair<Int, String>> = mutableListOf()
        items.add(Pair.create(0, "0"))
        items.add(Pair.create(2, "100"))
        items.add(Pair.create(4, "200"))
        items.add(Pair.create(6, "300"))
        items.add(Pair.create(8, "400"))
        items.add(Pair.create(10, "500"))
        items.add(Pair.create(12, "600"))
        items.add(Pair.create(13, "不限"))
        return items

    }

    fun onVolumeButtonClick(v: View?) {
        // Unlike the price popup, this listener always receives a condition, even when both bounds
        // are null.
        var rangeCondition = RangeCondition.singleVolume(RangeCondition.rangeKey("volume",minVolume,maxVolume),minVolume,maxVolume)
        onVolumeSelectListener.invoke(rangeCondition)
        dismiss()
    }

    override fun dismiss() {
        // All collected count requests are disposed before closing so no late response updates the
        // button.
        disposables.dispose()
        super.dismiss()
    }
}
