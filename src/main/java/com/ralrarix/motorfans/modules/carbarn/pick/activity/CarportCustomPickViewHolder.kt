/*
 * Shows one CarportCustomPickVO2 as a selectable name label in a data-binding layout. setData
 * stores the item, hands the holder and item to the binding, applies them at once, then picks the
 * label background from isSelect. A label click only notifies the creator's interact, passing no
 * item. Property changes are ignored, so the view changes only on the next setData.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportCustomPickBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarportCustomPickViewHolder(
    private val viewBinding: AppVhCarportCustomPickBinding,
    creator: CarportCustomPickVHCreator
) : DataBindingViewHolder<CarportCustomPickVO2, AppVhCarportCustomPickBinding>
(viewBinding), IReactiveViewHolder<CarportCustomPickVO2> {

    var mData: CarportCustomPickVO2? = null

    /**
     * Returns whatever setData last stored, so it is null before the first bind or after
     * setData(null).
     */
    override fun getReactiveDataIfExist(): ReactiveData<out CarportCustomPickVO2>? = mData

    init {
        // interact is read when the click happens, not when the holder is built, so a listener set
        // on the creator later still gets the click.
        viewBinding.vNameTV?.setOnClickListener {
            handleItemClick(creator, it)
        }

    }

    override fun onPropertyChanged(sender: Observable?, data: CarportCustomPickVO2, propertyId: Int) {}

    override fun setData(data: CarportCustomPickVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        // Applies pending bindings now, before the background is set by hand below.
        viewBinding.executePendingBindings()
        // With null data nothing is restyled, so a reused holder keeps the background of the item
        // it showed before.
        mData?.let { item ->
            viewBinding.run {
                if (item.isSelect) {
                    vNameTV?.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp)
                } else {
                    vNameTV?.setBackgroundResource(R.drawable.bg_f8f9fb_radius_3)
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    private fun handleItemClick(creator: CarportCustomPickVHCreator, view: View) {
        creator.interact?.onItemClick()
    }

}
