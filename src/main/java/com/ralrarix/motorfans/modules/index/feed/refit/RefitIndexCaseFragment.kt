/*
 * A RefitIndexCaseSubFragment subclass. It sets tracking identifiers on the inherited presenter,
 * hides the filter and shows both gradient views after the base view setup, and sets the parent
 * host's tab on resume.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.zennerel.emotofine.refit.RefitIndexCaseSubFragment

/**
 * The Fragment class reflects the case page wrapper.
 */
class RefitIndexCaseFragment : RefitIndexCaseSubFragment() {

    companion object {
        fun newInstance(): RefitIndexCaseFragment {
            return RefitIndexCaseFragment()
        }
    }

    /**
     * Each assignment is skipped if refitIndexCaseSubPresenter is null at call time.
     */
    override fun initMotorLog() {
        refitIndexCaseSubPresenter?.pageId = "P_10012"
        refitIndexCaseSubPresenter?.eventId = "A_10012000078"
        refitIndexCaseSubPresenter?.dislikeAuthorEventId = "A_10012000167"
        refitIndexCaseSubPresenter?.reportEventId = "A_10012000168"
        refitIndexCaseSubPresenter?.ctrEvent = "A_40854004694"
        refitIndexCaseSubPresenter?.ctrTab = "改装案例"
        refitIndexCaseSubPresenter?.updateCtrFiller=false
    }

    override fun initView() {
        // super runs first so the visibility changes below override whatever the base setup
        // applies.
        super.initView()
        filterView?.gone()
        gradientView?.visible()
        topGradientView?.visible()
    }


    override fun onResume() {
        (parentFragment as? ParentHost)?.setTab(R.drawable.refit_publish_btn,true)
        super.onResume()
    }
}
