/*
 * Builds a square, circular image widget by inflating view_circle_img into this FrameLayout. Its
 * outer container and inner image are sized once during construction, from a dimension attribute
 * or a 35dp default, and setCircleUrl later loads a URL into the inner image through ImageLoader.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ViewCircleImgBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

class CircleImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ViewCircleImgBinding
    /**
     * Holds pixels, not dp; init may overwrite it from the attribute before sizing.
     */
    var size:Int = 35.getDp();

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater,R.layout.view_circle_img, this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImgView)
            // When attrs are given but this attribute is missing, size keeps the
            // 35dp default.
            val size = typedArray.getDimension(0, this.size.toFloat()).toInt()
            this.size = size
            typedArray.recycle()
        }

        initCircle(size)
    }

    /**
     * Takes width in pixels and sets the container square to it, with the image 2dp smaller on
     * each axis; at density 2, 70 gives 66.
     */
    fun initCircle(width: Int) {
        val parentParams = binding.parent.layoutParams
        parentParams.width = width
        parentParams.height = width
        binding.parent.layoutParams = parentParams

        val imgParams = binding.img.layoutParams
        imgParams.width = width - 2.getDp()
        imgParams.height = width -  2.getDp()
        binding.img.layoutParams = imgParams
    }

    fun setCircleUrl(imgUrl: String){
        ImageLoader.adapterLoadCircleImg(binding.img, imgUrl)
    }
}
