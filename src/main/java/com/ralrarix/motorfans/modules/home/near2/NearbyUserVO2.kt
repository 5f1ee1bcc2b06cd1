/*
 * Turns a NearByRidingEntity into the data for the nearby-riders card. Impl derives a fixed title,
 * a summary line based on the rider count, and the item list. Between bindReactiveVh and
 * unbindReactiveVh it holds an optional reactive view holder and forwards callbacks from its
 * private BaseObservable to it. setToViewHolder hands the object itself to whatever holder it is
 * given.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import com.ralrarix.motorfans.modules.home.moment.topic.widget.vh.NearByUserItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NearbyUserVO2 : DataSet.Data, ReactiveData<NearbyUserVO2> {
    // 附近摩友
    val name: CharSequence

    // 01摩友在附近
    val info: CharSequence
    val data: List<NearByUserItemVO2>

    class Impl(val dto: NearByRidingEntity) : NearbyUserVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<NearbyUserVO2>? = null
        private val observable: BaseObservable
        override val name: CharSequence = "附近摩友"
        override val info: CharSequence

        init {
            observable = BaseObservable().also {
                it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // Without a bound holder the change is dropped, and a null sender is
                        // replaced by this object's own observable.
                        reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                })
            }
        }

        init {
            val nums = dto.totalNums
            // A positive total such as 3 gives "3摩友在附近", while zero or a negative count falls back
            // to the invitation text.
            info = if (nums > 0) {
                "${nums}摩友在附近"
            } else {
                "来看看附近都在玩的摩友吧"
            }
        }

        // A null list from the entity becomes a new empty list, so data is never null.
        override val data: List<NearByUserItemVO2> = dto.list ?: arrayListOf()

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<NearbyUserVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
