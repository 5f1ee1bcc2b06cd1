/*
 * Builds the list for an agency detail page seen by a non-member, as one wrapper over five
 * sub-lists: a title, up to five quality agencies, a score board header, the score items and an
 * empty-state row. The presenter feeds it quality agencies through setQualityAgencyList;
 * appendScoreList adds score pages and notifyScoreItemDelete removes scores.
 * checkLocalExitOwnerApproveData reads the first score back. Set agency before the first
 * appendScoreList, or the score board header is not added.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.member

import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVO2
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class AgencyNotMemberDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Each section is its own lazily created RealDataSet, so one section can be replaced or
     * cleared without touching the others.
     */
    private val titleSectionDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    private val qualityDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    private val scoreSectionDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    private val scoreDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    private val stateDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

    init {
        // The sections are registered in this order, which fixes where each one sits inside the
        // wrapper.
        this.addSub(titleSectionDataSet)
        this.addSub(qualityDataSet)
        this.addSub(scoreSectionDataSet)
        this.addSub(scoreDataSet)
        this.addSub(stateDataSet)
    }

    /**
     * Source for the score board header and for the empty-state choice; null means neither can use
     * agency data.
     */
    var agency:Agency? = null

    /**
     * Adds the header once, on the first call where agency is set. Page 1 replaces the scores and
     * empty state, and later pages append.
     */
    public fun appendScoreList(list:List<ScoreDisplayItemVO2.Impl>, page:Int) {
        if (scoreSectionDataSet.count()==0) {
            agency?.let {


                scoreSectionDataSet.setData(listOf(AgencyDetailScoreBordVO2.Impl(it)))
            }
        }

        // Page 1 is a refresh, so old scores and any earlier empty-state row are dropped before
        // the new items go in.
        if (page == 1) {
            scoreDataSet.clearAllData()
            stateDataSet.clearAllData()
            if (list.isEmpty()) {
                // Empty first page: state 0 if the agency reports at least one score moment (for
                // example 3), else 1, which includes a null agency, where 0 ?: falls through.
                var stateType = 1
                if ((agency?.intScoreMomentNum() ?: 0) > 0) {
                    stateType = 0
                }
                stateDataSet.setData(listOf(AgencyScoreEmptyVO2.Impl(stateType)))
            }
        }
        // Runs on every page, so an empty later page adds nothing but still triggers a refresh.
        scoreDataSet.addAll(list)
        notifyChanged()
    }

    /**
     * True only when the first score exists, was written by the logged-in uid, and its dto reports
     * approved; any other case, including a missing dto, gives false.
     */
    public fun checkLocalExitOwnerApproveData():Boolean {
        if(scoreDataSet.dataCount>0) {
            val first = scoreDataSet.getDataByIndex(0) as? ScoreDisplayItemVO2.Impl
            if(first!=null) {
                val appUserId = IUserInfoHolder.userInfo.uid
                val firstUserId = first.dto?.userInfo?.autherid?:0
                if(appUserId == firstUserId) {
                    if(first.dto?.isApprove()==true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Matches on tempId, where transferDtoList keeps the comment's own id. Every match is removed,
     * and the refresh runs only if the section was non-empty.
     */
    public fun notifyScoreItemDelete(scoreId:String) {
        if(scoreDataSet.count()>0) {
            val iterator = scoreDataSet.iterator()
            while (iterator.hasNext()) {
                // A null dto yields the string "null", so such items match only that exact id.
                if ((iterator.next() as? ScoreDisplayItemVO2.Impl)?.dto?.tempId.toString() == scoreId) {
                    iterator.remove()
                }
            }
            notifyChanged()
        }
    }

    /**
     * 设置优质经销商数据
     *
     * @param list 优质经销商列表
     */
    fun setQualityAgencyList(list: List<DataSet.Data>?) {
        // Caps the list at five, so a six-row response shows its first five agencies.
        val dataList = if ((list?.size ?: 0) > 5) {
            list?.subList(0, 5)
        } else list
        val voList = mutableListOf<DataSet.Data>()
        dataList?.forEach { data ->
            (data as? Agency)?.let {
                voList.add(SimpleAgencyItemVO2.Impl(it))
            }
        }
        // The title is set on every call, even when voList is empty, so the heading shows with no
        // items under it.
        titleSectionDataSet.setData(listOf(AgencyDetailTitleVO2.Impl(5, false, false)))
        qualityDataSet.apply {
            // Non-Agency entries were skipped above. The transaction wraps the replacement in a
            // single update.
            startTransaction()
            setData(voList)
            endTransaction()
        }
        notifyChanged()
    }
}
