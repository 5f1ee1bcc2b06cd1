/*
 * Provides the observable view-model for a week of sign-in data shown as one list row. Impl keeps
 * the counters as strings plus a day list, and each setter stores the value and then raises a
 * property id through a private BaseObservable. That observable's single callback forwards the id
 * to whichever reactive view holder is bound at the time. Changes only reach the row between
 * bindReactiveVh and unbindReactiveVh, and are dropped at any other time.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SignWeekVO2 : DataSet.Data, ReactiveData<SignWeekVO2>, SignTopOffsetWatcher {

    /**
     * Property ids passed to the bound holder's onPropertyChanged, so it can tell which part of
     * the row changed.
     */
    companion object {
        const val PROP_CONTINUE_SIGN_DAYS: Int = 1
        const val PROP_SIGNED_TOTAL_COUNT: Int = 3
        const val PROP_SIGN_MISS_COUNT: Int = 4
        const val PROP_ENERGY: Int = 5
        const val PROP_DISPLAY_GAIN_REWARD_CARD: Int = 6
        const val PROP_WEEK_DAY_LIST: Int = 2
    }



    fun setWeekList(list:List<SignDayVO2Impl>)

    /**
     * Raises PROP_WEEK_DAY_LIST without touching the list, so that edits made to day entries in
     * place can be announced.
     */
    fun weekDayListNotifyChanged()

    var supNum: String?

    var totalDays: String?

    var missDay: String?

    val dayList: List<SignDayVO2Impl>

    var todayGainedEnergies: String?
    var energyCount: String?

    var displayGainRewardCard: Boolean

    /**
     * Hands this item to the holder's setData; a null holder is ignored.
     */
    @Override
    override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
        h?.setData(this)
    }

    class Impl : SignWeekVO2 {
        /**
         * Kept private, so only Impl's own setters and methods can raise change events.
         */
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // The source falls back to the Impl's own observable when none is given. When
                    // no holder is bound, the change is dropped.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }

        /**
         * Counters start as the text "0" rather than null.
         */
        override var supNum: String? = "0"
            set(value) {
                field = value
                observable.notifyPropertyChanged(SignWeekVO2.PROP_CONTINUE_SIGN_DAYS)
            }

        override var totalDays: String? = "0"
            set(value) {
                field = value
                observable.notifyPropertyChanged(SignWeekVO2.PROP_SIGNED_TOTAL_COUNT)
            }
        override var missDay: String? = "0"
            set(value) {
                field = value
                observable.notifyPropertyChanged(SignWeekVO2.PROP_SIGN_MISS_COUNT)
            }

        override var energyCount: String? = "0"
            set(value) {
                field = value
                observable.notifyPropertyChanged(SignWeekVO2.PROP_ENERGY)
            }

        /**
         * A single list instance that is never replaced. setWeekList rewrites it in place, so
         * anyone holding this reference sees the new days.
         */
        override val dayList: MutableList<SignDayVO2Impl> = ArrayList()
        override var todayGainedEnergies: String? = "0"
            set(value) {
                field = value
                observable.notifyPropertyChanged(SignWeekVO2.PROP_DISPLAY_GAIN_REWARD_CARD)
            }

        override var displayGainRewardCard: Boolean = false
            set(value) {
                field = value
                observable.notifyPropertyChanged(SignWeekVO2.PROP_DISPLAY_GAIN_REWARD_CARD)
            }
        private var reactiveViewHolder: IReactiveViewHolder<SignWeekVO2>? = null

        /**
         * Returns 0 when no holder is bound or the holder has no item view, so callers cannot tell
         * that case apart from a row that is really at top 0.
         */
        override fun offsetTop(): Int {
            val v= reactiveViewHolder?.asViewHolder()?.itemView
            return v?.top ?: 0
        }

        override fun bindReactiveVh(h: IReactiveViewHolder<SignWeekVO2>?) {
            reactiveViewHolder = h
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Clears the list first and then copies. Passing dayList itself would therefore leave it
         * empty. Listeners are notified once, after the copy.
         */
        override fun setWeekList(list: List<SignDayVO2Impl>) {
            dayList.clear()
            dayList.addAll(list)
            weekDayListNotifyChanged()
        }

        override fun weekDayListNotifyChanged() {
            observable.notifyPropertyChanged(SignWeekVO2.PROP_WEEK_DAY_LIST)
        }
    }


}
