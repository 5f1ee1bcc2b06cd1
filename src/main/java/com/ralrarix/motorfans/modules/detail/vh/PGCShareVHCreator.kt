/*
 * Builds the list row for a share item. createViewHolder inflates the data-binding layout, gives
 * it the shared interaction handler, and wraps it in a holder whose tracking context is chained
 * under the creator's. Each holder's setData pushes the item into the binding and flushes it at
 * once. getReactiveDataIfExist then returns the last item given.
 */
package com.ralrarix.motorfans.modules.detail.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPGCShareBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PGCShareVHCreator(
        private val itemInteract: PGCShareItemInteract?,
        parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    private val buryPointContext:BuryPointContextWrapper=parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PGCShareVO2, AppVhPGCShareBinding> {

        // Inflated through LayoutInflaterWrapper and not attached to parent, because the list
        // attaches the row itself.
        val pgcBinding: AppVhPGCShareBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_p_g_c_share,
                parent,
                false
        )

       val vh=  PGCShareViewHolder(pgcBinding)
        pgcBinding.vh = vh
        pgcBinding.itemInteract = itemInteract

        return vh
    }

    private inner class PGCShareViewHolder (private val pgcBinding: AppVhPGCShareBinding) : DataBindingViewHolder<PGCShareVO2, AppVhPGCShareBinding>(pgcBinding), IReactiveViewHolder<PGCShareVO2>{

        /**
         * Contributes an empty list of its own context pairs. Its link to the creator's context is
         * set in init.
         */
        val buryPointContext=object :BuryPointContextWrapper(){
            override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }

        var mData: PGCShareVO2? = null

        init {
            // The qualified this reaches the creator's field of the same name, not this holder's
            // own.
            buryPointContext.wrapBy(this@PGCShareVHCreator.buryPointContext)
            pgcBinding.bp = buryPointContext
        }

        override fun setData(data: PGCShareVO2?) {
            super.setData(data)
            mData = data
            pgcBinding.vh = this
            pgcBinding.vo = data
            // Applies the new values now rather than on the next frame, so a reused row does not
            // briefly show the previous item.
            pgcBinding.executePendingBindings()
        }

        override fun onPropertyChanged(observable: Observable?, data: PGCShareVO2, propertyId: Int) {

        }

        override fun getReactiveDataIfExist(): ReactiveData<out PGCShareVO2>? = mData
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

    }
}
