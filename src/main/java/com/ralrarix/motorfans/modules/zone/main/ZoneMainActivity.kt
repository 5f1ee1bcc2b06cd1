/*
 * Activity shell reached at router path /home-hoop that hosts a single ZoneMainFragment, created
 * with the flag true, in its fragment_layout container. Most DataBindingActivity hooks are left
 * empty, and the bury-point context is the default one.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityZoneMainBinding
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@RouterUri(path = ["/home-hoop"])
@TrackedPager(pagerPoint = "P_10282", autoReport = false)
class ZoneMainActivity : DataBindingActivity<ActivityZoneMainBinding>() {

    /**
     * Kept so callers can reach the hosted fragment; null until initView runs.
     */
    var fragment: ZoneMainFragment? = null

    companion object {

        /**
         * Starts with a plain Intent that carries no extras.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, ZoneMainActivity::class.java))
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_zone_main

    override fun setStatusBarColor() {}

    override fun initPresenter() {}

    override fun initView() {
        fragment = ZoneMainFragment.newInstance(true)
        fragment?.also {
            // replace leaves only this fragment in the container, and it is the same instance that
            // the field holds.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_layout, it)
                    .commit()
        }
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper =
            BuryPointContextWrapper.createDefault()

    override fun initData(bundle: Bundle?) {}

    override fun initListener() {}

    /**
     * Only forwards to super, so the base class's default result dispatch is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
