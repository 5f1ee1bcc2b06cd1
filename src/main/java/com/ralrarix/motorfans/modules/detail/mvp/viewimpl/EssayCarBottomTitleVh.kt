/*
 * Binds an EssayCarBottomTitleVO2 to its data-binding layout. setData keeps the item, hands both
 * the holder and the item to the binding, then flushes the bindings at once so the row shows the
 * new title before it is drawn. The kept item is what getReactiveDataIfExist returns.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEssayCarBottomTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class EssayCarBottomTitleVh(private val viewBinding: AppVhEssayCarBottomTitleBinding) :
        DataBindingViewHolder<EssayCarBottomTitleVO2, AppVhEssayCarBottomTitleBinding>(viewBinding),
        IReactiveViewHolder<EssayCarBottomTitleVO2> {

    var mData: EssayCarBottomTitleVO2? = null

    override fun setData(data: EssayCarBottomTitleVO2?) {
        super.setData(data)
        // Stored so getReactiveDataIfExist can return it; it stays null until the first setData.
        this.mData =data
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EssayCarBottomTitleVO2>? {
        return mData
    }

    /**
     * Property changes are ignored, so the row only changes when setData runs again.
     */
    override fun onPropertyChanged(observable: Observable?, data: EssayCarBottomTitleVO2, index: Int) {

    }

}
