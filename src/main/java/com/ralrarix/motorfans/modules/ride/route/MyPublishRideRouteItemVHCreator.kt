/*
 * Builds the list row for a ride route the user published by inflating a data-binding layout and
 * wrapping it in an anonymous reactive view holder that carries the optional item interaction
 * handler. setData binds the layout variables and loads the cover. It then sets label and button
 * visibility in two passes: first from the route's review status, then from isPraise. Because the
 * isPraise pass runs second, it can hide the edit button the first pass showed. Pending bindings
 * are flushed at the end so the row is drawn with this item's values.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMyPublishRideRouteItemBinding

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MyPublishRideRouteItemVHCreator(private val itemInteract: MyPublishRideRouteItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MyPublishRideRouteItemVO2, AppVhMyPublishRideRouteItemBinding> {

        val binding = DataBindingUtil.inflate<AppVhMyPublishRideRouteItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_my_publish_ride_route_item, parent, false)

        return object : DataBindingViewHolder<MyPublishRideRouteItemVO2, AppVhMyPublishRideRouteItemBinding>(binding)
                , IReactiveViewHolder<MyPublishRideRouteItemVO2> {
            // Last bound item; getReactiveDataIfExist returns it, and the isPraise and isCollect
            // checks read it.
            var mData: MyPublishRideRouteItemVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()

                }

            }

            @Override
            override fun setData(data: MyPublishRideRouteItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data

                data?.run {
                    ImageLoader.adapterLoadImg(binding.cover, getRouteImage())

                    // Status is compared as a string. "1" shows the review label only, "3" shows
                    // the pass label and the edit button, and any other value shows the edit
                    // button alone.
                    val status = getEntity().status
                    if (status == "1") {
                        binding.reviewTv?.visible()
                        binding.reviewPassTv?.gone()
                        binding.editBtn?.gone()
                    } else if (status == "3") {
                        binding.reviewTv?.gone()
                        binding.reviewPassTv?.visible()
                        binding.editBtn?.visible()
                    } else {
                        binding.reviewTv?.gone()
                        binding.reviewPassTv?.gone()
                        binding.editBtn?.visible()
                    }

                    // Runs after the status checks. For a praised route with status "3", the pass
                    // label stays visible, but the edit button ends up hidden and the collect
                    // button and text appear.
                    if (mData?.isPraise() == true) {
                        binding.editBtn?.gone()
                        binding.collectBtn?.visible()
                        binding.collectTv?.visible()

                        // Only the icon changes with isCollect. Both drawables come from the
                        // com.zennerel.emotofine resources.
                        if (mData?.isCollect() == true) {
                            binding.collectBtn.setImageResource(com.zennerel.emotofine.R.drawable.ride_route_collect_pre)
                        } else {
                            binding.collectBtn.setImageResource(com.zennerel.emotofine.R.drawable.ride_route_collect_nor)
                        }

                    } else {
                        // Both collect views are hidden explicitly so a reused row does not keep
                        // them from an earlier item.
                        binding.collectBtn?.gone()
                        binding.collectTv?.gone()
                    }

                }


                // Applies the vh and vo variables set above right away instead of on the next
                // frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MyPublishRideRouteItemVO2?>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MyPublishRideRouteItemVO2, propertyId: Int) {

            }

        }.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }


}
