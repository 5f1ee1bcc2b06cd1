/*
 * Adapts one BigImageVO2Impl into a row of an inner Pandora list, reading image, video and text
 * straight from the wrapped object on each access. Impl also keeps at most one reactive view
 * holder, set by bindReactiveVh and cleared by unbindReactiveVh, and forwards property changes
 * from its private BaseObservable to that holder while one is bound.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorVideoBookItemWidgetVO2 : DataSet.Data, ReactiveData<MotorVideoBookItemWidgetVO2> {
    val itemDataInfo: BigImageVO2Impl
    val imageUrl: String?
    val videoUrl: String?

    fun cartytle(): String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored; otherwise the holder receives this object as its data.
        holder?.setData(this)
    }

    class Impl(val dto: BigImageVO2Impl) : MotorVideoBookItemWidgetVO2 {

        /**
         * Changes raised here reach a view holder only between bindReactiveVh and
         * unbindReactiveVh; with none bound they are dropped.
         */
        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<MotorVideoBookItemWidgetVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the callback reports no sender, the holder gets this Impl's own
                    // observable instead.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override val imageUrl: String
            get() {
                // Read from dto on every access and not cached, so it follows later changes to the
                // wrapped object.
                return dto.orgUrl
            }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotorVideoBookItemWidgetVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override val itemDataInfo: BigImageVO2Impl
            get() {
                return dto
            }

        override val videoUrl: String?
            get() {
                return dto.videoUrl
            }

        /**
         * Narrows the interface's nullable return to a non-null String taken from dto.desc.
         */
        override fun cartytle(): String {
            return dto.desc
        }

    }
}
