/*
 * Builds holders for the title rows of the mall column list. Each createViewHolder call inflates
 * the title layout, wraps the binding in a local holder class, and puts the holder and the
 * optional item interaction callback on the binding. setData then sets the item on the binding and
 * applies it at once. Unlike the grid cell holder, it does no sizing and adds no tracking context.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallColumnTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallColumnTitleVHCreator(private val itemInteract: MallColumnTitleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallColumnTitleVO2, AppVhMallColumnTitleBinding> {
        val binding: AppVhMallColumnTitleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_column_title,
            parent,
            false
        )

        // A local class, so each holder captures the binding inflated in the same createViewHolder
        // call.
        class TitleViewHolder : DataBindingViewHolder<MallColumnTitleVO2, AppVhMallColumnTitleBinding>(binding),
            IReactiveViewHolder<MallColumnTitleVO2> {

            var mData: MallColumnTitleVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // executePendingBindings applies the new item right away rather than on the next
            // frame, so a recycled row does not briefly show the previous title.
            override fun setData(data: MallColumnTitleVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MallColumnTitleVO2,
                propertyId: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<MallColumnTitleVO2>? {
                return mData
            }
        }

        val vh = TitleViewHolder()
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
