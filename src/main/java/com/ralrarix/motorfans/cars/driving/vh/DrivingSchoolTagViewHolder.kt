/*
 * Binds a DrivingSchoolTagVO2 into the AppVhDrivingSchoolTagBinding layout. setData stores the
 * data, puts this holder and the data into the binding variables, then sets the tag views directly
 * and flushes pending bindings. The displayTagIV flag picks either the image view or the name
 * text, so one is VISIBLE and the other GONE. A tap anywhere on the row calls the creator's
 * interact.onItemClick with no arguments.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolTagBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingSchoolTagViewHolder constructor(
        binding: AppVhDrivingSchoolTagBinding,
        creator: DrivingSchoolTagVHCreator) : DataBindingViewHolder<DrivingSchoolTagVO2, AppVhDrivingSchoolTagBinding>(binding), IReactiveViewHolder<DrivingSchoolTagVO2> {

    var mData: DrivingSchoolTagVO2? = null
    private val viewBinding : AppVhDrivingSchoolTagBinding = binding

    init {
        // Set once per holder, so the tap does not depend on which data was bound last; a null
        // interact makes the tap do nothing.
        itemView.setOnClickListener { creator.interact?.onItemClick() }
    }

    override fun setData(odata: DrivingSchoolTagVO2?) {
        super.setData(odata)
        this.mData = odata
        viewBinding?.vh = this
        viewBinding?.vo = odata
        // Skipped for null data, so the views keep the visibility and text left by the previous
        // binding.
        mData?.let { vOData ->
            viewBinding?.vTagIV?.visibility = if (vOData.displayTagIV) View.VISIBLE else View.GONE;
            viewBinding?.vTagNameTV?.visibility = if (vOData.displayTagIV) View.GONE else View.VISIBLE;
            // A null item or a null title gives an empty label instead of the text from a recycled
            // row.
            viewBinding?.vTagNameTV?.text = vOData.getItem()?.title ?: ""
        }

        // Runs the binding expressions now instead of on the next frame, so the row is complete
        // before it is drawn.
        viewBinding?.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingSchoolTagVO2>? {
        return mData
    }

    /**
     * Left empty: a property change on the data does not refresh the row, only a new setData call
     * does.
     */
    override fun onPropertyChanged(sender: Observable?, data: DrivingSchoolTagVO2, what: Int) {

    }

}
