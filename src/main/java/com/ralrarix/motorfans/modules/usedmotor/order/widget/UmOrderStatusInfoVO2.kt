/*
 * Defines the data type for the used-motor order status card and an implementation backed by a
 * UsedMotorOrderBean. Impl exposes the bean through getOrderBean. It can fill a status binding
 * directly through initBinding or hand itself to a recycler holder through setToViewHolder. It
 * also keeps a reactive holder reference between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusInfoBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

interface UmOrderStatusInfoVO2 : IUmOrderSubViewModel
        , DataSet.Data
        , ReactiveData<UmOrderStatusInfoVO2>  {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Passes this item to the holder's setData; nothing happens when the holder is null.
        holder?.setData(this)
    }

    class Impl(private val itemInteract: UmOrderStatusInfoItemInteract?
               , val parentContext: BuryPointContextWrapper
               , private val bean: UsedMotorOrderBean)
        : UmOrderSubViewModel<AppVhUmOrderStatusInfoBinding>()
            , UmOrderStatusInfoVO2 {
        /**
         * Returns the bean given to the constructor; the inherited order-state logic works from
         * this value.
         */
        override fun getOrderBean(): UsedMotorOrderBean = bean


        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; it is read only by the observable
         * callback below.
         */
        var reactiveVh: IReactiveViewHolder<UmOrderStatusInfoVO2>? = null

        // forwards property changes to the bound reactive view holder
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Does nothing while no holder is bound; a null sender becomes this
                    // BaseObservable.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Each call wraps a new bury point context, with no context data of its own, under
         * parentContext.
         */
        override fun initBinding(viewBinding: AppVhUmOrderStatusInfoBinding) {
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }
            buryPointContext.wrapBy(parentContext)
            viewBinding.vo = this
            viewBinding.bp = buryPointContext
            // No executePendingBindings call follows, so these values reach the views on the next
            // binding pass, not at once.
            viewBinding.itemInteract = itemInteract
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UmOrderStatusInfoVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            // Clearing the reference stops forwarded property changes from reaching a holder that
            // has since been recycled.
            reactiveVh = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            // Defers to the inherited implementation, which hands this item to the holder.
            super.setToViewHolder(holder)
        }
    }
}
