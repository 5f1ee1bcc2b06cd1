/*
 * A ZoneIndexSubFragment subclass for the refit question feed. newInstance stores a type int under
 * "type", and intentInfo reads it back into intentType. The overridden fields give the base class
 * this page's tracking identifiers. onResume updates the parent host's tab before the base resume
 * runs. zoneDetailPoint1 records its own transfer event.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

import android.os.Bundle
import android.util.Pair

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.zone.index.sub.ZoneIndexSubFragment
import com.ralrarix.motorfans.modules.zone.index.sub.ZoneIndexSubFragment.Companion.ZoneSubType

/**
 * 改装 - 问答
 */
class RefitAskFeedFragment : ZoneIndexSubFragment() {
    companion object {

        /**
         * The "type" key written here must match the key intentInfo reads; the default is 5.
         */
        fun newInstance(@ZoneSubType type: Int = 5): RefitAskFeedFragment {
            val fragment = RefitAskFeedFragment()
            fragment.arguments = Bundle().apply {
                this.putInt("type", type)
            }
            return fragment
        }
    }

    override fun intentInfo() {
        // Falls back to 5 both when arguments is null and when the key is absent.
        intentType = arguments?.getInt("type", 5)?:5
    }


    override var showCtrTag = false

    override var pageId = "P_10012"
    override var zoneEventId = "A_10012000083"
    override var ctrTab = "改装问答"
    override var ctrEvent = "A_40854004694"
    override var itemEvent = "A_10012000079"
    override var praiseEvent = ""

    /**
     * The safe cast skips the tab update when the parent fragment is not a ParentHost.
     */
    override fun onResume() {
        (parentFragment as? ParentHost)?.setTab(R.drawable.refit_publish_ask_btn,true)
        super.onResume()
    }

    /**
     * Tracks "transfer_zone_detail" with reality_id taken from bean.id and hoop_id taken from
     * realityId. Nothing is tracked if the presenter or its buryPointContext is null.
     */
    override fun zoneDetailPoint1(bean: IndexDTO, realityId: String, realityType: String, realityName: String): Boolean {
        mIndexDVPresenter?.buryPointContext?.track(
            BuryPointFactory.transfer("transfer_zone_detail"),
            Pair("reality_id", bean.id.toString()),
            Pair("hoop_id", realityId)
        )
        return false
    }

    /**
     * Returns a new empty list on every call, so no extra zone pairs are supplied.
     */
    override fun zonePoint(): MutableList<Pair<String, String>> {
        return mutableListOf()
    }
}
