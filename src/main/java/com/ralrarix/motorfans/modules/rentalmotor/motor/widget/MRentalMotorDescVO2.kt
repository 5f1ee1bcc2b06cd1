/*
 * Turns a RentalDetailEntity into the description card's view data: images, condition text,
 * location, view count and spec strings. Impl computes the images, description, city and
 * view-count values once in init. The str* methods instead read info on each call and fall back to
 * "-" or an empty string when a field is missing. A reactive view holder can be attached and
 * detached through bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalMotorDescVO2 : DataSet.Data, ReactiveData<MRentalMotorDescVO2> {

    fun getImgs(): List<ImageEntity>?
    fun getImagesUrlList(): List<ImageInfo>?

    fun getStrDesc(): String
    fun getCityStr(): String

    fun getStrViewCnt(): String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }


    fun strGoodType(): String

    fun strCarAge(): String

    fun strCc(): String

    fun strLicenseNumber(): String

    fun strHintInfo(): String

    class Impl(private val info: RentalDetailEntity) : MRentalMotorDescVO2 {


        /**
         * Assigned once in init from info and returned unchanged by the getters.
         */
        private val imgs: List<ImageEntity>?
        private val imagesUrlList: List<ImageInfo>?

        private var viewHolder: IReactiveViewHolder<MRentalMotorDescVO2>? = null
        private val strDesc: String
        private val cityStr: String

        private val strViewCnt: String

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MRentalMotorDescVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun getImgs(): List<ImageEntity>? {
            return imgs
        }

        override fun getImagesUrlList(): List<ImageInfo>? {
            return imagesUrlList
        }

        override fun getStrDesc(): String {
            return strDesc;
        }

        override fun getCityStr(): String {
            return cityStr;
        }

        override fun getStrViewCnt(): String {
            return strViewCnt;
        }


        fun getInfo(): RentalDetailEntity {
            return info
        }


        override fun unbindReactiveVh() {
            viewHolder = null
        }

        init {

            imgs = info.imageList
            imagesUrlList = info.imagesTypeUrlVOList

            strDesc = info.vehicleCondition ?: ""

            // Removes every occurrence of the province and city characters before joining. For
            // example, "A省" and "B市" give "AB", and a missing shopInfo or name contributes an
            // empty string.
            cityStr = "${info.shopInfo?.provinceName?.replace("省", "") ?: ""}${info.shopInfo?.cityName?.replace("市", "") ?: ""}"

            // A null viewCnt still yields the suffix on its own.
            strViewCnt = "${info.viewCnt ?: ""}浏览"
        }

        override fun strLicenseNumber(): String {
            return try {
                // Keeps the first two characters. A value shorter than two throws, and that is
                // logged and turned into an empty string; null also gives an empty string.
                info.licenseNumber?.substring(0, 2) ?: ""
            } catch (e: Exception) {
                L.e(e)
                ""
            }
        }

        override fun strHintInfo(): String {
            return info.rentalNoticeMSg ?: ""
        }

        override fun strCc(): String {
            val s = info.goodsVolume
            // Null or blank volume shows "-"; otherwise "150" becomes "150cc".
            return if (s.isNullOrBlank()) "-" else s + "cc"
        }

        override fun strCarAge(): String {
            val s = info.carAge
            // Non-numeric age text falls back to 0.0 before it is passed to Utility.formatDouble
            // with 1 as the second argument, and the year suffix is appended.
            return if (s.isNullOrEmpty()) "-"
            else Utility.formatDouble(info.carAge.toString().toDoubleOrNull()
                    ?: 0.0, 1) + "年"
        }

        override fun strGoodType(): String {
            val s = info.goodsType
            // The !! cannot throw here because isNullOrBlank has already excluded null.
            return if (s.isNullOrBlank()) "-" else s!!
        }
    }
}
