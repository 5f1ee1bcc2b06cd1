/*
 * Bottom-sheet dialog that only displays an already chosen rental date range on a calendar, along
 * with the day count and the total rent. showWithDate stores the start date, end date and day
 * count, then calls show. If no fetch has succeeded yet, show fetches the calendar for that range
 * from the rental API; otherwise it pushes the new range into the existing view. onCreate builds
 * the layout, fills the price line from showPrice and discountPrice, and starts the first fetch.
 * dismiss disposes any running fetch and notifies the listener, so an interrupted fetch leaves
 * isDataLoad false and the next show fetches again.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.databinding.HmRentalShowDateDialogBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AllDateBean
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.view.DateSelectView
import com.ralrarix.motorfans.util.Transformation
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * 自定义日历弹出框
 * 单纯展示已选日期
 */
class DateShowBottomSheetDialog(context: Context, rentalId: String): BottomSheetDialog(context, R.style.BottomSheetDialog){
    private var binding: HmRentalShowDateDialogBinding? = null
    private var subscription: Disposable? = null
    /**
     * Sent as the rental id on every calendar request.
     */
    private val rentalId: String? = rentalId

    // 日历需要使用的日历
    private var startDate: AvailableDate? = null
    private var endDate: AvailableDate? = null
    private var dayCount: String? = null
    var showPrice: String? = null
    /**
     * Read only in onCreate, so showPrice and discountPrice must be set before the first show to
     * appear in the price text.
     */
    var discountPrice: String? = "0"
    /**
     * Set at the end of onCreate; until then, show does not fetch, because the first show triggers
     * onCreate, which fetches itself.
     */
    private var isInit = false  // 初始化完成
    /**
     * Set true only after a response with correct data, and never reset.
     */
    private var isDataLoad = false  // 当前加载日历数据数据

    private var stateView: StateView? = null

    interface BottomSheetDialogListener {
        fun onDismissListener()
    }

    var bottomSheetDialogListener: BottomSheetDialogListener? = null

    /**
     * Disposing first stops a pending response from updating views after close; the listener is
     * called on every dismiss, including the close button.
     */
    override fun dismiss() {
        subscription?.run {
            if (!isDisposed){
                dispose()
            }
        }
        bottomSheetDialogListener?.onDismissListener()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val binding: HmRentalShowDateDialogBinding? = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.hm_rental_show_date_dialog, null, false)
        this.binding = binding
        if (null != binding) {
            setContentView(binding.root)

            super.onCreate(savedInstanceState)
            binding.ivClose.setOnClickListener { onCloseClick(it) }
            stateView = StateView.bind(binding.viewStateContainer)

            // Only the sticky month header reacts; the selection callbacks are empty because the
            // dialog only displays dates.
            binding.viewDate.listener = (object : DateSelectView.Listener {
                override fun onDateSelectedRange(start: AvailableDate, end: AvailableDate, count: Int) {
                    // 只做展示 可随便写
                }

                override fun onDateSelectSingle(data: AvailableDate) {
                    // 只做展示 可随便写
                }

                override fun onRefreshStickyView(value: String) {
                    binding.tvTopMonth.text = (value)
                }

                override fun onDateSelectSingleSame(data: AvailableDate) {

                }
            })
            // The total shown is the discounted price, so the default "0" is displayed until
            // discountPrice is set before creation.
            binding.tvTotalPrice?.text = Transformation.decimalPointPriceWithOutUnit(discountPrice)

            // The discount note appears only when both prices are non-zero and their difference
            // formats to non-zero; for example, showPrice "300" and discountPrice "250" give 50
            // and the text "总租金(已优惠￥50)".
            if(isZeroOrNull(discountPrice.toString())||isZeroOrNull(showPrice.toString())){
                binding.tvYhCount?.text = "总租金"
            }else{
                // BigDecimal keeps the subtraction free of floating-point error; a non-numeric
                // price string throws NumberFormatException here.
                val cutPrice = BigDecimal(showPrice).subtract(BigDecimal(discountPrice))
                val cutPriceStr = Utility.formatDouble(cutPrice.toDouble(),0)

                if(isZeroOrNull(cutPriceStr)){
                    binding.tvYhCount?.text = "总租金"
                }else{
                    binding.tvYhCount?.text = "总租金(已优惠￥$cutPriceStr)"
                }
            }
        }
        // Marked as initialised before the fetch, so later show calls know the view exists.
        isInit = true
        loadCalendar()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }


    /**
     * Requests the calendar for the currently stored start and end dates; null dates send null
     * bounds.
     */
    private fun loadCalendar() {
        val allMotorData = RentalMotorApi.Factory.getApi()
            .getRentalShortCalendar(rentalId, startDate?.yearMonthDayHourSecond, endDate?.yearMonthDayHourSecond)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AllDateBean?>() {
                override fun onSuccess(allDateBean: AllDateBean?) {
                    super.onSuccess(allDateBean)
                    // A null body or one that is not correct data is handled like a network
                    // failure and shows the retry state.
                    if (allDateBean != null && allDateBean.isCorrectData()) {
                        isDataLoad = true
                        stateView?.showContent()
                        binding?.viewDate?.setStartEndOnlyShow(startDate, endDate, allDateBean)
                        // The day count comes from showWithDate, not from the response.
                        binding?.tvDays?.text = this@DateShowBottomSheetDialog.dayCount + "天"
                    } else {
                        showErrorState()
                    }
                }

                /**
                 * 显示错误
                 */
                private fun showErrorState() {
                    // Tapping the error view retries with whatever dates are stored at that
                    // moment.
                    stateView?.showError()?.setOnClickListener {
                        loadCalendar()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    showErrorState()
                }
            })

        // Kept so that dismiss can cancel the request.
        subscription = allMotorData
    }

    /**
     * Before onCreate has run, the else branch finds no binding and does nothing; super.show then
     * creates the dialog, and its onCreate fetches.
     */
    override fun show(){
        // isDataLoad = false时 表示在上次加载日历同时关闭dialog, 点击后再加载,开始结束日期没有更新
        if(!isDataLoad && isInit){
            loadCalendar()
        }else{
            binding?.viewDate?.setNewSelectedData(startDate, endDate)
            binding?.tvDays?.text = dayCount + "天"
        }
        super.show()
    }

    // 更新开始结束时间
    fun showWithDate(startDate: AvailableDate?, endDate: AvailableDate?, dayCount: String?) {
        // The dates and count are stored before show, so both the fetch path and the refresh path
        // use the new values.
        this.startDate = startDate
        this.endDate = endDate
        this.dayCount = dayCount
        show()
    }
}
