/*
 * Inflates the ask-price success title layout with data binding and wraps it in a holder that is
 * both a data-binding view holder and a reactive one. The holder keeps the last item passed to
 * setData, hands it to the binding's vo variable and returns it again as its reactive data. The
 * binding also receives the holder itself and the interaction callback, which may be null.
 */
package com.ralrarix.motorfans.cars.price.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessTitleWidgetBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AskPriceSuccessTitleWidgetVHCreator(private val itemInteract: AskPriceSuccessTitleWidgetItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AskPriceSuccessTitleWidgetVO2, AppVhAskPriceSuccessTitleWidgetBinding> {
        val binding = DataBindingUtil.inflate<AppVhAskPriceSuccessTitleWidgetBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_ask_price_success_title_widget, parent, false)

        val vh = object : DataBindingViewHolder<AskPriceSuccessTitleWidgetVO2, AppVhAskPriceSuccessTitleWidgetBinding>(binding),
                IReactiveViewHolder<AskPriceSuccessTitleWidgetVO2> {
            var mData: AskPriceSuccessTitleWidgetVO2? = null

            override fun setData(data: AskPriceSuccessTitleWidgetVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applies the new vo now rather than on the next frame, so a reused row does not
                // briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AskPriceSuccessTitleWidgetVO2>? {
                // Returns the item stored by setData, which is null until the first bind; the item
                // type itself serves as the reactive data here.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: AskPriceSuccessTitleWidgetVO2, i: Int) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
