/*
 * Builds the view holders for related-shop list rows. Each one inflates a data-bound layout and
 * wraps it in a reactive holder. On each bind, the holder loads the shop logo with center-crop and
 * rounded corners and shows or hides the distance/address line. It then pushes itself and the
 * value object into the binding. Row clicks go through a wrapper to the optional handler passed to
 * the constructor, and the holder keeps the last bound item as its reactive data.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutUserRelatedShopItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserRelatedShopVHCreator(private val itemInteract: UserRelatedShopItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserRelatedShopVO2, LayoutUserRelatedShopItemBinding> {
        // Passing parent with attachToRoot false lets layout params resolve from the parent while
        // leaving attachment to the RecyclerView.
        val binding: LayoutUserRelatedShopItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_user_related_shop_item,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<UserRelatedShopVO2, LayoutUserRelatedShopItemBinding>(binding), IReactiveViewHolder<UserRelatedShopVO2> {
            // Holds the last bound item so getReactiveDataIfExist can return it; it is null until
            // the first setData.
            var mData: UserRelatedShopVO2? = null

            override fun setData(data: UserRelatedShopVO2?) {
                super.setData(data)
                this.mData = data

                // The same drawable serves as placeholder and error image. The 4dp radius becomes
                // pixels by screen density, e.g. 8px at density 2, truncated by toInt.
                ImageLoader.Factory.with(binding.ivShopIcon)
                        .custom(
                                binding.ivShopIcon,
                                RequestOptions().transform(
                                        MultiTransformation(
                                                CenterCrop(),
                                                RoundedCorners(DisplayUtils.convertDpToPx(context, 4f).toInt())
                                        )
                                )
                        )
                        .loadImg(
                                binding.ivShopIcon,
                                data?.shopUrl,
                                R.drawable.agency_moren,
                                R.drawable.agency_moren
                        )


                // The line is hidden only when both parts are empty, and a null item counts as
                // empty. If only one part is empty the text still shows, e.g. distance "" and
                // address "Main St" give "km | Main St".
                if (data?.distance.isNullOrEmpty() && data?.address.isNullOrEmpty()) {
                    gone(binding.tvAddress)
                } else {
                    visible(binding.tvAddress)
                    binding.tvAddress.text = data?.distance + "km | " + data?.address
                }

                // executePendingBindings applies the new vo at once instead of on the next frame,
                // so a recycled row does not briefly show the previous item.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes from the reactive data are ignored, so a row only updates on the
            // next setData.
            override fun onPropertyChanged(observable: Observable?, data: UserRelatedShopVO2, propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserRelatedShopVO2>? {
                return mData
            }
        }
        // Set here as well so the binding has a holder before any data is bound.
        binding.vh = vh
        // If itemInteract is null, the ?. call drops the click without error.
        binding.itemInteract = object : UserRelatedShopItemInteract {
            override fun onItemClick(item: UserRelatedShopVO2) {
                itemInteract?.onItemClick(item)
            }

        }
        return vh
    }

}
