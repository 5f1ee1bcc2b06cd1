/*
 * Creates data-bound holders for single goods tiles. Each bind sizes the image as a square from
 * the screen width and the tile count, then pushes the holder and the item into the binding. The
 * click handler goes into the binding once, at creation. The holder and item are rebound on every
 * setData call, and the stored item is what the reactive lookup returns.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSelfSpikeItemVHCreator(val itemInteract: MallSelfSpikeItemItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfSpikeItemVO2, AppVhMallSelfSpikeItemBinding> {
        val binding: AppVhMallSelfSpikeItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_self_spike_item, parent, false)

        return object : DataBindingViewHolder<MallSelfSpikeItemVO2, AppVhMallSelfSpikeItemBinding>(binding),IReactiveViewHolder<MallSelfSpikeItemVO2> {
            override fun setData(data: MallSelfSpikeItemVO2?) {
                super.setData(data)
                mData = data
                data?.let {
                    //动态调整布局
                    val screen = ScreenUtil.getScreenWidthWithCache(context)
                    val layoutParams = binding.img.layoutParams
                    // This is the pixel side of the square image, computed with integer division.
                    // For example, if getDp turned 1 into 3 pixels on a 1080-pixel screen, four
                    // tiles give (1080-90-90-162)/4 = 184 and two tiles give
                    // (1080-90-27-180-108)/4 = 168. Any other count gives 0.
                    val size = when(data.itemCount){
                        //条目为4项时
                        4 -> (screen-15.getDp()*2-15.getDp()*2-18.getDp()*3)/4
                        //条目为2项时
                        2 -> (screen-15.getDp()*2- 9.getDp()- 15.getDp()*4- 18.getDp()*2)/4
                        else -> 0
                    }
                    // Only a positive size that differs from the current width is applied. Counts
                    // other than 2 or 4 keep the layout's own size, and an unchanged width skips
                    // reassigning the layout params.
                    if (size > 0 && size != layoutParams.width) {
                        layoutParams.width = size
                        layoutParams.height = size
                        binding.img.layoutParams = layoutParams

                    }
                }
                binding.vh = this
                binding.vo = data
                // Flushes the binding now, so the recycled view shows this item before it is
                // measured and drawn.
                binding.executePendingBindings()
            }
            var mData: MallSelfSpikeItemVO2?= null
            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfSpikeItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(obs: Observable?, data: MallSelfSpikeItemVO2, propertyId: Int) {
            }
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }.apply {
            // Set once when the holder is created; of these two, only vh is assigned again in
            // setData.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

}
