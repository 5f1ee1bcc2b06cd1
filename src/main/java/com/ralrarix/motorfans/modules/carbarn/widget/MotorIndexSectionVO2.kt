/*
 * Models a section header row: its title, whether a more icon shows, a section type, and top and
 * bottom margins in dp. Impl defaults to a 20 dp top margin, no bottom margin, no icon and
 * TYPE_SECTION_NC. It forwards observable property changes to whichever holder is currently bound.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorIndexSectionVO2 : DataSet.Data, ReactiveData<MotorIndexSectionVO2> {
    val displayMoreIcon: Boolean
    val titleStr: String

    /**
     * DP
     */
    val topMargin: Float

    /**
     * DP
     */
    val bottomMargin: Float
    val sectionType: Int

    class Impl constructor(override val titleStr: String,
                           override val topMargin: Float = 20f,
                           override val bottomMargin: Float = 0f,
                           override val displayMoreIcon: Boolean = false,
                           override val sectionType: Int = TYPE_SECTION_NC)
        : MotorIndexSectionVO2 {

        /**
         * These are the section kinds passed as sectionType; the constructor falls back to
         * TYPE_SECTION_NC.
         */
        companion object{
            const val TYPE_SECTION_NC = 0//新车
            const val TYPE_SECTION_USED = 1//二手车
            const val TYPE_SECTION_AGENCY = 2//代理
        }
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorIndexSectionVO2>?) {
            this.reactiveVh = reactiveVh
        }

        val observable = BaseObservable()

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        var reactiveVh: IReactiveViewHolder<MotorIndexSectionVO2>? = null

        /**
         * This block comes after the observable declaration, so observable is already initialized
         * here. Changes reach reactiveVh only while one is bound, and a null sender is replaced by
         * observable.
         */
        init{
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                }

            })
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
