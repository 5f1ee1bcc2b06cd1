package com.ralrarix.motorfans.modules.carbarn.sale.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One setting line of the sale detail's settings card: pair.first is the label, pair.second the
 * value (app_vh_sale_detail_setting_item binds both).
 */
interface SaleDetailSettingItemVO2 : DataSet.Data {

    val pair: Pair<String, String>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val pair: Pair<String, String>) : SaleDetailSettingItemVO2
}
