/*
 * Builds view holders for one search-condition item using data binding. The layout is inflated
 * against the parent without attaching it. It is wrapped in an anonymous DataBindingViewHolder
 * that also implements IReactiveViewHolder, so the holder can report the VO it last received.
 * Unlike the header creator, it has no nested list.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMSearchConditionItemVHCreator(val itemInteract: UMSearchConditionItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<UMSearchConditionItemVO2, AppVhUMSearchConditionItemBinding> {

        val viewDataBinding = DataBindingUtil.inflate<AppVhUMSearchConditionItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_u_m_search_condition_item, parent, false)

        val viewHolder = object : DataBindingViewHolder<UMSearchConditionItemVO2, AppVhUMSearchConditionItemBinding>(viewDataBinding),
                IReactiveViewHolder<UMSearchConditionItemVO2> {
            var mData: UMSearchConditionItemVO2? = null


            // Keeps the VO so getReactiveDataIfExist can return it, then pushes it into the
            // layout.
            override fun setData(data: UMSearchConditionItemVO2?) {
                super.setData(data)
                this.mData = data

                viewDataBinding.vh = this
                viewDataBinding.vo = data
                // Executing now applies the new VO during this bind instead of on a later frame,
                // so a recycled holder never shows the previous item.
                viewDataBinding.executePendingBindings();
            }

            // Null until setData has run, and null again after a null VO is bound.
            override fun getReactiveDataIfExist(): ReactiveData<out UMSearchConditionItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: UMSearchConditionItemVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        // The same itemInteract, possibly null, goes to every holder made by this creator, and it
        // is set only here, never in setData.
        viewDataBinding.vh = viewHolder
        viewDataBinding.itemInteract = itemInteract

        return viewHolder
    }
}
