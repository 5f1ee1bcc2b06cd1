/*
 * Exposes a ride route list entity as display values for one row of the route list. Impl computes
 * each value from the entity every time it is read and caches nothing, so replacing or changing
 * the entity shows up on the next bind. Impl also owns a BaseObservable whose change callbacks are
 * forwarded to whichever reactive view holder is currently bound.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RideRouteItemVO2 : DataSet.Data, ReactiveData<RideRouteItemVO2> {

    val entity: RideRouteListEntity
    val title: String
    //红色标签是否展示
    val showTag: Boolean
    val routeImage: String
    val rideMileage: String
    val isCollect: Boolean
    val favCntStr: String
    //出发
    val position: String
    val positionEnd: String

    /**
     * The item hands itself to the holder, which binds it through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * All display getters read the current entity on each access.
     */
    class Impl(override var entity: RideRouteListEntity) : RideRouteItemVO2 {
        override val routeImage: String
            get() {
                // A non-blank coverImg is used first; otherwise routeImg is used, or an empty
                // string if it is null. For example, coverImg " " with routeImg "a.jpg" gives
                // "a.jpg".
                return if (!entity.coverImg.isNullOrBlank()) {
                    entity.coverImg ?: entity.routeImg ?: ""
                } else {
                    entity.routeImg ?: ""
                }
            }


        private val observable = BaseObservable()

        private var reactiveHolder: IReactiveViewHolder<RideRouteItemVO2>? = null

        init {
            // Forwards every property change to the bound holder, passing this item as the data. A
            // null sender is replaced by the observable itself.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl,
                        propertyId
                    )

                }
            })
        }

        /**
         * Only one holder is kept at a time. Binding a new one replaces the old one, and
         * unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<RideRouteItemVO2>?) {
            this.reactiveHolder = holder
        }


        override val favCntStr: String
            get() {
                return entity.favCntStr()
            }

        override val position: String
            get() {
                // The distance is appended only when it parses as a number greater than zero. For
                // example, city A, address B and distance "3.5" give "A-B | 3.5km", while a
                // distance of "0", "x" or null gives "A-B".
                return "${entity.startCity}-${if ((entity.startDistanceKm?.toDoubleOrNull() ?: 0.0) > 0.0){"${entity.startAddress ?: ""}"+" | "+"${entity.startDistanceKm}km"}else{entity.startAddress ?: ""}}"
            }

        override val positionEnd: String
            get() {
                // Same format as position, built from the end fields.
                return "${entity.endCity}-${if ((entity.endDistanceKm?.toDoubleOrNull() ?: 0.0) > 0.0){"${entity.endAddress ?: ""}"+" | "+"${entity.endDistanceKm}km"}else{entity.endAddress ?: ""}}"
            }

        override val rideMileage: String
            get() {
                return entity.getRideMileage()
            }

        override val showTag: Boolean
            get() {
                return entity.isPrime
            }

        override val title: String
            get() {
                return entity.title ?: ""
            }

        override val isCollect: Boolean
            get() {
                return entity.isCollect
            }


        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
