/*
 * Creates the list row for a school explanation item: it inflates a data-binding layout and wraps
 * it in an anonymous holder that gets the interaction callback once, at creation. On each setData
 * the holder stores the item, binds it and flushes the binding, then writes the title text
 * directly. The stored item is reported as the holder's reactive data, but property-change
 * callbacks leave the view untouched.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSchoolExplainItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The same itemInteract, possibly null, goes to every holder this creator makes.
 */
class SchoolExplainItemVHCreator(private val itemInteract: SchoolExplainItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SchoolExplainItemVO2, AppVhSchoolExplainItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSchoolExplainItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_school_explain_item, parent, false)
        return object : DataBindingViewHolder<SchoolExplainItemVO2, AppVhSchoolExplainItemBinding>(binding), IReactiveViewHolder<SchoolExplainItemVO2> {

            var mData: SchoolExplainItemVO2? = null

            override fun setData(data: SchoolExplainItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Flushing here runs the layout's binding expressions first, so the title set just
                // below overwrites anything they wrote to that view.
                binding.executePendingBindings()
                this.mData?.apply {
                    binding.vTitleTV.text = this.itemInfo.examTitle
                }
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SchoolExplainItemVO2>? {
                // Null until setData has received a non-null item.
                return mData
            }

            // Empty, so only a fresh setData call refreshes the row.
            override fun onPropertyChanged(source: Observable?, vo: SchoolExplainItemVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }.apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

}
