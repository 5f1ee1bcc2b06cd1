/*
 * Sets out what one manager-list item exposes and provides a serializable Impl that holds those
 * values. Impl keeps the view holder given by bindReactiveVh. It also keeps a BaseObservable whose
 * callback passes any property change, with this item, to that holder's onPropertyChanged. Both
 * fields are transient, so they are left out when an Impl is serialized. setToViewHolder is a
 * default method that hands the item to the holder's setData.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import java.io.Serializable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserZoneMangerWidetVO2 : DataSet.Data, ReactiveData<UserZoneMangerWidetVO2> {
    /**
     * The interface allows null, but Impl always returns its stored Int. Callers compare the
     * result with == so null simply matches no case.
     */
    fun Type():Int?
    fun Userid():Int
    fun ImageUrl():String
    fun mangercontent():String
    fun speakStatus():Int

    class Impl(val imgurl:String,val name:String,private val type:Int,private val userid :Int,private val speakStatus:Int): UserZoneMangerWidetVO2, Serializable {

        @Transient
        private var viewHolder: IReactiveViewHolder<UserZoneMangerWidetVO2>? = null
        @Transient
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewHolder?.run {
                        // When the callback gets a null sender, the observable itself is reported
                        // as the source.
                        onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                }
            })
        }


        override fun Type(): Int {
            return type
        }

        override fun Userid(): Int {
            return userid
        }

        override fun ImageUrl(): String {
            if(null==imgurl){return ""}
            return imgurl
        }

        override fun mangercontent(): String {
            if(name.isEmpty()){return ""}
            return name
        }

        override fun speakStatus(): Int {
            return speakStatus
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UserZoneMangerWidetVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder = null
        }

    }

    /**
     * The holder is typed on DataSet.Data, so this item is passed to it as is, and a null holder
     * is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
