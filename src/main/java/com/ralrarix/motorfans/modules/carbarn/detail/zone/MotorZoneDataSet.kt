/*
 * Builds the rows of a zone screen's RecyclerView by stacking four lazily created sub data sets
 * under one wrapper: certified authors, the section title, a state row and the moment list. The
 * order of the addSub calls in init fixes the order in which these groups appear. The state row
 * holds one shared StateViewVO2 instance. The list and section setters clear that row when content
 * arrives, and setState puts it back. The sync methods update items already in the list rather
 * than replacing them.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.zone

import android.view.View
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MotorZoneDataSet:PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * The explicit JvmName stops the getter generated for this delegated property from clashing on
     * the JVM with the private getStateDataSet() function below.
     */
    @get:JvmName("getStateDataSetLazy")
    private val stateDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() }
    private val carCertifyAuthorData: RealDataSet<DataSet.Data> by lazy { Pandora.real() }
    private val carZoneTitleSectionData: RealDataSet<DataSet.Data> by lazy { Pandora.real() }
    private val carZoneListData: RealDataSet<DataSet.Data> by lazy { Pandora.real() }
    /**
     * A single state row is reused by every setState call, so its state and retry listener carry
     * over from one call to the next.
     */
    var stateView: StateViewVO2.Impl? = null

    private fun getCarZoneListDataSet() = carZoneListData

    private fun getCarZoneTitleSectionDataSet() = carZoneTitleSectionData

    private fun getStateDataSet() = stateDataSet

    /**
     * Sub sets must be added in display order; moving a line here reorders the sections on screen.
     */
    init {
        addSub(getCarCertifyAuthorDataSet())
        addSub(getCarZoneTitleSectionDataSet())
        addSub(getStateDataSet())
        addSub(getCarZoneListDataSet())

        stateView = StateViewVO2.Impl(4).apply {
            msg = "还没有摩友分享内容，快来发布第一条吧~"
        }
    }

    fun getCarCertifyAuthorDataSet() = carCertifyAuthorData

    /**
     * Appends to the list rather than replacing it, so loaded pages add up; the state row is
     * cleared first so an empty or error placeholder does not stay above the content.
     */
    fun addCarMomentListData(list: List<DataSet.Data>) {
        getStateDataSet().clearAllData()
        getCarZoneListDataSet().startTransaction()
        getCarZoneListDataSet().addAll(list)
        getCarZoneListDataSet().endTransaction()
    }

    fun setCertifyAuthorData(list: List<AuthorEntityStyle1>) {
        getCarCertifyAuthorDataSet().setData(
            listOf(
                MotorCertifyAuthorVO2.Impl(list)
            )
        )
    }

    /**
     * A null entity still produces a section row: an empty MotorMomentSectionVoImpl with no fields
     * filled.
     */
    fun setMomentSectionInfo(motorRelatedZoneEntity: MotorRelatedZoneEntity?) {
        getStateDataSet().clearAllData()
        val impl = MotorMomentSectionVoImpl()
        motorRelatedZoneEntity?.let {
            impl.shortTopicId = it.id?.run { this.toString() }
            impl.hintInfo = it.createInfo()
            impl.topicName =it.name
            impl.logo = it.logo
        }
        getCarZoneTitleSectionDataSet().setData(
            listOf(impl)
        )
        notifyChanged()
    }

    fun setState(@StateView.State state:Int,onRetryClickListener: View.OnClickListener? = null){
        stateView?.state = state
        // A null listener keeps whatever retry listener was set earlier instead of clearing it.
        onRetryClickListener?.run {
            stateView?.onRetryClickListener = this
        }
        getStateDataSet().startTransaction()
        getStateDataSet().setData(listOf(stateView))
        getStateDataSet().endTransaction()
        notifyChanged()
    }
    /**
     * Only list items that are BaseFeedMomentVO2 receive detailId and collectState; other row
     * types are skipped.
     */
    fun syncCollectState(detailId: Int, collectState: Int) {
        getCarZoneListDataSet().forEach {
            val vo = (it as? BaseFeedMomentVO2)
            vo?.syncMomentCollectState(detailId, collectState)
        }
    }

    fun syncEssayPraise(detailId: Int, praiseState: Int) {
        getCarZoneListDataSet().forEach {
            val vo = (it as? BaseFeedMomentVO2)
            vo?.syncEssayPraise(detailId, praiseState)

        }
    }
}
