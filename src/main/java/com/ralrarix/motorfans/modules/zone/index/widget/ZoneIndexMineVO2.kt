/*
 * Describes a zone group: a ZoneEntity list, a group type ("mine" or "hot") and a singleFlag that
 * picks how the holder renders it. Impl holds the list and a private BaseObservable. updateList
 * replaces the list contents in place and notifies property 999, which the callback forwards to
 * the bound reactive holder. Updates reach a holder only between bindReactiveVh and
 * unbindReactiveVh. Impl1 differs only by returning true for singleFlag.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.annotation.IntDef
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneIndexMineVO2 :DataSet.Data, ReactiveData<ZoneIndexMineVO2>{

    val data: List<ZoneEntity>?

    val groupName: String

    @Impl.Companion.ZoneTopGroupType
    val groupType: Int

    val singleFlag:Boolean

    /**
     * A null holder is skipped, so nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun updateList(list: List<ZoneEntity>?)
    open class Impl(var list: MutableList<ZoneEntity>?,@ZoneTopGroupType override val groupType: Int = TYPE_GROUP_MINE) : ZoneIndexMineVO2 {
        companion object{
            @IntDef(TYPE_GROUP_MINE, TYPE_GROUP_HOT)
            @Retention(AnnotationRetention.RUNTIME)
            internal annotation class ZoneTopGroupType

            const val TYPE_GROUP_MINE = 0
            const val TYPE_GROUP_HOT = 1
        }

        // The same fixed name is used for both group types.
        override val groupName: String = "热门圈子"
        private var reactiveVh:IReactiveViewHolder<ZoneIndexMineVO2>?=null

        private val observable:BaseObservable
        init {
            val b = BaseObservable()
            b.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to the private observable when no sender is passed, and does
                    // nothing while no holder is bound.
                    reactiveVh?.onPropertyChanged(sender?:b,this@Impl, propertyId)
                }
            })
            observable = b
        }
        // Reuses one MutableList, so data keeps returning the same instance; a null argument
        // leaves the list empty.
        override fun updateList(list: List<ZoneEntity>?) {
            if (this.list == null) {
                this.list = mutableListOf<ZoneEntity>()
            }
            this.list?.clear()

            this.list?.addAll(list?: mutableListOf<ZoneEntity>())
            observable.notifyPropertyChanged(999)

        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<ZoneIndexMineVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val data: MutableList<ZoneEntity>?
            get() = list

        override val singleFlag: Boolean
            get() = false

    }

    /**
     * data reads the inherited list, so after updateList it can differ from lists, for example
     * when lists started as null.
     */
    class Impl1(var lists: MutableList<ZoneEntity>?, var hot: Int = Impl.TYPE_GROUP_MINE) : Impl(lists,hot) {
        override val singleFlag: Boolean
            get() = true
    }
}
