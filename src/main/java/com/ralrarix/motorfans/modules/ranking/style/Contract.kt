/*
 * Declares the contract for a motorcycle-style ranking screen: four ranking type constants with
 * their hint strings, a view that receives mounted list and tab data sets and hint text, and a
 * presenter that fetches rankings by car type and exposes those data sets and an ad presenter.
 * Because View extends Child, every view also takes style changes.
 */
package com.ralrarix.motorfans.modules.ranking.style

import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.modules.carbarn.CarType
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class Contract {
    companion object {
        const val MS_POPULAR = 0    // 人气
        const val MS_ASK_PRICE = 1  // 询价
        const val MS_SCORE = 2      // 口碑
        const val MS_ENDURANCE = 3  // 耐久

        /**
         * Holds one hint per type constant; looking up any other Int returns null.
         */
        val hintMap: Map<Int, String> = mutableMapOf(
                Pair(MS_POPULAR, "近7天车型浏览量，每日零点更新"),
                Pair(MS_ASK_PRICE, "近7天车型询价量，每日零点更新"),
                Pair(MS_SCORE, "车型口碑得分，每日零点更新"),
                Pair(MS_ENDURANCE, "厂商公布或线下实测工况数据，每日零点更新")
        )
    }

    /**
     * Lets lint restrict annotated Int values to the four type constants.
     */
    @IntDef(MS_POPULAR, MS_ASK_PRICE, MS_SCORE, MS_ENDURANCE)
    annotation class MotorStyleRankingType

    interface View : ICommonView, Child {
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun onTabDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun rankingHintStr(str: String)

        fun getHintText(): String

        fun getRvRankingList(): RecyclerView?

        fun getLifecycleOwner(): LifecycleOwner

    }

    interface Presenter : IBasePresenter<View> {
        fun fetchRankingList(@CarType motorTypes: String)

        val dataSet: PandoraRealRvDataSet<DataSet.Data>

        val tabDataSet: PandoraRealRvDataSet<DataSet.Data>

        var adListPresenter: AdListPresenter
    }

    interface Child {
        fun onStyleChanged(style: Int)

        fun applyDefaultStyle(style: Int)
    }
}
