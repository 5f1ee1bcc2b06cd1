/*
 * Defines the row model for one clock-in entry: display strings and flags computed from a
 * ClockInListEntity, plus hooks that let a reactive view holder listen for changes. Impl computes
 * each value on every read from its current entity, so assigning a new entity changes what the
 * next bind shows. Impl2 differs only in reporting isPraise as true, which the view holder uses to
 * switch the row into collect mode. Change events raised on Impl's internal BaseObservable are
 * forwarded to whichever holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MyPublishClockInItemVO2 : DataSet.Data, ReactiveData<MyPublishClockInItemVO2> {

    val title: String

    val rideMileage: String

    val routeImage: String

    val entity: ClockInListEntity

    val isPraise: Boolean

    val isCollect: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Nothing happens when the holder is null.
        holder?.setData(this)
    }

    open class Impl(entity: ClockInListEntity) : MyPublishClockInItemVO2 {

        private var reactiveHolder: IReactiveViewHolder<MyPublishClockInItemVO2>? = null
        private val observable: BaseObservable

        init {
            observable = BaseObservable()
            initObservable()
        }

        private fun initObservable() {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, i: Int) {
                    // A null sender falls back to this item's own observable, and events raised
                    // while no holder is bound are dropped.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, i)
                }
            })
        }

        override var entity: ClockInListEntity = entity

        /**
         * Returns the empty string when punchPointName is null, so the layout never receives null.
         */
        override val title: String get() = entity.punchPointName ?: ""

        override val rideMileage: String get() = entity.punchPointLocation ?: ""


        /**
         * Returns an empty string when the image list is null or empty, or when the first image's
         * url is null; only the first image is used.
         */
        override val routeImage: String get() = entity.imageInfoList?.firstOrNull()?.imgUrl ?: ""

        override val isPraise: Boolean get() = false

        override val isCollect: Boolean get() = entity.isCollect()


        override fun bindReactiveVh(holder: IReactiveViewHolder<MyPublishClockInItemVO2>?) {
            // Only one holder is kept, so binding a second holder replaces the first.
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }

    //点赞的实现类
   class Impl2(entitys: ClockInListEntity) : Impl(entitys) {
        override val isPraise: Boolean get() = true
    }
}
