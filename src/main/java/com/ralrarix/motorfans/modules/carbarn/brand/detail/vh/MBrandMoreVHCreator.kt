/*
 * Creates the data-bound row for a brand "more" item. createViewHolder inflates the layout with
 * LayoutInflaterWrapper and builds an anonymous holder that is also an IReactiveViewHolder. It
 * gives the binding that holder and the creator's itemInteract once, and setData later fills vo
 * and reassigns vh for each MBrandMoreVO2 shown.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMBrandMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MBrandMoreVHCreator(val itemInteract: MBrandMoreItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MBrandMoreVO2, AppVhMBrandMoreBinding> {
        val layoutInflater = LayoutInflaterWrapper.from(parent.context)
        val binding: AppVhMBrandMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.app_vh_m_brand_more, parent, false)
        val vh = object : DataBindingViewHolder<MBrandMoreVO2, AppVhMBrandMoreBinding>(binding), IReactiveViewHolder<MBrandMoreVO2> {
            var mData: MBrandMoreVO2? = null
            override fun setData(data: MBrandMoreVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Evaluates the binding immediately, so the row reflects the new vo before it is
                // drawn.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, data: MBrandMoreVO2, i: Int) {}
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData call, or null before the first one.
            override fun getReactiveDataIfExist(): ReactiveData<out MBrandMoreVO2>? {
                return mData
            }
        }
        binding.vh = vh
        // Every holder from this creator shares this itemInteract, and a null value is passed to
        // the layout unchanged.
        binding.itemInteract = itemInteract
        return vh
    }

}
