/*
 * Shows the base motor-info screen with tablayout1 as its tab strip. initTabView first runs the
 * base setup, then hides the back button, the title and the default tabLayout, and shows
 * tablayout1. newInstance stores the good id and car id in the fragment's arguments.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible

class TabCurrentRateMotorInfoFragment : CurrentRateMotorInfoFragment() {
    override fun initTab(): MotorSlidingTabLayout? {
        return binding?.tablayout1
    }


    override fun initTabView() {
        super.initTabView()
        binding?.ivCusBack?.let { gone(it) }
        binding?.bar4TvTilte?.let { gone(it) }
        binding?.tabLayout?.let { gone(it) }
        binding?.tablayout1?.let { visible(it) }
    }

    companion object {
        const val intentGoodIdKey = "intent_goodid"
        fun newInstance(goodId: String, carId: String?): TabCurrentRateMotorInfoFragment {
            val bundle = Bundle()
            bundle.putString("extra_good_id", goodId)
            // A null car id is stored as an empty string, so the argument is always present.
            bundle.putString("extra_car_id", carId?:"")
            val mCurrentRateMotorInfoFragment = TabCurrentRateMotorInfoFragment()
            mCurrentRateMotorInfoFragment.arguments = bundle
            return mCurrentRateMotorInfoFragment
        }
    }
}
