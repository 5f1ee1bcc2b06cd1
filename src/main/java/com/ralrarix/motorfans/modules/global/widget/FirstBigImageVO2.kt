/*
 * Holds the model for the big image row. It exposes the image info and a non-null URL, and passes
 * itself to a holder through setToViewHolder. The Impl keeps one reactive holder reference, which
 * gets property-change callbacks from an internal observable while it is bound.
 */
package com.ralrarix.motorfans.modules.global.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.ImageInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FirstBigImageVO2: DataSet.Data, ReactiveData<FirstBigImageVO2> {
    val info:ImageInfo

    val imageUrl: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        viewHolder?.setData(this)
    }

    class Impl(_info: ImageInfo) : FirstBigImageVO2 {
        override val info: ImageInfo = _info

        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<FirstBigImageVO2>? = null

        init {
            // forwards property changes to the bound reactive view holder
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Does nothing while no holder is bound. A null source is replaced by this
                    // item's own observable, so the holder always gets a non-null Observable.
                    reactiveVh?.onPropertyChanged(observable?:this@Impl.observable,this@Impl, i)
                }
            })
        }

        override val imageUrl: String get() {
            // A null imgUrl gives an empty string, so the binding never gets null.
            return info.imgUrl?:""
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FirstBigImageVO2>?) {
            // Only one holder is kept; binding a second one replaces the first.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
