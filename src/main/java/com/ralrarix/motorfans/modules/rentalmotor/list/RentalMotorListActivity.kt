package com.ralrarix.motorfans.modules.rentalmotor.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.RentalPageActivityBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.rentalmotor.list.page.RentalMotorListFragment
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.zenderen.android.framework.DataBindingActivity
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The rental motor list for one place (a shop, from the dealer page or a motor's detail page),
 * with the given brand/model conditions already applied. The list itself is
 * RentalMotorListFragment, shown in a bare frame.
 */
class RentalMotorListActivity : DataBindingActivity<RentalPageActivityBinding>() {

    companion object {
        private const val EXTRA_LOCATION = "rentalLocation"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_CONDITIONS = "conditions"

        /**
         * @param type the list's item style (RentalMotorListFragment.ITEM_STYLE_KEY)
         */
        fun newInstance(context: Context, location: RentalLocation, type: Int = 1, vararg conditions: IdCondition) {
            context.startActivity(
                Intent(context, RentalMotorListActivity::class.java)
                    .putExtra(EXTRA_LOCATION, location)
                    .putExtra(EXTRA_TYPE, type)
                    .putParcelableArrayListExtra(EXTRA_CONDITIONS, ArrayList(conditions.toList()))
            )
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
            val fragment = RentalMotorListFragment.newInstance(
                intent.getIntExtra(EXTRA_TYPE, 1),
                intent.getSerializableExtra(EXTRA_LOCATION) as? RentalLocation,
                intent.getParcelableArrayListExtra<IdCondition>(EXTRA_CONDITIONS)
            )
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss()
        }
    }
}
