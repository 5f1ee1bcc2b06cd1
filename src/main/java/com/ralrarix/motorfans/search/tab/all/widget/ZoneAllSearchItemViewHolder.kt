/*
 * View holder for a zone search row. It sets the add button's label, colours, background and
 * clickability from the entity's status, and shows or hides zhaozoneMain based on the owner apply
 * status. setData does this work and then hands the value object to the layout. onPropertyChanged
 * reruns setData only for property id 997, so the row redraws when its bound data reports that
 * change; other ids are ignored.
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

class ZoneAllSearchItemViewHolder constructor(
    private val viewBinding: AppVhZoneAllSearchItemBinding
) : DataBindingViewHolder<ZoneAllSearchItemVO2, AppVhZoneAllSearchItemBinding>(viewBinding),
    IReactiveViewHolder<ZoneAllSearchItemVO2> {
    var mData: ZoneAllSearchItemVO2? = null

    override fun onPropertyChanged(
        observable: Observable?,
        data: ZoneAllSearchItemVO2,
        propertyId: Int
    ) {
        if (propertyId == 997) {
            setData(data)
        }
    }

    override fun setData(data: ZoneAllSearchItemVO2?) {
        super.setData(data)
        this.mData = data
        data?.let {
            viewBinding.btnAdd.visible()
            // Only an owner apply status of exactly 0 shows zhaozoneMain; any other value hides
            // it.
            if (it.getOwnerApplyStatus() == 0) {
                 viewBinding.zhaozoneMain.visible()
            } else {
                viewBinding.zhaozoneMain.gone()
            }
            // Elvis binds tighter than ==, so a missing entity or status counts as 1. For example,
            // a null entity gives (null ?: 1) == 1, which selects this grey, unclickable branch.
            if (it.entity?.status?:1 == 1) {
                viewBinding.btnAdd.visibility = View.INVISIBLE
                viewBinding.btnAdd.text = "已加入"
                viewBinding.btnAdd.setTextColor(context.resources.getColor(R.color.c999999))
                viewBinding.btnAdd.setBackgroundResource(R.drawable.bg_999999_radius_3)
                viewBinding.btnAdd.isClickable = false
            } else {
                viewBinding.btnAdd.text = "立即加入"
                viewBinding.btnAdd.setTextColor(context.resources.getColor(R.color.tc_ff3c08))
                viewBinding.btnAdd.setBackgroundResource(R.drawable.bg_ff3c08_radius_3)
                viewBinding.btnAdd.isClickable = true
            }
        }
        // Assigned even when data is null, so the layout receives null instead of keeping the
        // previous row's value object.
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ZoneAllSearchItemVO2>? = mData
}
