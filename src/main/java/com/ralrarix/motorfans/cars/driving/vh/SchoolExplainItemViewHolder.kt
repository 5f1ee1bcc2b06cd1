/*
 * Shows one SchoolExplainItemVO2 cell: setData stores the item, binds it to the layout and then
 * writes its examTitle into vTitleTV directly.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSchoolExplainItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SchoolExplainItemViewHolder(
        private val itemBinding: AppVhSchoolExplainItemBinding
) : DataBindingViewHolder<SchoolExplainItemVO2, AppVhSchoolExplainItemBinding>(itemBinding),
        IReactiveViewHolder<SchoolExplainItemVO2> {

    var mData: SchoolExplainItemVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: SchoolExplainItemVO2, propertyId: Int) {
    }

    override fun setData(data: SchoolExplainItemVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
        // Runs after executePendingBindings, so this text wins over anything the layout binding
        // writes to vTitleTV. With null data the title view is left untouched.
        mData?.run {
            itemBinding.vTitleTV.run {
                text = mData!!.itemInfo.examTitle
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the last bound cell item, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SchoolExplainItemVO2>? {
        return mData
    }
}
