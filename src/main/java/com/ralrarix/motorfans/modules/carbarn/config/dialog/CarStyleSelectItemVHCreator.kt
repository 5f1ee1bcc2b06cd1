/*
 * Builds the list item for one car-name option. It inflates the item layout through data binding
 * and sets the binding's vh and itemInteract. It returns an anonymous holder that is both a
 * data-binding holder and a reactive holder. On every setData the holder stores the item, pushes
 * it into the binding and flushes pending bindings. It then writes the label and picks the
 * selected or unselected background and text colour from isSelect.
 */
package com.ralrarix.motorfans.modules.carbarn.config.dialog

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarStyleSelectItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The interaction may be null. It is handed unchanged to the binding of every holder this creator
 * inflates, so all items share one click handler.
 */
class CarStyleSelectItemVHCreator(private val itemInteract: CarStyleSelectItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CarStyleSelectItemVO2, AppVhCarStyleSelectItemBinding> {
        // attachToParent is false because the RecyclerView adds the view itself. Passing parent
        // still lets the inflater resolve the root's layout params.
        val mBinding: AppVhCarStyleSelectItemBinding = DataBindingUtil.inflate(
            /*inflater = */LayoutInflaterWrapper.from(parent.context),
            /*layoutId = */R.layout.app_vh_car_style_select_item,
            /*parent = */parent, false
        )
        val viewHolder = object : DataBindingViewHolder<CarStyleSelectItemVO2, AppVhCarStyleSelectItemBinding>(mBinding),
            IReactiveViewHolder<CarStyleSelectItemVO2> {

            // The same object is stored as the binding's vo and reported as reactive data. It is
            // null until the first setData.
            var mData: CarStyleSelectItemVO2? = null

            override fun setData(data: CarStyleSelectItemVO2?) {
                super.setData(data)
                this.mData = data
                mBinding.vh = this
                mBinding.vo = mData
                // Flushing now applies the binding expressions at once, so the manual text and
                // colour changes below run after them.
                mBinding.executePendingBindings()

                mData?.apply {
                    mBinding.typeItemName.text = this.displayText
                    // Both branches set background and colour because holders are recycled. A
                    // holder that last showed a selected item must be reset to the unselected
                    // look.
                    if (this.isSelect) {
                        mBinding.vContainerLL.setBackgroundResource(com.zennerel.emotofine.R.drawable.layer_filter_selected)
                        mBinding.typeItemName.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.ce5332c))
                    } else {
                        mBinding.vContainerLL.setBackgroundResource(com.zennerel.emotofine.R.drawable.btn_select_empty_cb)
                        mBinding.typeItemName.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.colorTextThird))
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // This works because CarStyleSelectItemVO2 is itself a ReactiveData. It returns null
            // before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out CarStyleSelectItemVO2>? = mData

            override fun onPropertyChanged(sender: Observable?, data: CarStyleSelectItemVO2, propertyId: Int) {
            }
        }

        // These are set once at creation, so the binding has its holder and interaction before any
        // setData call.
        mBinding.vh = viewHolder
        mBinding.itemInteract = itemInteract
        return viewHolder
    }

}
