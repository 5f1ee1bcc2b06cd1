/*
 * Creates the row holder for a MallSelfBannerVO2 item: it inflates the banner layout through a
 * binding and returns an anonymous holder that also acts as a reactive holder. Each setData call
 * records the item, hands the holder and the item to the layout variables, and flushes the binding
 * at once. The constructor's itemInteract is attached a single time, when the holder is built.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSelfBannerBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSelfBannerVHCreator(
    private val itemInteract: MallSelfBannerItemInteract?
) :
    ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfBannerVO2, AppVhMallSelfBannerBinding> {
        val binding:AppVhMallSelfBannerBinding=DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context)
            , R.layout.app_vh_mall_self_banner, parent, false)

        val vh = object : DataBindingViewHolder<MallSelfBannerVO2, AppVhMallSelfBannerBinding>(binding),
            IReactiveViewHolder<MallSelfBannerVO2> {

            var mData: MallSelfBannerVO2? = null

            // Empty, so change events from the bound item never update this row; only setData
            // does.
            override fun onPropertyChanged(
                observable: Observable?,
                data: MallSelfBannerVO2,
                i: Int
            ) {
            }

            override fun setData(data: MallSelfBannerVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData call, and null again if null is set.
            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfBannerVO2>? {
                return mData
            }
        }

        return vh.apply {
            binding.vh=this
            binding.itemInteract=itemInteract
        }
    }

}
