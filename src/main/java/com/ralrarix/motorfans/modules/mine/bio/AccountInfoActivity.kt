/*
 * Shows an account's certification text and optional entity details. actionStart packs a uid and
 * an ip into the Intent. initData sets up the toolbar and then creates the presenter, which
 * fetches details for that uid and hands the result back through displayCertify. The uid and ip
 * are read lazily from the Intent on first use, and each falls back to an empty string when its
 * extra is missing. displayCertify fills the binding, showing the detail block only when
 * detailInfo is present, and each optional contact row only when its text is not blank.
 */
package com.ralrarix.motorfans.modules.mine.bio

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityAccountInfoBinding
import com.ralrarix.motorfans.modules.mine.bio.bean.CertifyInfoEntity

import osp.leobert.android.tracker.BuryPointContextWrapper

class AccountInfoActivity : DataBindingActivity<ActivityAccountInfoBinding>(),
    IAccountInfoContract.IAccountInfoView {
    /**
     * Created in initPresenter, so it stays null until initData has run.
     */
    var presenter: AccountInfoPresenter? = null

    private val uid: String by lazy {
        intent?.getStringExtra(EXTRA_UID) ?: ""
    }

    private val ip: String by lazy {
        intent?.getStringExtra(EXTRA_IP) ?: ""
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    companion object {
        const val EXTRA_UID = "extra_uid"
        const val EXTRA_IP = "extra_ip"
        fun actionStart(context: Context, uid: String, ip: String) {
            context.startActivity(Intent(context, AccountInfoActivity::class.java).apply {
                putExtra(EXTRA_UID, uid)
                putExtra(EXTRA_IP, ip)
            })
        }
    }

    override fun displayCertify(data: CertifyInfoEntity) {
        // Each '|' in the certification text becomes a line break, so "a|b" shows as two lines; a
        // null userCertify clears the text.
        val userCertify: String? = data.userCertify?.replace("|", "\n")
        binding?.tvCertificationInstructions?.text = userCertify
        data.detailInfo?.also {
            binding?.llDetail?.visible()
            binding?.tvOperatingEntity?.text = data.detailInfo?.operatingEntity
            binding?.tvRegisteredOperationAddress?.text =
                data.detailInfo?.registeredOperationAddress
            // The ID row shows the ip passed in the Intent, not a field of the fetched data.
            binding?.tvId?.text = ip

            binding?.tvUnifiedSocialCreditCode?.text = data.detailInfo?.unifiedSocialCreditCode

            // A null, empty or whitespace-only contact hides both the row and its separator view;
            // otherwise the text is set and both are made visible, so each call sets the row's
            // visibility either way.
            if (data.detailInfo?.contactInfo.isNullOrBlank()) {
                binding?.llContactInfo?.gone()
                binding?.viewContactInfo?.gone()
            } else {
                binding?.tvContactInfo?.text = data.detailInfo?.contactInfo
                binding?.llContactInfo?.visible()
                binding?.viewContactInfo?.visible()
            }

            if (data.detailInfo?.mailAddress.isNullOrBlank()) {
                binding?.llMailAddress?.gone()
                binding?.viewMailAddress?.gone()
            } else {
                binding?.tvMailAddress?.text = data.detailInfo?.mailAddress
                binding?.llMailAddress?.visible()
                binding?.viewMailAddress?.visible()
            }
        } ?: kotlin.run {
            binding?.llDetail?.gone()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        binding?.toolbar?.setTitle("账号资料")
        binding?.toolbar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            onBackPressed()
        }
        binding?.toolbar?.hideDivider()

        initPresenter()
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        presenter = AccountInfoPresenter(this).also {
            // The fetch starts right after construction with the lazily read uid, which is empty
            // if the Intent had no uid extra.
            it.fetchInfoDetail(uid)
        }
    }

    override fun initView() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_account_info
    }

}
