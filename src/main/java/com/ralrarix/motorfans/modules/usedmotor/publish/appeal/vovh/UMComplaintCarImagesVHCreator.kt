package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import android.graphics.Color
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageCarImagesBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The similar pictures of the image complaint page, in one scrollable row under a title.
 * layout_um_complaint_from_image_car_images holds no views, so they are added in code.
 */
class UMComplaintCarImagesVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMComplaintCarImagesVO, LayoutUmComplaintFromImageCarImagesBinding> {
        val binding = DataBindingUtil.inflate<LayoutUmComplaintFromImageCarImagesBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_um_complaint_from_image_car_images, parent, false
        )
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = binding.root as ViewGroup
        root.layoutParams = (root.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).also {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val title = TextView(context).apply {
            text = "相似图片"
            textSize = 15f
            setTextColor(Color.parseColor("#333333"))
        }
        column.addView(title)
        val scroll = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
        val strip = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        scroll.addView(strip)
        column.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = pad / 2
        })
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val size = (88 * density).toInt()

        return object : DataBindingViewHolder<UMComplaintCarImagesVO, LayoutUmComplaintFromImageCarImagesBinding>(binding) {
            override fun setData(data: UMComplaintCarImagesVO?) {
                super.setData(data)
                strip.removeAllViews()
                val images = data?.images ?: emptyList()
                title.visibility = if (images.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                images.forEach { info ->
                    val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                    strip.addView(image, LinearLayout.LayoutParams(size, size).apply { rightMargin = pad / 2 })
                    ImageLoader.adapterLoadImg2(image, info.imgUrl ?: "", 4)
                }
            }
        }
    }
}
