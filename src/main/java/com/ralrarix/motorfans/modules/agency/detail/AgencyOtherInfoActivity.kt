/*
 * Shows an agency's extra information page. start() packs an Agency and its id into the launching
 * Intent, and lazily read properties unpack them on first access. initView tracks the page view
 * with the id, fills the name, address, badges, membership years and tags from the Agency, and
 * wires the back button and the certificate link. The remaining lifecycle hooks are left empty.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.databinding.ActivityOtherInfoAgencyBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyOtherInfoActivity : DataBindingActivity<ActivityOtherInfoAgencyBinding>() {
    companion object {
        const val KEY_INFO = "k_info"
        const val KEY_ID = "k_id"
        /**
         * The Agency travels as a Serializable extra and is read back with getSerializableExtra
         * under the same key.
         */
        fun start(context: Context, info: Agency, agencyId: String) {
            val starter = Intent(context, AgencyOtherInfoActivity::class.java)
            starter.putExtra(KEY_INFO, info)
            starter.putExtra(KEY_ID, agencyId)
            context.startActivity(starter)
        }
    }

    /**
     * A missing id becomes an empty string, which is then used both for tracking and for the
     * certificate page.
     */
    private val agencyIdLazy = lazy {
        intent.getStringExtra(KEY_ID) ?: ""
    }


    val agencyId: String
        get() = agencyIdLazy.value

    /**
     * The nullable cast means a missing extra yields null, which makes initView skip the whole
     * info block.
     */
    private val agencyInfoLazy = lazy {
        intent.getSerializableExtra(KEY_INFO) as Agency?
    }

    val agency: Agency?
        get() = agencyInfoLazy.value

    override fun initView() {
        MotorLogManager.track("P_40834", Pair("shop_id", agencyId))
        getBinding()?.apply {
            ivBack.setOnClickListener {
                finish()
            }



            // When agency is null, the layout's default texts and visibilities stay as inflated.
            agency?.apply {
                tvName.text = shopName
                tvAddress.text = completeAddress ?: ""


                vHaloAuthorIV.visibility = if (hasAppointType(10)) View.VISIBLE else View.GONE
                vSecondHandIV.visibility = if (isSecondHandMember()) View.VISIBLE else View.GONE
                vQuickTv.visibility = if (isQuickReturn()) View.VISIBLE else View.GONE

                // The badge needs second-hand membership and intUsedCarMemberAge above 0. A value
                // of 2 shows "入驻2年".
                vShopAgeTV.visibility = if (isSecondHandMember() && intUsedCarMemberAge() > 0)
                    View.VISIBLE else View.GONE

                vShopAgeTV.text = "入驻" + intUsedCarMemberAge() + "年"

                // Same join-and-trim as the top widget: "A / B / " becomes "A / B ".
                var tagInfo = ""

                listTagInfo().forEach {
                    tagInfo = "$tagInfo$it / "
                }

                if (tagInfo.length > 2) {
                    tagInfo = tagInfo.substring(0, tagInfo.length - 2)
                }

                tvTag.text = tagInfo
            }

            // The certificate page is opened with agencyId, which may be empty if the extra was
            // missing.
            tvCertificate.setOnClickListener {
                MotorLogManager.track("A_40834004533", Pair("shop_id", agencyId))
                WebActivityStarter.startShopCertificates(this@AgencyOtherInfoActivity, agencyId)
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_other_info_agency
    }

    override fun initData(intentExtra: Bundle?) {
    }

    override fun initPresenter() {
    }

    override fun initListener() {
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }
}
