/*
 * Binds feed image chunks into grid layouts of one to nine images, plus a zone layout, a detail
 * layout with a refit button, and a live-shoot layout. The adapter picks a subclass per layout,
 * and each subclass's init links its own tracking context to the parent context passed in and
 * hands it to the binding. Each setData call first stores the item through the base class, then
 * sets it as the binding's vo, then pushes images into the image widgets. The detail holder also
 * logs a tracking event on click and opens either the refit page or the login screen.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.util.Pair
import androidx.databinding.ViewDataBinding
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootImage1Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentDetailsImage1Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1ZoneBinding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage2Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage3Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage4Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage5Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage6Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage7Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage8Binding
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage9Binding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.zennerel.emotofine.refit.RefitWebActivity
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Sealed, so every layout variant is a nested subclass here; binding and parentContext stay public
 * for callers that build or inspect the holder.
 */
sealed class FeedImageViewHolder<T : ViewDataBinding>(val binding: T
                                                      , val parentContext: BuryPointContextWrapper)
    : DataBindingViewHolder<FeedImageChunkVO2, T>(binding) {
    // wrapped by the parent context in each subclass
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {}
    /**
     * Keeps the last item passed to setData, which the detail holder's click listener reads at
     * click time instead of capturing a value when the holder is created.
     */
    var mData : FeedImageChunkVO2? = null

    /**
     * Subclasses call this before binding so mData and the base holder's state match the item
     * being shown.
     */
    override fun setData(data: FeedImageChunkVO2?) {
        super.setData(data)
        mData = data
    }

    /**
     * Single-image grid cell; displayGif is passed unchanged to the image widget on every bind.
     */
    class Img1VH(binding: AppVhFeedDmomentImage1Binding
                 , parentContext: BuryPointContextWrapper
                 , val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage1Binding>(binding, parentContext) {

        init {
            // The tracking context has to be wrapped before it reaches the binding, so layout
            // expressions that use bp see the parent chain.
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            // Pending binding expressions are applied first, and only then is the widget fed the
            // first image directly, outside the binding.
            binding.executePendingBindings()
            // Needs at least one entry when the image list is non-null; a null vo or list passes
            // null to the widget.
            binding.iwgtView.setData(binding.vo?.image?.get(0),displayGif)
        }
    }

    /**
     * Unlike the other holders, it sizes its image view from the URL before binding and takes no
     * displayGif flag.
     */
    class Img1ZoneVH(binding: AppVhFeedDmomentImage1ZoneBinding
                     , parentContext: BuryPointContextWrapper)
        : FeedImageViewHolder<AppVhFeedDmomentImage1ZoneBinding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            // firstOrNull gives null for an empty list where get(0) would throw, so the size
            // lookup and setData below get null.
            val imgUrl = binding.vo?.image?.firstOrNull()?.imgUrl
            // The returned pair is used as (width, height): a result of (300, 200) sets the view
            // to 300 wide and 200 tall.
            val wh = ImageWidthAndHeightManager.getImageSizeForUrl(imgUrl)
            val params = binding.img1Zone.layoutParams
            params.width = wh.first
            params.height = wh.second
            // Assigning layoutParams back makes the view apply the new size; changing the fields
            // alone does not.
            binding.img1Zone.layoutParams = params
            binding.img1Zone.setData(binding.vo?.image?.firstOrNull())
            // In this holder, pending bindings are applied after the view is resized and filled,
            // the reverse of the order in the grid holders.
            binding.executePendingBindings()
        }
    }

    /**
     * Two-image cell; index 1 is read, so a non-null image list must hold at least two entries.
     */
    class Img2VH(binding: AppVhFeedDmomentImage2Binding
                 , parentContext: BuryPointContextWrapper
                 , val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage2Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()

            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
        }
    }

    /**
     * Three-image cell; widgets 1–3 take list indices 0–2 in order.
     */
    class Img3VH(binding: AppVhFeedDmomentImage3Binding
                 , parentContext: BuryPointContextWrapper
                 , val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage3Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()

            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2),displayGif)
        }
    }

    /**
     * Four-image cell; a non-null image list needs at least four entries for these get calls.
     */
    class Img4VH(binding: AppVhFeedDmomentImage4Binding
                 , parentContext: BuryPointContextWrapper
                 , val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage4Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2),displayGif)
            binding.iwgtView4.setData(binding.vo?.image?.get(3),displayGif)

        }
    }

    /**
     * Five-image cell; same bind order as the others: store, set vo, apply bindings, then fill
     * widgets.
     */
    class Img5VH(binding: AppVhFeedDmomentImage5Binding
                 , parentContext: BuryPointContextWrapper
                 , val displayGif:Boolean
    )
        : FeedImageViewHolder<AppVhFeedDmomentImage5Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2),displayGif)
            binding.iwgtView4.setData(binding.vo?.image?.get(3),displayGif)
            binding.iwgtView5.setData(binding.vo?.image?.get(4),displayGif)

        }
    }

    /**
     * Six-image cell; widget n takes image n-1.
     */
    class Img6VH(binding: AppVhFeedDmomentImage6Binding
                 , parentContext: BuryPointContextWrapper,val displayGif:Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage6Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2),displayGif)
            binding.iwgtView4.setData(binding.vo?.image?.get(3),displayGif)
            binding.iwgtView5.setData(binding.vo?.image?.get(4),displayGif)
            binding.iwgtView6.setData(binding.vo?.image?.get(5),displayGif)

        }
    }

    /**
     * Seven-image cell; widget n takes image n-1.
     */
    class Img7VH(binding: AppVhFeedDmomentImage7Binding
                 , parentContext: BuryPointContextWrapper,val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage7Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2),displayGif)
            binding.iwgtView4.setData(binding.vo?.image?.get(3),displayGif)
            binding.iwgtView5.setData(binding.vo?.image?.get(4),displayGif)
            binding.iwgtView6.setData(binding.vo?.image?.get(5),displayGif)
            binding.iwgtView7.setData(binding.vo?.image?.get(6),displayGif)

        }
    }

    /**
     * Eight-image cell; unlike most holders, it passes only each image's URL string to the
     * widgets.
     */
    class Img8VH(binding: AppVhFeedDmomentImage8Binding
                 , parentContext: BuryPointContextWrapper, val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage8Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            // With safe calls, a null vo, a null list or a null imgUrl gives the widget null; an
            // index past the end of a list is not covered by them.
            binding.iwgtView1.setData(binding.vo?.image?.get(0)?.imgUrl,displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1)?.imgUrl,displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2)?.imgUrl,displayGif)
            binding.iwgtView4.setData(binding.vo?.image?.get(3)?.imgUrl,displayGif)
            binding.iwgtView5.setData(binding.vo?.image?.get(4)?.imgUrl,displayGif)
            binding.iwgtView6.setData(binding.vo?.image?.get(5)?.imgUrl,displayGif)
            binding.iwgtView7.setData(binding.vo?.image?.get(6)?.imgUrl,displayGif)
            binding.iwgtView8.setData(binding.vo?.image?.get(7)?.imgUrl,displayGif)
        }
    }

    /**
     * Nine-image cell, the largest grid; a non-null list needs at least nine entries.
     */
    class Img9VH(binding: AppVhFeedDmomentImage9Binding
                 , parentContext: BuryPointContextWrapper
                 , val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentImage9Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            binding.iwgtView1.setData(binding.vo?.image?.get(0),displayGif)
            binding.iwgtView2.setData(binding.vo?.image?.get(1),displayGif)
            binding.iwgtView3.setData(binding.vo?.image?.get(2),displayGif)
            binding.iwgtView4.setData(binding.vo?.image?.get(3),displayGif)
            binding.iwgtView5.setData(binding.vo?.image?.get(4),displayGif)
            binding.iwgtView6.setData(binding.vo?.image?.get(5),displayGif)
            binding.iwgtView7.setData(binding.vo?.image?.get(6),displayGif)
            binding.iwgtView8.setData(binding.vo?.image?.get(7),displayGif)
            binding.iwgtView9.setData(binding.vo?.image?.get(8),displayGif)
        }
    }

    /**
     * Detail-page single image with a refit button whose label and action depend on whether the
     * viewer wrote the item.
     */
    class ImgDetails1VH(binding: AppVhFeedDmomentDetailsImage1Binding
                        , parentContext: BuryPointContextWrapper,
                        val displayGif: Boolean)
        : FeedImageViewHolder<AppVhFeedDmomentDetailsImage1Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
            // The listener is set once per holder in init, but it reads binding.vo and mData when
            // clicked, so it acts on whichever item is bound at that moment.
            binding.refitIcon.setOnClickListener { v ->

                val userInfo = IUserInfoHolder.userInfo

                // the author edits the case, other users use it
                val isMe = (userInfo.uid.toString()==(binding.vo?.authorId?:""))

                // The event ID is chosen by the same author check that setData uses for the button
                // label.
                val exec = if (isMe)
                    "A_40855004720" else "A_40855004651"

                // A null item or essayId is logged as an empty reality_id, not skipped.
                val realId = mData?.essayId?:""

                // Tracking happens before the login check, so clicks from logged-out users are
                // recorded too.
                MotorLogManager.track(exec,
                        Pair<String,String>("reality_id",realId))

                // Only logged-in users reach the refit page; the last argument repeats the author
                // check so the page gets the same answer as the label.
                if(userInfo.hasLogin()){
                    RefitWebActivity.newInstance(context
                            ,mData?.isRefitType?:""
                            ,mData?.refitId?:""
                            ,userInfo.uid.toString()==(binding.vo?.authorId?:"")
                    )
                }else{
                    // Logged-out users are sent to login instead.
                    Utility.startLogin(context)
                }
            }
        }

        /**
         * Visibility and label are set before executePendingBindings so they are in place when the
         * bound values are applied.
         */
        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data


            // A null item or a null isExternalRefit hides the button.
            binding.refitIcon.setVisible(data?.isExternalRefit?:false)
            // The uid is turned into a string and compared with authorId; a null authorId becomes
            // an empty string here, so the label can switch even when no author is known.
            binding.refitIcon.text = if((IUserInfoHolder.userInfo.uid.toString()) == (data?.authorId?:"")){
                "编辑案例"
            }else{
                "使用案例"
            }

            // The image is filled after bindings are applied, through setSingleData rather than
            // the setData used by the grid holders.
            binding.executePendingBindings()
            binding.iwgtView.setSingleData(binding.vo?.image?.get(0),displayGif)
        }
    }

// 该vh只为 车库间&直播拍-1图专用
    class LiveShootImg1(binding: AppVhCarportLiveShootImage1Binding
                        , parentContext: BuryPointContextWrapper
                        , val displayGif:Boolean)
        : FeedImageViewHolder<AppVhCarportLiveShootImage1Binding>(binding, parentContext) {

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        /**
         * Same flow as the single-image grid holder, but the widget gets only the first image's
         * URL string.
         */
        override fun setData(data: FeedImageChunkVO2?) {
            super.setData(data)
            binding.vo = data
            binding.executePendingBindings()
            // Needs at least one image when the list is non-null; a null vo or list passes null.
            binding.iwgtView.setData(binding.vo?.image?.get(0)?.imgUrl,displayGif)
        }
    }
}
