/*
 * Renders into this FrameLayout either a grid of up to nine images or a single video cover, and
 * replaces whatever was shown before. setImageViews picks one of nine data-binding layouts by list
 * size. It fills each cell from the list in order and gives the layout an OnImageClick that opens
 * the whole list in ImgPreviewContainerActivity. setVideoView inflates the video layout, sizes the
 * cover from the given dimensions and starts SimpleVideoPlayActivity on tap. Both setters begin
 * with removeAllViews, so they can be called in any order and the last call decides what is shown.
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
import com.ralrarix.motorfans.databinding.View1imageGridBinding
import com.ralrarix.motorfans.databinding.View2imageGridBinding
import com.ralrarix.motorfans.databinding.View3imageGridBinding
import com.ralrarix.motorfans.databinding.View4imageGridBinding
import com.ralrarix.motorfans.databinding.View5imageGridBinding
import com.ralrarix.motorfans.databinding.View6imageGridBinding
import com.ralrarix.motorfans.databinding.View7imageGridBinding
import com.ralrarix.motorfans.databinding.View8imageGridBinding
import com.ralrarix.motorfans.databinding.View9imageGridBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.ImageUtil
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity

/**
 * 展示图片或视频：点击图片，进入预览
 */
class ImageOrVideoShowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Takes the whole list, even past nine entries: the grid draws at most nine, but the preview
     * opened on click receives every image in imageInfo.
     */
    fun setImageViews(imageInfo: List<ImageInfo>) {
        // Clears the previous grid or video so repeated calls never stack layouts; with an empty
        // list nothing is added afterwards, so the view is left blank.
        removeAllViews()
        // One listener is shared by whichever layout is inflated below; it captures this call's
        // imageInfo, so a click previews the list that built this grid.
        val onImageClick = object : OnImageClick {
            override fun onClickImage(pos: Int) {
                // The preview is started from an Activity; when the view's context is not one, the
                // click does nothing.
                val activity = context as? Activity
                if (activity != null) {
                    // pos is whatever the layout binding passes to onClickImage and is used
                    // unchanged as the starting index; this view is passed along as well.
                    ImgPreviewContainerActivity.startSimple(activity, AllImagesDto.newBuilder()
                            .images(imageInfo)
                            .collectState(0)
                            .build(), pos, this@ImageOrVideoShowView)
                }
            }
        }
        if (imageInfo.isNotEmpty()) {
            // Each case uses the layout whose cell count equals the list size, e.g. three images
            // use view_3image_grid with iwgtView1 to iwgtView3 filled from indices 0 to 2.
            when (imageInfo.size) {
                1 -> {
                    // attachToRoot is false because addView attaches the root afterwards;
                    // attaching here too would make addView fail, since the root would already
                    // have a parent.
                    val binding: View1imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_1image_grid, this, false)
                    binding.itemInteract = onImageClick
                    // A single image gets img1 sized by ImageUtil against the 200.dp by 200.dp
                    // limit, instead of the setData cells used for two or more images.
                    ImageUtil.setImageViewSize(imageInfo[0], 200.dp, 200.dp, binding.img1, false, ImageInfoConfig())
                    addView(binding.root)
                }
                2 -> {
                    val binding: View2imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_2image_grid, this, false)
                    binding.itemInteract = onImageClick
                    // Cells are filled in list order, so cell n always shows imageInfo[n - 1].
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    addView(binding.root)
                }
                3 -> {
                    val binding: View3imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_3image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    addView(binding.root)
                }
                4 -> {
                    val binding: View4imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_4image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    binding.iwgtView4.setData(imageInfo[3])
                    addView(binding.root)
                }
                5 -> {
                    val binding: View5imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_5image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    binding.iwgtView4.setData(imageInfo[3])
                    binding.iwgtView5.setData(imageInfo[4])
                    addView(binding.root)
                }
                6 -> {
                    val binding: View6imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_6image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    binding.iwgtView4.setData(imageInfo[3])
                    binding.iwgtView5.setData(imageInfo[4])
                    binding.iwgtView6.setData(imageInfo[5])
                    addView(binding.root)
                }
                7 -> {
                    val binding: View7imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_7image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    binding.iwgtView4.setData(imageInfo[3])
                    binding.iwgtView5.setData(imageInfo[4])
                    binding.iwgtView6.setData(imageInfo[5])
                    binding.iwgtView7.setData(imageInfo[6])
                    addView(binding.root)
                }
                8 -> {
                    val binding: View8imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_8image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    binding.iwgtView4.setData(imageInfo[3])
                    binding.iwgtView5.setData(imageInfo[4])
                    binding.iwgtView6.setData(imageInfo[5])
                    binding.iwgtView7.setData(imageInfo[6])
                    binding.iwgtView8.setData(imageInfo[7])
                    addView(binding.root)
                }
                else -> {
                    // Covers nine or more images; only the first nine are drawn, e.g. a list of 15
                    // shows indices 0 to 8, while a tap still previews all 15.
                    val binding: View9imageGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_9image_grid, this, false)
                    binding.itemInteract = onImageClick
                    binding.iwgtView1.setData(imageInfo[0])
                    binding.iwgtView2.setData(imageInfo[1])
                    binding.iwgtView3.setData(imageInfo[2])
                    binding.iwgtView4.setData(imageInfo[3])
                    binding.iwgtView5.setData(imageInfo[4])
                    binding.iwgtView6.setData(imageInfo[5])
                    binding.iwgtView7.setData(imageInfo[6])
                    binding.iwgtView8.setData(imageInfo[7])
                    binding.iwgtView9.setData(imageInfo[8])
                    addView(binding.root)
                }
            }
        }
    }

    /**
     * width and height arrive as strings and are parsed below; videoTime is shown exactly as
     * given.
     */
    fun setVideoView(
            coverUrl: String,
            sourceVideoUrl: String,
            width: String,
            height: String,
            videoTime: String
    ) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.view_video_grid, this, false)
        val img = root.findViewById<View>(R.id.img1)
        // A tap plays sourceVideoUrl with coverUrl; this passes context directly, so unlike the
        // image preview it needs no Activity check.
        img.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                SimpleVideoPlayActivity.start(context, sourceVideoUrl, coverUrl)
            }
        })
        root.findViewById<TextView>(R.id.videoTime).text = videoTime
        // Same 200.dp by 200.dp limit as the single-image case, so one video and one image get the
        // same size bounds.
        val limModeW: Int = 200.dp
        val limModeH: Int = 200.dp

        // The same img1 view as above, looked up again as an ImageView for sizing.
        val imgView = root.findViewById<ImageView>(R.id.img1)

        // Width or height that is empty or not a number falls back to 200.dp as a float, e.g.
        // "1080" and "" give 1080f and 200.dp.toFloat().
        ImageUtil.setImageViewSize(
                coverUrl,
                limModeW,
                limModeH,
                imgView,
                width.toFloatOrNull() ?: 200.dp.toFloat(),
                height.toFloatOrNull() ?: 200.dp.toFloat()
        )

        // Attached only after the text and the cover size are set.
        addView(root)
    }

    /**
     * Type of the itemInteract binding variable in all nine grid layouts; here its only
     * implementation is the object built in setImageViews.
     */
    interface OnImageClick {
        fun onClickImage(pos: Int)
    }
}
