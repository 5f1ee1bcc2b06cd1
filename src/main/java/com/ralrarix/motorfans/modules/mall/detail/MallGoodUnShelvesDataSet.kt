/*
 * Builds the list for a product that can no longer be bought as three sections in fixed order:
 * header, title and items. setRecommend fills them inside one transaction and then sends a single
 * change notice. For 4 recommended items the list holds 6 entries: the header, the title, then the
 * 4 items. With no items it holds only the header.
 */
package com.ralrarix.motorfans.modules.mall.detail

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailUnShelvesTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallGoodUnShelvesDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    val headerSection: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    val titleSection: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    val itemSection: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    init {
        addSub(headerSection)
        addSub(titleSection)
        addSub(itemSection)
    }

    fun setRecommend(data: List<MallItemEntity>) {
        startTransaction()

        headerSection.add(MallUnShelvesVO2.Impl())

        if (data.isNotEmpty())
            titleSection.add(DetailUnShelvesTitleSectionVO2.Impl())

        itemSection.addAll(data.map { MallMainItemVO2.Impl(it) })

        endTransaction()
        notifyChanged()
    }
}
