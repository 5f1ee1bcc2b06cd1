/*
 * Joins three sub data sets, king, banner and brand, into one wrapper data set for the header
 * area. Each add method swaps its sub set's content for at most one item inside a transaction and
 * then notifies the wrapper.
 */
package com.ralrarix.motorfans.modules.newcar.sub

import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo
import com.ralrarix.motorfans.modules.home.vo.IndexTopicKingVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class NcHeadDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    private val kingDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    val bannerDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }
    val brandDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    init {
        // The order of these addSub calls fixes the order of the sub sets inside the wrapper.
        addSub(kingDataSet)
        addSub(bannerDataSet)
        addSub(brandDataSet)
    }

    fun addBannerInfo(info: AdBannerListVO2.Impl?) {
        val bannerList = arrayListOf<DataSet.Data>()
        // A null info gives an empty list, so setData empties the banner section instead of
        // keeping old content.
        info?.also { bannerList.add(it) }
        bannerDataSet.startTransaction()
        bannerDataSet.setData(bannerList)
        bannerDataSet.endTransaction()
        notifyChanged()
    }

    fun addBrandInfo(info: BrandListVo?) {
        val brandList = arrayListOf<DataSet.Data>()
        info?.also { brandList.add(it) }
        brandDataSet.startTransaction()
        brandDataSet.setData(brandList)
        brandDataSet.endTransaction()
        notifyChanged()
    }

    fun addKingInfo(impl: IndexTopicKingVoImpl) {
        val kingList = arrayListOf<DataSet.Data>().apply { add(impl) }
        this.kingDataSet.startTransaction()
        // The list is cleared before setData; impl is non-null, so this section always ends up
        // with exactly one item.
        this.kingDataSet.clearAllData()
        this.kingDataSet.setData(kingList)
        this.kingDataSet.endTransaction()
        notifyChanged()
    }
}
