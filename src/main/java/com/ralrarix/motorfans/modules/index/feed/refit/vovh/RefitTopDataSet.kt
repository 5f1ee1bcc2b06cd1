/*
 * Joins three child data sets (ad goods, ad part brands and ad parts) under one wrapper, added in
 * that order in init. Each show method clears its own child inside a transaction and adds at most
 * one item built from a capped slice of the input. It then ends the transaction silently and calls
 * notifyChanged.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class RefitTopDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    // 这三个保留一份，用于埋点
    var recommendCarList: List<MotorCardVO>? = null
    /**
     * The brand and part lists get the whole input, uncapped, and are cleared on every show call,
     * so null or empty input leaves them empty.
     */
    var partBrandListTrack: MutableList<PartsRightTopBean> = mutableListOf()
    var partListTrack: MutableList<PartsHotListBean.HotModelList> = mutableListOf()

    private val adGoodsLazy: Lazy<RealDataSet<DataSet.Data>> = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val adPartsBrandLazy: Lazy<RealDataSet<DataSet.Data>> = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val adPartsLazy: Lazy<RealDataSet<DataSet.Data>> = lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * Reading each lazy value here creates all three children during construction.
     */
    init {
        this.addSub(getAdGoodsDataSet())
        this.addSub(getAdPartsBrandDataSet())
        this.addSub(getAdPartsDataSet())
    }

    fun getAdGoodsDataSet(): RealDataSet<DataSet.Data> {
        return adGoodsLazy.value
    }

    fun getAdPartsDataSet(): RealDataSet<DataSet.Data> {
        return adPartsLazy.value
    }

    fun getAdPartsBrandDataSet(): RealDataSet<DataSet.Data> {
        return adPartsBrandLazy.value
    }

    fun showADGoods(list: List<MotorCardVO>?) {
        startTransaction()
        getAdGoodsDataSet().clearAllData()
        // Null or empty input leaves this section empty; otherwise seven cards give one item
        // holding only the first four.
        list?.takeIf { it.isNotEmpty() }?.take(4)?.apply {
            getAdGoodsDataSet().add(HomeRefitADGoodsVO.Impl(this))
        }
        endTransactionSilently()
        notifyChanged()
    }

    fun showADParts(partList: List<PartsHotListBean.HotModelList>?) {
        startTransaction()
        getAdPartsDataSet().clearAllData()
        partListTrack.clear()
        partList?.takeIf { it.isNotEmpty() }?.run {
            partListTrack.addAll(this)
            // With 15 parts, the track list keeps all 15 but the single shown item holds 10.
            getAdPartsDataSet().add(HomeRefitADPartsVO.Impl(take(10).toMutableList()))
        }
        endTransactionSilently()
        notifyChanged()
    }

    fun showADPartsBrand(brandList: List<PartsRightTopBean>?) {
        startTransaction()
        getAdPartsBrandDataSet().clearAllData()
        partBrandListTrack.clear()
        brandList?.takeIf { it.isNotEmpty() }?.run {
            partBrandListTrack.addAll(this)
            // Brands are capped at ten like parts, but the slice is passed without toMutableList.
            getAdPartsBrandDataSet().add(HomeRefitADPartsBrandVO.Impl(take(10)))
        }
        endTransactionSilently()
        notifyChanged()
    }
}
