/*
 * Builds the data-bound holder for one seckill row. createViewHolder inflates app_vh_sec_kill_item
 * and returns an anonymous holder. On every setData the holder hands the row, the creator's
 * itemInteract and itself to the binding. The holder is also reactive: a property change reported
 * by its VO rebinds the row the same way, and the last bound VO is exposed as its reactive data.
 */
package com.ralrarix.motorfans.modules.mall.seckill

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSecKillItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Holder for a seckill row. The layout binds every text and both clicks (row and "go" button)
 * through vo, vh and itemInteract.
 */
class SecKillItemVHCreator(val itemInteract: SecKillItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SecKillItemVO2, AppVhSecKillItemBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhSecKillItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_sec_kill_item, parent, false
        )
        // Inside the anonymous object, this means the holder, so the creator is kept here to reach
        // itemInteract.
        val creator = this

        return object : DataBindingViewHolder<SecKillItemVO2, AppVhSecKillItemBinding>(itemBinding),
            IReactiveViewHolder<SecKillItemVO2> {
            var mData: SecKillItemVO2? = null

            /**
             * The changed VO is rebound in full, whatever property index changed.
             */
            override fun onPropertyChanged(observable: Observable?, vo: SecKillItemVO2?, index: Int) {
                setData(vo)
            }

            override fun setData(data: SecKillItemVO2?) {
                super.setData(data)
                mData = data
                itemBinding.vo = data
                itemBinding.itemInteract = creator.itemInteract
                itemBinding.vh = this
                // Applies the bindings at once rather than on the next frame, so a recycled holder
                // doesn't keep the previous row's texts until then.
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            /**
             * Stays null until setData has run once.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out SecKillItemVO2>? = mData
        }
    }
}
