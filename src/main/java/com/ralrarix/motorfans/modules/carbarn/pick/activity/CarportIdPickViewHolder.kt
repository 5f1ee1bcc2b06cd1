/*
 * Shows one CarportIdPickVO2 as a selectable label in a data-binding layout. setData stores the
 * item, hands the holder and item to the binding, applies them at once, then sets the label's
 * text, its background from isSelect and a trailing arrow when idCondition has children. A label
 * click passes the current item and the label view to the creator's interact. It does nothing
 * while no item is bound. Property changes are ignored, so the view refreshes only through
 * setData.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportPickBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarportIdPickViewHolder(private val viewBinding: AppVhCarportPickBinding, creator: CarportIdPickVHCreator) :
    DataBindingViewHolder<CarportIdPickVO2, AppVhCarportPickBinding>(viewBinding),
    IReactiveViewHolder<CarportIdPickVO2> {

    var mData: CarportIdPickVO2? = null

    /**
     * Returns the item from the last setData, or null before any bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out CarportIdPickVO2>? = mData

    init {
        viewBinding.vNameTV?.setOnClickListener {
            // The holder is passed instead of an item, so the click reads mData when it fires and
            // always sees the most recent setData.
            handleItemClick(this@CarportIdPickViewHolder, creator, viewBinding, it)
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: CarportIdPickVO2, propertyId: Int) {

    }

    override fun setData(data: CarportIdPickVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = mData
        viewBinding.executePendingBindings()
        mData?.let { item ->
            viewBinding.run {
                // The text is set by hand after the bindings have run, so this value is the one
                // the label ends up showing.
                this.vNameTV?.text = item.idCondition.displayText
                if (item.isSelect) {
                    this.vNameTV?.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp)
                    // Both branches set the same end drawable. The arrow shows when sonList has
                    // items; 0 clears it for a null or empty list. Only the background depends on
                    // isSelect.
                    this.vNameTV?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (item.idCondition.sonList.isNullOrEmpty()) 0 else R.drawable.carport_filter_more_black,
                        0
                    )
                } else {
                    this.vNameTV?.setBackgroundResource(R.drawable.bg_f8f9fb_radius_3)
                    this.vNameTV?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (item.idCondition.sonList.isNullOrEmpty()) 0 else R.drawable.carport_filter_more_black,
                        0
                    )
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    private fun handleItemClick(
        holder: CarportIdPickViewHolder,
        creator: CarportIdPickVHCreator,
        binding: AppVhCarportPickBinding,
        view: View) {
        // With no item bound the click is dropped. Otherwise the item and the vNameTV view
        // (possibly null) go to onItemClick.
        holder.mData?.let {
            creator.interact?.onItemClick(it, binding.vNameTV)
        }
    }

}
