/*
 * Describes the data for one part tile and carries a single PartsHotListBean.HotModelList record.
 * Impl keeps a private BaseObservable and forwards its property changes to whichever reactive
 * holder is bound at that moment. bindReactiveVh and unbindReactiveVh set and clear that holder.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeRefitADPartsItemVO:DataSet.Data,ReactiveData<HomeRefitADPartsItemVO>{
     var partsBean:PartsHotListBean.HotModelList

    /**
     * The default and Impl's override behave the same way, passing this VO to the holder's
     * setData; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.let { it.setData(this) }
    }

   /**
    * partsBean is a var, so the record can be swapped after the VO is built.
    */
   class Impl(override var partsBean: PartsHotListBean.HotModelList):HomeRefitADPartsItemVO {
        private var reactiveVh: IReactiveViewHolder<HomeRefitADPartsItemVO>? = null

        /**
         * The callback is registered once in init, so any notification fired on this observable
         * reaches reactiveVh if one is bound; when none is bound, it is dropped.
         */
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.let {
                        // A null sender is replaced by this Impl's own observable, so the holder
                        // always gets a non-null source.
                        it.onPropertyChanged(sender
                                ?: observable, this@Impl, propertyId)
                    }
                }

            })
        }
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeRefitADPartsItemVO>?) {
            reactiveVh = viewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }


        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
