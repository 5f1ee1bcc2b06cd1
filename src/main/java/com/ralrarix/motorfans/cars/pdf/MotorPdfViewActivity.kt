/*
 * Downloads a PDF into the app cache and displays it with the Tencent X5 TbsReaderView. initView
 * runs the X5 initializer, creates the reader and adds it to the content container. initData
 * deletes any cached copy, downloads the file and passes the result to openPdfFile. openPdfFile
 * only works once initView has created the reader, and onDestroy stops the reader before the
 * activity is torn down.
 */
package com.ralrarix.motorfans.cars.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.appinit.impl.TencentX5Initializer
import com.ralrarix.motorfans.databinding.ActivityMotorPdfBinding
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import okhttp3.ResponseBody
import osp.leobert.android.tracker.BuryPointContextWrapper
import retrofit2.Call

/**
 * Description:车型页-pdf.
 *
 */
@Deprecated("改用H5实现,废弃腾讯X5")
public class MotorPdfViewActivity : DataBindingActivity<ActivityMotorPdfBinding>(), TbsReaderView.ReaderCallback {
    companion object {
        const val EXTRA_PDF_URL = "extra_pdf_url"
        const val EXTRA_GOOD_ID = "extra_good_id"

        /**
         * The extra keys written here must match the keys read by the lazy properties below.
         */
        fun actionStart(context: Context, goodId: String, pdfUrl: String) {
            val intent = Intent(context, MotorPdfViewActivity::class.java)
            intent.putExtra(EXTRA_GOOD_ID, goodId)
            intent.putExtra(EXTRA_PDF_URL, pdfUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until initView runs; while it is null, openPdfFile does nothing.
     */
    private var readerView: TbsReaderView? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_pdf
    }

    private val goodIdLazy: Lazy<String> = lazy { intent.getStringExtra(EXTRA_GOOD_ID) ?: "" }

    fun getGoodId(): String {
        return goodIdLazy.value
    }

    /**
     * Named by good id, so one id always maps to one cache file, e.g. id "12" gives "pdf/12.pdf";
     * an empty id gives "pdf/.pdf".
     */
    fun getPdfFileName(): String {
        return "pdf/${getGoodId()}.pdf"
    }

    private val pdfUrlLazy: Lazy<String> = lazy { intent.getStringExtra(EXTRA_PDF_URL) ?: "" }
    fun getPdfUrl(): String {
        return pdfUrlLazy.value
    }

    override fun onCallBackAction(type: Int?, obj: Any?, obj1: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        // Any existing copy is deleted, so every open downloads the file again.
        val file = StoragePathManager.getInstance().getCacheFile(getPdfFileName())
        if (file?.exists() == true) {
            file.delete()
        }
        // If getCacheFile returns null, the path is built by hand from the cache root and the same
        // relative name.
        val path = file?.path?:StoragePathManager.getInstance().cacheRootPath + "/" + getPdfFileName()
        val fileUrl = getPdfUrl()
        CommonUtil.download(
            fileUrl,
            object : AsyncFileResponseHandler(
                File(path)
            ) {
                // On failure, the loading dialog is dismissed and a toast is shown; no file is
                // opened.
                override fun onFailure(code: Int, call: Call<ResponseBody>?) {
                    L.d("MotorPdfViewActivity", "code + $code${call?.toString()}")
                    dismissLoadingDialog()
                    CenterToast.showToast("PDF文件加载失败!")
                }

                override fun onProgress(call: Call<ResponseBody>?, bytesWritten: Long, totalBytes: Long) {
                }

                // A null tempFile opens nothing, and exceptions from openPdfFile are logged rather
                // than passed on.
                override fun onResponse(call: Call<ResponseBody>?, tempFile: File?) {
                    L.d("MotorPdfViewActivity", "file + ${tempFile?.path}")
                    dismissLoadingDialog()
                    tempFile?.also {
                        try {
                            openPdfFile(it)
                        } catch (e: Exception) {
                            L.e(e)
                        }
                    }
                }
            },
        )
    }

    fun openPdfFile(file: File) {
        L.d("MotorPdfViewActivity", "filePath + ${file.path}")
        val args = Bundle()
        // The reader receives its input as a Bundle with the file location under "filePath" and
        // the external storage root under "tempPath".
        args.putString("filePath", file.path)
        args.putString("tempPath", Environment.getExternalStorageDirectory().path)
        readerView?.let { reader ->
            val result = reader.preOpen("pdf", false)
            L.d("MotorPdfViewActivity", "pdf + $result")
            if (result) {
                reader.openFile(args)
                dismissStateView()
            } else {
                CenterToast.showToast("PDF插件加载失败")
            }
        }
    }

    override fun initView() {
        // The X5 initializer runs before the TbsReaderView is constructed on the next lines.
        TencentX5Initializer().initialize(MainApplication.getInstance())
        binding?.vPdfContentRL?.also {
            // Binding the state view to the container lets showLoadingView and dismissStateView
            // cover the reader area.
            stateView = StateView.bind(it)
        }
        showLoadingDialog("PDF插件加载中...")
        readerView = TbsReaderView(this, this)
        readerView?.setBackgroundResource(com.ralrarix.mtvideo.R.color.white)
        readerView?.also { bindView ->
            binding?.vPdfContentRL?.addView(bindView, FrameLayout.LayoutParams(-1, -1))
        }
    }

    override fun initPresenter() {
    }

    override fun initListener() {
        binding?.imgBack?.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // The reader is stopped before the base class destroys the activity.
        readerView?.onStop()
        super.onDestroy()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
