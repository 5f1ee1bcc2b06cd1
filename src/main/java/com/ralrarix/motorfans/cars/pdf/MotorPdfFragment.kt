/*
 * Shows a PDF inside a web view by loading a fixed viewer page with the PDF address appended as
 * its url query parameter. newInstance stores the good id and PDF address as arguments, and lazy
 * properties read them back once. initView prepares the web view, and the page is only loaded on
 * the first user-visible callback.
 */
package com.ralrarix.motorfans.cars.pdf

import android.os.Bundle
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentMotorPdfBinding
import com.ralrarix.motorfans.h5.WebViewUtil
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description:车型页-pdf.
 *
 */
class MotorPdfFragment : DataBindingFragment<FragmentMotorPdfBinding>() {

    companion object {
        const val EXTRA_PDF_URL = "extra_pdf_url"
        const val EXTRA_GOOD_ID = "extra_good_id"

        /**
         * The argument keys written here must match the keys the lazy properties read back.
         */
        fun newInstance(goodId: String, pdfUrl: String): MotorPdfFragment {
            val args = Bundle()
            args.putString(EXTRA_GOOD_ID, goodId)
            args.putString(EXTRA_PDF_URL, pdfUrl)
            val fragment =
                MotorPdfFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Read on first access and cached afterwards; missing arguments or a missing key give an empty
     * string.
     */
    private val goodIdLazy: Lazy<String> = lazy { arguments?.getString(EXTRA_GOOD_ID) ?: "" }

    fun getGoodId(): String {
        return goodIdLazy.value
    }


    override fun setContentViewId(): Int {
        return R.layout.fragment_motor_pdf
    }

    override fun getIntentInfo() {


    }

    override fun initData() {
    }

    override fun initPresenter() {
    }

    override fun initView() {
        binding?.vPdfContentRL?.let {
            WebViewUtil.initLocalWebView(context, it, null)
        }
    }

    /**
     * Loading happens here rather than in initView, so the viewer page is fetched only when the
     * fragment first becomes visible to the user.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        binding?.vPdfContentRL?.let {
            val url =
                "https://wap.pdfviewer.example/static/html/pdf-show.html?url=" + getPdfUrl()
            L.d("miloDev", "url = $url")
            it.loadUrl(url)
        }
    }

    fun getPdfUrl(): String {
        return pdfUrlLazy.value
    }

    /**
     * Initialised with the instance before any method runs, so declaring it after getPdfUrl has no
     * effect on order.
     */
    private val pdfUrlLazy: Lazy<String> = lazy { arguments?.getString(EXTRA_PDF_URL) ?: "" }


    fun getPdfPath(): String {
        val pdfName = getPdfUrl().substring(
            getPdfUrl().lastIndexOf(
                "/"
            ) + 1, getPdfUrl().length
        )
        L.d("MotorPdfFragment", "pdfName = $pdfName")
        return "pdf/$pdfName"
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


}
