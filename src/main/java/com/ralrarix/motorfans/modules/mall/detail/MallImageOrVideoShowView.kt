/*
 * Shows a product's media inside a FrameLayout: either a data-bound grid of up to three image
 * thumbnails, or a single video cover with its duration. Each setter first removes all children,
 * so calling setImageViews or setVideoView replaces what the view showed before instead of
 * stacking content. Taps go to the caller's onClick when one is given. Otherwise, images open the
 * preview activity at the tapped position, and the video starts the simple player with its source
 * and cover URLs. OnImageClick connects the grid layouts to this logic, carrying the tapped index
 * back through itemInteract.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.MallView1imageGridBinding
import com.ralrarix.motorfans.databinding.MallView2imageGridBinding
import com.ralrarix.motorfans.databinding.MallView3imageGridBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity

class MallImageOrVideoShowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
        /**
         * An empty list leaves the view empty after clearing it. Otherwise the grid matching the
         * list size is inflated. A non-null onClick replaces the default preview for every
         * thumbnail and receives no position.
         */
        fun setImageViews(imageInfo: List<ImageInfo>,onClick:(()->Unit)? = null) {
                removeAllViews()

                // One listener instance is shared by all thumbnails in the inflated grid. The
                // position it receives is whatever index the layout passes through itemInteract.
                val onImageClick = object : OnImageClick {
                        override fun onClickImage(position: Int) {
                                if (onClick!=null){
                                        onClick.invoke()
                                }else{
                                        (context as? Activity)?.apply {
                                                // The whole list is passed, not just the tapped
                                                // image, together with collectState 0, the tapped
                                                // position and this view.
                                                ImgPreviewContainerActivity.startSimple(this,
                                                        AllImagesDto
                                                                .newBuilder()
                                                                .images(imageInfo)
                                                                .collectState(0)
                                                                .build()

                                                        ,position,
                                                        this@MallImageOrVideoShowView)
                                        }
                                }

                        }
                }

                if (imageInfo.isNotEmpty()) {
                        val binding1:
                                MallView1imageGridBinding
                        val binding2:
                                MallView2imageGridBinding

                        // The same val is assigned in either the 3 branch or the else branch. This
                        // is allowed because exactly one branch of the when runs.
                        val binding:
                                MallView3imageGridBinding
                        // Sizes 1 to 3 get a grid with that many cells. Any larger list uses the
                        // three-cell grid with a count badge. For example, 7 images fill the cells
                        // with items 0, 1 and 2, and the badge shows "7".
                        when (imageInfo.size) {
                                1 -> {
                                        // attachToParent is false, so the root is added explicitly
                                        // by addView. Passing this as the parent still gives the
                                        // root layout params generated from this FrameLayout.
                                        binding1 = DataBindingUtil.inflate(
                                                LayoutInflater.from(context),
                                                R.layout.mall_view_1image_grid,
                                                this,
                                                false)
                                        binding1.itemInteract = onImageClick
                                        binding1.iwgtView1.setData(imageInfo[0])
                                        addView(binding1.root)
                                }
                                2 -> {
                                        binding2 = DataBindingUtil.inflate(
                                                LayoutInflater.from(context),
                                                R.layout.mall_view_2image_grid,
                                                this,
                                                false)
                                        binding2.itemInteract = onImageClick
                                        binding2.iwgtView1.setData(imageInfo[0])
                                        binding2.iwgtView2.setData(imageInfo[1])
                                        addView(binding2.root)
                                }
                                3 -> {
                                        binding = DataBindingUtil.inflate(
                                                LayoutInflater.from(context),
                                                R.layout.mall_view_3image_grid,
                                                this,
                                                false)
                                        binding.itemInteract = onImageClick
                                        binding.iwgtView1.setData(imageInfo[0])
                                        binding.iwgtView2.setData(imageInfo[1])
                                        binding.iwgtView3.setData(imageInfo[2])
                                        addView(binding.root)
                                }
                                else -> {
                                        binding = DataBindingUtil.inflate(
                                                LayoutInflater.from(context),
                                                R.layout.mall_view_3image_grid,
                                                this,
                                                false)
                                        binding.itemInteract = onImageClick
                                        binding.iwgtView1.setData(imageInfo[0])
                                        binding.iwgtView2.setData(imageInfo[1])
                                        binding.iwgtView3.setData(imageInfo[2])
                                        // The badge shows the total number of images, not how many
                                        // are hidden beyond the three thumbnails.
                                        binding.imgCount.text = "${imageInfo.size}"
                                        // Only this branch makes the count badge visible; the 1-,
                                        // 2- and 3-image grids leave it as their layouts define
                                        // it.
                                        binding.imgCount.visible()
                                        addView(binding.root)
                                }
                        }
                }
        }

        /**
         * Shows one video cover with its duration text. The cover view img1 is both the tap target
         * and the image loaded from coverUrl.
         */
        fun setVideoView(coverUrl: String,
                         sourceVideoUrl: String,
                         width:String,
                         height: String,
                         videoTime: String,
                         onClick: (()->Unit)? = null) {
                removeAllViews()
                val view = LayoutInflater.from(context).inflate(R.layout.mall_view_video_grid, this, false)

                val imageView = view.findViewById<View>(R.id.img1)
                // When onClick is given it replaces starting the player. Without it, the tap opens
                // SimpleVideoPlayActivity with the source URL and cover URL.
                imageView.setOnClickListener(object :OnSingleClickListener(){
                        override fun onClicked(v: View?) {
                                if (onClick!=null){
                                        onClick.invoke()
                                }else{
                                        // context is passed as-is here, whereas the image path
                                        // casts it to Activity first.
                                        SimpleVideoPlayActivity.start(context,sourceVideoUrl, coverUrl)
                                }
                        }
                })

                view.findViewById<TextView>(R.id.videoTime).text = videoTime
                // img1 is looked up again; it is the same view that received the click listener
                // above.
                ImageLoader.adapterLoadImg(view.findViewById<ImageView>(R.id.img1), coverUrl)
                addView(view)
        }

        /**
         * The grid layouts call this through itemInteract. The default handler uses the index as
         * the preview's starting position within the list given to setImageViews.
         */
        interface OnImageClick {
                fun onClickImage(position: Int)
        }
}
