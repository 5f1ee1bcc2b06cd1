/*
 * Shows a PDF fetched from a URL, caching it as a file whose name comes from the PDF name or,
 * failing that, the car id. loadPdf picks the cache file and either resumes the download from the
 * file's current length or starts a full download. Both paths report progress to the loading text
 * and, on completion, hand the file to showPdfFile for rendering. Failures show an error view
 * whose retry restarts a download. downloadCall always holds the most recent request so onDestroy
 * can cancel it.
 */
package com.ralrarix.motorfans.cars.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.http.download.ContinueAsyncFileResponseHandler
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CommonUtil
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityPdfViewBinding
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.sankuai.waimai.router.annotation.RouterUri
import okhttp3.ResponseBody
import osp.leobert.android.tracker.BuryPointContextWrapper
import retrofit2.Call
import java.io.File

@RouterUri(path = ["/pdfView"])
class PdfViewActivity : DataBindingActivity<ActivityPdfViewBinding>() {

    companion object {
        const val EXTRA_CAR_ID = "extra_good_id"

        const val EXTRA_PDF_NAME = "extra_pdf_Name"

        const val EXTRA_PDF_URL = "extra_pdf_url"

        /**
         * Neither start helper sets this key, so a title only arrives when a caller builds its own
         * intent.
         */
        const val EXTRA_PDF_TITLE = "extra_pdf_title"

        /**
         * Sets no PDF name, so the cache path comes from carId and the title bar is left
         * unchanged.
         */
        fun actionStart(context: Context, carId: String, pdfUrl: String) {
            val intent = Intent(context, PdfViewActivity::class.java)
            intent.putExtra(EXTRA_CAR_ID, carId)
            intent.putExtra(EXTRA_PDF_URL, pdfUrl)
            context.startActivity(intent)
        }
        /**
         * The name given here picks the cache path and also becomes the title when no title extra
         * is present.
         */
        fun start(context: Context, pdfName: String, pdfUrl: String) {
            val intent = Intent(context, PdfViewActivity::class.java)
            intent.putExtra(EXTRA_PDF_NAME, pdfName)
            intent.putExtra(EXTRA_PDF_URL, pdfUrl)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra becomes an empty string, so an empty id still yields the cache path
     * "pdf/.pdf".
     */
    private val carId: String by lazy { intent.getStringExtra(EXTRA_CAR_ID) ?: "" }

    private val pdfName: String by lazy { intent.getStringExtra(EXTRA_PDF_NAME) ?: "" }

    private val pdfUrl: String by lazy { intent.getStringExtra(EXTRA_PDF_URL) ?: "" }

    private val pdfTitle: String by lazy { intent.getStringExtra(EXTRA_PDF_TITLE) ?: "" }

    override fun setContentViewId() = R.layout.activity_pdf_view

    override fun initListener() {
        binding?.ivBack?.setOnClickListener { finish() }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()

    /**
     * Overwritten by every new download, so only the latest request is cancelled in onDestroy.
     */
    private var downloadCall: Call<ResponseBody>? = null

    override fun onDestroy() {
        downloadCall?.cancel()
        super.onDestroy()
    }

    override fun initData(bundle: Bundle?) {
        // Shown before the download starts so that setLoadingProgress has a loading view to write
        // into.
        showLoadingView()
        loadPdf()
    }

    override fun initPresenter() = Unit

    override fun initView() {
        binding?.vContentFL?.run {
            stateView = StateView.bind(this)
        }
    }

    private var loadingText :TextView ?=  null

    fun setLoadingProgress(progress: Int) {
        // The lookup is cached, but while no loading view exists it stays null and is retried on
        // the next call.
        if (loadingText == null) {
            loadingText = stateView?.loadingView?.findViewById<TextView>(R.id.loading_text)
        }
        // For example, progress 42 produces the loading text ending in "42%".
        loadingText?.text = "数据加载中$progress%"

    }


    //断点下载
    fun continueDownLoad(file: File) {
        L.d("miloDev", ">>>>>>>>>>>>>>>>>> 断点下载 file = ${file.length()}")
        // The byte length already on disk is passed as the offset, so the request only fetches the
        // rest of the file.
        downloadCall = CommonUtil.continueDownload(file.length(), pdfUrl, object :
            ContinueAsyncFileResponseHandler(file, pdfUrl) {
            override fun onFailure(code: Int, msg: String) {
                L.d("miloDev", ">>>>>>>>>>>>>>>>>> 断点下载 onFailure code = $code ,msg = $msg")
                // HTTP 416 (Range Not Satisfiable) means the requested offset is at or past the
                // end, i.e. the cached file is already whole.
                if (416 == code){
                    // 下载完毕 然后直接读取pdf文件
                    try {
                        showPdfFile(file)
                    }catch (e :Exception){
                        L.e(e)
                    }
                }else{
                    // The retry runs a full download rather than another resume.
                    showErrorView {
                        downPdfFile(file)
                    }
                }
            }

            override fun onProgressChanged(current: Long, total: Long) {
                L.d("miloDev", ">>>>>>>>>>>>>>>>>> 断点下载: current = $current ,total = $total")
                // For example, 512 of 2048 bytes gives 0.25 × 100 = 25.
                setLoadingProgress(((current * 1.0f / total) * 100).toInt())
            }

            override fun onSuccess(downloadFile: File) {
                L.d("miloDev", ">>>>>>>>>>>>>>>>>> 断点下载 pdf下载成功")
                // 下载成功 然后读取pdf
                try {
                    // Renders the original cache file, not the downloadFile argument.
                    showPdfFile(file)
                }catch (e :Exception){
                    L.e(e)
                }
            }
        })
    }

    //显示pdf文件
    fun showPdfFile(file: File) {
        try {
            if (null != binding && null != binding?.pdfView){
                binding?.pdfView?.fromFile(file)?.swipeHorizontal(false)
                    ?.enableDoubletap(true)?.onLoad { nbPages ->
                        dismissStateView()
                    }?.onPageChange { page, pageCount ->
                        var cPage = page + 1
                        val totalPage = pageCount
                        if (cPage == 0){
                            cPage = 1
                        }
                        binding?.vIndicatorTV?.text = "$cPage/$totalPage"
                    }?.onError {
                        // Deleting the file first makes loadPdf find no cache and download afresh,
                        // instead of resuming a file that failed to render.
                        showErrorView {
                            file.delete()
                            loadPdf()
                        }
                    }?.enableAnnotationRendering(false)?.enableAntialiasing(true)
                    ?.pageFitPolicy(FitPolicy.BOTH)?.nightMode(false)
                    ?.scrollHandle(null)?.load()
            }
        }catch (e :Exception){
            L.e(e)
        }
    }


    //下载pdf
    fun downPdfFile(file: File) {
        val handler = object : AsyncFileResponseHandler(file) {
            override fun onFailure(code: Int, call: Call<ResponseBody>?) {
                L.d("MotorPdfViewActivity", "code + $code${call?.toString()}")
                showErrorView {
                    downPdfFile(file)
                }
            }

            override fun onProgress(call: Call<ResponseBody>?, current: Long, total: Long) {
                L.d("miloDev", ">>>>>>>>>>>>>>>>>> pdf下载进度: current = $current ,total = $total")
                setLoadingProgress(((current * 1.0f / total) * 100).toInt())
            }

            override fun onResponse(call: Call<ResponseBody>?, file: File?) {
                L.d("MotorPdfViewActivity", "file + ${file?.path}")
                // A null file is ignored, leaving the loading view on screen.
                file?.let {
                    try {
                        showPdfFile(it)
                    }catch (e :Exception){
                        L.e(e)
                    }
                }
            }
        }
        downloadCall = CommonUtil.download(pdfUrl, handler)
    }

    fun loadPdf() {
        // A non-empty PDF name takes precedence over the car id for choosing the cache file.
        val cacheFile = if (pdfName.isNotEmpty()) {
            StoragePathManager.getInstance().getCacheFile(getPdfNamePath())
        } else {
            StoragePathManager.getInstance().getCacheFile(getCarPdfPath())
        }

        if (cacheFile != null && cacheFile.exists()) {
            // 断点下载
           continueDownLoad(cacheFile)
        } else {
            // 全新下载
            downPdfFile(cacheFile)
        }
        // The title is taken from the title extra, then the PDF name, otherwise the layout's own
        // text stays.
        if (pdfTitle.isNotEmpty()){
            binding?.tvTitle?.text = pdfTitle
        }else{
            if (pdfName.isNotEmpty()){
                binding?.tvTitle?.text = pdfName
            }
        }

    }

    fun getCarPdfPath(): String {
        return "pdf/${toFileNameSegment(carId)}.pdf"
    }

    fun getPdfNamePath():String{
        return "pdf/${toFileNameSegment(pdfName)}.pdf"
    }

    private fun toFileNameSegment(name: String): String {
        // Slashes and backslashes become underscores so the name stays one path segment, e.g.
        // "a/b\c" becomes "a_b_c".
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_')
    }

}
