/*
 * Binds one time row of a score list and opens the moment detail when the row is tapped. setData
 * stores the VO in mData and pushes it into data binding at once. The click listener is installed
 * once in init and reads mData only at tap time, so it always uses the most recently bound item's
 * momentId.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreItemTimeBinding
import com.ralrarix.motorfans.util.IntentUtil

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ScoreItemTimeViewHolder(private val binding: AppVhScoreItemTimeBinding) : DataBindingViewHolder<ScoreItemTimeVO2, AppVhScoreItemTimeBinding>(binding), IReactiveViewHolder<ScoreItemTimeVO2> {
    var mData: ScoreItemTimeVO2? = null

    init {


        itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // If no item has been bound, the momentId passed on is null.
                IntentUtil.toIntent(context, mData?.momentId, "moment_detail")
            }
        })
    }


    override fun setData(data: ScoreItemTimeVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        // Running the pending bindings here stops a recycled row from briefly showing the previous
        // item's values.
        binding.executePendingBindings()
    }


    override fun onPropertyChanged(sender: Observable?, data: ScoreItemTimeVO2, propertyId: Int) {

    }


    override fun getReactiveDataIfExist(): ReactiveData<out ScoreItemTimeVO2>? = mData

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
