/*
 * Single-image picker with upload, preview and delete: tapping the card selects media when no
 * image is set and previews it otherwise. Every selection is uploaded, and only a successful
 * upload fills the card, sets imgPath and shows the delete button; clearImage undoes those three
 * steps. imgPath therefore doubles as the state that decides what a tap does.
 */
package com.ralrarix.motorfans.mine.feedback.report

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.ui.databinding.ViewImageSelectBinding
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R

class ImageSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Null when the view is built without attributes; then no placeholder is drawn and clearImage
     * leaves the old picture on the card.
     */
    private var placeholderResId:Int?=null

    var imgPath: String? = null
        private set

    var picUploadType: PicUploadType = PicUploadType.DEFAULT

    val binding by lazy { DataBindingUtil.inflate<ViewImageSelectBinding>(LayoutInflater.from(context), R.layout.view_image_select, this, true) }


    init {
        attrs?.run {
            val arr = context.obtainStyledAttributes(this, com.ralrarix.motorfans.R.styleable.ImageSelectView)
            with(arr) {
                // Index 0 is the styleable's first attribute, falling back to the default add
                // drawable.
                placeholderResId = getResourceId(0, R.drawable.essay_power_report_img_add)
                placeholderResId?.let {
                    binding.cardPos.setImageResource(it)
                }
                recycle()
            }
        }
        binding.cardPos.setOnClickListener {
            // Null or empty means no uploaded image yet.
            if (imgPath.isNullOrEmpty()) {
                selectImage()
            } else {
                previewImage()
            }
        }
        binding.ivDel.setOnClickListener { clearImage() }
    }

    fun previewImage() {
        val img = ImageItem()
        // The browser gets a one-item list built from the current path.
        img.path = imgPath
        ImageBrowseActivity.startActivity(context, 0, arrayListOf(img), false)
    }

    fun clearImage() {
        placeholderResId?.let {
            binding.cardPos.setImageResource(it)
        }
        imgPath = null
        binding.ivDel.gone()
    }

    fun selectImage() {

        SelectImgResultManager.selectMediaStart(context,1){
            it?.let { uploadImages(it) }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImages(list: List<MediaContentBean>) {
        //Activity finish 时，不弹窗，解决窗口泄露
        if (context is Activity) {
            if ((context as Activity).isFinishing) return
        }
        DialogUploadUtils.sInstance.showCommitProgressDialog(context)
        // Media entries without an img path are dropped; every remaining path is uploaded.
        val pathList = ArrayList<String>().apply {
            list.forEach {
                it.img?.apply {
                    add(this)
                }
            }
        }
        PictureUploadHandler(pathList, object : PictureHandlerListener {
            override fun uploadProgress(percent: Int) {
                DialogUploadUtils.sInstance.updateCommitProgress(percent.toLong())
            }

            override fun uploadFailed(failedRealPath: ArrayList<String>, errorMsg: String) {
                DialogUploadUtils.sInstance.dismissCommitProgressDialog()
                CenterToast.showToast("图片上传失败：${errorMsg}")
            }

            override fun uploadSuccess(successRealPath: ArrayList<String>) {
                DialogUploadUtils.sInstance.dismissCommitProgressDialog()
                // Only the first successful path is kept; a success with an empty list leaves the
                // view unchanged, though the dialog still closes.
                if (successRealPath.isNotEmpty()) {
                    ImageLoader.adapterLoadImg(binding.cardPos, successRealPath[0])
                    // Set only after a successful upload, so from then on a tap opens the preview
                    // instead of the picker.
                    imgPath = successRealPath[0]
                    binding.ivDel.visible()
                }
            }
        },picUploadType).startUpload()
    }
}
