/*
 * Creates the row holder for the quantity stepper. Unlike the other creators here, its
 * onPropertyChanged calls setData again. So once a MallSelfAddVO2.Impl is bound to this holder,
 * every setter in it that raises a notification triggers a full rebind of the row. The
 * constructor's interaction handler is set on the binding once, when the holder is built.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSelfAddBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSelfAddVHCreator(
    private val itemInteract: MallSelfAddItemInteract?
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfAddVO2,
            AppVhMallSelfAddBinding>{

        val binding:AppVhMallSelfAddBinding= DataBindingUtil.inflate(  LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_self_add                ,parent,false)

        val vh = object : DataBindingViewHolder<MallSelfAddVO2, AppVhMallSelfAddBinding>(binding),
            IReactiveViewHolder<MallSelfAddVO2> {

            var mData: MallSelfAddVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: MallSelfAddVO2, i: Int) {
                // Rebinding with the same object makes the layout re-read the count text, tip and
                // drawables; for example, after goodCount becomes 3 the label shows "3".
                setData(data)
            }

            override fun setData(data: MallSelfAddVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Forces the binding to apply now instead of on the next frame, so the views match
                // the data as soon as setData returns.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfAddVO2>? {
                return mData
            }
        }

        return vh.apply {
            binding.vh=this
            binding.itemInteract=itemInteract
        }
    }

}
