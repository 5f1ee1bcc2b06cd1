/*
 * Row model for a flex-box row of score tags. Its tag list is read live from the wrapped
 * MotorScore. It also keeps the view holder bound through ReactiveData. setToViewHolder passes the
 * item itself to the holder.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget

import com.ralrarix.motorfans.cars.vo.MotorScore
import com.ralrarix.motorfans.entity.base.CarScoreTag
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreLabelFlexBoxVO2 : DataSet.Data, ReactiveData<ScoreLabelFlexBoxVO2> {

    class Impl(val motorScore: MotorScore) : ScoreLabelFlexBoxVO2 {
        private var reactiveVh: IReactiveViewHolder<ScoreLabelFlexBoxVO2>? = null

        /**
         * Read on every access, not cached, so it always reflects the current tagList. It is null
         * when tagList is null.
         */
        override val list: List<CarScoreTag>?
            get() = motorScore.tagList

        /**
         * Only one holder is kept. A new binding replaces the old one.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<ScoreLabelFlexBoxVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }


    val list: List<CarScoreTag>?
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
