/*
 * Binds a selectable single item. setData applies the item's text color, icon and background, then
 * installs a click listener. The listener flips isSelected and reports the new state, the item and
 * the row position to the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSingleItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SingleItemViewHolder(
    private val viewBinding: AppVhSingleItemBinding,
    private val creator: SingleItemVHCreator
) :
    DataBindingViewHolder<SingleItemVO2, AppVhSingleItemBinding>(viewBinding),
    IReactiveViewHolder<SingleItemVO2> {

    var mData: SingleItemVO2? = null

    override fun setData(data: SingleItemVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = data
        // With null data, the colors, icon, background and click listener stay as the previous
        // bind set them.
        mData?.let {
            viewBinding.tvName.setTextColor(ContextCompat.getColor(context, it.getTextColorResId()))
            it.loadImage(viewBinding.ivIcon)
            viewBinding.rootView.setBackgroundResource(it.getBackgroundResId())
            // The listener is replaced on every bind, so it always acts on the most recently bound
            // item. The new selection is not redrawn here: text color and background change only
            // when setData runs again.
            viewBinding.rootView.setOnClickListener(object : OnSingleClickListener() {

                override fun onClicked(view: View?) {
                    it.isSelected = !it.isSelected
                    creator.itemInteract?.itemClick(it.isSelected,it, adapterPosition)
                }

            })
        }
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SingleItemVO2>? = this.mData

    override fun onPropertyChanged(observable: Observable?, data: SingleItemVO2, propertyId: Int) {

    }
}
