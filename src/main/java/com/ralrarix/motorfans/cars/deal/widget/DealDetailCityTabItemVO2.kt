/*
 * Holds the state of one city tab: a DealCityEntity that cannot be replaced and a selection flag
 * that the tab strip rewrites when a tab is clicked. Impl forwards any change on its own
 * BaseObservable to the reactive holder bound through bindReactiveVh. After unbindReactiveVh, such
 * changes go nowhere.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DealDetailCityTabItemVO2:DataSet.Data,ReactiveData<DealDetailCityTabItemVO2> {
    var isSelect:Boolean
    val cityEntity:DealCityEntity
    /**
     * A null holder is ignored; otherwise the holder receives this item as its data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * isSelect has no default here, so every caller must state the initial selection.
     */
    class Impl constructor(override var isSelect:Boolean,
                           override val cityEntity:DealCityEntity
                           )
        : DealDetailCityTabItemVO2 {
        val observable = BaseObservable()
        var reactiveVh: IReactiveViewHolder<DealDetailCityTabItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<DealDetailCityTabItemVO2>?) {
                this .reactiveVh = reactiveVh
            }

        override fun unbindReactiveVh() {
                this.reactiveVh = null
            }


    }
}
