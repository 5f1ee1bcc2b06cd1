/*
 * Binds a spacer item to its layout in the same way as the other key holders. setData records the
 * item in mData and sets it as the binding's vo, and getReactiveDataIfExist returns that record.
 * Property changes are ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhKeyboardSpaceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class KeyboardSpaceViewHolder(private val vhBinding: AppVhKeyboardSpaceBinding
) : DataBindingViewHolder<KeyboardSpaceVO2, AppVhKeyboardSpaceBinding>
(vhBinding), IReactiveViewHolder<KeyboardSpaceVO2> {

    var mData: KeyboardSpaceVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun setData(data: KeyboardSpaceVO2?) {
        super.setData(data)
        // Null data clears both mData and the binding's vo.
        this.mData = data
        vhBinding.vo = data
    }

    override fun getReactiveDataIfExist(): ReactiveData<out KeyboardSpaceVO2>? = mData

    override fun onPropertyChanged(p0: Observable?, data: KeyboardSpaceVO2, position: Int) {

    }
}
