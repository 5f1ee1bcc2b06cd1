/*
 * Models one route point in the publish list by wrapping a PublishRoutePointBean together with the
 * address shown for it. Impl keeps address in step with the bean's coordinate and name fields. It
 * reports address changes as property 0 through a BaseObservable, and position changes as property
 * 1 straight to the bound holder.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RoutePointPublishItemVO2 : DataSet.Data, ReactiveData<RoutePointPublishItemVO2> {
    var bean: PublishRideRouteBean.PublishRoutePointBean
    var address: NAVAddressItemVO?
    var pos: Int

    class Impl(bean: PublishRideRouteBean.PublishRoutePointBean) :
        RoutePointPublishItemVO2 {
        /**
         * This is set by bindReactiveVh, and while it is null every notification is dropped.
         */
        private var reactiveVh: IReactiveViewHolder<RoutePointPublishItemVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // The callback passes along the source observable, or this Impl's own
                    // observable when the source is null.
                    reactiveVh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        override var bean = bean

        /**
         * The address is computed once from the bean. An empty addressName gives null, and an
         * unparsable latitude or longitude becomes 0.0. Reassigning bean later does not recompute
         * it.
         */
        override var address: NAVAddressItemVO? = if (bean.addressName.isEmpty()) null else
            NAVAddressItemVO.Impl(
                name = bean.addressName,
                address = bean.addressDetail,
                lat = bean.latitude.toDoubleOrNull() ?: 0.0,
                lon = bean.longitude.toDoubleOrNull() ?: 0.0,
                0.0,
                ""
            )
            set(value) {
                field = value
                bean.latitude = value?.getLat()?.toString() ?: ""
                bean.longitude = value?.getLon()?.toString() ?: ""
                bean.addressName = value?.getName() ?: ""

                // The detail falls back to the name when the address text is null or empty: name
                // "X" with address "" stores "X". A null value stores "" in all four fields.
                bean.addressDetail =
                    if (value?.getAddress().isNullOrEmpty()) value?.getName() ?: "" else value?.getAddress() ?: ""

                observable.notifyPropertyChanged(0)
            }

        /**
         * The value is -1 until a position is assigned. The setter notifies property 1 directly,
         * bypassing the BaseObservable.
         */
        override var pos: Int = -1
            set(value) {
                field = value
                // property 1 is the position change
                reactiveVh?.onPropertyChanged(null, this, 1)
            }

        override fun bindReactiveVh(reactiveVH: IReactiveViewHolder<RoutePointPublishItemVO2>?) {
            this.reactiveVh = reactiveVH
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

    /**
     * This default applies to every implementation and hands this item to the holder's setData.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

}
