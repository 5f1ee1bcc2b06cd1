/*
 * Models one address entry for navigation lists: the interface exposes name, address, coordinates,
 * nav id, region names, the typed search text and a nullable selection flag, and Impl keeps these
 * values in memory. setToViewHolder hands the item to a holder's setData, and bindReactiveVh or
 * unbindReactiveVh store or clear a reference to one reactive holder. getResultName marks the
 * first match of the search text in the name, getDistance turns metres into an "m" or "km" label,
 * and toData copies the name, address, coordinates and nav id into NAVAddressData.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ralrarix.motorfans.common.utils.decimalPointAccuracyAddZeroDown
import com.ralrarix.motorfans.map.nav.NAVAddressData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 可监听选中状态
 */
interface NAVAddressItemVO : DataSet.Data, ReactiveData<NAVAddressItemVO> {
    fun getName(): String
    fun setName(name: String)
    fun getAddress(): String
    fun getLat(): Double
    fun getLon(): Double
    fun getNavId(): String
    /**
     * Selection is a nullable Boolean, so callers must handle three states; Impl starts at false
     * unless told otherwise.
     */
    fun setSelectStatus(selected: Boolean?)
    fun getSelectStatus(): Boolean?
    fun getCityName(): String
    fun getProvinceName(): String
    fun getInputStr(): String
    /**
     * The safe call means a null holder is skipped without error.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun toData(): NAVAddressData
    fun getDistance(): String
    fun getResultName(): SpannableString

    /**
     * Only name and selectStatus can change after construction; inputStr, cityName and
     * provinceName default to empty strings when omitted.
     */
    class Impl(private var name: String, private val address: String, private val lat: Double, private val lon: Double,
               private val distanceMeters: Double, private val navId: String, private val inputStr: String = "", private val cityName: String = "",
               private val provinceName: String = "", private var selectStatus: Boolean? = false) : NAVAddressItemVO{

        /**
         * Only the first occurrence is coloured. For example, "Park Road" with keyword "Road"
         * gives start 5 and end 9, so characters 5 to 8 are coloured. A null or empty keyword, or
         * one not found (start -1), returns the text without any span.
         */
        private fun highlight(original: String, keyword: String?): SpannableString {
            val result = SpannableString(original)

            if (null == keyword || keyword.isEmpty()) return result

            val startPosition = original.indexOf(keyword)
            val endPosition = original.indexOf(keyword).plus(keyword.length)
            if (startPosition >= 0) {
                result.setSpan(ForegroundColorSpan(Color.parseColor("#ff5924")), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return result
        }

        /**
         * At most one holder is referenced at a time; binding another replaces the previous one.
         */
        private var reactiveVh: IReactiveViewHolder<NAVAddressItemVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<NAVAddressItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun getName(): String {
            return name
        }

        override fun setName(name: String) {
            this.name = name
        }

        override fun getAddress(): String {
            return address
        }

        override fun getCityName(): String {
            return cityName
        }

        override fun getProvinceName(): String {
            return provinceName
        }

        override fun getLat(): Double {
            return lat
        }

        override fun getLon(): Double {
            return lon
        }

        override fun getNavId(): String {
            return navId
        }

        /**
         * Distance, search text, region names and selection state are not carried into the result.
         */
        override fun toData(): NAVAddressData {
            return NAVAddressData(getName(), getAddress(), getLat(), getLon(), getNavId())
        }

        override fun getDistance(): String {
            return formatDistance(distanceMeters)
        }

        /**
         * The current name is read on each call, so a later setName is reflected in the
         * highlighted text.
         */
        override fun getResultName(): SpannableString {
            return highlight(getName(), getInputStr())
        }

        override fun getInputStr(): String {
            return inputStr
        }
        override fun setSelectStatus(selected: Boolean?) {
            this.selectStatus = selected
        }

        override fun getSelectStatus(): Boolean? {
            return selectStatus
        }


        /**
         * Below 1000 the value is truncated to whole metres: 850.7 gives "850m", and a negative
         * value such as -5.0 gives "-5m". From 1000 up, 2345.0 becomes 2.345, which goes through
         * decimalPointAccuracyAddZeroDown(2) before "km" is appended. NaN fails both comparisons
         * and gives an empty string.
         */
        private fun formatDistance(distance: Double): String {
            return when {
                distance < 1000 -> {
                    "${distance.toInt()}m"
                }
                distance > 0 -> {
                    "${(distance / 1000).decimalPointAccuracyAddZeroDown(2)}km"
                }
                else -> {
                    ""
                }
            }
        }

    }
}
