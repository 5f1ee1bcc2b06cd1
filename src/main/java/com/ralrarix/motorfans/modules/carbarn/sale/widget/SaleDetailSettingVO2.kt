package com.ralrarix.motorfans.modules.carbarn.sale.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The settings card of the sale detail (app_vh_sale_detail_setting): a title and its setting
 * lines; the whole card is clickable through SaleDetailSettingItemInteract.
 */
interface SaleDetailSettingVO2 : DataSet.Data {

    val title: String
    val items: List<SaleDetailSettingItemVO2>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override val title: String,
        override val items: List<SaleDetailSettingItemVO2>
    ) : SaleDetailSettingVO2
}
