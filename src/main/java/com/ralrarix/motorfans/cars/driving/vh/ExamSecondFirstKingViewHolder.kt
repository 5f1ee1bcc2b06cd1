/*
 * Binds an ExamSecondFirstKingVO2 into its layout and reports taps on the action01 view. setData
 * stores the data, sets vh and vo on the binding, then flushes it. The click listener is attached
 * once in init and reads mData only when clicked, so it reports the data bound at that moment
 * together with the holder's current absolute adapter position.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhExamSecondFirstKingBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ExamSecondFirstKingViewHolder constructor(
        binding: AppVhExamSecondFirstKingBinding,
        creator: ExamSecondFirstKingVHCreator
) : DataBindingViewHolder<ExamSecondFirstKingVO2, AppVhExamSecondFirstKingBinding>(binding), IReactiveViewHolder<ExamSecondFirstKingVO2> {

    var mData: ExamSecondFirstKingVO2? = null
    private val viewBinding: AppVhExamSecondFirstKingBinding = binding

    init {
        binding.action01.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Reports nothing before the first setData or after null is bound.
                // absoluteAdapterPosition can be RecyclerView.NO_POSITION, which is -1, if the
                // holder has no position at that moment.
                mData?.let { vo ->
                    creator.interact?.onItemClick(
                            vo, absoluteAdapterPosition
                    )
                }
            }
        })
    }

    override fun setData(odata: ExamSecondFirstKingVO2?) {
        super.setData(odata)
        this.mData = odata
        viewBinding.vh = this
        viewBinding.vo = odata
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Gives the bound data as the reactive source, or null until setData runs.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ExamSecondFirstKingVO2>? {
        return mData
    }

    /**
     * Left empty: property changes on the data do not rebind the row.
     */
    override fun onPropertyChanged(sender: Observable?, data: ExamSecondFirstKingVO2, what: Int) {

    }

}
