/*
 * Builds the list row for the "see more" entry under a shop's other listings. The layout is
 * inflated through the tracking inflater, and a row object is created that is both a data-binding
 * holder and a reactive holder. The row gives its binding a tracking context chained under the
 * screen's parent context, along with itself and the click handler. Each setData then pushes the
 * new item into the binding and applies it at once.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAgencyCarItemSeeMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, in which case the layout receives a null handler. parentContext is the
 * context each row's own tracking context is chained under.
 */
class UsedMotorDetailsAgencyCarItemSeeMoreVHCreator(private val itemInteract: UsedMotorDetailsAgencyCarItemSeeMoreItemInteract?, private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent:ViewGroup): DataBindingViewHolder<UsedMotorDetailsAgencyCarItemSeeMoreVO2, AppVhUsedMotorDetailsAgencyCarItemSeeMoreBinding> {
        // The row is not attached to the parent here, because the list attaches the view itself
        // when it places the row.
        val c=DataBindingUtil.inflate<AppVhUsedMotorDetailsAgencyCarItemSeeMoreBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_details_agency_car_item_see_more,
            parent,
            false
        )
        val vh = object: DataBindingViewHolder<UsedMotorDetailsAgencyCarItemSeeMoreVO2, AppVhUsedMotorDetailsAgencyCarItemSeeMoreBinding>(c)
                ,IReactiveViewHolder<UsedMotorDetailsAgencyCarItemSeeMoreVO2> {

            // This tracking context adds no key-value pairs of its own. It only sits under
            // parentContext, so events from the row carry whatever that context supplies.
            val buryPointContext= object : BuryPointContextWrapper(){
                override fun createContextDataInternal(bpKey: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }
            init {
                buryPointContext.wrapBy(parentContext)
                c.bp=buryPointContext
            }

            var mData:UsedMotorDetailsAgencyCarItemSeeMoreVO2? = null
            override fun onPropertyChanged(
                sender: Observable?,
                data: UsedMotorDetailsAgencyCarItemSeeMoreVO2,
                propId: Int
            ) {
                TODO("not implemented")
            }

            // The bound values are applied right away, so a reused view does not show the previous
            // item's values before the next frame.
            override fun setData(data: UsedMotorDetailsAgencyCarItemSeeMoreVO2?) {
                super.setData(data)
                mData=data
                c.vh=this
                c.vo=data
                c.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the most recent setData, or null before the first one.
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorDetailsAgencyCarItemSeeMoreVO2>? {
                return mData
            }

        }
        c.vh=vh
        // Gives the layout the click handler; every row made by this creator shares the same
        // handler.
        c.itemInteract=itemInteract
        return vh
    }
}
