/*
 * Turns one feed entry into a review-style chunk. The constructor reads the entry's user car score
 * data once and fixes the car name, score and satisfaction text as read-only values. A private
 * observable forwards property changes to whichever reactive view holder is currently bound
 * through bindReactiveVh, and unbindReactiveVh stops that forwarding.
 */
package com.ralrarix.motorfans.modules.feed.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedMotorKouBeiChunkVO2 : DataSet.Data, ReactiveData<FeedMotorKouBeiChunkVO2>, FeedChunkVO {

    val motorStyleInfo: String

    val score: Float
    
    val satisfiedInfo: String?
    
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val bean: IndexDTO) : FeedMotorKouBeiChunkVO2 {
        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<FeedMotorKouBeiChunkVO2>? = null
        override val motorStyleInfo :String
        override val score :Float
        override val satisfiedInfo :String?
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this object's own observable, so the bound
                    // holder always receives a non-null source.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
            val userCarScoreData = bean.userCarScoreData
            // Missing score data gives an empty name and a score of 0f instead of null.
            this.motorStyleInfo = userCarScoreData?.carName?: ""
            this.score =  userCarScoreData?.score ?: 0f
            this.satisfiedInfo = getInfo()
        }

        /**
         * Each non-blank part is appended with its label and no separator, so satisfaction "A" and
         * notSatisfied "B" give "最满意: A最不满意: B". Blank or missing parts are skipped, and null is
         * returned when both are skipped.
         */
        fun getInfo(): String? {
            val userCarScoreData = bean.userCarScoreData
            var info = ""
            userCarScoreData?.satisfaction?.takeIf { it.isNotBlank() }?.apply {
                info += "最满意: $this"
            }
            bean.userCarScoreData?.notSatisfied?.takeIf { it.isNotBlank() }?.apply {
                info += "最不满意: $this"
            }
            return if (info.isEmpty()) {
                null
            } else {
                info
            }
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        /**
         * Only one holder is kept, so a new bind replaces the previous one.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FeedMotorKouBeiChunkVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
