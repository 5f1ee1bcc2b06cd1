/*
 * Defines the row model for a gift winner. It wraps a LiveLuckyUserInfoEntity, derives the prize
 * text shown in the row and can hand itself to a list holder. Impl keeps at most one reactive
 * holder, which bindReactiveVh sets and unbindReactiveVh clears. Property changes on its private
 * BaseObservable are forwarded to that holder, with this Impl as the data.
 */
package com.ralrarix.motorfans.modules.live.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface LiveGiftUserVO2 : DataSet.Data, ReactiveData<LiveGiftUserVO2> {
    /**
     * 礼物名称
     */
    fun strGiftName(): String

    val itemInfo: LiveLuckyUserInfoEntity

    /**
     * Passes this object to the given holder, and does nothing when the holder is null.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(itemInfo: LiveLuckyUserInfoEntity) : LiveGiftUserVO2 {

        override fun strGiftName(): String {

            // Type "1" yields the energy count with the 能量 suffix, so winEnergyNum "20" gives
            // "20能量". Any other type gives the lucky bag name, or an empty string when that name
            // is null.
            val result = if (itemInfo.type == "1") {
                itemInfo.winEnergyNum + "能量"
            } else {
                itemInfo.luckyBagName ?: ""
            }
            return result
        }

        override val itemInfo: LiveLuckyUserInfoEntity = itemInfo

        private var reactiveViewHolder: IReactiveViewHolder<LiveGiftUserVO2>? = null

        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null the observable itself is reported, and nothing
                    // happens while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<LiveGiftUserVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
