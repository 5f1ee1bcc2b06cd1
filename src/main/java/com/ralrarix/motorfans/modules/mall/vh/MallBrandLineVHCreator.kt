/*
 * Creates the view holder for a brand line row bound from a MallBrandLineVO2. createViewHolder
 * inflates the layout, builds a local holder class, and sets the holder and the creator's
 * itemInteract on the binding. setData only stores the item and passes it to the binding, with no
 * manual view work. The holder returns the last bound item as its reactive data and does nothing
 * on property changes.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandLineBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallBrandLineVHCreator(val itemInteract: MallBrandLineItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandLineVO2, AppVhMallBrandLineBinding> {
        val bd = DataBindingUtil.inflate<AppVhMallBrandLineBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_brand_line, parent, false)

        // The base class receives the enclosing bd rather than viewBinding; the two are the same
        // object, because the only construction below passes bd.
        class MallBrandLineViewHolder(private val viewBinding: AppVhMallBrandLineBinding) : DataBindingViewHolder<MallBrandLineVO2, AppVhMallBrandLineBinding>(bd),
                IReactiveViewHolder<MallBrandLineVO2> {
            private var mData: MallBrandLineVO2? = null
            // executePendingBindings runs the layout expressions immediately, so the row reflects
            // the new data, including null, by the time setData returns.
            override fun setData(data: MallBrandLineVO2?) {
                super.setData(data)
                this@MallBrandLineViewHolder.mData = data
                viewBinding.vh = this
                viewBinding.vo = data
                viewBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData, and null again after null is bound.
            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandLineVO2>? {
                return this@MallBrandLineViewHolder.mData
            }

            override fun onPropertyChanged(
                    observable: Observable?,
                    data: MallBrandLineVO2,
                    propertyId: Int
            ) {
            }

        }

        // Setting vh before returning lets layout expressions reference the holder before the
        // first setData.
        return MallBrandLineViewHolder(bd).apply {
            bd.vh=this
            bd.itemInteract=itemInteract
        }
    }

}
