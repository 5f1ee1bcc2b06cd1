/*
 * Describes the data behind one motor tag row: display text, an optional drawable resource, a tag
 * type, and an optional MotorTagBean. Impl keeps at most one bound reactive holder and relays
 * property-change events from a private BaseObservable to it. The interface's default
 * setToViewHolder hands the item to the holder the adapter passes.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.MotorTagType
import com.ralrarix.motorfans.modules.carbarn.bean.MotorTagBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorTagItemVO2: DataSet.Data, ReactiveData<MotorTagItemVO2> {
    val infoStr: String
    @get:DrawableRes
    val info2:Int?
    //type 绑定type 标签颜色
    @get:MotorTagType
    val type:String
    val useTagBean:MotorTagBean?
    class Impl(@MotorTagType
               override val type:String, override val infoStr: String, @DrawableRes override val info2:Int? = null,
               override val useTagBean: MotorTagBean? = null):MotorTagItemVO2{
        // Each bind replaces this and unbind clears it, so only the latest holder gets events.
        private var reactiveVh: IReactiveViewHolder<MotorTagItemVO2>? = null
        private val observable:BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the BaseObservable itself. Nothing is forwarded
                    // while no holder is bound.
                    reactiveVh?.onPropertyChanged((sender?:this@apply),this@Impl,propertyId)
                }
            })
        }
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorTagItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped.
        holder?.setData(this)
    }
}
