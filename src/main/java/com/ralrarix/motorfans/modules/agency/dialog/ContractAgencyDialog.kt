/*
 * Shows a centered dialog with a contact QR image loaded from imageUrl and lets the user save that
 * image. onCreate sets up the window and the square image container, wires the cancel, close and
 * save buttons, and then starts the image load. Saving first checks storage permission: when
 * granted it calls startDownload, and when denied it offers a dialog that opens the permission
 * settings. imageUrl has to be set before onCreate runs, as the secondary constructor does,
 * because onCreate reads it only once.
 */
package com.ralrarix.motorfans.modules.agency.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.util.ImageDownloader
import com.yanzhenjie.permission.AndPermission
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Describe: 联系商家二维码展示弹框
 */
class ContractAgencyDialog(context: Context, cancelable: Boolean, onCancelListener: DialogInterface.OnCancelListener?) : Dialog(context, cancelable, onCancelListener) {

    /**
     * Assigned in onCreate and null before it runs.
     */
    private var imgContainer: View? = null

    private var contactWeChatImage: ImageView? = null

    @LayoutRes
    fun useLayout(): Int {
        return R.layout.dialog_agency_contract_service
    }

    /**
     * Read twice: by onCreate to display the image and by the save button to download it.
     */
    var imageUrl: String? = null

    /**
     * Passed as the request code when the permission settings screen is started.
     */
    private val requestCode: Int = 101

    /**
     * Builds a dialog that cannot be cancelled and has no cancel listener.
     */
    constructor(context: Context, imgUrl: String) : this(context, false, null) {
        imageUrl = imgUrl
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(useLayout())
        imgContainer = findViewById<View>(R.id.vImgContainerFL)
        contactWeChatImage = findViewById<View>(R.id.vContactWeChatIV) as ImageView?
        val winWdith: Int = ScreenUtil.getScreenWidth(context) - Utility.dip2px(37f) * 2
        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.centerDialogWindowAnim)
            val lp = window.attributes
            lp.width = winWdith
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            window.setDimAmount(0.4f)
            // A transparent window background leaves only the layout's own drawing visible over
            // the 0.4 dim.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        imgContainer?.run {
            val layoutParams = this.layoutParams
            // With an 858px window this gives 523 (523.38 truncated by toInt), and the height is
            // set equal so the container is square.
            layoutParams.width = (winWdith * 0.61).toInt()
            layoutParams.height = layoutParams.width
            this.layoutParams = layoutParams
        }

        findViewById<View>(R.id.vCancelBtn)?.setOnClickListener { onCancelClick(this, it) }
        findViewById<View>(R.id.vCloseIV)?.setOnClickListener { onCloseClick(this, it) }
        findViewById<View>(R.id.vSaveBtn)?.setOnClickListener { onSaveClick(this, it) }

        ImageLoader.adapterLoadImg(contactWeChatImage, imageUrl)
    }

    companion object {
        /**
         * Cancel and close both only dismiss the dialog without saving.
         */
        private fun onCancelClick(contractAgencyDialog: ContractAgencyDialog, view: View?) {
            contractAgencyDialog.dismiss()
        }

        private fun onCloseClick(contractAgencyDialog: ContractAgencyDialog, view: View?) {
            contractAgencyDialog.dismiss()
        }

        private fun onSaveClick(contractAgencyDialog: ContractAgencyDialog, view: View?) {
            // The callback gets the permission result.
            SafeExternalStorageUtil.checkExternalStoragePermission(contractAgencyDialog.context) { result: Boolean ->
                if (result) contractAgencyDialog.startDownload(contractAgencyDialog.imageUrl) else CommonDialog(contractAgencyDialog.context, null,
                        "保存图片需要存储权限，前去设置？",
                        "不了", "设置", { },
                        { AndPermission.with(contractAgencyDialog.context).runtime().setting().start(contractAgencyDialog.requestCode) }).showDialog()
            }
        }
    }

    fun startDownload(imgUrl: String?) {
        // A null or empty URL only shows a toast and starts no download.
        if (imgUrl.isNullOrEmpty()) {
            CenterToast.showToast("无效的下载地址！")
            return
        }
        // Picks the type by searching for ".gif" anywhere in the lowercased URL, so
        // ".../a.GIF?x=1" gives gif. Every other URL is saved as jpg.
        val imgType = if (imgUrl.lowercase(Locale.getDefault()).contains(".gif")) "gif" else "jpg"
        ImageDownloader.download(imgUrl, object : AsyncDownloadCallback(imgUrl, imgType) {
            override fun onSuccess(localImgUri: Uri) {
                CenterToast.showToastPicHook("图片已保存至相册")
                // Only success closes the dialog. On failure it stays open so the user can press
                // save again.
                dismiss()
            }

            override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
                CenterToast.showToast("图片保存失败！")
            }
        })
    }
}
