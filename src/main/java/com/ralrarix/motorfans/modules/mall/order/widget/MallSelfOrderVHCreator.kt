/*
 * Inflates the order row layout and wraps it in a data-binding view holder that is also a reactive
 * view holder, so the bound order object can push countdown updates back to it. On every bind the
 * holder rebuilds the goods list from the order's SKU entries, then hands itself and the order to
 * the binding. The interaction callback is set once at creation and shared by every row this
 * creator builds.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSelfOrderBinding
import com.ralrarix.motorfans.databinding.SelfMallOrderDetailsItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSelfOrderVHCreator(private val itemInteract: MallSelfOrderItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfOrderVO2, AppVhMallSelfOrderBinding> {
        val binding: AppVhMallSelfOrderBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_self_order,
                parent,
                false)

        // Keeps the last bound order in mData so the reactive framework can reach it through
        // getReactiveDataIfExist; it is null until the first setData.
        val vh = object : DataBindingViewHolder<MallSelfOrderVO2, AppVhMallSelfOrderBinding>(binding),
                IReactiveViewHolder<MallSelfOrderVO2> {
            var mData: MallSelfOrderVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfOrderVO2>? {
                return mData
            }

            // Id 0 is the one reduceCountDown in MallSelfOrderVO2.Impl sends, so each tick
            // refreshes only the countdown text instead of rebinding the whole row.
            override fun onPropertyChanged(observable: Observable?, t: MallSelfOrderVO2, i: Int) {
                binding.apply {
                    when (i) {
                        0 -> tvCountDown.text = t.timeStr
                    }
                }
            }



            override fun setData(data: MallSelfOrderVO2?) {
                super.setData(data)
                mData = data

                data?.apply {
                    // Clearing first matters because holders are recycled: otherwise a reused row
                    // would keep the previous order's goods views. A null skuInfo leaves the
                    // container empty.
                    binding.goodsContainer.removeAllViews()
                    skuInfo?.forEach {
                        val itemBinding = DataBindingUtil.inflate<SelfMallOrderDetailsItemBinding>(
                            LayoutInflater.from(context),
                            R.layout.self_mall_order_details_item,
                            null,
                            false
                        )
                        itemBinding.skuInfoEntity = it
                        // Every goods item gets 10dp top padding, the first one included.
                        itemBinding.root.setPadding(0, getDp(10), 0, 0)
                        binding.goodsContainer.addView(itemBinding.root)
                    }
                }




                binding.let {
                    it.vh = this
                    it.vo = data
                    // Flushing now applies vh and vo at once, so a recycled row does not briefly
                    // show the previous order.
                    it.executePendingBindings()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        binding.apply {
            this.vh = vh
            this.itemInteract = this@MallSelfOrderVHCreator.itemInteract
        }

        return vh
    }
}
