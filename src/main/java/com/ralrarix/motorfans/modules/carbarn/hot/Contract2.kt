/*
 * Pairs a view that receives brand rankings, list rows and a ranking hint string with a presenter
 * that is asked to load data by a type string.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BrandRankingEntity
import osp.leobert.android.pandora.rv.DataSet

interface Contract2{

    interface View: ICommonView {

        fun setBrandList(data: List<BrandRankingEntity>?)

        fun setDataList(data: MutableList<DataSet.Data>)

        fun rankingHintStr(str: String)

    }

    interface Presenter : IBasePresenter<View> {
        fun getNewMotorList(type: String)

        /**
         * The default body is empty, so presenters that don't override it leave the RecyclerView
         * unbound.
         */
        fun bindDataSet(rv:RecyclerView, dataSet:DataSet<*>) {

        }
    }
}
