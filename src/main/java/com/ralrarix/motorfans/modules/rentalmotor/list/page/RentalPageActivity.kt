package com.ralrarix.motorfans.modules.rentalmotor.list.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.RentalPageActivityBinding
import com.zenderen.android.framework.DataBindingActivity
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 租摩托车: the page that the car-port home opens. Its layout is a bare frame, which shows the rental
 * motor list (RentalMotorListFragment).
 */
class RentalPageActivity : DataBindingActivity<RentalPageActivityBinding>() {

    companion object {
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, RentalPageActivity::class.java))
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {
    }

    override fun setContentViewId(): Int = R.layout.rental_page_activity

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initView() {
        // After a recreation the fragment manager has already restored the list.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RentalMotorListFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }
}
