/*
 * Displays one zone row in the all-tab search and sets its join button and owner marker from the
 * bound item. setData drives everything; onPropertyChanged re-runs it for a single property id,
 * and the bound item is also returned as the holder's reactive data.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneAllSearchItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ZoneAllSearchItemVH(private val binding: AppVhZoneAllSearchItemBinding) :
        DataBindingViewHolder<ZoneAllSearchItemVO2, AppVhZoneAllSearchItemBinding>(binding), IReactiveViewHolder<ZoneAllSearchItemVO2> {


    override fun onPropertyChanged(sender: Observable?, data: ZoneAllSearchItemVO2, propertyId: Int) {
        // Only property id 997 causes a full rebind; other notifications are ignored.
        if (propertyId == 997) {
            setData(data)
        }
    }

    override fun setData(data: ZoneAllSearchItemVO2?) {
        super.setData(data)
        this.mData = data

        if (data != null) {
            // Made visible first because the joined branch below hides it, and a recycled holder
            // would otherwise stay hidden.
            binding.btnAdd.visible()
            if (data.getOwnerApplyStatus() == 0) {
                binding.zhaozoneMain.visible()
            } else {
                binding.zhaozoneMain.gone()
            }
            val entity = data.entity
            // Parsed as (status ?: 1) != 1, so a null entity or status 1 counts as joined; for
            // example status 0 shows the clickable join button.
            if (entity?.status ?: 1 != 1) {
                binding.btnAdd.setText("立即加入")
                binding.btnAdd.setTextColor(context.resources.getColor(R.color.tc_ff3c08))
                binding.btnAdd.setBackgroundResource(R.drawable.bg_ff3c08_radius_3)
                binding.btnAdd.isClickable = true
            } else {
                // INVISIBLE keeps the button's space in the layout; text, colours and clickability
                // are still set for the joined state.
                binding.btnAdd.setVisibility(View.INVISIBLE)
                binding.btnAdd.setText("已加入")
                binding.btnAdd.setTextColor(context.resources.getColor(R.color.c999999))
                binding.btnAdd.setBackgroundResource(R.drawable.bg_999999_radius_3)
                binding.btnAdd.isClickable = false
            }
        }
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    var mData: ZoneAllSearchItemVO2? = null

    override fun getReactiveDataIfExist(): ReactiveData<out ZoneAllSearchItemVO2>? {
        return mData

    }
}
