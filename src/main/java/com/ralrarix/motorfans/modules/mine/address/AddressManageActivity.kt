/*
 * Lists the user's addresses and opens the editor to add one; the list itself is driven by
 * AddressManagePresenter. An optional "select_address" extra is read once and passed to the
 * presenter. The list reloads on every onResume, so changes made in AddressEditActivity show on
 * return.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityAddressManageBinding
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Makes the screen reachable by this router path as well as through newInstance.
 */
@RouterUri(path = ["/mall/address_manager"])
class AddressManageActivity : DataBindingActivity<ActivityAddressManageBinding>(), AddressManageContract.View {

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int =R.layout.activity_address_manage

    var addressManagePresenter: AddressManagePresenter? = null

    /**
     * Read on first access; null when the intent has no such extra.
     */
    val canSelect: String? by lazy {
     intent.getStringExtra(SELECT_ADDRESS)
    }

    override fun initPresenter() {
        addressManagePresenter = AddressManagePresenter(binding,this,canSelect)
    }

    override fun initView() {
        setThemeModeByActivity(false)
    }

    /**
     * The presenter is created here; while it is null, the ?. calls in onResume skip loading.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        addressManagePresenter?.initRecycler()
    }

    override fun initListener() {
        binding?.run {
            addBtn.setOnClickListener(::onAddButtonClicked)
            addBtn2.setOnClickListener(::onSecondAddButtonClicked)
            vBackIV.setOnClickListener(::onBackClicked)
        }
    }

    /**
     * Reloads on every return to the screen, including after the editor closes.
     */
    override fun onResume() {
        super.onResume()
        addressManagePresenter?.getAddress()
    }

    private fun onAddButtonClicked(v: View) {
        AddressEditActivity.newInstance(this)
    }
    /**
     * Same action as the first add button.
     */
    private fun onSecondAddButtonClicked(v: View) {
        AddressEditActivity.newInstance(this)
    }

    private fun onBackClicked(v: View){
        finish()
    }

    companion object {
        const val SELECT_ADDRESS = "select_address"

        const val CAN_SELECT_ADDRESS = "1"

        /**
         * Defaults to "1"; passing null stores a null extra, so canSelect reads null.
         */
        fun newInstance(ctx: Context, canSelect: String? = CAN_SELECT_ADDRESS) {
            val intent = Intent(ctx, AddressManageActivity::class.java)
            intent.putExtra(SELECT_ADDRESS, canSelect)
            ctx.startActivity(intent)
        }
    }


}
