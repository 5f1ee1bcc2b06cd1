/*
 * Builds the footer row of a goods model list, which shows a "view all models" text with the model
 * count. createViewHolder inflates the data-binding layout, wraps it in an anonymous holder that
 * is also reactive, and gives the binding the holder and itemInteract once. The VO reaches the
 * holder through its setToViewHolder, which calls setData. setData then pushes the VO into the
 * binding, flushes it, and writes the count text.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelMoreBinding

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型列表 - 底部查看更多
 */
class SearchAllGoodsModelMoreVHCreator(val itemInteract: SearchAllGoodsModelMoreItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelMoreVO2, AppVhSearchAllGoodsModelMoreBinding> {
        // attachToRoot is false so the list can attach the item view itself.
        val layoutInflate = DataBindingUtil.inflate<AppVhSearchAllGoodsModelMoreBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_search_all_goods_model_more, parent, false)
        val vh = object : DataBindingViewHolder<SearchAllGoodsModelMoreVO2, AppVhSearchAllGoodsModelMoreBinding>(layoutInflate),
                IReactiveViewHolder<SearchAllGoodsModelMoreVO2> {

            // Holds the last VO passed to setData, so that getReactiveDataIfExist can return it as
            // this holder's reactive data.
            var mData: SearchAllGoodsModelMoreVO2? = null
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this as IViewHolder<DataSet.Data>)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelMoreVO2>? = mData
            override fun setData(data: SearchAllGoodsModelMoreVO2?) {
                super.setData(data)
                mData = data
                // The holder is set on the binding again on each bind, not only at creation.
                layoutInflate.vh = this
                layoutInflate.vo = data
                // Flushes the binding synchronously, so the count text written next lands after
                // the layout's own expressions have been applied.
                layoutInflate.executePendingBindings()
                // With null data the previous text stays as it was. For example, goodsModelCnt 12
                // shows "查看全部车型(12)".
                mData?.let {
                    layoutInflate.tvBottomText.text = "查看全部车型(${it.goodsModelCnt})"
                }
            }

            override fun onPropertyChanged(sender: Observable?, data: SearchAllGoodsModelMoreVO2, propertyId: Int) {

            }

        }

        // Set once at creation, before any setData, so layout handlers have both the holder and
        // itemInteract; itemInteract may be null.
        layoutInflate.vh = vh
        layoutInflate.itemInteract = itemInteract
        return vh
    }
}
