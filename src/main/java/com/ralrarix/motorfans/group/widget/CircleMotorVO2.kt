/*
 * Exposes a car brand to the brand row layout as an icon URL and a name, each falling back to an
 * empty string when the brand field is null. setToViewHolder hands the item to its holder.
 */
package com.ralrarix.motorfans.group.widget

import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CircleMotorVO2: DataSet.Data {
    val carBrand:CarBrand
    fun getBrandIcon():String{
        return carBrand?.brandLogo?:""
    }

    fun getBrandName():String{
        return carBrand?.brandName?:""
    }

    class Impl(override val carBrand: CarBrand) : CircleMotorVO2

    /**
     * The item passes itself to the holder's setData, which stores it and binds it.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
