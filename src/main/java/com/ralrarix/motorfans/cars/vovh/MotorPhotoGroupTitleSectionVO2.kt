/*
 * Describes a photo group title row: car name, vendor price, sale status, color name, model
 * height, detail images, parts flag and spacing text, plus switches for what the row shows. The
 * interface's default setToViewHolder hands the object itself to the holder. Impl stores the
 * reactive holder that bindReactiveVh sets and unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.cars.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorPhotoGroupTitleSectionVO2 : DataSet.Data, ReactiveData<MotorPhotoGroupTitleSectionVO2> {
    var saleStatus: Int?

    /**
     * 皮肤
     */
    var colorName: String?

    var modelHeight: String?

    var isDisplayColorName: Boolean

    var detailImgList: List<BigImageVO2Impl>?

    var isDisplayDetailCntView: Boolean

    var priceStr: String

    fun vendorPriceStr(): String?

    fun typecontent(): String?

    var isPartsPrice: Boolean

    /**
     * 细节
     */
    var spaceInfo: String?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped; otherwise the holder receives this object as its data.
        viewHolder?.setData(this)
    }

    class Impl(
        val carName: String,
        private val vendorPrice: String?,
        override var saleStatus: Int?,
        override var colorName: String?,
        override var isDisplayColorName: Boolean,
        override var modelHeight: String? = null,
        override var detailImgList: List<BigImageVO2Impl>? = null, override var isDisplayDetailCntView: Boolean = false,
        override var isPartsPrice: Boolean = false, //配件
        override var spaceInfo: String? = null
    ) : MotorPhotoGroupTitleSectionVO2 {
        /**
         * This is not a constructor parameter, so every Impl starts with this fixed label, and a
         * caller must assign priceStr afterwards to change it.
         */
        override var priceStr: String = "厂商指导价："

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotorPhotoGroupTitleSectionVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun typecontent(): String {
            return carName
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun vendorPriceStr(): String? {
            return vendorPrice
        }

        private var reactiveViewHolder: IReactiveViewHolder<MotorPhotoGroupTitleSectionVO2>? = null
    }
}
