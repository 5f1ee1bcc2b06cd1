/*
 * Builds the data-bound row for one followed shop. Each holder inflates the shop item layout, and
 * every setData pushes the holder and the new VO into the binding and flushes it at once, so a
 * recycled row does not show the previous shop. The click interaction is bound once per holder
 * because all rows share it.
 */
package com.ralrarix.motorfans.modules.mine.collect.shop

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectMallShopBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectMallShopVHCreator(private val itemInteract: CollectMallShopItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CollectMallShopVO2, AppVhCollectMallShopBinding> {
        // The row is not attached here; the RecyclerView attaches it itself.
        val viewBinding: AppVhCollectMallShopBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_collect_mall_shop, parent, false)
        val vh: DataBindingViewHolder<CollectMallShopVO2, AppVhCollectMallShopBinding> = object : DataBindingViewHolder<CollectMallShopVO2, AppVhCollectMallShopBinding>(viewBinding), IReactiveViewHolder<CollectMallShopVO2> {
            override fun onPropertyChanged(observable: Observable?, data: CollectMallShopVO2, propertyId: Int) {

            }

            private var currentVo: CollectMallShopVO2? = null

            var mData: CollectMallShopVO2?
                get() = currentVo
                set(value) {
                    currentVo = value
                }

            override fun setData(data: CollectMallShopVO2?) {
                super.setData(data)
                currentVo = data
                viewBinding.vh = this
                viewBinding.vo = data
                viewBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Hands the current VO to Pandora as reactive data; it is null until the first
            // setData.
            override fun getReactiveDataIfExist(): ReactiveData<out CollectMallShopVO2>? {
                return currentVo
            }
        }
        // Set at creation too, so the binding has its holder and interaction before any data is
        // bound.
        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }
}
