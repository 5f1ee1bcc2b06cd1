/*
 * Defines the item model for section-title rows: which section it is, as a TITLE_* code, whether
 * the more icon shows, and whether the top padding is dropped. Impl only stores these values. Like
 * the score-board item, it relays events from a private BaseObservable to the reactive holder
 * bound at the time.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDetailTitleVO2 :DataSet.Data, ReactiveData<AgencyDetailTitleVO2> {

    val displayMoreIcon: Boolean

    /**
     * The annotation carries no list of allowed values, so any Int compiles; codes without an
     * entry in the creator's titleMap render a blank title.
     */
    @Impl.Companion.AgencyTitleSectionType
    val sectionType: Int

    val ignoreTopPadding: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        @Companion.AgencyTitleSectionType override val sectionType: Int,
        override val displayMoreIcon: Boolean = true,
        override val ignoreTopPadding: Boolean = false
    ) : AgencyDetailTitleVO2 {

        companion object {

            /**
             * Codes 0 through 8 are distinct and serve as keys into the creator's title map, so
             * changing a value changes which title a section gets.
             */
            const val TITLE_NC = 0 //补贴
            const val TITLE_ON_SALE = 1 //在售车型
            const val TITLE_SECOND = 2

            const val TITLE_TRIAL_RUN = 3 //试驾预约

            //商家活动
            const val TITLE_ACT = 4
            const val TITLE_AGENCY = 5 //优选商家
            const val TITLE_YKJ = 6// 一口价
            const val TITLE_RENTAL = 7//租车服务
            const val TITLE_DRIVING = 8// 驾校报名

            /**
             * RUNTIME retention keeps the marker readable through reflection.
             */
            @Retention(AnnotationRetention.RUNTIME)
            annotation class AgencyTitleSectionType
        }

        private var reactiveVh: IReactiveViewHolder<AgencyDetailTitleVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwarded only while a holder is bound; a null sender falls back to this
                    // item's own observable.
                    reactiveVh?.onPropertyChanged(
                        sender ?: observable, this@Impl,
                        propertyId)
                }

            })
        }

        /**
         * Binding replaces any earlier holder, and unbindReactiveVh clears it, so events raised
         * after unbinding are not delivered.
         */
        override fun bindReactiveVh(d: IReactiveViewHolder<AgencyDetailTitleVO2>?) {
            reactiveVh = d
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
