package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.entity.car.CarInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The hot models of the brand a search found, shown as a list with a link to all of the brand's
 * models.
 */
interface AllSearchGoodsHotModelVO2 : DataSet.Data {

    val goodsList: List<CarInfo>

    val brand: SrBrandDto

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val goodsList: List<CarInfo>, override val brand: SrBrandDto) : AllSearchGoodsHotModelVO2
}
