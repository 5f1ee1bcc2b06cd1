/*
 * Declares the view/presenter contract for the score screen. The presenter loads motor or store
 * scores and their comments, deletes scores and keeps local approve data. It hands results to the
 * view through onCommentsLoaded, mountDataSet, setLoadMoreEnable and onLoadMoreError. The
 * ScoreType constants 1 to 3 tag which kind of score a comment load belongs to.
 */
package com.ralrarix.motorfans.modules.carbarn.score

import androidx.annotation.IntDef
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.modules.agency.AgencyScoreType
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface Contract {

    /**
     * Limits annotated Int values to the three companion constants. RUNTIME retention keeps the
     * annotation visible to reflection as well as to lint.
     */
    @IntDef(Contract.motor, Contract.store, Contract.gasoline)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ScoreType

    interface View : ICommonView {
        fun fetchAllData()
        fun onCommentsLoaded(scoreType: Int, list: List<ScoreCommentItemBean>?)
        fun onLoadMoreError(retryListener: OnRetryClickListener?)
        fun setLoadMoreEnable(loadEnable: Boolean)
        fun trackSwitchPoint(position: Int)
        fun mountDataSet(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)
        fun getListAdLoader(): ListAdLoader?
    }

    companion object {
        const val motor = 1
        const val store = 2
        const val gasoline = 3
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * scoreType defaults to null, so callers may omit it. When it is given, it is constrained
         * by AgencyScoreType.
         */
        fun queryMotorScore(id: String, @AgencyScoreType scoreType: String? = null)
        fun queryStoreScore(id: String)
        fun updateScoreTypeTitleSection()
        /**
         * The retry listener has the same OnRetryClickListener type that View.onLoadMoreError
         * accepts.
         */
        fun fetchMotorComments(dto: QueryCommentsDto, retryListener: OnRetryClickListener)
        fun fetchStoreComments(dto: QueryCommentsDto, retryListener: OnRetryClickListener)
        fun checkLocalExistApproveData(): Boolean
        fun addLocalDto(bean: ScoreCommentItemBean?)
        fun deleteMotorScore(commentId: String)
        fun deleteStoreScore(commentId: String)
    }
}
