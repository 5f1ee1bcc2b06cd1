/*
 * Binds one normal-task item to its row. setData chooses the row background from lastOneInList,
 * then pushes the holder and the item into the binding and applies it at once. mData keeps the
 * item for getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNormalTaskBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NormalTaskViewHolder(
        private val binding: AppVhNormalTaskBinding
) : DataBindingViewHolder<NormalTaskVO2, AppVhNormalTaskBinding>(binding), IReactiveViewHolder<NormalTaskVO2> {
    var mData: NormalTaskVO2? = null

    override fun setData(data: NormalTaskVO2?) {
        super.setData(data)
        mData = data
        data?.apply {
            // Both branches set a background, so a reused row never keeps the drawable from an
            // earlier item. A null item leaves the background unchanged.
            if (lastOneInList){
                binding.viewRoot.setBackgroundResource(R.drawable.shape_color_primary_bottom_radius_10dp_night)
            }else{
                binding.viewRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.cFFFFFF_292A30))
            }
        }
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(sender: Observable?, data: NormalTaskVO2, propertyId: Int) {

    }

    /**
     * Returns null before the first bind, or after null was bound.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out NormalTaskVO2>? {
        return mData
    }
}
