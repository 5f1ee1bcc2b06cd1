/*
 * Shows one key. setData records the item, picks the text colour from the creator's itemInteract
 * and then hands the item to the binding. getReactiveDataIfExist reports that stored item back to
 * the reactive machinery.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.graphics.Color
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhKeyBoardBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class KeyBoardViewHolder(
        private val vhBinding: AppVhKeyBoardBinding,
        private val vhCreator: KeyBoardVHCreator
) : DataBindingViewHolder<KeyBoardVO2, AppVhKeyBoardBinding>(vhBinding), IReactiveViewHolder<KeyBoardVO2> {

    var mData: KeyBoardVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun setData(data: KeyBoardVO2?) {
        super.setData(data)
        this.mData = data
        // With null data the colour stays as it was, and only the binding's vo is cleared.
        data?.let {
            vhBinding.tvText.setTextColor(
                    if (vhCreator.itemInteract?.isIgnore(it, adapterPosition) == true) Color.parseColor("#CBCDD0")
                    else Color.parseColor("#646D81"))
        }
        vhBinding.vo = data
    }

    override fun getReactiveDataIfExist(): ReactiveData<out KeyBoardVO2>? = mData

    /**
     * Property changes are not acted on here.
     */
    override fun onPropertyChanged(p0: Observable?, data: KeyBoardVO2, position: Int) {

    }

}
