/*
 * Builds the row view holder for a range-pick list. createViewHolder inflates the data-binding
 * layout and wraps it in an anonymous holder that is also a reactive holder. It then hands that
 * holder and the item callback to the binding. When the list binds an item, setData stores it,
 * pushes it into the binding, and sets the name text and the selected or unselected background.
 * Tapping the name passes the last bound item to itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportRangePickBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportRangePickVHCreator(private val itemInteract: CarportRangePickItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportRangePickVO2, AppVhCarportRangePickBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhCarportRangePickBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_range_pick,
                parent,
                false)
        val vh = object : DataBindingViewHolder<CarportRangePickVO2, AppVhCarportRangePickBinding>(dataBinding), IReactiveViewHolder<CarportRangePickVO2> {

            // Holds the item from the latest setData call, which the click listener and
            // getReactiveDataIfExist both read; before the first bind it is null, so a tap does
            // nothing.
            var mData: CarportRangePickVO2? = null

            init {
                // clicking the name forwards the bound item to the interact callback
                dataBinding?.vNameTV?.setOnClickListener {
                    mData?.run {
                        itemInteract?.onItemClick(this)
                    }
                }
            }

            override fun setData(data: CarportRangePickVO2?) {
                super.setData(data)
                this.mData = data
                dataBinding.setVh(this)
                dataBinding.vo = data
                // Runs the binding's pending work right away, so the layout reflects this item
                // before the lines below set the name text and background by hand.
                dataBinding.executePendingBindings()
                this.mData?.apply {
                    dataBinding?.vNameTV?.text = idCondition.displayText
                    if (isSelect) {
                        dataBinding?.vNameTV?.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp)
                    } else {
                        dataBinding?.vNameTV?.setBackgroundResource(R.drawable.bg_f8f9fb_radius_3)
                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item can be returned directly because CarportRangePickVO2 itself extends
            // ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out CarportRangePickVO2?>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: CarportRangePickVO2, index: Int) {

            }
        }
        // The holder is stored in the binding here, before any data arrives; setData stores it
        // again on each bind.
        dataBinding.setVh(vh)
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
