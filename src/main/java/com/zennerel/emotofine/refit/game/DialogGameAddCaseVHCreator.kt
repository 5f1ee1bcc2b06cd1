/*
 * Builds list-item view holders for a dialog's add-case entries by inflating a data-binding
 * layout. The optional click handler is written into each binding once, when the holder is
 * created. On every bind, setData refreshes the binding variables and flushes them. The holder
 * also exposes its current item as reactive data.
 */
package com.zennerel.emotofine.refit.game

import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDialogGameAddCaseBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DialogGameAddCaseVHCreator(private val itemInteract: DialogGameAddCaseItemInteract?):ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DialogGameAddCaseVO2, AppVhDialogGameAddCaseBinding> {
        val inflate = DataBindingUtil.inflate<AppVhDialogGameAddCaseBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_dialog_game_add_case, parent, false
        )
        var vh = object : DataBindingViewHolder<DialogGameAddCaseVO2, AppVhDialogGameAddCaseBinding>(inflate), IReactiveViewHolder<DialogGameAddCaseVO2>{
            var mData: DialogGameAddCaseVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: DialogGameAddCaseVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: DialogGameAddCaseVO2?) {
                super.setData(data)
                mData = data
                // vh is reassigned on every bind along with vo. executePendingBindings then
                // applies the new item right away, not on the next frame.
                inflate.vh = this
                inflate.vo = data
                inflate.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out DialogGameAddCaseVO2>? {
                return mData
            }
        }
        // vh and the interaction handler are set before the holder is returned, so both are in
        // place before the first setData.
        inflate.vh = vh
        inflate.itemInteract = itemInteract
        return vh
    }
    
}
