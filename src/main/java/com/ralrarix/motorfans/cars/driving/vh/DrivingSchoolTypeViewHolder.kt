/*
 * Shows one ExamEnrollType row with its type name, price and description. setData sets the binding
 * variables and flushes them, then writes the three TextViews directly from the item. A tap on the
 * row calls the creator's interact.onItemClick with no argument and no position.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolTypeBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingSchoolTypeViewHolder constructor(
        binding: AppVhDrivingSchoolTypeBinding,
        creator: DrivingSchoolTypeVHCreator) : DataBindingViewHolder<DrivingSchoolTypeVO2, AppVhDrivingSchoolTypeBinding>(binding), IReactiveViewHolder<DrivingSchoolTypeVO2> {

    var mData: DrivingSchoolTypeVO2? = null
    private val viewBinding: AppVhDrivingSchoolTypeBinding = binding


    init {
        itemView.setOnClickListener { creator.interact?.onItemClick() }
    }

    override fun setData(odata: DrivingSchoolTypeVO2?) {
        super.setData(odata)
        this.mData = odata
        viewBinding?.vh = this
        viewBinding?.vo = odata
        // Flushes before the direct writes below, so this flush cannot overwrite the text set in
        // code.
        viewBinding?.executePendingBindings()

        val data: DrivingSchoolTypeVO2? = mData
        if (data != null) {
            viewBinding?.vTypeTV?.text = data.getItem().strShotType()
            // Holds the suffix 起 only when intPericeFalg() is positive; zero or a negative value
            // gives no suffix.
            var _func: String = if (data.getItem().intPericeFalg() > 0) {
                "起"
            }else{
                ""
            }
            // A null group price is shown as 0.0. The label is formatDouble's result at 2 digits,
            // then 元, then the suffix; with a positive flag it ends in 元起.
            viewBinding?.vPriceTV?.setText(Utility.formatDouble(data.getItem().getGroupPrice() ?: 0.0, 2) + "元" + _func)
            // A null description clears the view to empty text, so the previous row's description
            // does not remain.
            viewBinding?.vDescTV?.setText(data.getItem().getDrivingTypeContent() ?: "")
        }

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingSchoolTypeVO2>? {
        return mData
    }

    /**
     * Left empty, so changes on the data appear only after another setData call.
     */
    override fun onPropertyChanged(sender: Observable?, data: DrivingSchoolTypeVO2, what: Int) {

    }
}
