/*
 * Screen that shows the review list of one agency inside a fragment. actionStart puts the Agency
 * into the intent, and agency reads it back lazily on first use, falling back to an empty Agency()
 * when the extra is missing or has another type. initView creates AgencyScoreSubFragment for the
 * agency's shopId and places it in vContentFL. As Contract.Parent, the activity gives the agency
 * through useAgency, and its display callbacks do nothing. The back icon finishes the screen.
 */
package com.ralrarix.motorfans.modules.agency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.databinding.ActivityAgencyScoreListBinding
import com.ralrarix.motorfans.modules.agency.detail.Contract
import com.ralrarix.motorfans.modules.agency.detail.sub.score.AgencyScoreSubFragment
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyScoreListActivity : DataBindingActivity<ActivityAgencyScoreListBinding>(), Contract.Parent {
    companion object {
        const val EXTRA_AGENCY = "agency"
        fun actionStart(context: Context, agency: Agency) {
            context.startActivity(Intent(context, AgencyScoreListActivity::class.java).apply {
                putExtra(EXTRA_AGENCY, agency)
            })
        }
    }

    override fun initPresenter() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun useAgency(): Agency {
        return agency
    }

    /**
     * Read once, so a later change of the activity's intent does not update agency; it must not be
     * touched before the intent is available.
     */
    private val agencyLazy: Lazy<Agency> = lazy {
        intent.getSerializableExtra(EXTRA_AGENCY) as? Agency ?: Agency()
    }

    val agency: Agency by agencyLazy

    private var subFragment: AgencyScoreSubFragment? = null

    override fun bindBuryPointContext() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_agency_score_list
    }

    override fun initData(savedInstance: Bundle?) {
    }

    override fun initView() {
        initPresenter()
        // The shop id is passed as text; with the fallback Agency() it is whatever that default
        // holds.
        subFragment = AgencyScoreSubFragment.newInstance(
            agency.shopId.toString(),
            false
        )
        subFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.vContentFL,
                    fragment
                ).commit()
        }
        displayPublishIcon(true)
    }

    override fun initListener() {
        // binding may be null, in which case no back handler is attached.
        binding?.vAgencyBackIV?.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun displayViewedMoreView(show: Boolean) {
    }

    override fun displayPublishIcon(showNpc: Boolean) {
    }
}
