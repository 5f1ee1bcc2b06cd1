/*
 * Builds the item list for a motorcycle detail index screen as one RecyclerView data set made of
 * fixed sections. Each section is its own real data set, attached in a set order by the first init
 * block, so a section's rows always appear between those of its neighbours. Setter methods replace
 * or append a section's rows, often inside a start/end transaction, and many then call
 * notifyChanged on the wrapper. A shared state row, built by the second init block, sits last and
 * is cleared whenever moment content arrives.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.view.View
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.car.CarModelListCollectionEntity
import com.ralrarix.motorfans.entity.car.CarModelListEntity
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Wraps a Pandora wrapper, and every section below becomes a sub data set of it, so adapter
 * positions run through the sections in the order they are added.
 */
class MotorIndexDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Although lazy, each section is first read in the init block below, so all sections exist
     * once the constructor returns.
     */
    val carStylePagerData: RealDataSet<DataSet.Data> by lazy {
        carStylePagerDataSet()
    }
    private val relatedCarListData: RealDataSet<DataSet.Data> by lazy {
        relatedCarListDataSet()
    }
    val adAgencyListData: RealDataSet<DataSet.Data> by lazy {
        adAgencyListDataSet()
    }
    val carFeedBackData: RealDataSet<DataSet.Data> by lazy {
        carFeedBackDataSet()
    }
    val newCarSaleData: RealDataSet<DataSet.Data> by lazy {
        newCarSaleDataSet()
    }
    val newCarTitleSectionData: RealDataSet<DataSet.Data> by lazy {
        newCarTitleSectionDataSet()
    }
    private val usedCarTitleSectionData: RealDataSet<DataSet.Data> by lazy {
        usedCarTitleSectionDataSet()
    }
    private val usedCarHotSameData: RealDataSet<DataSet.Data> by lazy {
        usedCarHotSameDataSet()
    }
    private val usedCarMoreData: RealDataSet<DataSet.Data> by lazy {
        usedCarMoreDataSet()
    }

    /**
     * The state row is kept in a section of its own so that it can be replaced or cleared without
     * touching content sections.
     */
    private val stateDataSet: RealDataSet<DataSet.Data> by lazy {
        stateDataSetFactory()
    }

    val bottomAdListDataSet: RealDataSet<DataSet.Data> by lazy {
        bottomAdListDataSetFactory()
    }

    val carZoneTitleData: RealDataSet<DataSet.Data> by lazy {
        carZoneTitleDataSet()
    }

    /**
     * Unlike its neighbours, this section is built inline rather than through a factory method.
     */
    val refitPartsData: RealDataSet<DataSet.Data> by lazy {
        Pandora.real()
    }
    val carZoneTitleSectionData: RealDataSet<DataSet.Data> by lazy {
        carZoneTitleSectionDataSet()
    }
    val carZoneListData: RealDataSet<DataSet.Data> by lazy {
        carZoneListDataSet()
    }

    /**
     * The order of these calls fixes the on-screen order of the sections; changing it moves rows
     * and shifts every adapter position after the change.
     */
    init {
        addSub(carStylePagerData)
        addSub(carFeedBackData)
        addSub(adAgencyListData)
        addSub(newCarTitleSectionData)
        addSub(newCarSaleData)
        addSub(relatedCarListData)
        addSub(usedCarTitleSectionData)
        addSub(usedCarMoreData)
        addSub(usedCarHotSameData)
        addSub(bottomAdListDataSet)
        addSub(refitPartsData)
        addSub(carZoneTitleData)
        addSub(carZoneTitleSectionData)
        addSub(carZoneListData)
        addSub(stateDataSet)
    }

    /**
     * Null until the second init block runs; setState uses safe calls, so a null value means no
     * state or listener is applied.
     */
    var stateView: StateViewVO2.Impl? = null
    /**
     * Only the title and more sections are emptied; usedCarHotSameData keeps its rows.
     */
    fun clearUsedCarData() {
        this.usedCarTitleSectionData.clearAllData()
        this.usedCarMoreData.clearAllData()
    }

    /**
     * Clearing the state row first removes the placeholder once moments exist, and the list is
     * appended rather than replaced, so repeated calls add further pages after the earlier ones.
     */
    fun addCarMomentListData(list: List<DataSet.Data>) {
        stateDataSet.clearAllData()
        this.carZoneListData.startTransaction()
        this.carZoneListData.addAll(list)
        this.carZoneListData.endTransaction()
    }

    /**
     * Builds a new list on each call by checking every item against both agency item types and
     * skipping items that match neither; an empty section yields an empty list.
     */
    fun getAdAgency(): java.util.ArrayList<Agency> {
        val result = java.util.ArrayList<Agency>()
        for (data in adAgencyListData) {
            val vo = data as? AdAgencyVO
            vo?.let {
                result.add(vo.asAgency())
            }

            val vo2 = data as? SimpleAgencyItemVO2
            vo2?.let {
                result.add(vo2.asAgency())
            }
        }
        return result
    }

    /**
     * 更新车型列表中各车型的对比状态
     */
    fun notifyCarModelListCompareState() {
        // Position 0 is both the first item of carStylePagerData and the first adapter position,
        // since that section is added first and setCarModelListData stores exactly one item there.
        val itemPos = 0
        val carModelListCollectionEntity =
                carStylePagerData.getDataByIndex(itemPos) as? CarModelListCollectionEntity
        carModelListCollectionEntity?.let {
            // Walks each car model group and then each car inside it, reading the flag from the
            // compare-candidates singleton by carId.
            it.carInfoList.forEach {
                it.carInfoList.forEach {
                    it.isAddIntoCompare = CarCompareCandidatesDaoImpl
                            .getInstance().isInCompareList(it.carId)
                }
            }
        }
        // Runs even when the cast fails, so row 0 is still notified.
        this.notifyItemChanged(itemPos)
    }

    fun setAgencyAdList(ad: List<DataSet.Data>?) {

    }

    /**
     * A null list leaves the section as it was; otherwise the whole list becomes one banner-list
     * item, so an empty list still produces one row.
     */
    fun setBottomAdList(usefulList: java.util.ArrayList<AdInfoBean>?) {
        usefulList?.let {
            bottomAdListDataSet.startTransaction()
            bottomAdListDataSet.clearAllData()
            val listVO = AdBannerListVO2.Impl(usefulList)
            bottomAdListDataSet.add(listVO)
            bottomAdListDataSet.endTransaction()
        }
    }

    /**
     * A null list leaves the section unchanged; otherwise all styles and the shop count go into a
     * single collection entity, which becomes the section's only row.
     */
    fun setCarModelListData(motorStyleList: java.util.ArrayList<CarModelListEntity>?, goodsMobileShopsNum: Int) {

        motorStyleList?.let {
            carStylePagerData.startTransaction()
            carStylePagerData.clearAllData()
            val entity = CarModelListCollectionEntity()
            entity.setList(it)
            entity.goodsMobileShopsNum = goodsMobileShopsNum
            carStylePagerData.setData(listOf(entity))

            carStylePagerData.endTransaction()
        }
    }

    /**
     * The title row is set even when the entity is null, and in that case the section item keeps
     * the default values of a new MotorMomentSectionVoImpl.
     */
    fun setMomentSectionInfo(motorRelatedZoneEntity: MotorRelatedZoneEntity?) {
        stateDataSet.clearAllData()

        val carZoneTitleVO2 = CarZoneTitleVO2.Impl()
        carZoneTitleData.setData(listOf(carZoneTitleVO2))

        val vo = MotorMomentSectionVoImpl()
        motorRelatedZoneEntity?.apply {
            // A null id gives a null shortTopicId instead of the string "null".
            vo.shortTopicId = id?.toString()
            vo.hintInfo = this.createInfo()
            vo.topicName = this.name
            vo.logo = this.logo
        }

        carZoneTitleSectionData.setData(listOf(vo))
        notifyChanged()
    }

    fun setRefitPartsInfo(partsHotListBean: PartsHotListBean?) {
        // A non-null bean replaces the section's content, and a null bean empties the section.
        if (partsHotListBean != null) {
            refitPartsData.setData(listOf(RefitPartsItemVO2.Impl(partsHotListBean)))
        } else {
            refitPartsData.clearAllData()
        }
        notifyChanged()
    }

    /**
     * An empty list leaves any earlier related cars in place, and no change notification is sent
     * from here.
     */
    fun setRelatedMotors(list: List<MotorDetailRecommendCar>) {
        list.takeIf {
            it.isNotEmpty()
        }?.run {
            val collectionVO2 = CarportCompeteCollectionVO2.Impl(this as ArrayList<MotorDetailRecommendCar>)
            relatedCarListData.setData(listOf(collectionVO2))
        }
    }

    /**
     * A null listener keeps whichever retry listener was set before, while the state itself is
     * always updated on the shared stateView.
     */
    fun setState(@StateView.State state: Int, onRetryClickListener: View.OnClickListener? = null) {
        stateView?.setState(state)
        onRetryClickListener?.apply {
            stateView?.setOnRetryClickListener(this)
        }
        stateDataSet.startTransaction()
        // Replaces the section with the single state item, so repeated calls never stack state
        // rows.
        stateDataSet.setData(listOf(stateView))
        stateDataSet.endTransaction()
        notifyChanged()
    }

    /**
     * Only moment items in carZoneListData are updated, and no change notification is sent from
     * this method.
     */
    fun syncCollectState(detailId: Int, collectState: Int) {
        carZoneListData.forEach {
            (it as? BaseFeedMomentVO2)?.apply {
                syncMomentCollectState(detailId, collectState)
            }
        }
    }

    /**
     * Same walk as syncCollectState, but it forwards the praise state to each moment item.
     */
    fun syncEssayPraise(detailId: Int, praiseState: Int) {
        carZoneListData.forEach {
            (it as? BaseFeedMomentVO2)?.apply {
                syncEssayPraise(detailId, praiseState)
            }
        }
    }


    /**
     * Runs after the first init block and after stateView's own initializer, so stateView is
     * non-null once construction ends; the message is the one shown on the state item.
     */
    init {
        stateView = StateViewVO2.Impl(4).apply {
            msg = "还没有摩友分享内容，快来发布第一条吧~"
        }
    }

    // Each section starts as an empty real data set of its own.
    private fun carStylePagerDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun relatedCarListDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun adAgencyListDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun carFeedBackDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun newCarSaleDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun newCarTitleSectionDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun usedCarTitleSectionDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun usedCarHotSameDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun usedCarMoreDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun stateDataSetFactory(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun bottomAdListDataSetFactory(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun carZoneTitleDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun carZoneTitleSectionDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
    private fun carZoneListDataSet(): RealDataSet<DataSet.Data> = Pandora.real()
}
