/*
 * Builds one recycler list by combining five sub data sets into a wrapper. Each public method
 * fills or clears only its own section. setTopInfo handles banner and king, addItemList appends
 * product rows, and setState swaps the product rows for a single reusable placeholder row. Most
 * multi-step updates sit inside startTransaction/endTransaction, so observers see one combined
 * change.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.view.View
import com.zenderen.android.ui.StateView
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.api.mall.dto.MallSubMergeEntity
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Wrapper built from sub data sets. The addSub order in init fixes the display order: banner, then
 * king, then divider, then state, then items.
 */
class ChosenDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    /**
     * Holds at most the one placeholder row added by setState; addItemList empties it when
     * products arrive.
     */
    private val stateDataSet by lazy {
        Pandora.real<DataSet.Data>()
    }

    val bannerDataSet by lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * 金刚区
     */
    private val kingDataSet by lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * 分隔线
     */
    private val dividerSet by lazy {
        Pandora.real<DataSet.Data>()
    }

    val mallItemDataSet by lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * One instance is reused for every state, so setState only reconfigures it and never creates a
     * new row.
     */
    private var stateView: StateViewVO2.Impl? = null

    init {
        addSub(bannerDataSet)
        addSub(kingDataSet)
        addSub(dividerSet)
        addSub(stateDataSet)
        addSub(mallItemDataSet)
        stateView = StateViewVO2.Impl(
                -1,
                Utility.dip2px(300f),
                4,
                R.color.transparent
        )
    }


    fun addItemList(itemList: List<MallItemEntity>) {
        dataSet.startTransaction()
        stateDataSet.clearAllData()
        // Items are appended, never replaced, so repeated calls build up the list; clearItemData
        // is the only reset.
        itemList.forEach {
            mallItemDataSet.add(MallMainItemVO2.Impl(it))
        }
        dataSet.endTransaction()
        notifyChanged()
    }

    fun bindBannerInfo(bannerList: List<AdInfoBean>?) {
        if (bannerList.isNullOrEmpty()) {
            bannerDataSet.clearAllData()
        } else {
            var sortedList: List<AdInfoBean> = bannerList
            // The comparator treats a missing index on the second banner as 0 and returns equal
            // when the first banner has none. For example, indexes [3, 1] sort to [1, 3].
            if (bannerList.size > 1) {
                sortedList = bannerList.sortedWith(object : Comparator<AdInfoBean?> {
                    override fun compare(o1: AdInfoBean?, o2: AdInfoBean?): Int {
                        return o1?.index?.compareTo(o2?.index ?: 0) ?: 0
                    }
                })
            }
            // The whole sorted list becomes a single row, so the banner section never holds more
            // than one item.
            bannerDataSet.setData(arrayListOf(AdBannerListVO2.Impl(sortedList)))
        }
    }

    fun bindKingInfo(kingList: MutableList<MallHomeKingEntity>?) {
        if (kingList.isNullOrEmpty()) {
            kingDataSet.clearAllData()
        } else {
            kingDataSet.setData(arrayListOf(MallKingVO2.Impl(kingList.map {
                MallKingItemVO2.Impl(it)
            })))

            // Each entity is cached together with its position, so entity 0 gets index 0; this
            // step runs only when the list is non-empty.
            CtrRecyclerPresenter.singleCacheCtrItems(kingList.mapIndexed { index, entity ->
                entity.convert2CtrBuilder(index)
            })
        }
    }

    /**
     * 清除商城聚合页的商品列表数据
     */
    fun clearItemData() {
        startTransaction()
        mallItemDataSet.clearAllData()
        // The banner, king and state sections are left untouched, so a list reload keeps the top
        // area.
        dividerSet.clearAllData()
        endTransaction()
    }

    fun setState(@StateView.State state: Int, listener: View.OnClickListener? = null) {
        stateView?.setState(state)
        if (listener != null) {
            // Without a new listener, the retry listener set earlier stays attached to the reused
            // view.
            stateView?.setOnRetryClickListener(listener)
        }
        // The product rows are dropped so the placeholder is shown on its own below the top
        // sections.
        mallItemDataSet.clearAllData()
        stateDataSet.startTransaction()
        stateDataSet.setData(listOf(stateView))
        stateDataSet.endTransaction()
        notifyChanged()
    }

    fun setTopInfo(data: MallSubMergeEntity?, navigationId: String) {
        startTransaction()
        // A null result clears both top sections, while the divider and item sections stay as they
        // are.
        if (data == null) {
            bannerDataSet.clearAllData()
            kingDataSet.clearAllData()
        } else {
            bindBannerInfo(data.bannerList)
            bindKingInfo(data.kingList)
        }
        endTransaction()
    }

    fun getMallItemIndex(item: MallMainItemVO2.Impl): Int {
        // The position counts only within the item section, not within the whole wrapper list.
        return mallItemDataSet.indexOf(item)
    }
}
