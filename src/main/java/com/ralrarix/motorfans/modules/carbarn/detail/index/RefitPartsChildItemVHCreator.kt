/*
 * Inflates the hot parts model card and returns an anonymous holder that binds it both in code and
 * through data binding. The holder is reactive: a property change on the item runs setData again
 * with the new item. It keeps the last item as mData, so the click listener and
 * getReactiveDataIfExist both use the item bound most recently. Taps go to the creator's
 * itemInteract, which may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitPartsChildItemBinding
import com.ralrarix.motorfans.common.utils.ImageLoader
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Holder for one hot parts model: logo and name; a tap on the card reports the item.
 */
class RefitPartsChildItemVHCreator(val itemInteract: RefitPartsChildItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitPartsChildItemVO2, AppVhRefitPartsChildItemBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhRefitPartsChildItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_parts_child_item, parent, false
        )
        // Captured so the anonymous holder can reach itemInteract, because inside the object this
        // refers to the holder.
        val creator = this

        return object : DataBindingViewHolder<RefitPartsChildItemVO2, AppVhRefitPartsChildItemBinding>(itemBinding),
            IReactiveViewHolder<RefitPartsChildItemVO2> {
            var mData: RefitPartsChildItemVO2? = null

            override fun onPropertyChanged(observable: Observable?, vo: RefitPartsChildItemVO2?, index: Int) {
                setData(vo)
            }

            override fun setData(data: RefitPartsChildItemVO2?) {
                super.setData(data)
                mData = data
                val model = data?.hotModelList
                itemBinding.name.text = model?.modelName ?: ""
                ImageLoader.adapterLoadImg2(itemBinding.img, model?.logo ?: "", 4)
                // Reads mData at tap time, so a tap reports the item bound last; when no item is
                // bound, the tap does nothing.
                itemBinding.root.setOnClickListener { _ ->
                    mData?.let { creator.itemInteract?.onItemClick(it) }
                }
                itemBinding.vo = data
                itemBinding.itemInteract = creator.itemInteract
                itemBinding.vh = this
                // Applies the pending bindings now, so the layout's bound values match the new
                // item at once.
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitPartsChildItemVO2>? = mData
        }
    }
}
