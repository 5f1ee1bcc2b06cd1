/*
 * Builds the view holder for one product tile in a category's horizontal list. setData shows the
 * name and loads the image from imageUrl into the tile. It also makes the whole tile report a tap
 * with the bound item through the callback given to the creator.
 */
package com.zennerel.emotofine.refit.parts.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ItemPartsProductBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsProductVHCreator(val itemInteract: PartsProductInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsProductVO, ItemPartsProductBinding> {
        val binding = DataBindingUtil.inflate<ItemPartsProductBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.item_parts_product, parent, false)
        return object : DataBindingViewHolder<PartsProductVO, ItemPartsProductBinding>(binding), IReactiveViewHolder<PartsProductVO> {
            override fun onPropertyChanged(sender: Observable?, data: PartsProductVO?, propertyId: Int) {}
            // Last bound item, returned by getReactiveDataIfExist; null before the first bind or
            // after a null bind.
            var mData: PartsProductVO? = null

            override fun setData(data: PartsProductVO?) {
                super.setData(data)
                this.mData = data
                data?.let { vo ->
                    binding.tvName.text = vo.name
                    ImageLoader.adapterLoadImg(binding.ivProduct, vo.imageUrl)
                    // Set again on every bind, so a recycled tile reports its current product.
                    binding.root.setOnClickListener {
                        itemInteract.onItemClick(vo)
                    }
                }
                // With a null item, the tile keeps its earlier name, image and listener.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsProductVO>? {
                return mData
            }
        }
    }
}
