/*
 * Builds the list row for a vehicle-style search result by inflating a data-binding layout and
 * returning an anonymous holder that binds each AutoMotorStyleVO2 to it. On every setData the
 * holder puts itself and the value object into the binding and flushes the bindings. It then
 * attaches the click listener and sets the price tag and price text by hand. Taps go through
 * handleClick to the optional interact callback, and property-change notifications arrive but are
 * ignored.
 */
package com.ralrarix.motorfans.search.auto

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoMotorStyleBinding
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 型号车款列表条目ViewHolder
 */
class AutoMotorStyleVHCreator(val interact: AutoMotorStyleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AutoMotorStyleVO2, AppVhAutoMotorStyleBinding> {
        val binding = DataBindingUtil.inflate<AppVhAutoMotorStyleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_auto_motor_style, parent, false
        )
        // The holder also implements IReactiveViewHolder, so a value object can report changes to
        // it, and getReactiveDataIfExist hands the currently bound item back to the list
        // framework.
        val vh = object : DataBindingViewHolder<AutoMotorStyleVO2, AppVhAutoMotorStyleBinding>(binding), IReactiveViewHolder<AutoMotorStyleVO2> {
            var mData: AutoMotorStyleVO2? = null
            override fun setData(data: AutoMotorStyleVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Runs the pending binding expressions immediately, before the manual price text
                // and visibility changes below.
                binding.executePendingBindings()
                mData?.let {
                    // The listener is set again on each bind and replaces the previous one, so a
                    // tap always targets the item currently bound.
                    binding.vDirectLL.setOnClickListener { _ ->
                        handleClick(it, this@AutoMotorStyleVHCreator, it)
                    }
                    // A positive activity price wins. For example, an activity price of 0 with a
                    // minimum price of 12800 shows the guide-price tag with ¥12800. If both are
                    // zero or less, the price view is hidden and only the no-quote tag shows.
                    if (it.itemInfo.intMinActivityPrice() > 0) {
                        binding.vPriceTagTV.text = "活动价"
                        binding.vPriceTV.text = "¥${it.itemInfo.intMinActivityPrice()}"
                        binding.vPriceTV.visibility = View.VISIBLE
                    } else {
                        if (it.itemInfo.intMinPrice() > 0) {
                            binding.vPriceTagTV.text = "厂商指导价"
                            binding.vPriceTV.text = "¥${it.itemInfo.intMinPrice()}"
                            binding.vPriceTV.visibility = View.VISIBLE
                        } else {
                            binding.vPriceTagTV.text = "暂无报价"
                            binding.vPriceTV.text = ""
                            binding.vPriceTV.visibility = View.GONE
                        }
                    }
                }
            }

            // Left empty, so a property change reported by the item does not update the view.
            override fun onPropertyChanged(
                sender: Observable?,
                data: AutoMotorStyleVO2,
                propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // Casts to the framework's generic holder type so the visitor can take it.
                visitor.visit(this as IViewHolder<DataSet.Data?>)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AutoMotorStyleVO2>? {
                return mData
            }

        }
        // Set once at creation, and setData sets vh again on every bind. itemInteract stays fixed
        // for the creator's lifetime and may be null.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }

    private fun handleClick(
        item: AutoMotorStyleVO2,
        creator: AutoMotorStyleVHCreator,
        it: AutoMotorStyleVO2
    ) {
        // Items flagged showDirectEntry report onDirectClick and all others report onItemClick.
        // Nothing happens when interact is null.
        if (item.showDirectEntry) {
            creator.interact?.onDirectClick(it)
        } else {
            creator.interact?.onItemClick(it)
        }
    }

}
