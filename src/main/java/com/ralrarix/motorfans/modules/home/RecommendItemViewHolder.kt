/*
 * Binds a recommend item to a staggered-grid card: setData sizes the card and image, fills text
 * and images and sets the title colour. The touch and long-click listeners set up in init share
 * the longPressed flag: the long-click handler sets it, and the touch listener then consumes the
 * rest of that gesture. onPropertyChanged lets a bound item ask for a title recolour without a
 * full rebind.
 */
package com.ralrarix.motorfans.modules.home

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.Observable
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import kotlin.math.min

class RecommendItemViewHolder(
    private val binding: AppVhRecommendItemBinding,
    creator: RecommendItemVHCreator
) : DataBindingViewHolder<RecommendItemVO2, AppVhRecommendItemBinding>(binding),
    IReactiveViewHolder<RecommendItemVO2> {
    var mData: RecommendItemVO2? = null
    private var downPoint: PointF? = null
    private var rawDownPoint: PointF? = null
    private var longPressed: Boolean = false

    init {
        binding?.vAuthorView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // mData is read at click time, so the author of the row's current item is opened;
                // with no data or no user info the id passed is 0.
                UserBio2Activity.startActivity(context, mData?.userInfo?.autherid ?: 0)
            }

        })

        // Remembers the touch position for the long-press callback and consumes touches after a long press
        binding?.rootCard?.let {
            it.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP
                    || event?.action == MotionEvent.ACTION_CANCEL
                    || event?.action == MotionEvent.ACTION_DOWN
                ) {
                    // Resetting on DOWN starts every gesture unconsumed; on UP or CANCEL the reset
                    // comes before the check below, so the final event falls through and is not
                    // consumed.
                    longPressed = false
                }

                if (longPressed) longPressed
                else {
                    downPoint = PointF(event.x, event.y)
                    rawDownPoint = PointF(event.rawX, event.rawY)
                    false
                }
            }
        }

        binding?.rootCard?.let {
            it.setOnLongClickListener { v ->
                (v as? CardView)?.requestDisallowInterceptTouchEvent(true)
                mData?.apply {
                    // The positions are those of the last event the touch listener recorded, or
                    // null if none has come yet.
                    creator.itemInteract?.onLongClick(this, downPoint, rawDownPoint)
                }
                longPressed = true
                true
            }
        }
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: RecommendItemVO2,
        propertyId: Int
    ) {
        when (propertyId) {
            // property id sent by jumpToRecord once the item has been read
            1 -> updateTitleColor()
        }
    }

    override fun setData(data: RecommendItemVO2?) {
        super.setData(data)
        mData = data
        updateTitleColor()

        // Only items whose ad info has clientPage "271" get the wide layout; every other item,
        // including one without ad info, takes the else branches.
        val isWide = data?.adInfoBeans?.clientPage == "271"

        val rootLayoutParams: ViewGroup.LayoutParams = binding.rootCard.layoutParams
        if (isWide){
            (rootLayoutParams as? StaggeredGridLayoutManager.LayoutParams)?.run {
                setMargins(DisplayUtils.convertDpToPx(context, 2.5f),0,
                    DisplayUtils.convertDpToPx(context,2.5f),DisplayUtils.convertDpToPx(context,5f))

            }
        } else {
            (rootLayoutParams as? StaggeredGridLayoutManager.LayoutParams)?.run {
                // The margins are reset here because a recycled card keeps the layout params set
                // for a previous item.
                setMargins(0,0,0,0)
            }
        }

        val imgLayoutParams = binding.img.layoutParams
        // For example, a 1080 px screen gives 540 px when wide; at density 3, 20.dp is 60 px, so
        // the narrow width is (1080 - 60) / 2 = 510 px.
        imgLayoutParams.width = if (isWide) ScreenUtil.getScreenWidth(context)/2 else (ScreenUtil.getScreenWidth(context) - 20.dp) / 2
        val size =
            if (data == null || data.imgUrl == null) null else ImageWidthAndHeightManager.getFeedBigImageSize(
                context,
                data.imgUrl!!
            )
        if ((size?.first?:0) > 0) {
            // The height ratio is second over first, capped at 1.42. A 1000 by 1500 size gives
            // 1.5, which is capped, so a 510 px wide image is 724 px high; a 1000 by 500 size
            // gives 255 px. With no size or a non-positive first value, the height is a fixed
            // 240.dp.
            val min = min((size?.second?:1).toFloat() / (size?.first?:1), 1.42F)
            imgLayoutParams.height = (imgLayoutParams.width * min).toInt()
        } else {
            imgLayoutParams.height = 240.dp
        }
        binding.img.layoutParams = imgLayoutParams

        binding.videoIcon.setVisible(data?.isVideo == true)
        data?.imgUrl?.apply { ImageLoader.loadAllPath(binding.img, this) }
        data?.author?.autherimg?.apply {
            ImageLoader.adapterLoadImg(
                binding.vAuthorView,
                this
            )
        }
        binding?.name?.text = data?.author?.auther
        binding?.readCnt?.text = Transformation.getViewCount(data?.viewcnt ?: 0)
        binding.bottomLayout.setVisible(data != null && !data.isAd)
        binding.adIcon.setVisible(data != null && data.isAd)
        binding.vh = this
        binding.vo = data
        // Forces the binding expressions to run now, so a recycled card does not show the old
        // item's values until the next frame.
        binding.executePendingBindings()
    }

    private fun updateTitleColor() {
        binding?.title?.textColor(
            if (mData?.readLocal == true) R.color.c999999 else R.color.c111111_C7C9D0
        )
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RecommendItemVO2>? {
        return mData
    }
}
