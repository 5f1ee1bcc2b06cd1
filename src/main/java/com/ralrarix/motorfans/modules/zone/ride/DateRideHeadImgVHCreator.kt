/*
 * Creates the view holders for the participant avatar cells. Each holder inflates the head image
 * layout with data binding, fills the avatar and name from its DateRideHeadImgVO2 and returns that
 * item to Pandora as its reactive data. The creator's itemInteract is set on every binding it
 * creates, so one click handler serves all the cells.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhDateRideHeadImgBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DateRideHeadImgVHCreator(val itemInteract: DateRideHeadImgItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DateRideHeadImgVO2, AppVhDateRideHeadImgBinding> {
        val binding = DataBindingUtil.inflate<AppVhDateRideHeadImgBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_date_ride_head_img, parent, false)
        val vh = object : DataBindingViewHolder<DateRideHeadImgVO2, AppVhDateRideHeadImgBinding>(binding), IReactiveViewHolder<DateRideHeadImgVO2>{
            var mData:DateRideHeadImgVO2? = null
            override fun setData(data: DateRideHeadImgVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // The avatar and name are set only when the item and its info are non-null;
                // otherwise these views keep what they showed before. default_user is the
                // placeholder image for the avatar.
                if (mData != null && mData!!.info != null) {
                    ImageLoader.adapterLoadImg5(binding.headImg, mData!!.info!!.avatar, R.drawable.default_user)
                    binding.name.text = mData!!.info!!.username
                }
                // Applies pending binding expressions right away, so the cell is complete when
                // setData returns.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DateRideHeadImgVO2>? {
                // Returns the last item passed to setData, or null before any.
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: DateRideHeadImgVO2, propertyId: Int) {

            }
        }
        // The holder and the interact callback are bound when the holder is created, before any
        // setData call, so clicks reach itemInteract from the start.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
