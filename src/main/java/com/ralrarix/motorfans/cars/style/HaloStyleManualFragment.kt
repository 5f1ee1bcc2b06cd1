/*
 * Fragment that shows a style name and, when tapped, opens the PDF viewer for that style. It must
 * be created through newInstance, whose arguments are read lazily by the properties; a missing
 * argument becomes an empty string.
 */
package com.ralrarix.motorfans.cars.style

import android.os.Bundle
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity
import com.ralrarix.motorfans.databinding.AppCarportStyleFragmentManualBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class HaloStyleManualFragment : BaseDataBindingFragment<AppCarportStyleFragmentManualBinding>() {

    companion object {
        const val EXTRA_STYLE_NAME = "extra_style_name"
        const val EXTRA_STYLE_ID = "extra_style_id"
        const val EXTRA_STYLE_PDF = "extra_style_pdf"

        /**
         * Stores the three values under the EXTRA keys that the lazy properties read back.
         */
        fun newInstance(styleName:String,styleId:String,pdfUrl:String): HaloStyleManualFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_STYLE_NAME, styleName)
            bundle.putString(EXTRA_STYLE_ID, styleId)
            bundle.putString(EXTRA_STYLE_PDF, pdfUrl)

            val styleDetailFragment = HaloStyleManualFragment()
            styleDetailFragment.arguments = bundle
            return styleDetailFragment
        }
    }

    /**
     * Read once on first access, after the arguments have been set.
     */
    private val styleName by lazy { arguments?.getString(EXTRA_STYLE_NAME) ?: "" }

    private val styleId by lazy { arguments?.getString(EXTRA_STYLE_ID) ?: "" }

    private val pdfUrl by lazy { arguments?.getString(EXTRA_STYLE_PDF) ?: "" }

    override fun setContentViewId(): Int {
        return R.layout.app_carport_style_fragment_manual
    }

    override fun initView() {
        binding?.tvName?.text = styleName
    }

    override fun initListener() {
        binding?.run {
            // Tapping anywhere on the root frame opens the PDF; nothing happens if the fragment
            // has no context.
            rootFl.setOnClickListener({
                context?.run {
                    PdfViewActivity.actionStart(this, styleId, pdfUrl)
                }
            })
        }
    }

    /**
     * These lifecycle hooks are required by the base class but have nothing to do here.
     */
    override fun initData() {

    }

    override fun initPresenter() {

    }

    override fun bindBuryPointContext() {

    }

    /**
     * Returns the default bury point context.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

}
