/*
 * Creates the view holder for a plain keyword suggestion row in the same way as the brand creator,
 * but with the key layout and the key view model. A binding is inflated without attaching it to
 * the parent. The holder and the shared itemInteract are stored in it once. Each setData then
 * swaps the view object and flushes the bindings. The last bound item is remembered so it can be
 * reported as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.mall.search.auto

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSearchAutoKeyBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSearchAutoKeyVHCreator(private val itemInteract: MallSearchAutoKeyItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSearchAutoKeyVO2, AppVhMallSearchAutoKeyBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallSearchAutoKeyBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_search_auto_key, parent, false)
        val vh = object : DataBindingViewHolder<MallSearchAutoKeyVO2, AppVhMallSearchAutoKeyBinding>(binding), IReactiveViewHolder<MallSearchAutoKeyVO2> {

            var mData: MallSearchAutoKeyVO2? = null

            // Intentionally a no-op, so changes reported by the item do not trigger a rebind.
            override fun onPropertyChanged(observable: Observable?, data: MallSearchAutoKeyVO2, i: Int) {
            }

            override fun setData(data: MallSearchAutoKeyVO2?) {
                super.setData(data)
                // getReactiveDataIfExist returns this field, so it must be updated on every bind,
                // including a null one.
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Forces the layout expressions to run now, so the recycled row does not briefly
                // show the previous item.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<MallSearchAutoKeyVO2>? {
                return mData
            }
        }
        // Assigned before any data arrives, so the layout can already reach the holder.
        binding.vh = vh
        // The same listener, which may be null, goes to every holder this creator makes.
        binding.itemInteract = itemInteract
        return vh
    }
}
