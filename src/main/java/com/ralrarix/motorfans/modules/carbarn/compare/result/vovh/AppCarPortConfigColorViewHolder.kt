/*
 * Renders one AppCarPortConfigColorVO2 through data binding. setData stores the item, sets the
 * layout's vh and vo variables and flushes them at once. It then gives the colour's image list to
 * the colour circle view. The stored item is returned as the reactive data, while property change
 * callbacks leave the view untouched.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAppCarPortConfigColorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AppCarPortConfigColorViewHolder(
    private val binding: AppVhAppCarPortConfigColorBinding
) : DataBindingViewHolder<AppCarPortConfigColorVO2, AppVhAppCarPortConfigColorBinding>(binding),
    IReactiveViewHolder<AppCarPortConfigColorVO2> {

    var mData: AppCarPortConfigColorVO2? = null

    override fun setData(data: AppCarPortConfigColorVO2?) {
        super.setData(data)

        this.mData = data
        binding.vh = this
        binding.vo = data
        // Flushes the binding synchronously so the layout reflects vo before the colour circle is
        // filled directly.
        binding.executePendingBindings()
        // With null data the colour circle keeps whatever image list it had before.
        mData?.let {
            binding.vColorCircle.setData(it.carColor.imgList)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AppCarPortConfigColorVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: AppCarPortConfigColorVO2,
        i: Int
    ) {
    }
}
