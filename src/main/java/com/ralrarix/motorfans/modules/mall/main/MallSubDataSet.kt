/*
 * Builds the mall sub-page list as one wrapper data set made of eight sub data sets, each holding
 * one section: banner, king entries, self entry, new banner, brands, divider, state page and
 * product items. The init block adds them in that order, so that order is also the order the
 * sections appear on screen. Header sections are filled through setTopInfo or setOtherTopInfo,
 * which route to the bind methods inside one wrapper transaction. The lower list swaps between
 * product rows (addItemList) and a single status row (setState), and each of these two methods
 * clears the other's section.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.view.View
import com.zenderen.android.ui.StateView
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.api.mall.dto.MallOtherSubMergeEntity
import com.ralrarix.motorfans.api.mall.dto.MallSubMergeEntity
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeAdBean
import com.ralrarix.motorfans.modules.mall.vh.MallAdCouponSelfVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallSubDataSet : PandoraWrapperRvDataSet<DataSet.Data?>(Pandora.wrapper()) {
    /**
     * Each section is created on first access through its getter, and the init block reads all of
     * them, so every section exists once construction finishes.
     */
    private val stateDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val bannerDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val kingDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val selfEntryDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val bannerNewDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val brandDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val dividerSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }
    private val mallItemDataSet: Lazy<RealDataSet<DataSet.Data?>> = lazy { Pandora.real<DataSet.Data?>() }

    var stateView: StateViewVO2.Impl? = null

    /**
     * The state section sits between the divider and the items, so a loading, empty or error page
     * shows where the product list would otherwise be.
     */
    init {
        this.addSub(getBannerDataSet())
        this.addSub(getKingDataSet())
        this.addSub(getSelfEntryDataSet())
        this.addSub(getBannerNewDataSet())
        this.addSub(getBrandDataSet())
        this.addSub(getDividerSet())
        this.addSub(getStateDataSet())
        this.addSub(getMallItemDataSet())
        // setState reuses this one instance, changing its state and listener each time instead of
        // creating a new row.
        this.stateView = StateViewVO2.Impl(-1,
                Utility.dip2px(300f), 4, R.color.transparent)
    }

    /**
     * Items are appended, not replaced: two calls with 10 entities each give 20 rows, and
     * clearItemData is needed to start over. The status page is cleared in the same transaction,
     * so it disappears as soon as products arrive.
     */
    fun addItemList(list: List<MallItemEntity>) {
        this.dataSet.startTransaction()
        this.getStateDataSet().clearAllData()

        list.forEach {
            this.getMallItemDataSet().add(MallMainItemVO2.Impl(it))
        }

        this.dataSet.endTransaction()

        this.notifyChanged()

    }

    /**
     * A null or empty list clears the section. Otherwise every ad first records its show cache,
     * and the whole list becomes one banner row, so this section never holds more than one row.
     */
    fun bindBannerInfo(list: List<AdInfoBean>?) {
        if (list.isNullOrEmpty()) {
            this.getBannerDataSet().clearAllData()
        } else {
            list.forEach {
                it.saveAdShowCache()
            }
            if (list.size>1){
                list.sortedWith { _, _ -> 0 }
            }
            this.getBannerDataSet().setData(arrayListOf(AdBannerListVO2.Impl(list)))

        }
    }

    /**
     * The coupon-ad row is chosen when showAdUI() is true, and the spike row otherwise. In that
     * second case a useful bean must carry a non-null selfSpikeEntity, or the !! throws.
     */
    fun bindSelfInfo(bean: MallSelfSpikeAdBean?) {
        this.getSelfEntryDataSet().startTransaction()
        this.getSelfEntryDataSet().clearAllData()
        if (bean == null || !bean.isUseful) {
            //不上banner或者轮播图也木有
        } else {
            if (bean.showAdUI()) {
                this.getSelfEntryDataSet().add(MallAdCouponSelfVO2.Impl(bean))
            } else {
                this.getSelfEntryDataSet().add(MallSelfSpikeVO2.Impl(bean.selfSpikeEntity!!))
            }
        }

        // The section's own transaction ends without notifying; the notifyChanged call below then
        // refreshes the whole wrapper.
        this.getSelfEntryDataSet().endTransactionSilently()

        this.notifyChanged()
    }

    /**
     * Like the banner section, the brand section holds one row, and that row wraps one item view
     * object per entity.
     */
    fun bindBrandInfo(list: List<MallBrandEntity>?) {
        if (list.isNullOrEmpty()) {
            this.getBrandDataSet().clearAllData()
        } else {
            val brandList = ArrayList<MallBrandNewItemVO2.Impl>()
            list.forEach {
                brandList.add(MallBrandNewItemVO2.Impl(it))
            }
            this.getBrandDataSet().setData(arrayListOf(MallBrandNewVO2.Impl(brandList)))
        }
    }

    /**
     * Only the items and the divider are removed. The state row stays, so this call is usually
     * followed by setState or addItemList.
     */
    fun clearItemData() {
        this.startTransaction()
        this.getMallItemDataSet().clearAllData()
        this.getDividerSet().clearAllData()
        this.endTransaction()
    }

    fun bindKingInfo(list: List<MallHomeKingEntity>?) {
        if (list.isNullOrEmpty()) {
            this.getKingDataSet().clearAllData()
        } else {
            val kingList = ArrayList<MallKingItemVO2.Impl>()
            list.forEach {
                kingList.add(MallKingItemVO2.Impl(it))
            }
            // Every king entity goes into a single horizontal row, and each one is also cached for
            // click-through tracking with its zero-based index as position.
            this.getKingDataSet().setData(arrayListOf(MallKingVO2.Impl(kingList)))

            val ctrs = list.mapIndexed { index, it ->
                it.convert2CtrBuilder(index, "精选")
            }
            CtrRecyclerPresenter.singleCacheCtrItems(ctrs)
        }
    }

    /**
     * Returns null when the section is empty or shows the coupon-ad row instead of the spike row.
     */
    fun getSecKillVO(): MallSelfSpikeVO2? {
        getSelfEntryDataSet().forEach {
            if (it is MallSelfSpikeVO2) {
                return it
            }
        }
        return null
    }

    /**
     * Replaces the new-banner section: it is always cleared first, and a non-empty list adds back
     * one row after recording each ad's show cache.
     */
    fun setBannerNewDataSet(list: List<AdInfoBean>?) {
        this.startTransaction()
        this.getBannerNewDataSet().clearAllData()

        list.takeIf { it.isNullOrEmpty().not() }?.let {
            it.forEach {
                it.saveAdShowCache()
            }
            this.getBannerNewDataSet().add(MallBannerNewVO2.Impl(it))
        }
        this.endTransaction()
    }

    /**
     * Unlike setTopInfo, this never touches the self entry or new-banner sections, so their
     * earlier content stays.
     */
    fun setOtherTopInfo(entity: MallOtherSubMergeEntity?) {
        this.startTransaction()
        if (entity == null) {
            this.getBannerDataSet().clearAllData()
            this.getKingDataSet().clearAllData()
            this.getBrandDataSet().clearAllData()
        } else {
            this.bindBannerInfo(entity.bannerList)
            this.bindKingInfo(entity.kingList)
            this.bindBrandInfo(entity.brandList)
        }
        this.endTransaction()
    }

    /**
     * 清空商品列表，展示状态页
     */
    fun setState(@StateView.State state: Int, listener: View.OnClickListener? = null) {
        // The listener is only replaced when one is passed, so a call without a listener keeps the
        // earlier retry handler.
        this.stateView?.setState(state)
        listener?.let {
            this.stateView?.setOnRetryClickListener(listener)
        }
        this.getMallItemDataSet().clearAllData()
        this.getStateDataSet().startTransaction()
        this.getStateDataSet().setData(listOf(this.stateView))
        this.getStateDataSet().endTransaction()
        this.notifyChanged()
    }

    /**
     * A null entity clears four header sections but leaves the self entry section as it was.
     */
    fun setTopInfo(entity: MallSubMergeEntity?) {
        this.startTransaction()
        if (entity == null) {
            this.getBannerDataSet().clearAllData()
            this.getKingDataSet().clearAllData()
            this.getBannerNewDataSet().clearAllData()
            this.getBrandDataSet().clearAllData()
        } else {
            this.bindBannerInfo(entity.bannerList)
            this.bindKingInfo(entity.kingList)
            this.bindSelfInfo(entity.selfSpikeEntity)
            this.setBannerNewDataSet(entity.bannerNewList)
            // For a non-empty brand list one blank entity is appended, e.g. 3 brands become 4
            // items; the list is changed in place, so binding the same entity twice appends two
            // blanks.
            this.bindBrandInfo(entity.brandList.appendPlaceholderBrand())
        }
        this.endTransaction()
    }

    /**
     * Mutates the receiver and returns that same list; null or empty lists come back unchanged.
     */
    private fun MutableList<MallBrandEntity>?.appendPlaceholderBrand(): List<MallBrandEntity>? {
        this?.takeIf { it.isNotEmpty() }?.add(MallBrandEntity())
        return this
    }

    /**
     * Each getter forces its lazy section, so callers always get the same instance the wrapper
     * holds.
     */
    fun getStateDataSet(): RealDataSet<DataSet.Data?> {
        return stateDataSet.value
    }

    fun getBannerDataSet(): RealDataSet<DataSet.Data?> {
        return bannerDataSet.value
    }

    fun getKingDataSet(): RealDataSet<DataSet.Data?> {
        return kingDataSet.value
    }

    fun getSelfEntryDataSet(): RealDataSet<DataSet.Data?> {
        return selfEntryDataSet.value
    }


    fun getBannerNewDataSet(): RealDataSet<DataSet.Data?> {
        return bannerNewDataSet.value
    }

    fun getBrandDataSet(): RealDataSet<DataSet.Data?> {
        return brandDataSet.value
    }

    fun getMallItemDataSet(): RealDataSet<DataSet.Data?> {
        return mallItemDataSet.value
    }

    fun getDividerSet(): RealDataSet<DataSet.Data?> {
        return dividerSet.value
    }

}
