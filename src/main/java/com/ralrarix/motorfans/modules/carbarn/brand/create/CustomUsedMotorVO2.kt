/*
 * Adapts a CustomUsedMotor bean, a type code and the user's typed name into a read-only list item
 * for a Pandora data set. The item hands itself to a plain holder through setToViewHolder. Impl
 * keeps at most one reactive holder, set by bindReactiveVh and cleared by unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CustomUsedMotorVO2 : DataSet.Data, ReactiveData<CustomUsedMotorVO2> {
    val brandId: String

    val goodId: String?

    val inputName: String

    val brandName: String

    val showName: String

    val drivingLicenseName: String

    val logo: String?

    val goodName: String?

    // 是否是机车数据
    val isMotorData: Boolean

    /**
     * A null holder is skipped by the safe call, so nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(bean: CustomUsedMotor, type: String, inputName: String) : CustomUsedMotorVO2 {

        /**
         * Taken from the constructor argument rather than the bean.
         */
        override val inputName = inputName

        /**
         * A null licence name from the bean becomes an empty string, so this field is never null.
         */
        override val drivingLicenseName: String = bean.drivingLicenseName ?: ""

        override val logo: String? =  bean.goodPic

        override val brandName: String = bean.brandName

        override val showName = bean.showName

        override val brandId = bean.brandId
        override val goodId = bean.goodsId
        override val goodName: String? = bean.goodsName

        // type "2" marks motor data
        override val isMotorData: Boolean = type == "2"

        /**
         * Replaced on each bind and set to null on unbind.
         */
        var reactiveVh: IReactiveViewHolder<CustomUsedMotorVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<CustomUsedMotorVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

}
