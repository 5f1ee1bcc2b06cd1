/*
 * Describes the data for the ask-price success image item and gives a plain implementation. The VO
 * passes itself to a holder through setToViewHolder. Impl keeps one bound reactive holder and
 * forwards property changes from its BaseObservable to that holder until unbindReactiveVh clears
 * it.
 */
package com.ralrarix.motorfans.cars.price.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AskPriceSuccessImageVO2: DataSet.Data, ReactiveData<AskPriceSuccessImageVO2> {

     val isOtherCity: Boolean
     val title:String
     val fromPage:Int

     /**
      * A null holder is ignored.
      */
     override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
         holder?.setData(this)
     }

     class Impl(private val otherCity:Boolean
                ,override val title:String
                ,override val fromPage:Int)
         :AskPriceSuccessImageVO2{

         override val isOtherCity: Boolean
             get() = otherCity

         /**
          * Only one holder is held: binding a second holder replaces the first.
          */
         var reactiveVh: IReactiveViewHolder<AskPriceSuccessImageVO2>? = null

         val observable: BaseObservable = BaseObservable()

         init {
             observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                 override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                     // A null sender is replaced by observable, and the Impl itself is passed as
                     // the data. When no holder is bound, the change is dropped.
                     reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl,  propertyId)
                 }

             })
         }

         override fun bindReactiveVh(holder: IReactiveViewHolder<AskPriceSuccessImageVO2>?) {
             this.reactiveVh = holder
         }

         override fun unbindReactiveVh() {
             this.reactiveVh = null
         }

     }
}
