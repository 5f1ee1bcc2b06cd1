/*
 * Defines the view data for a brand description row, wrapping a CarDetailEntity and exposing its
 * picture and name. Impl also acts as ReactiveData. A view holder registers itself through
 * bindReactiveVh. Property changes on the private BaseObservable are then relayed to that holder's
 * onPropertyChanged, with the Impl passed as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandDescVO2:DataSet.Data
,ReactiveData<BrandDescVO2> {
    val carDetailEntity: CarDetailEntity

    fun getImg(): String

    fun getTitle(): String

    // Binds by handing this object to the holder's setData, and a null holder is ignored.
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val carDetailEntity: CarDetailEntity) : BrandDescVO2, osp.leobert.android.pandora.rv.ReactiveData<BrandDescVO2> {

        override fun getImg(): String {
            return carDetailEntity.goodPic
        }

        override fun getTitle(): String {
            return carDetailEntity.motorName
        }

        /**
         * Only one holder is kept, so a new bind replaces the previous one and unbind clears it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<BrandDescVO2>? = null
        override fun bindReactiveVh(b: IReactiveViewHolder<BrandDescVO2>?) {
            reactiveViewHolder = b
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        private val observable: BaseObservable =
            BaseObservable()
                .apply {
                    addOnPropertyChangedCallback(object :
                        Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            observable: Observable?,
                            i: Int
                        ) {
                            // Forwards the change with this Impl as data. If the callback's
                            // observable is null, the BaseObservable itself is passed.
                            reactiveViewHolder?.onPropertyChanged(
                                observable ?: this@apply,
                                this@Impl,
                                i
                            )
                        }
                    })
                }
    }
}
