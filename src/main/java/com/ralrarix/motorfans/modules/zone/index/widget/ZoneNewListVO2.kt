/*
 * Models one zone-list row for data binding: MineImpl turns a possibly null ZoneEntity into
 * display strings and flags, with empty text or fixed defaults for missing values. setNew changes
 * the entity and fires a change on a private BaseObservable, whose callback passes it to the
 * currently bound reactive view holder. A holder has to be bound through bindReactiveVh before
 * setNew, or the change is dropped.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneNewListVO2 : DataSet.Data, ReactiveData<ZoneNewListVO2> {
    val type: Int
    val news: String
    val myself: Boolean // 我自己的圈子
    val description: String // 简介
    val logo: String
    val name: String
    val ownerName: String
    val population: String
    val hoopId: String
    val status: Int

    fun isShowType(): Boolean

    fun setNew(new:Int)

    /**
     * Hands the item to the holder as its data; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class MineImpl(val entity: ZoneEntity?) : ZoneNewListVO2 {
        override fun setNew(newCount :Int) {
            entity?.news = newCount
            // Fires property id 1 on the private observable, which reaches the view only through
            // the callback registered in init.
            observable.notifyPropertyChanged(1)
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override val news: String
            get() {
                // The elvis applies before the range check, so a null count counts as 0. For
                // example, 5 gives "5", 1500 gives "999+", and 0 or null gives "".
                if(entity?.news ?:0 in 1..999){
                    return entity?.news.toString()
                }else if(entity?.news?:0 >999){
                    return 999.toString() +"+"
                }

                return ""
            }

        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<ZoneNewListVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@MineImpl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<ZoneNewListVO2>?) {
            reactiveViewHolder = b
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * A null entity or type gives 6, so isShowType is false for it.
         */
        override val type: Int
            get() = entity?.type ?: 6


        /**
         * Strips line breaks so the intro fits on one line.
         */
        override val description: String get() = entity?.description?.replace("\n", "") ?: ""

        override val hoopId: String get() = entity?.hoopId?.toString() ?: ""

        override val logo: String get() = entity?.logo ?: ""

        /**
         * True only when myself converts to exactly 1; a null entity or field gives false.
         */
        override val myself: Boolean get() = entity?.myself?.toInt() == 1

        override val name: String get() = entity?.name ?: ""

        /**
         * The label prefix is kept even when the owner name is missing.
         */
        override val ownerName: String
            get() = "圈主：" + (entity?.ownerName ?: "")

        override val population: String get() = Transformation.getWanCount(entity?.population) + "圈友"

        override val status: Int get() = entity?.status ?: 1

        override fun isShowType(): Boolean = type == 2 || type == 4
    }
}
