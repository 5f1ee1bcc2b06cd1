/*
 * Shows a row of image picker views whose count is set by setTypeLayout, hiding itself when the
 * count is zero. Views are built once per count and cached in imgViewsByCount, so returning to a
 * count re-attaches the same views with their images. imgList holds only the attached views and
 * feeds getImgUrl, while the setters, resetImg and updatePicBusinessType work on the cached
 * groups.
 */
package com.ralrarix.motorfans.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.SelectImgLayoutBinding
import com.ralrarix.motorfans.mine.feedback.report.ImageSelectNewView
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.upload.PicUploadType

class SelectImageLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : LinearLayout(context, attributeSet) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view during
     * construction.
     */
    private val binding: SelectImgLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.select_img_layout, this, true)

    /**
     * 当前添加的图片
     */
    var imgList: MutableList<ImageSelectNewView> = mutableListOf()

    /**
     * 每一种图片数量的view
     */
    private var imgViewsByCount: MutableMap<Int, List<ImageSelectNewView>> = mutableMapOf()

    /**
     * 用户是否改变了图片
     */
    var userChanged = false

    /**
     * Count of picker views, where 0 hides the layout; change it through setTypeLayout so the row
     * is rebuilt.
     */
    var type = 0

    /**
     * 上传的业务类型
     */
    private var picUploadType: PicUploadType = PicUploadType.DEFAULT

    private fun populateViews() {
        val padding: Int = getDp(39)
        val sw = ScreenUtil.getScreenWidth(context)
        // Each view gets a third of the screen width after 39dp of padding, e.g. 1080px at 3x
        // density gives (1080 - 117) / 3 = 321px.
        val width = (sw - padding) / 3
        val height: Int = getDp(100)
        val lp = LayoutParams(width, height)

        imgViewsByCount[type]?.let { views ->
            if (views.isNotEmpty()) {
                //已添加
                views.forEachIndexed { i, view ->
                    if (i < type) {
                        lp.rightMargin = getDp(5)
                    }
                    binding.parent.addView(view, lp)
                    imgList.add(view)
                }
                // Reused views keep the images already picked for this count.
                return@populateViews
            }
        }
        //未添加
        val list = mutableListOf<ImageSelectNewView>()
        for (i in 1..type) {
            if (i < type) {
                lp.rightMargin = getDp(5)
            }
            val view = ImageSelectNewView(context).apply {
                // 标记已经由用户添加或者删除图片了
                hasSelectedCallback = Runnable { this@SelectImageLayout.userChanged = true }
                picUploadType = this@SelectImageLayout.picUploadType
            }
            binding.parent.addView(view, lp)
            imgList.add(view)
            list.add(view)
        }
        imgViewsByCount[type] = list
    }

    /**
     * 获取图片路径
     */
    fun getImgUrl(): List<String> {
        // Keeps imgList order and skips views with no image, so the result can be shorter than
        // type.
        return imgList.filter {
            !it.imgPath.isNullOrEmpty()
        }.map {
            it.imgPath ?: ""
        }
    }

    /**
     * 重置图片
     */
    fun resetImg() {
        for (v in imgViewsByCount.values) {
            v.forEach {
                it.resetImage()
            }
        }
    }

    /**
     * 设置图片
     */
    fun setImgUrl(img: List<String>) {
        // Uses the cached group whose size equals the number of paths; if that group was never
        // built, nothing is set.
        imgViewsByCount[img.size]?.let { views ->
            views.forEachIndexed { i, view ->
                view.setImg(img[i])
            }
        }
    }

    /**
     * 设置不足full的图片
     */
    fun setImgUrlNotFull(full: Int, img: List<String>) {
        // Fills the first img.size views of the group of size full, e.g. full 3 with two paths
        // sets views 0 and 1; surplus paths are ignored.
        imgViewsByCount[full]?.let { views ->
            views.forEachIndexed { i, view ->
                if (i < img.size)
                    view.setImg(img[i])
            }
        }
    }

    /**
     * 设置布局
     */
    fun setTypeLayout(type: Int) {
        this.type = type
        // Both must be emptied before populateViews, which appends to them.
        binding.parent.removeAllViews()
        imgList.clear()
        when (type) {
            0 -> {
                gone()
            }
            else -> {
                visible()
                populateViews()
            }
        }
    }

    fun updatePicBusinessType(type: PicUploadType) {
        // Stored for views created later, then pushed to every cached view.
        picUploadType = type
        imgViewsByCount.keys.forEach {
            imgViewsByCount[it]?.forEach {
                it.picUploadType = type
            }
        }
    }
}
