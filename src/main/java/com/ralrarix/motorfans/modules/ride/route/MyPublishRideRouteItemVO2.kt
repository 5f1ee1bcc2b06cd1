/*
 * Wraps a ride route list entity as a Pandora list item and derives display strings from it. Impl
 * reads the entity on every call, so swapping it with setEntity changes what later reads return.
 * Property changes on its internal BaseObservable go to whichever reactive view holder is bound at
 * that moment; nothing goes out after unbinding. Impl2 differs only in reporting praise as true.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MyPublishRideRouteItemVO2:DataSet.Data, ReactiveData<MyPublishRideRouteItemVO2> {
    /**
     * Hands this item to the holder as its data; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    fun getRouteImage(): String
    fun getEntity(): RideRouteListEntity
    fun getRideMileage(): String
    fun isCollect(): Boolean
    fun getTitle(): String
    fun isPraise(): Boolean

    open class Impl(entity: RideRouteListEntity): MyPublishRideRouteItemVO2 {
        private var reactiveVh: IReactiveViewHolder<MyPublishRideRouteItemVO2>? = null
        private var entity: RideRouteListEntity = entity
        /**
         * The callback reads reactiveVh when a change fires, not when the item is built. It falls
         * back to the observable itself when the sender is null.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }
        /**
         * The cover image wins unless it is null, empty or whitespace, and then the route image is
         * used. For example, a cover of " " and a route image of "a.jpg" gives "a.jpg", and an
         * empty string comes back when the chosen field is null.
         */
        override fun getRouteImage(): String = if(entity.coverImg.isNullOrBlank()) (entity.routeImg ?: "") else (entity.coverImg ?: "")

        override fun getEntity(): RideRouteListEntity {
            return  this.entity
        }
        fun setEntity(entity: RideRouteListEntity) {
            this.entity = entity
        }
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MyPublishRideRouteItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        /**
         * A distance of "12.5" gives the label followed by "12.5km"; a null or empty distance
         * gives an empty string, not the label alone.
         */
        override fun getRideMileage(): String = if(entity.distanceKm.isNullOrEmpty()) "" else "骑行总里程" + entity.distanceKm+"km"
        override fun isPraise(): Boolean =  false
        override fun isCollect(): Boolean {
            return this.entity.isCollect
        }
        override fun getTitle(): String = entity.title ?: ""
        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    class Impl2(entitys: RideRouteListEntity) : MyPublishRideRouteItemVO2.Impl(entitys){
        override fun isPraise(): Boolean =  true
    }
}
