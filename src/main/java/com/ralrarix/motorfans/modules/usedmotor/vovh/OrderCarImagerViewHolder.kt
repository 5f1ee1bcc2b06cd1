/*
 * Shows an item's image URLs in a banner that does not auto-play, and passes taps and page changes
 * to the creator's item-interaction handler when one is set. The constructor sets up the banner
 * once and installs listeners that read mData, so they act on whichever item setData received
 * last. setData reloads the banner images, sets the binding variable and runs pending bindings at
 * once. A null item clears the binding variable but leaves the banner's earlier images in place.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhOrderCarImagerBinding
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class OrderCarImagerViewHolder(
    private val viewBinding: AppVhOrderCarImagerBinding,
    creator: OrderCarImagerVHCreator
)
    : DataBindingViewHolder<OrderCarImagerVO2, AppVhOrderCarImagerBinding>(viewBinding), IReactiveViewHolder<OrderCarImagerVO2> {

    /**
     * The banner listeners read this at event time; it stays null until setData is first called.
     */
    var mData: OrderCarImagerVO2? = null

    init {
        viewBinding.banner.setBannerStyle(2)
        viewBinding.banner.setIndicatorGravity(7)
        viewBinding.banner.numIndicator.setBackgroundResource(R.color.transparent)

        (viewBinding.banner.numIndicator.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Lifts the number indicator 10dp off the bottom, but only when its layout params
            // support margins.
            setMargins(0, 0, 0, Utility.dip2px(viewBinding.banner.context, 10f))
            viewBinding.banner.numIndicator.layoutParams = this
        }

        viewBinding.banner.setImageLoader(OrderCarImagerBannerLoader())
        // Passes the tapped index and the current item's URL list, which may be null.
        viewBinding.banner.setOnBannerListener { i ->
            creator.itemInteract?.onSelectPic(i, mData?.showrUrlList)
        }
        viewBinding.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Reports the current item's id rather than the selected position; nothing is sent
                // while mData is null.
                mData?.apply {
                    creator.itemInteract?.onPageSelected(
                        viewBinding.banner.context,
                        Id().toString()
                    )
                }
            }
        })
    }

    override fun setData(data: OrderCarImagerVO2?) {
        super.setData(data)
        mData = data
        if (data != null) {
            // A null URL list becomes an empty list before the banner restarts.
            viewBinding.banner.setImages(data.showrUrlList ?: ArrayList<String>())
            viewBinding.banner.isAutoPlay(false)
            viewBinding.banner.start()
        }

        viewBinding.vo = data
        viewBinding.executePendingBindings()

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Left empty, so property changes from the item do not update this view.
     */
    override fun onPropertyChanged(sender: Observable?, data: OrderCarImagerVO2, propertyId: Int) {

    }

    /**
     * Returns the last item given to setData, or null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out OrderCarImagerVO2>? {
        return mData
    }


}
