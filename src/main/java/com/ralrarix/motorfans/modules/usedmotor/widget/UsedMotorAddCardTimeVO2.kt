/*
 * View object for the licence-date item. It holds the tip text, the licence situation sub-items,
 * the chosen min/max range, a place status and a plate name, all mutable. Impl forwards change
 * callbacks from a private BaseObservable to whichever reactive holder is bound. setToViewHolder
 * gives the holder the object itself.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorAddCardTimeVO2 : DataSet.Data,
    ReactiveData<UsedMotorAddCardTimeVO2> {
    var selectTipsStr: String//上方的说明文字
    val licenceSituationList: List<DataSet.Data>
    var min: Int?
    var max: Int?
    var placeStatus: Int?
    var plateName: String
    fun bindPlaceStatus(placeStatus:Int)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(
        selectStr: String,
        override var licenceSituationList: List<DataSet.Data>,
        override var min: Int? = null,
        override var max: Int? = null,
        override var placeStatus: Int? = -1,
    ) : UsedMotorAddCardTimeVO2 {

        override var selectTipsStr: String = selectStr

        override var plateName: String = ""

        private var reactiveVh: IReactiveViewHolder<UsedMotorAddCardTimeVO2>? = null

        /**
         * Its callbacks reach a holder only between bindReactiveVh and unbindReactiveVh; while
         * unbound they are dropped.
         */
        private val observable = BaseObservable()

        /**
         * Plain assignment; no change notification is raised here.
         */
        override fun bindPlaceStatus(placeStatus: Int) {
            this.placeStatus=placeStatus
        }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Passes this object's own observable when the callback supplies null.
                    reactiveVh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorAddCardTimeVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
