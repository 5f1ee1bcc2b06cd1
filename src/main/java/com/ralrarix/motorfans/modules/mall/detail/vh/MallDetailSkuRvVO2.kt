/*
 * Holds the data for a SKU item row: the property info, its item list and a scroll target vid.
 * Impl turns a change of the scroll vid into a property-change event. A private BaseObservable
 * carries id 0 to a callback, which forwards it to whichever reactive holder is bound at that
 * moment.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailSkuRvVO2 : DataSet.Data, ReactiveData<MallDetailSkuRvVO2> {
    fun getPropInfoEntity(): PropInfoEntity

    fun getItemList(): ArrayList<MallDetailSkuItemVO2.Impl>

    fun getScrollVid(): String?

    fun setScrollVid(value: String?)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val propInfoEntity: PropInfoEntity
               , private val itemList: ArrayList<MallDetailSkuItemVO2.Impl>) : MallDetailSkuRvVO2 {
        private var reactiveVh: IReactiveViewHolder<MallDetailSkuRvVO2>? = null

        //标记滚动到index == for循环，对应vid=index.vid的item
        private var scrollVid : String? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<MallDetailSkuRvVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        val result : ArrayList<MallDetailSkuItemVO2.Impl> = ArrayList()

        private val observable: BaseObservable = BaseObservable()

        /**
         * The callback is registered once per Impl. A null sender is replaced by the internal
         * observable, and when no holder is bound the event is dropped.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun getScrollVid(): String? {
            return this.scrollVid
        }

        override fun setScrollVid(value: String?) {
            this.scrollVid = value
            // Notifies on every call, even when the value is unchanged, so setting the same vid
            // again still triggers a scroll in the bound holder.
            observable.notifyPropertyChanged(0)
        }

        override fun getPropInfoEntity(): PropInfoEntity {
            return this.propInfoEntity
        }

        override fun getItemList(): ArrayList<MallDetailSkuItemVO2.Impl> {
            return this.itemList
        }

    }
}
