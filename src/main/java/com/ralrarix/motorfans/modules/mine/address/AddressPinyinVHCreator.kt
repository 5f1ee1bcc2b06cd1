/*
 * Creates data-binding view holders for pinyin rows. Each holder inflates the row layout and gives
 * the binding itself, plus the shared itemInteract. On setData it stores the AddressPinyinVO2 and
 * binds it at once. getReactiveDataIfExist returns that stored item, which is null until the first
 * setData. Property changes that reach the holder's onPropertyChanged are ignored.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAddressPinyinBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AddressPinyinVHCreator(private val itemInteract: AddressPinyinItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AddressPinyinVO2, AppVhAddressPinyinBinding> {
        val binding: AppVhAddressPinyinBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_address_pinyin, parent, false
        )
        val vh =  object : DataBindingViewHolder<AddressPinyinVO2, AppVhAddressPinyinBinding>(binding), IReactiveViewHolder<AddressPinyinVO2> {
            // Holds the last item passed to setData; null means nothing has been bound yet.
            var mData : AddressPinyinVO2?= null
            override fun setData(data: AddressPinyinVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data

                // Applies the bindings now instead of on the next frame, so a recycled row shows
                // its new item before it is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AddressPinyinVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: AddressPinyinVO2, i: Int) {

            }
        }
        // vh is set here as well as in setData, so the binding has it before any data arrives.
        // itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
