/*
 * Turns one Agency record into the values a dealer list item shows: shop id, logo, name, age, a
 * shop-type label, a views/sold/on-sale line, and up to three listing slots read from
 * motorSecondHandCarVOList at indexes 0, 1 and 2. The interface declares the getters and a default
 * setToViewHolder that hands the item to the holder. Impl recomputes every value from the wrapped
 * agency on each call and caches nothing. Each slot getter first checks that the list is non-null
 * and long enough for its index, and otherwise falls back to null, false or an empty tip, so a
 * shop with fewer than three listings leaves the later slots blank. The only mutable state is the
 * reactive view holder kept between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence.widget

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.getThousandCount
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.mtvideo.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The slot getters come in three numbered sets, and slot n always reads list index n-1.
 */
interface AgencyItemVO2 : DataSet.Data, ReactiveData<AgencyItemVO2> {
    fun isHaloAuthor(): Boolean
    fun getShopId(): String
    fun getOriData(): Agency
    fun agencyTypeInfo(): String?
    fun getShopLogo(): String
    fun getShopName(): String
    fun getIntShopAge(): Int
    fun getExploreAndSaleStr(): String
    fun mList(): List<UsedMotorEntity>

    fun getImg1Show(): Boolean?
    fun getImg1ShowTips(): String?
    fun getImg2Show(): Boolean?
    fun getImg2ShowTips(): String?
    fun getImg3Show(): Boolean?
    fun getImg3ShowTips(): String?
    fun getTabImg1(): String?
    fun getTabName1(): String?
    fun getTabDesc1(): CharSequence?
    fun getTabPrice1(): CharSequence?
    fun getTabImg2(): String?
    fun getTabName2(): String?
    fun getTabDesc2(): CharSequence?
    fun getTabPrice2(): CharSequence?
    fun getTabImg3(): String?
    fun getTabName3(): String?
    fun getTabDesc3(): CharSequence?
    fun getTabPrice3(): CharSequence?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // With a null holder nothing happens; otherwise the holder receives this item itself as
        // its data.
        holder?.setData(this)
    }

    /**
     * The agency reference is fixed at construction, so each getter reflects whatever the agency
     * object holds at the moment it is called.
     */
    class Impl(val agency: Agency) : AgencyItemVO2 {
        /**
         * Set by bindReactiveVh and cleared to null by unbindReactiveVh; none of the getters read
         * it.
         */
        private var reactiveVh: IReactiveViewHolder<AgencyItemVO2>? = null


        /**
         * Maps shopLevel to a store-type label: levels 6, 7 and 8 each get a fixed label, and any
         * other level, including 0, yields null.
         */
        override fun agencyTypeInfo(): String? {
            return when (agency.shopLevel) {
                6 -> "4S旗舰店"
                7 -> "品牌店"
                8 -> "综合店"
                else -> null
            }
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AgencyItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }


        override fun getIntShopAge(): Int {
            return agency.intShopAge()
        }

        override fun getOriData(): Agency {
            return this.agency
        }

        override fun getShopId(): String {
            return this.agency.shopId.toString()
        }

        override fun getShopLogo(): String {
            return this.agency.shopLogo
        }

        override fun getShopName(): String {
            return this.agency.shopName
        }

        /**
         * Fills the template in the order views, sold, on sale; only the view count passes through
         * getThousandCount. For example, views 12, sold 3 and on sale 5 give getThousandCount of
         * "12", then 3, then 5.
         */
        override fun getExploreAndSaleStr(): String {
            return String.format("%s月浏览 · %s售出 ·  %s在售",
                    agency.intViewNum().toString().getThousandCount(),
                    agency.intSaleNum(),
                    agency.intOnSaleNum()
            )
        }

        /**
         * Delegates entirely to hasAppointTypeHumble with the argument 10.
         */
        override fun isHaloAuthor(): Boolean {
            return agency.hasAppointTypeHumble(10)
        }

        /**
         * Returns the agency's own list reference, which is the same list the slot getters index
         * into.
         */
        override fun mList(): List<UsedMotorEntity> {
            return agency.motorSecondHandCarVOList
        }

        /**
         * Slot 1 counts as sold only when the first listing's ifSell is exactly 1. Any other
         * value, or a null or empty list, gives false; this never returns null, even though the
         * return type allows it.
         */
        override fun getImg1Show(): Boolean? {
            if (agency.motorSecondHandCarVOList != null && !agency.motorSecondHandCarVOList.isEmpty()) {

                return when (agency.motorSecondHandCarVOList[0].ifSell) {
                    1 -> true
                    else -> false
                }
            } else {
                return false
            }
        }

        /**
         * Sold takes precedence over status, so a listing with ifSell 1 and status 0 shows the
         * sold tip. Otherwise status 0 or 4 gives the expired tip, and any other status, or a
         * missing listing, leaves an empty string.
         */
        override fun getImg1ShowTips(): String? {
            var tips = ""
            if (getImg1Show() == true) {
                tips = "已售出"
            } else {
                // The else branch also runs for a null or empty list, so the list is checked again
                // here before indexing.
                if (agency.motorSecondHandCarVOList != null && !agency.motorSecondHandCarVOList.isEmpty()) {
                    when (agency.motorSecondHandCarVOList[0].status) {
                        0,
                        4 -> {
                            tips = "已失效"
                        }
                        else -> {
                        }
                    }
                }
            }

            return tips
        }

        /**
         * Applies slot 1's rule to index 1. The size > 1 check keeps a one-item list from throwing
         * IndexOutOfBoundsException.
         */
        override fun getImg2Show(): Boolean? {
            if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 1) {
                return when (agency.motorSecondHandCarVOList[1].ifSell) {
                    1 -> true
                    else -> false
                }
            } else {
                return false
            }

        }

        /**
         * Uses the same precedence as slot 1's tip, reading index 1: sold first, then status 0 or
         * 4, otherwise an empty string.
         */
        override fun getImg2ShowTips(): String? {
            var tips = ""
            if (getImg2Show() == true) {
                tips = "已售出"
            } else {
                if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 1) {
                    when (agency.motorSecondHandCarVOList[1].status) {
                        0,
                        4 -> {
                            tips = "已失效"
                        }
                        else -> {
                        }
                    }
                }
            }

            return tips
        }

        /**
         * Index 2 needs size > 2, so a two-item list returns false here.
         */
        override fun getImg3Show(): Boolean? {
            if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 2) {
                return when (agency.motorSecondHandCarVOList[2].ifSell) {
                    1 -> true
                    else -> false
                }
            } else {
                return false
            }
        }

        /**
         * Index 2 version of the tip; with fewer than three listings it returns an empty string,
         * not null.
         */
        override fun getImg3ShowTips(): String? {
            var tips = ""
            if (getImg3Show() == true) {
                tips = "已售出"
            } else {
                if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 2) {
                    when (agency.motorSecondHandCarVOList[2].status) {
                        0,
                        4 -> {
                            tips = "已失效"
                        }
                        else -> {
                        }
                    }
                }
            }

            return tips

        }

        /**
         * Returns the first image of listing 0, or null when there is no listing. A listing whose
         * firstImage is null also yields null.
         */
        override fun getTabImg1(): String? {
            return if (agency.motorSecondHandCarVOList != null && !agency.motorSecondHandCarVOList.isEmpty())
                agency.motorSecondHandCarVOList[0].firstImage
            else
                null
        }

        /**
         * Joins carportName and carportGoodsName with one space, and each null part becomes empty.
         * Name "X" with a null goods name gives "X " with a trailing space, and both null give "
         * ". The result is never null while a listing exists.
         */
        override fun getTabName1(): String? {
            return if (agency.motorSecondHandCarVOList != null && !agency.motorSecondHandCarVOList.isEmpty())
                (if (agency.motorSecondHandCarVOList[0].carportName != null)
                    agency.motorSecondHandCarVOList[0].carportName
                else
                    "") + " " + (if (agency.motorSecondHandCarVOList[0].carportGoodsName != null)
                    agency.motorSecondHandCarVOList[0].carportGoodsName
                else
                    "")
            else
                null
        }

        /**
         * Builds "mileage / time" for listing 0 and passes it to getStrWithKeyAndColor with the
         * key "/" and the colour c333333. It uses the application context, so no view context is
         * needed.
         */
        override fun getTabDesc1(): CharSequence? {
            if (agency.motorSecondHandCarVOList != null && !agency.motorSecondHandCarVOList.isEmpty()) {
                var placeTime = agency.motorSecondHandCarVOList[0].placeTime;
                // A missing placeTime is replaced with 0 before formatting, so formatTimeStyle11
                // always receives a value.
                if (placeTime == null) {
                    placeTime = 0L
                }
                val placeTimeStr = TimeUtil.formatTimeStyle11(placeTime);

                // Only a null newMileage is replaced by the zero-kilometre text. With both fields
                // null, the line is that text, then " / ", then the formatted time 0.
                val mileAgeStr = if (agency.motorSecondHandCarVOList[0].newMileage != null) {
                    agency.motorSecondHandCarVOList[0].newMileage
                } else {
                    "0公里"
                }
                return SpanUtils.getStrWithKeyAndColor(MainApplication.getInstance().applicationContext,
                        "$mileAgeStr / $placeTimeStr",
                        "/", R.color.c333333)

            } else
                return null
        }

        /**
         * A null price is passed as 0 to getPriceStrWithSymbol; when there is no listing, the
         * result is null.
         */
        override fun getTabPrice1(): CharSequence? {
            val price = if (agency.motorSecondHandCarVOList != null && !agency.motorSecondHandCarVOList.isEmpty())
                Transformation.getPriceStrWithSymbol(
                        (agency.motorSecondHandCarVOList[0].price ?: 0))
            else
                null
            return price
        }

        /**
         * Returns the image of listing 1, or null for lists shorter than two.
         */
        override fun getTabImg2(): String? {
            return if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 1)
                agency.motorSecondHandCarVOList[1].firstImage
            else
                null
        }

        /**
         * Applies slot 1's joining rule to listing 1, including the trailing or lone space when
         * parts are null.
         */
        override fun getTabName2(): String? {
            return if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 1)
                (if (agency.motorSecondHandCarVOList[1].carportName != null)
                    agency.motorSecondHandCarVOList[1].carportName
                else
                    "") + " " + (if (agency.motorSecondHandCarVOList[1].carportGoodsName != null)
                    agency.motorSecondHandCarVOList[1].carportGoodsName
                else
                    "")
            else
                null
        }

        /**
         * Listing 1 version of the mileage / time line, with the same fallbacks for a null
         * placeTime and a null newMileage.
         */
        override fun getTabDesc2(): CharSequence? {

            if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 1) {

                var placeTime = agency.motorSecondHandCarVOList[1].placeTime;
                if (placeTime == null) {
                    placeTime = 0L
                }
                val placeTimeStr = TimeUtil.formatTimeStyle11(placeTime);

                val mileAgeStr = if (agency.motorSecondHandCarVOList[1].newMileage != null) {
                    agency.motorSecondHandCarVOList[1].newMileage
                } else {
                    "0公里"
                }
                return SpanUtils.getStrWithKeyAndColor(MainApplication.getInstance().applicationContext,
                        "$mileAgeStr / $placeTimeStr",
                        "/", R.color.c333333)

            } else
                return null
        }

        /**
         * A null price becomes 0; a missing listing 1 gives null.
         */
        override fun getTabPrice2(): CharSequence? {
            return if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 1)
                Transformation.getPriceStrWithSymbol(
                        (agency.motorSecondHandCarVOList[1].price ?: 0))

            else
                null
        }

        /**
         * Returns the image of listing 2, or null unless the list has at least three entries.
         */
        override fun getTabImg3(): String? {
            return if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 2)
                agency.motorSecondHandCarVOList[2].firstImage
            else
                null
        }

        /**
         * Applies the same joining rule as slot 1's name to listing 2.
         */
        override fun getTabName3(): String? {
            return if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 2)
                (if (agency.motorSecondHandCarVOList[2].carportName != null)
                    agency.motorSecondHandCarVOList[2].carportName
                else
                    "") + " " + (if (agency.motorSecondHandCarVOList[2].carportGoodsName != null)
                    agency.motorSecondHandCarVOList[2].carportGoodsName
                else
                    "")
            else
                null
        }

        /**
         * Listing 2 version of the mileage / time line, using the same null fallbacks.
         */
        override fun getTabDesc3(): CharSequence? {
            if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 2) {

                var placeTime = agency.motorSecondHandCarVOList[2].placeTime;
                if (placeTime == null) {
                    placeTime = 0L
                }
                val placeTimeStr = TimeUtil.formatTimeStyle11(placeTime);

                val mileAgeStr = if (agency.motorSecondHandCarVOList[2].newMileage != null) {
                    agency.motorSecondHandCarVOList[2].newMileage
                } else {
                    "0公里"
                }
                return SpanUtils.getStrWithKeyAndColor(MainApplication.getInstance().applicationContext,
                        "$mileAgeStr / $placeTimeStr",
                        "/", R.color.c333333)

            } else
                return null
        }

        /**
         * A null price for listing 2 becomes 0; with fewer than three listings the result is null.
         */
        override fun getTabPrice3(): CharSequence? {
            return if (agency.motorSecondHandCarVOList != null && agency.motorSecondHandCarVOList.size > 2)
                Transformation.getPriceStrWithSymbol(
                        (agency.motorSecondHandCarVOList[2].price ?: 0))
            else
                null
        }
    }
}
