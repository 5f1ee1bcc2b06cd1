/*
 * Declares the contract between the agency ranking screen and its presenter. The view supplies a
 * lifecycle, a RecyclerView and hint text and receives the data set; the presenter exposes the
 * fetch call, the shared data set and the CTR and ad presenters. The type constants select which
 * ranking list a presenter loads.
 */
package com.ralrarix.motorfans.modules.ranking.agency

import androidx.annotation.IntDef
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.business.ad.AdListPresenter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

internal class Contract {
    interface View : ICommonView {

        /**
         * Passed to CtrRecyclerPresenter when the presenter is built.
         */
        fun lifecycleCtr(): Lifecycle

        /**
         * Called once, from the presenter's init block, with the data set it fills.
         */
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        /**
         * Presenter construction dereferences this with !!, so it must be non-null by then.
         */
        val rvRankingList: RecyclerView?
        val hintText: String
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchRankingList(provinceName: String?, cityName: String?)

        val ctrPresenter: CtrRecyclerPresenter

        val adListPresenter: AdListPresenter?

        val dataSet: PandoraRealRvDataSet<DataSet.Data>
    }

    @IntDef(TYPE_SYNTHESIZED, TYPE_POPULAR, TYPE_ASK_PRICE)
    internal annotation class AgencyRankingType

    companion object {
        const val TYPE_SYNTHESIZED = 0
        const val TYPE_POPULAR = 1
        const val TYPE_ASK_PRICE = 2

        /**
         * Keyed by the same three type constants that AgencyRankingType allows.
         */
        val hintMap = mutableMapOf(
                TYPE_SYNTHESIZED to "近7天经销商综合得分，每日零点更新"
                , TYPE_POPULAR to "近7天经销商浏览量得分，每日零点更新"
                , TYPE_ASK_PRICE to "近7天经销商询价量得分，每日零点更新"
        )
    }
}
