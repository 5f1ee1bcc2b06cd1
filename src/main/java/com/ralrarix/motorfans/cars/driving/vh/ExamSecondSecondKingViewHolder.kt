/*
 * Binds an ExamSecondSecondKingVO2 into its data-binding layout and reports clicks on action01 to
 * the creator's itemInteract. setData stores the item in mData, and both the click listener and
 * getReactiveDataIfExist read it, so a click refers to the most recently bound item.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhExamSecondSecondKingBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ExamSecondSecondKingViewHolder(
        private val itemBinding: AppVhExamSecondSecondKingBinding,
        private val creator: ExamSecondSecondKingVHCreator
) : DataBindingViewHolder<ExamSecondSecondKingVO2, AppVhExamSecondSecondKingBinding>(itemBinding),
        IReactiveViewHolder<ExamSecondSecondKingVO2> {

    var mData: ExamSecondSecondKingVO2? = null

    /**
     * Empty: property changes from the bound item cause no update in this row.
     */
    override fun onPropertyChanged(sender: Observable?, data: ExamSecondSecondKingVO2, propertyId: Int) {
    }

    override fun setData(data: ExamSecondSecondKingVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Forces the bound values into the views now instead of on the next frame, so a recycled
        // row does not briefly show the previous item.
        itemBinding.executePendingBindings()
    }

    fun initialize() {
        // Registered once at construction; the listener reads mData when clicked, so it keeps
        // working across rebinds without being set again.
        itemBinding.action01.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mData?.run {
                    // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder
                    // is no longer in the adapter when the click arrives.
                    creator.itemInteract?.onItemClick(mData!!, absoluteAdapterPosition)
                }
            }
        })
    }

    init {
        initialize()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the last bound item, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ExamSecondSecondKingVO2>? {
        return mData
    }
}
