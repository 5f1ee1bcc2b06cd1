/*
 * Defines the item model for the score-board row and its one implementation. Impl takes its score
 * from the given agency at construction and builds the section title from the agency's review
 * count. It forwards change events from a private BaseObservable to whichever reactive view holder
 * is bound at that moment.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.StoreScoreVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDetailScoreBordVO2 : DataSet.Data, ReactiveData<AgencyDetailScoreBordVO2> {

    val displayMoreInfo: Boolean

    val score: StoreScoreVO?

    var scoreTypeStr: String

    /**
     * Default binding hands this item to the holder; a null holder makes it a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun strTitle(): String

    class Impl(
        val agency: Agency,
        scoreTypeStr: String = "最有帮助",
        override val displayMoreInfo: Boolean = true
    ) : AgencyDetailScoreBordVO2 {

        override var scoreTypeStr = scoreTypeStr
        /**
         * If intScoreMomentNum() returns 12, the count is appended as "(12)"; at 0 or below only
         * the plain label is returned.
         */
        override fun strTitle(): String =
            if (agency.intScoreMomentNum() > 0) "全部口碑(${agency.intScoreMomentNum()})" else "全部口碑"

        private var reactiveVh: IReactiveViewHolder<AgencyDetailScoreBordVO2>? = null
        override val score: StoreScoreVO?

        private val observable = BaseObservable()

        init {
            // score is read from agency.storeScoreVO once, here, so later reassignments of that
            // property on agency are not reflected.
            score = agency.storeScoreVO
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Events reach a holder only while one is bound through bindReactiveVh;
                    // otherwise they are dropped. A null sender is replaced by this item's own
                    // observable.
                    reactiveVh?.onPropertyChanged(
                        sender ?: observable, this@Impl,
                        propertyId)
                }

            })
        }


        override fun bindReactiveVh(d: IReactiveViewHolder<AgencyDetailScoreBordVO2>?) {
            this.reactiveVh = d
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
