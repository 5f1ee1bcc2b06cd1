/*
 * Describes one title tab of the zone ranking as a list item that the pandora RecyclerView data
 * set can bind. There are three implementations. Impl takes its label from a week-day entity,
 * while Impl2 and Impl3 take it from pair.first. Impl3 also uses different color resources and a
 * bold selected style. Each implementation keeps a private BaseObservable whose change callbacks
 * are forwarded to the view holder bound through bindReactiveVh, and unbindReactiveVh clears that
 * link.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneListWeekDayBean
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneRankTitleVO2 : DataSet.Data, ReactiveData<ZoneRankTitleVO2> {
    var entity: ZoneListWeekDayBean.WeekDayListEntity?
    var name: String
    /**
     * Read by the title view holder to choose between selectColor and normalColor.
     */
    var select: Boolean
    var pair: Pair<String, String>?

    var selectColor : Int
    var normalColor : Int

    /**
     * Has an effect only while select is true.
     */
    var isBold: Boolean

    /**
     * The label is entity.dateName, or an empty string when the entity or its dateName is null.
     */
    class Impl(entity: ZoneListWeekDayBean.WeekDayListEntity?, select: Boolean) : ZoneRankTitleVO2 {
        var reactiveHolder: IReactiveViewHolder<ZoneRankTitleVO2>? = null
        override var entity: ZoneListWeekDayBean.WeekDayListEntity?=entity
        override var select: Boolean = select
        private val observable = BaseObservable()
        /**
         * Computed once, at construction, so assigning a new entity later does not change name.
         */
        override var name : String= entity?.dateName ?: ""

        // this variant is keyed by entity only, the pair is always absent
        override var pair: Pair<String, String>?
            get() = null
            set(value) {}
        /**
         * The two color ids come from two different R classes.
         */
        override var selectColor: Int = R.color.cff3c08
        override var normalColor: Int = com.zennerel.emotofine.R.color.c111e36_cdddddd
        override var isBold = false

        /**
         * Forwards every property change of the internal observable to the bound holder, using
         * this item as the data. When the sender is null, the observable itself is used. Nothing
         * is forwarded while no holder is bound.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Does nothing when viewHolder is null.
         */
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        /**
         * Keeps only the latest holder; binding a second holder replaces the first.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ZoneRankTitleVO2>?) {
            this.reactiveHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }

    /**
     * The label comes from pair.first, so Pair("A", "B") gives the name "A" and a null pair gives
     * "". The second value of the pair is not used for the label.
     */
    class Impl2(pair: Pair<String, String>?, select: Boolean) : ZoneRankTitleVO2 {
        var reactiveHolder: IReactiveViewHolder<ZoneRankTitleVO2>? = null
        override var pair: Pair<String, String>? = pair
        override var select: Boolean = select

        private val observable = BaseObservable()
        /**
         * Set once at construction; later assignments to pair leave name unchanged.
         */
        override var name : String= pair?.first ?: ""

        // this variant is keyed by pair only, the entity is always absent
        override var entity: ZoneListWeekDayBean.WeekDayListEntity?
            get() = null
            set(value) {}
        override var selectColor: Int = R.color.cff3c08
        override var normalColor: Int = com.zennerel.emotofine.R.color.c111e36_cdddddd
        override var isBold = false

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl2, propertyId)
                }
            })
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ZoneRankTitleVO2>?) {
            this.reactiveHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }

    /**
     * Same as Impl2 except for the colors and isBold = true, so a selected Impl3 title is drawn
     * bold.
     */
    class Impl3(pair: Pair<String, String>?, select: Boolean) : ZoneRankTitleVO2 {

        var reactiveHolder: IReactiveViewHolder<ZoneRankTitleVO2>? = null
        override var pair: Pair<String, String>? = pair
        override var select: Boolean = select

        private val observable = BaseObservable()
        override var name : String= pair?.first ?: ""

        // this variant is keyed by pair only, the entity is always absent
        override var entity: ZoneListWeekDayBean.WeekDayListEntity?
            get() = null
            set(value) {}
        /**
         * Both ids come from the com.zennerel.emotofine R class, unlike Impl and Impl2, which take
         * selectColor from a different R class.
         */
        override var selectColor: Int = com.zennerel.emotofine.R.color.c111111
        override var normalColor: Int = com.zennerel.emotofine.R.color.c7F7F8E
        override var isBold = true

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl3, propertyId)
                }
            })
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ZoneRankTitleVO2>?) {
            this.reactiveHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }
}
