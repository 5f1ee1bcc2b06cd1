/*
 * Defines the model for the empty-ranking placeholder row: one mutable message that the view
 * holder displays. Impl holds a general default message and passes observable property changes to
 * whichever reactive holder is currently bound. GameImpl replaces that default by overriding
 * content with its own backing field.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NoRideRankVO2 : DataSet.Data, ReactiveData<NoRideRankVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    var content: String


    open class Impl : NoRideRankVO2 {
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<NoRideRankVO2>?) {
            this.reactiveVh = reactiveVh
        }

        private var reactiveVh: IReactiveViewHolder<NoRideRankVO2>? = null

        // as the reactive model, we need an Observable Object to notify it's owner to reflect the changing
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override var content: String = "暂时还没有人上榜哦,快去骑行获得榜单排名吧"

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    /**
     * Because content is overridden, reads and writes through this type go to defaultContent, and
     * Impl's own content field is left untouched.
     */
    class GameImpl : Impl() {
        private var defaultContent = "暂时还没有人上榜哦，快去挑战获得榜单排名"
        override var content: String
            get() = defaultContent
            set(value) {
                defaultContent = value
            }

    }
}
