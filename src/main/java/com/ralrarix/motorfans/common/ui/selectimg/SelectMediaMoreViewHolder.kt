/*
 * Binds the "more" cell of the media picker. setData picks the icon from typeSelected, wires the
 * click to the creator's interact and flushes the binding at once. The bound item is also exposed
 * as the holder's reactive data.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.mediaselector.R
import com.ralrarix.motorfans.mediaselector.databinding.ItemMediaSelectMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SelectMediaMoreViewHolder(private val binding: ItemMediaSelectMoreBinding,
                                private val creator: SelectMediaMoreVHCreator)
    : DataBindingViewHolder<SelectMediaMoreVO, ItemMediaSelectMoreBinding>(binding),
        IReactiveViewHolder<SelectMediaMoreVO> {

    var mData: SelectMediaMoreVO? = null

    override fun setData(data: SelectMediaMoreVO?) {
        super.setData(data)
        mData = data
        binding.ivPic.apply {
            // A typeSelected of 1 selects the video icon; any other value, or null data, uses the
            // general one.
            val picRes = if (data?.typeSelected == 1) R.drawable.ic_media_select_more_video else R.drawable.ic_media_select_more
            setImageResource(picRes)
        }

        binding.rlRoot.setOnClickListener {
            creator.interact.onMoreMediaClick()
        }
        // Applies pending binding changes now instead of on the next frame, so the cell is correct
        // before it is drawn.
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SelectMediaMoreVO>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: SelectMediaMoreVO?, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
