/*
 * Builds the recycler-view holder for a parts image row and routes taps on it to an optional
 * PartsImageItemInteract. The click listener is attached once when the holder is created and reads
 * the holder's current item at tap time, so it follows whatever setData last stored. setData
 * stores the item, pushes the holder and item into the binding, starts loading the item's image
 * URL into the image view through ImageLoader and then flushes the bindings.
 */
package com.zennerel.emotofine.refit.parts

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhPartsImageBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsImageVHCreator(private val itemInteract: PartsImageItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsImageVO2, AppVhPartsImageBinding> {
        val binding: AppVhPartsImageBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_image,
            parent, false
        )
        val dataBindingViewHolder = object :
            DataBindingViewHolder<PartsImageVO2, AppVhPartsImageBinding>(binding),
            IReactiveViewHolder<PartsImageVO2> {

            var mData: PartsImageVO2? = null

            init {

                // A tap before any item is bound does nothing because mData is still null. After
                // that, the callback receives the image view and the holder's adapter position at
                // the moment of the tap, for example 3 for the fourth row.
                binding.parentLayout?.setOnClickListener{
                    mData?.let { data -> itemInteract?.onClickListener(data, binding.img!!, bindingAdapterPosition) }
                }
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: PartsImageVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: PartsImageVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh=this
                binding.vo=data
                ImageLoader.adapterLoadImg(binding.img,data?.imageUrl)
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsImageVO2>? {
                return this.mData
            }

        }
        // Set here as well as in setData so the layout's holder variable is filled before the
        // first item arrives.
        binding.vh      = dataBindingViewHolder
        binding.itemInteract = itemInteract
        return dataBindingViewHolder
    }
}
