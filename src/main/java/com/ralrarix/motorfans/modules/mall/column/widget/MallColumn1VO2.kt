/*
 * Holds one column item: its name and id taken from a FirstCategoryBean, the NavWindow it shares
 * with the other items, and its group index. Impl listens to the shared window and re-fires each
 * change through its own BaseObservable. That observable's callback forwards the change to the
 * bound reactive holder, if there is one, so every item sharing the window is restyled.
 * setToViewHolder hands the item itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.ralrarix.motorfans.api.mall.bean.FirstCategoryBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallColumn1VO2 : DataSet.Data, ReactiveData<MallColumn1VO2> {

    val name:String

    val id:String

    val windowObserver: ObservableField<NavWindow>

    val groupIndex:Int



    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.apply {
            setData(this@MallColumn1VO2)
        }
    }
    
    class Impl(val bean: FirstCategoryBean,
               override val windowObserver: ObservableField<NavWindow>,
               override val groupIndex:Int) : MallColumn1VO2 {

        override val name: String

        override val id: String

        /**
         * Only one holder receives updates at a time. While it is null, window changes are
         * dropped.
         */
        private var reactiveHolder: IReactiveViewHolder<MallColumn1VO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to this item's own observable when no sender is given.
                    reactiveHolder?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })
        }

        init {

            windowObserver.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                   observable.notifyPropertyChanged(propertyId)
                }
            })

            // A null category name becomes "". A numeric id such as 12 becomes "12", and a null id
            // becomes "".
            name= bean.categoryName?:""
            id= bean.id?.toString()?:""
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MallColumn1VO2>?) {
            this.reactiveHolder=viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder=null
        }

    }

}
