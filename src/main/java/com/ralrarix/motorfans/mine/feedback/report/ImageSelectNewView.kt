/*
 * Single-image picker view: tapping the card opens media selection, and the chosen image is either
 * shown straight from its local path (DEFAULT upload type) or uploaded first and shown from the
 * returned path. showImage is the one place that loads the card, records imgPath and reveals
 * modifyTag, so imgPath always matches the last image shown this way. The placeholder comes from
 * the first ImageSelectView styled attribute and is restored by resetImage.
 */
package com.ralrarix.motorfans.mine.feedback.report

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.ui.databinding.ViewImageSelectNewBinding
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R

class ImageSelectNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    var imgPath: String? = null
        private set

    /**
     * Runs on every selection result before the list is looked at, so it fires even when the
     * picker returns null.
     */
    internal var hasSelectedCallback: Runnable? = null

    @DrawableRes
    private var placeholderResId: Int = R.drawable.essay_power_report_img_add

    var picUploadType: PicUploadType = PicUploadType.DEFAULT

    /**
     * Inflated and attached to this view on first access, which happens in init.
     */
    val binding by lazy { DataBindingUtil.inflate<ViewImageSelectNewBinding>(LayoutInflater.from(context), R.layout.view_image_select_new, this, true) }

    init {
        attrs?.run {
            val arr = context.obtainStyledAttributes(this, com.ralrarix.motorfans.R.styleable.ImageSelectView)
            // Index 0 is the styleable's first attribute; without it the default add drawable is
            // used.
            placeholderResId = arr.getResourceId(0, R.drawable.essay_power_report_img_add)
            arr.recycle()
        }
        binding.cardPos.setImageResource(placeholderResId)
        binding.cardPos.setOnClickListener { selectImage() }
    }

    internal fun setImg(img: String) {
        showImage(img)
    }

    fun selectImage(){
        SelectImgResultManager.selectMediaStart(context,1) {
            hasSelectedCallback?.run()
            it?.let { onMediaSelected(it) }
        }
    }

    private fun showImage(img: String) {
        ImageLoader.loadAllPath(binding.cardPos, img)
        imgPath = img
        binding.modifyTag.visible()
    }

    /**
     * 媒体资源选择后回调
     */
    fun onMediaSelected(list: List<MediaContentBean>) {
        // Bail out if the host activity, directly or behind a ContextWrapper, is finishing, so
        // nothing is loaded or uploaded for a closing screen.
        if (context is Activity && (context as Activity).isFinishing) return
        if ((context as? ContextWrapper)?.baseContext is Activity && ((context as ContextWrapper).baseContext as Activity).isFinishing) return
        val pathList = ArrayList<String>().apply {
            list.forEach {
                it.img?.apply {
                    add(this)
                }
            }
        }
        // In DEFAULT mode only the first collected path is shown, and a blank one leaves the
        // current image as is; other modes upload every path but show only the first successful
        // result.
        if (picUploadType == PicUploadType.DEFAULT) {
            pathList.first().apply {
                if (!isBlank()) {
                    showImage(this)
                }
            }
        } else {
            uploadImages(pathList)
        }
    }

    /**
     * 上传图片
     */
    fun uploadImages(pathList: List<String>) {
        // Every upload outcome callback dismisses this dialog.
        DialogUploadUtils.sInstance.showCommitProgressDialog(context)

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
                if (successRealPath.isNotEmpty()) {
                    showImage(successRealPath[0])
                }
            }
        }, picUploadType).startUpload()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the manager's shared listener, whichever view set it.
        SelectImgResultManager.resultListener = null
    }

    /**
     * imgPath keeps its last value here; only the visuals are reset.
     */
    internal fun resetImage() {
        binding.cardPos.setImageResource(placeholderResId)
        binding.modifyTag.gone()
    }
}
