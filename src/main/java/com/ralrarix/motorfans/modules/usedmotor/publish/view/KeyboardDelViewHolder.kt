/*
 * Binds a delete item to its layout. setData keeps the item in mData and hands it to the binding
 * as vo, and getReactiveDataIfExist returns that stored item. Property-change notifications arrive
 * but are not acted on.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhKeyboardDelBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class KeyboardDelViewHolder(
        private val vhBinding: AppVhKeyboardDelBinding
) : DataBindingViewHolder<KeyboardDelVO2, AppVhKeyboardDelBinding>(vhBinding),
        IReactiveViewHolder<KeyboardDelVO2> {

    var mData: KeyboardDelVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun setData(data: KeyboardDelVO2?) {
        super.setData(data)
        // Kept so getReactiveDataIfExist can report the item currently shown; it becomes null when
        // the holder is bound with null.
        this.mData = data
        vhBinding.vo = data
    }

    override fun getReactiveDataIfExist(): ReactiveData<out KeyboardDelVO2>? = mData

    override fun onPropertyChanged(p0: Observable?, data: KeyboardDelVO2, position: Int) {

    }
}
