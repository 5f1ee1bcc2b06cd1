/*
 * Builds the list row for the motorcycle parameter block in the mall detail page. createViewHolder
 * inflates the layout and wraps its binding in an anonymous holder. setData sets no views by hand
 * and leaves all display to the layout's binding expressions over vo, vh and itemInteract.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailMotoParamBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailMotoParamVHCreator(
        @JvmField
        val itemInteract: MallDetailMotoParamItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailMotoParamVO2, AppVhMallDetailMotoParamBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailMotoParamBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_detail_moto_param, parent, false)
        val vh = object : DataBindingViewHolder<MallDetailMotoParamVO2, AppVhMallDetailMotoParamBinding>(binding),
                IReactiveViewHolder<MallDetailMotoParamVO2> {

            override fun onPropertyChanged(observable: Observable?, data: MallDetailMotoParamVO2, i: Int) {

            }

            // Holds the last bound item, which getReactiveDataIfExist returns. It is null until
            // the first bind.
            var mData: MallDetailMotoParamVO2? = null

            override fun setData(data: MallDetailMotoParamVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Applies the new vo immediately, so a reused row never shows the previous item's
                // parameters for a frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailMotoParamVO2>? {
                return mData
            }
        }
        // Sets vh and itemInteract once at creation. vh is set again on every bind, while
        // itemInteract stays the creator's for the holder's whole life.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
