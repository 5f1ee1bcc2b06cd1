/*
 * Builds the view holder for the goods comment title row. It inflates the layout's binding and
 * gives it the item interaction callback once, at creation. On each setData it rebinds the holder
 * and the view object and then flushes the bindings. The holder keeps the last data so it can
 * return it as the reactive data. It ignores property change notifications, so the row only
 * refreshes when setData runs again.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallCommentGoodsTitleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 商品详情--商品评价title
 */
internal class MallCommentGoodsTitleVHCreator(val itemInteract: MallCommentGoodsTitleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallCommentGoodsTitleVO2,AppVhMallCommentGoodsTitleBinding> {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params and the view is not attached here.
        val dataBinding = DataBindingUtil.inflate<AppVhMallCommentGoodsTitleBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_comment_goods_title, parent, false)

        return object : DataBindingViewHolder<MallCommentGoodsTitleVO2, AppVhMallCommentGoodsTitleBinding>(dataBinding), IReactiveViewHolder<MallCommentGoodsTitleVO2> {

            var mData: MallCommentGoodsTitleVO2? = null

            override fun setData(data: MallCommentGoodsTitleVO2?) {
                super.setData(data)
                this.mData = data
                dataBinding.vh = this
                dataBinding.vo = data
                // Forces the binding to evaluate now instead of waiting for the next frame.
                dataBinding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallCommentGoodsTitleVO2>? {
                return this.mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MallCommentGoodsTitleVO2, propertyId: Int) {
            }
        }.apply {
            dataBinding.vh = this
            dataBinding.itemInteract = itemInteract
        }
    }

}
