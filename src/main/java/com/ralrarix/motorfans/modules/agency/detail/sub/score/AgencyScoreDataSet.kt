/*
 * Builds a review list from three sub data sets: a header board for the agency, a state slot for
 * the empty placeholder, and the review rows. Pages of reviews arrive through appendScoreList.
 * addLocalDto puts a locally created review at the top, and deletions are matched by temporary id.
 * The methods that change rows end with notifyChanged on the wrapper; updateScoreTypeStr instead
 * edits the header item inside a transaction and logs the chosen label.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.score

import android.util.Pair
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVO2
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class AgencyScoreDataSet(val agency: Agency?, val isSubStyle: Boolean) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    private val stateDataSet by lazy<RealDataSet<DataSet.Data>> { Pandora.real() }

    private val scoreSectionDataSet by lazy<RealDataSet<DataSet.Data>> { Pandora.real() }

    private val scoreDataSet by lazy<RealDataSet<DataSet.Data>> { Pandora.real() }


    /**
     * The order of the addSub calls sets the display order: header first, then state, then
     * reviews.
     */
    init {
        addSub(scoreSectionDataSet)
        addSub(stateDataSet)
        addSub(scoreDataSet)
    }

    /**
     * 添加来自本地的dto
     */
    fun addLocalDto(bean: ScoreCommentItemBean?) {
        // Clearing the state set removes the empty placeholder, since a review now exists.
        if (bean != null) {
            stateDataSet.clearAllData()
            scoreDataSet.add(0, ScoreDisplayItemVO2.Impl(bean))
            notifyChanged()
        }
    }

    fun appendScoreList(list: List<ScoreDisplayItemVO2.Impl>, page: Int) {

        // The header is created only once, on the first call that has a non-null agency; later
        // calls leave it as it is.
        if (0 == scoreSectionDataSet.count()) {
            agency?.let {
                scoreSectionDataSet.setData(listOf(AgencyDetailScoreBordVO2.Impl(agency)))
            }
        }

        if (page == 1) {
            scoreDataSet.clearAllData()
            stateDataSet.clearAllData()
            // The placeholder's first argument is 0 when the agency reports a positive moment
            // count and 1 otherwise, including when the agency is null; for example, a count of 3
            // gives 0.
            if (list.isEmpty()) {
                stateDataSet.setData(
                        listOf(AgencyScoreEmptyVO2.Impl(
                                agency?.intScoreMomentNum()?.let { if (it > 0) 0 else 1 } ?: 1,
                                isSubStyle))
                )
            }
        }

        scoreDataSet.addAll(list)
        notifyChanged()
    }

    /**
     * 检测本地是否已经存在【我的】点评
     */
    fun checkLocalExitOwnerApproveData(): Boolean {

        // Only the first row is checked, because addLocalDto inserts at index 0. The method
        // returns true only when that row's author id equals the current uid and the row is
        // approved.
        if (scoreDataSet.dataCount > 0) {
            val dto = scoreDataSet.getDataByIndex(0) as? ScoreDisplayItemVO2.Impl
            val userInfoHolder = IUserInfoHolder.userInfo.uid
            if (userInfoHolder == dto?.dto?.userInfo?.autherid) {
                if (dto?.dto?.isApprove() == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 刷新
     */
    fun notifyScoreItemDelete(scoreId: String) {

        if(scoreDataSet.count()>0){
            val iterator = scoreDataSet.iterator()

            while (iterator.hasNext()){
                val next = iterator.next()
                // Matches on tempId, which transferDtoList fills from the server id before it
                // overwrites id with momentId. Every matching row is removed.
                if(scoreId == ((next as? ScoreDisplayItemVO2.Impl)?.dto?.tempId.toString())){
                    iterator.remove()
                }
            }

            notifyChanged()
        }

    }


    fun updateScoreTypeStr(index: String) {
        val typeLabel: String = when (index) {
            "1" -> "最有帮助"
            "2" -> "最新评价"
            else -> "全部口碑"
        }

        scoreSectionDataSet.startTransaction()
        val itemData = scoreSectionDataSet.getDataByIndex(0) as? AgencyDetailScoreBordVO2.Impl
        itemData?.scoreTypeStr = typeLabel
        scoreSectionDataSet.endTransaction()
        val shopId:String = agency?.shopId?.let { "$it" } ?:""

        // LOG->
        MotorLogManager.track("A_40071003420",
                Pair.create("shop_id",shopId),
                Pair.create("type",typeLabel))

    }

}
