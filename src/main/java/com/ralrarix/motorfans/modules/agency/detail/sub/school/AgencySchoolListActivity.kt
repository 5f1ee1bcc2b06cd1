/*
 * Full-screen page that lists an agency's driving-school offers by hosting AgencySchoolSubFragment
 * in its fragment_layout container. The agency comes from the intent extra and reaches the
 * fragment through useAgency, with this activity acting as the fragment's parent. Because the
 * fragment is created with its limit flag false, its onAttach looks for this activity type as the
 * host.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.databinding.ActivityAgencySchoolListBinding
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_40571")
class AgencySchoolListActivity : DataBindingActivity<ActivityAgencySchoolListBinding>(),
    com.ralrarix.motorfans.modules.agency.detail.Contract.Parent {


    override fun initData(bundle: Bundle?) {
    }

    override fun initView() {
        binding?.toolbar?.apply {
            setTitle("驾校报名")
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
            hideDivider()
        }

        // Passes the shop id as the fragment's agency id and false as the limit flag. The fragment
        // keys its parent lookup on that flag, so passing true would stop it from taking this
        // activity as its parent.
        val fragment = AgencySchoolSubFragment.newInstance(agency.shopId.toString(), false)
        this.fragment = fragment
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_layout, fragment)
            .commit()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
    }

    /**
     * Read lazily from the serializable extra. A missing or wrongly typed extra yields a default
     * Agency() instead of throwing.
     */
    val agency: Agency by lazy {
        intent.getSerializableExtra(EXTRA_AGENCY) as? Agency ?: Agency()
    }

    var fragment: AgencySchoolSubFragment? = null

    override fun displayPublishIcon(needDisplay: Boolean) {
    }

    override fun displayViewedMoreView(needDisplay: Boolean) {
    }

    override fun initPresenter() {
    }


    override fun setContentViewId(): Int {
        return R.layout.activity_agency_school_list
    }

    override fun useAgency(): Agency {
        return agency
    }

    companion object {
        const val EXTRA_AGENCY = "agency"

        /**
         * Starts this activity with the agency stored under EXTRA_AGENCY; nothing is returned.
         */
        fun newInstance(context: Context, agency: Agency) {
            context.startActivity(Intent(context, AgencySchoolListActivity::class.java).putExtra(
                EXTRA_AGENCY, agency
            ))
        }
    }
}
