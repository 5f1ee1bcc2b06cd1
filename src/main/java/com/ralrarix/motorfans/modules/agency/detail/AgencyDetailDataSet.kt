/*
 * Builds the vertically stacked list for an agency detail screen out of many small sub data sets,
 * each holding one section's title row or content rows. The order of the addSub calls in init
 * fixes where each section appears, whatever order the bind methods are called in. The bind
 * methods fill the car, activity and driving sections, and appendScoreList, addLocalDto and
 * notifyScoreItemDelete keep the paged score list in step. The agency property feeds the score
 * board header, the empty-state flag and the tracking event.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.util.Pair
import com.ralrarix.motorfans.cars.bean.AgencyDrivingBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.bean.AgencyOnSaleMotorEntity
import com.ralrarix.motorfans.modules.agency.bean.AgencyResultMergeBean
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingCollectionVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarVO2
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Every lazy field is read by addSub in init, so each sub data set is created during construction;
 * the field declaration order has no effect on display order.
 */
class AgencyDetailDataSet constructor() : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    private val newCarTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val ykjTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }

    private val newCarDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val newCarYKJDataSet by lazy { RealDataSet<DataSet.Data>() }

    private val onSaleTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val onSaleDataSet by lazy { RealDataSet<DataSet.Data>() }

    private val secondHandCarTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val rentalListDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val secondHandCarDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val driverTestTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val driveTestDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val drivingTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val drivingDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val activityTitleSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val activityDataSet by lazy { RealDataSet<DataSet.Data>() }

    /**
     * Holds at most the single score board header, which appendScoreList creates and
     * updateScoreTypeStr edits at index 0.
     */
    private val scoreSectionDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val scoreDataSet by lazy { RealDataSet<DataSet.Data>() }
    private val qualityDataSet by lazy { RealDataSet<DataSet.Data>() }
    /**
     * Holds only the empty-score placeholder; it is cleared whenever a score row becomes visible.
     */
    private val stateDataSet by lazy { RealDataSet<DataSet.Data>() }

    /**
     * Read by appendScoreList, updateScoreTypeStr and the empty check; if it is still null on the
     * first appendScoreList call, the board header is left out until a later call finds it set.
     */
    var agency: Agency? = null

    init {
        addSub(onSaleTitleSectionDataSet)
        addSub(onSaleDataSet)

        addSub(newCarTitleSectionDataSet)
        addSub(newCarDataSet)

        addSub(ykjTitleSectionDataSet)
        addSub(newCarYKJDataSet)

        addSub(secondHandCarTitleSectionDataSet)
        addSub(secondHandCarDataSet)

        addSub(driverTestTitleSectionDataSet)
        addSub(driveTestDataSet)

        addSub(drivingTitleSectionDataSet)
        addSub(drivingDataSet)

        addSub(activityTitleSectionDataSet)
        addSub(activityDataSet)

        addSub(rentalListDataSet)

        addSub(scoreSectionDataSet)
        addSub(scoreDataSet)

        addSub(qualityDataSet)
        addSub(stateDataSet)
    }

    /**
     * The title row is replaced but content rows are appended, so rows from earlier calls stay;
     * this method does not call notifyChanged itself.
     */
    fun bindOnSaleMotorList(list: List<AgencyOnSaleMotorEntity>) {
        if (list.isNotEmpty()) {
            onSaleTitleSectionDataSet.setData(listOf(AgencyDetailTitleVO2.Impl(sectionType = 1)))
            for (i in list) {
                onSaleDataSet.add(AgencyOnSaleMotorVO2.Impl(i))
            }

        }
    }

    /**
     * A locally created score is placed at the top of the list, and the empty placeholder is
     * dropped because the list now has a row.
     */
    fun addLocalDto(scoreBean: ScoreCommentItemBean?) {
        if (scoreBean != null) {
            stateDataSet.clearAllData()
            scoreDataSet.add(0, ScoreDisplayItemVO2.Impl(scoreBean))
            notifyChanged()
        }
    }

    /**
     * The header check runs on every call, so the board appears on the first call made after
     * agency is set, even if that call is not for page 1.
     */
    fun appendScoreList(list: List<ScoreDisplayItemVO2.Impl>, pageNum: Int) {
        if (scoreSectionDataSet.count() == 0) {
            agency?.let {
                scoreSectionDataSet.setData(listOf(AgencyDetailScoreBordVO2.Impl(it)))
            }
        }

        // Page 1 resets both the list and the placeholder; later pages only append, so an empty
        // later page changes nothing visible.
        if (pageNum == 1) {
            scoreDataSet.clearAllData()
            stateDataSet.clearAllData()

            if (list.isEmpty()) {
                // Elvis binds tighter than <=, so this reads (count ?: 0) <= 0: a null agency or a
                // count of 0 gives flag 1, and a count of 3 gives flag 0.
                val empty = agency?.intScoreMomentNum() ?: 0 <= 0
                stateDataSet.setData(listOf(AgencyScoreEmptyVO2.Impl(if (empty) 1 else 0)))
            }
        }
        scoreDataSet.addAll(list)
        notifyChanged()
    }

    /**
     * The whole list becomes one collection row rather than one row per item, so intDrivingCnt is
     * at most 1 after a single call.
     */
    fun bindDrivingList(list: List<AgencyDrivingBean>) {
        startTransaction()

        if (list.isNotEmpty()) {
            drivingTitleSectionDataSet.setData(listOf(AgencyDetailTitleVO2.Impl(sectionType = 8, displayMoreIcon = false)))
            drivingDataSet.add(AgencyDrivingCollectionVO2.Impl(list))
        }
        // Ends the batch without its own notification; the explicit notifyChanged below then
        // refreshes once.
        endTransactionSilently()
        notifyChanged()
    }

    /**
     * All section updates happen inside one transaction, and a section whose list is null or empty
     * is left untouched.
     */
    fun bindMotorAndActInfo(info: AgencyResultMergeBean) {
        startTransaction()
        if (!info.newCarList.isNullOrEmpty()) {

            // Uses add, not setData as the other sections do, so each call appends another title
            // row.
            newCarTitleSectionDataSet.add(AgencyDetailTitleVO2.Impl(sectionType = 0))
            for (i in info.newCarList) {
                newCarDataSet.add(MotorHotSameNewCarVO2.Impl(i))
            }

        }

        if (!info.newCarYKJList.isNullOrEmpty()) {
            ykjTitleSectionDataSet.add(AgencyDetailTitleVO2.Impl(sectionType = 6))
            for (i in info.newCarYKJList) {
                newCarYKJDataSet.add(MotorHotSameNewCarVO2.Impl(i))
            }

        }

        if (!info.usedCarList.isNullOrEmpty()) {
            secondHandCarTitleSectionDataSet.setData(listOf(AgencyDetailTitleVO2.Impl(sectionType = 2)))
            for (i in info.usedCarList) {
                secondHandCarDataSet.add(UsedMotorIndexListItemVO2.Impl(i, true))
            }
        }

        if (!info.driverTestList.isNullOrEmpty()) {
            driverTestTitleSectionDataSet.setData(listOf(AgencyDetailTitleVO2.Impl(sectionType = 3)))
            for (i in info.driverTestList) {
                driveTestDataSet.add(AgencyTrialRunVO2.Impl(i))
            }
        }


        if (!info.activityList.isNullOrEmpty()) {
            activityTitleSectionDataSet.setData(listOf(AgencyDetailTitleVO2.Impl(sectionType = 4, displayMoreIcon = true)))
            // setData replaces earlier activity rows, unlike the new-car and second-hand sections,
            // which append.
            activityDataSet.setData(info.activityList?.map { entity -> AgencyActivity2VO2.Impl(bean = entity) })
        }

        // The rental title is kept in the same sub data set as its rows, so clearing first also
        // removes the old title; with 3 rentals the set holds 4 entries.
        if(!info.rentalList.isNullOrEmpty()){
            rentalListDataSet.clearAllData()
            rentalListDataSet.addAll(listOf(AgencyDetailTitleVO2.Impl(sectionType = 7,true)))
            rentalListDataSet.addAll(info.rentalList?.map { entity -> RentalMotorListItemVO2.Impl(entity) })
        }


        endTransaction()
    }

    fun exitActivityInfo(): Boolean {
        return activityDataSet.getDataCount()>0
    }

    /**
     * Counts only content rows: 2 regular and 3 ykj cars give 5, with the two titles excluded.
     */
    fun intNewCarCnt(): Int {
        return newCarDataSet.getDataCount()+newCarYKJDataSet.getDataCount()
    }

    /**
     * Every row whose tempId string equals scoreId is removed, so duplicates all go; nothing is
     * notified when the list is already empty.
     */
    fun notifyScoreItemDelete(scoreId: String) {
        if (scoreDataSet.count() > 0) {
            val iterator = scoreDataSet.iterator()
            while (iterator.hasNext()) {
                val dto = iterator.next()

                val scoreItem = dto as? ScoreDisplayItemVO2.Impl
                if (scoreId == scoreItem?.dto?.tempId.toString()) {
                    iterator.remove()
                }

            }

            notifyChanged()
        }
    }



    fun updateScoreTypeStr(index: String) {
        // Maps "1" and "2" to their labels and any other value, including null-like input, to the
        // third label.
        val typeStr = if ("1" == index) "最有帮助" else if ("2" == index) "最新评价" else "全部口碑"

        // Only the header's field is changed; if index 0 is not the board (for example, no header
        // yet), nothing changes but the event is still logged.
        scoreSectionDataSet.startTransaction()
        val dataByIndex = scoreSectionDataSet.getDataByIndex(0)
        if (dataByIndex is AgencyDetailScoreBordVO2.Impl) {
            dataByIndex.scoreTypeStr = typeStr
        }
        scoreSectionDataSet.endTransaction()

        // The shop id falls back to an empty string when agency or its shopId is null.
        MotorLogManager.track(
                "A_40071003420",
                Pair.create("shop_id", agency?.shopId?.toString() ?: ""),
                Pair.create("type", typeStr))
    }

    /**
     * Only the first score row is checked, since a local score is inserted at index 0; it is true
     * when that row's author matches the current uid and isApprove returns true.
     */
    fun checkLocalExitOwnerApproveData(): Boolean {
        val dataCount = scoreDataSet.getDataCount()
        if (dataCount > 0) {
            val dataByIndex = scoreDataSet.getDataByIndex(0)
            val scoreItem = dataByIndex as? ScoreDisplayItemVO2.Impl
            if (IUserInfoHolder.userInfo.uid == (scoreItem?.dto?.userInfo?.autherid ?: 0) && scoreItem?.dto?.isApprove() == true) {
                return true
            }
        }
        return false
    }

    fun intTrialRunCnt(): Int {
        return driveTestDataSet.getDataCount()
    }

    /**
     * Includes the rental title row, so a non-empty section counts one more than its rentals.
     */
    fun intRentalCnt(): Int {
        return rentalListDataSet.getDataCount()
    }

    fun intOnSaleCarCnt(): Int {
        return onSaleDataSet.getDataCount()
    }

    fun intDrivingCnt(): Int {
        return drivingDataSet.getDataCount()
    }
}
