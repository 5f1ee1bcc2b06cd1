/*
 * Creates holders for the header's "more" cell. Each holder inflates its own layout and shares the
 * creator's itemInteract through the binding. On setData it binds itself and the item into the
 * layout. Unlike the image item holder, it keeps the width the layout defines. The holder stores
 * the last item in mData and returns it from getReactiveDataIfExist, so that value is null until
 * setData runs and again after setData(null).
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportStyleHeaderImgMoreVHCreator constructor(val itemInteract:CarportStyleHeaderImgMoreItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportStyleHeaderImgMoreVO2, AppVhCarportStyleHeaderImgMoreBinding> {
        val binding = DataBindingUtil
                .inflate<AppVhCarportStyleHeaderImgMoreBinding>(LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_carport_style_header_img_more, parent, false)

        val holder = object : DataBindingViewHolder<CarportStyleHeaderImgMoreVO2, AppVhCarportStyleHeaderImgMoreBinding>(binding), IReactiveViewHolder<CarportStyleHeaderImgMoreVO2> {
            var mData: CarportStyleHeaderImgMoreVO2? = null

            override fun setData(data: CarportStyleHeaderImgMoreVO2?) {
                super.setData(data)
                this.mData = data
                // executePendingBindings applies vh and vo at once, so the row shows the new item
                // before this call returns.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: CarportStyleHeaderImgMoreVO2, i: Int) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarportStyleHeaderImgMoreVO2>? {
                return mData
            }
        }

        // These are set here, once, so itemInteract and vh are already in the binding before the
        // first setData.
        binding.vh = holder
        binding.itemInteract=itemInteract
        return holder
    }
}
