/*
 * Models one day cell of the rental calendar and derives each of its drawables, colours and texts
 * from three constructor flags and a mutable dayState. Impl computes every getter on each access,
 * so setting dayState changes what the next binding shows. onlyShow selects a read-only display
 * mode, and onlyCalendar separates the plain calendar from the vehicle-specific one. The day-cell
 * holder receives the item through setToViewHolder, and bindReactiveVh and unbindReactiveVh store
 * or clear that holder's reference.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.DayState
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 租摩托车 租赁周期 日历卡片 ViewModel
 */
interface RentalDateVO2 : DataSet.Data, ReactiveData<RentalDateVO2> {

    //背景 如果选中则用背景
    @get:DrawableRes
    val cardBackGroundDrawableRes: Int?

    @get:ColorRes
    val leftBackGroundColorRes: Int?

    @get:ColorRes
    val rightBackGroundColorRes: Int?

    val showDay: String

    @get:ColorRes
    val showDayColorRes: Int

    @get:ColorRes
    val showTipColorRes: Int

    val showTip: String

    val festival: String

    @get:DrawableRes
    val dateTextBackgroundDrawableRes: Int?

    val onlyCalendar:Boolean

    val onlyShow:Boolean

    val isToday:Boolean

    /**
     * Source record for the cell; price, date and festivalName are read from it.
     */
    val data:AvailableDate;

    @DayState
    var dayState: Int


    /**
     * Passes this item to the holder's setData; a null holder is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this);
    }


    /**
     * @param onlyCalendar 是否是日历(true:是日历 false：只有选素摩托车的日历)
     * @param isToday 是否是今天
     * @param onlyShow 只是展示 (true：只是展示日历），不是选择
     */
    class Impl(override val data:AvailableDate,override val onlyCalendar:Boolean=true,override val isToday:Boolean=false,override val onlyShow:Boolean=false): RentalDateVO2 {



        override fun bindReactiveVh(holder: IReactiveViewHolder<RentalDateVO2>?) {
            reactiveViewHolder=holder
        }

        private var reactiveViewHolder: IReactiveViewHolder<RentalDateVO2>? = null
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }



        //默认可选
        @DayState
        override var dayState: Int = 2

        /**
         * All getters below treat states 3 to 7 as selection states. Oval background: in onlyShow
         * mode states 3 to 7 get it, and in selection mode states 3, 4, 5 and 7 do. For example,
         * state 6 gets the oval with onlyShow true but returns null with onlyShow false.
         */
        override val cardBackGroundDrawableRes: Int?
            get() {
                var backgroundDrawableRes:Int?=null
                val selectedDrawableResId=R.drawable.shape_rental_choose_date_oval_date

                if(onlyShow){
                    if(dayState==3||dayState==4||
                            dayState==5||dayState==6||
                            dayState==7){
                        backgroundDrawableRes=selectedDrawableResId
                    }
                }else{

                    if(dayState==3||dayState==4||
                            dayState==5||dayState==7){
                        backgroundDrawableRes=selectedDrawableResId
                    }
                }

                return backgroundDrawableRes
            }

        /**
         * Selection mode only: states 5 and 6 fill the left half. Combined with the right fill for
         * 4 and 6, state 6 is filled on both sides, 4 on the right, and 5 on the left.
         */
        override val leftBackGroundColorRes: Int?
            get() {
                if(!onlyShow&&(dayState==5||dayState==6)){
                    return R.color.cF5E7D3
                }
                return null
            }

        /**
         * onlyShow mode never fills the right half.
         */
        override val rightBackGroundColorRes: Int?
            get() {
                if(onlyShow){
                    return null
                }
                if(dayState==4||dayState==6){
                    return R.color.cF5E7D3
                }
                return null
            }

        /**
         * White is the default, so in selection mode states 3, 4, 5 and 7 keep white text over the
         * oval. State 2 and state 6 get the regular text colour, and state 1 gets grey.
         */
        override val showDayColorRes: Int
            get() {
                var showDrawableResId=R.color.cffffff
                if(onlyShow){
                    if(dayState==3||dayState==4||
                            dayState==5||dayState==6||
                            dayState==7){
                        showDrawableResId=R.color.cffffff
                    }else{
                        showDrawableResId=R.color.ccccccc
                    }
                }else {
                    if (dayState == 2 ||
                            dayState == 6) {
                        showDrawableResId = R.color.c111e36_cdddddd
                    } else if (dayState == 1) {
                        showDrawableResId = R.color.ccccccc
                    }
                }
                return showDrawableResId
            }

        /**
         * In selection mode with onlyCalendar true, the tip stays white. With onlyCalendar false,
         * state 1 is grey, states 3, 4, 5 and 7 are white, and any other state, such as 2 or 6,
         * uses the colour from the mtvideo R class.
         */
        override val showTipColorRes: Int
            get() {
                var showTipColorRes=R.color.cffffff

                if(onlyShow){
                    if(dayState==3||dayState==4||
                            dayState==5||dayState==6||
                            dayState==7){
                        showTipColorRes=R.color.cffffff
                    }else{
                        showTipColorRes=R.color.ccccccc
                    }
                }else {
                    if (!onlyCalendar) {
                        if (dayState == 1) {
                            showTipColorRes = R.color.ccccccc
                        } else if (dayState == 7 || dayState == 3 ||
                                dayState == 4 || dayState == 5) {
                            showTipColorRes = R.color.cffffff
                        } else {
                            showTipColorRes = com.ralrarix.mtvideo.R.color.cff3c08
                        }
                    }
                }
                return showTipColorRes
            }

        /**
         * Example: onlyShow false, onlyCalendar false, dayState 2 and price 100 give "¥100". The
         * same state with onlyCalendar true gives "", because that branch labels only 3 and 4
         * (pickup), 5 (return) and 7 (pickup/return). With onlyCalendar false, 3 and 7 also give
         * "" while 4 and 5 keep their labels.
         */
        override val showTip: String
            get() {
                var showTip = ""
                if(onlyShow){
                    showTip="¥${data.price}"
                }else {
                    if (onlyCalendar) {

                        if (dayState == 3 || dayState == 4) {
                            showTip = "取车"
                        } else if (dayState == 5) {
                            showTip = "还车"
                        }else if(dayState==7){
                            showTip="取/还车"
                        }
                    } else {
                        showTip = when (dayState) {
                            1 -> "不可租"
                            3 -> ""
                            7 -> ""
                            4 -> "取车"
                            5 -> "还车"
                            else -> "¥${data.price}"
                        }
                    }
                }
                return showTip
            }

        /**
         * Selected states 3 to 7 hide the festival line. Otherwise "今天" (today) takes priority
         * over festivalName, and a missing festivalName becomes "".
         */
        override val festival: String
            get() {
                return if (dayState == 6||dayState==4
                        || dayState== 5||dayState==3
                        ||dayState==7) {
                    ""
                }else{
                    if(isToday){
                        "今天"
                    }else{
                        data.festivalName?:""
                    }
                }
            }

        override val showDay: String
            get() {
                // Falls back to "未知" (unknown) when the date is null.
                return data.date ?: "未知"
            }

        override val dateTextBackgroundDrawableRes: Int?
            get() {
                // Draws the diagonal strike only in the vehicle calendar, only on unavailable days
                // (state 1), and never on today.
                return if (!onlyCalendar && !isToday && this.dayState == 1) R.drawable.layer_list_diagonal_ccccccc else null
            }
    }

}
