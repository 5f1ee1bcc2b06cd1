/*
 * Runs the screen where a user publishes their own used car for sale. An optional DealPublishExtra
 * is read lazily from the launching intent. One DealPublishDto is kept and handed to the child
 * screens through the DealPublishContract.Parent methods. initData writes the default business
 * city and province into that dto. initView puts DealPublishFirstFragment into vContentFL.
 */
package com.ralrarix.motorfans.cars.deal.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMotorDealPublishBinding
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.util.LocationManager
import java.io.Serializable
import kotlin.Lazy
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Title:个人发布二手车
 */
@TrackedPager(autoReport = true, pagerPoint = "P_40597")
class MotorDealPublishActivity: DataBindingActivity<ActivityMotorDealPublishBinding>(),
    DealPublishContract.Parent {

    /**
     * This one instance is returned by every useDealPublishDto call, so all steps of the flow read
     * and write the same object for the activity's lifetime.
     */
    private val dealPublishDto = DealPublishDto()

    /**
     * The intent is read on first access only. The value is null when the activity was started
     * without an extra or when the stored value is not a DealPublishExtra.
     */
    private val extraLazy: Lazy<DealPublishExtra?> = lazy {
        intent?.getSerializableExtra(EXTRA_GOOD_ID) as? DealPublishExtra
    }

    /**
     * It is Serializable so it can travel as an intent extra under EXTRA_GOOD_ID, and every field
     * may be null.
     */
    class DealPublishExtra(
        var goodId: String?,
        var carId: String?,
        var carName: String?,
    ) : Serializable

    companion object {
        const val EXTRA_GOOD_ID = "good_id"

        /**
         * The extra is put only when it is non-null, so a plain launch leaves the key absent and
         * extraLazy later yields null.
         */
        fun actionStart(context: Context, extra: DealPublishExtra? = null) {
            val intent = Intent(context, MotorDealPublishActivity::class.java)
            if (extra != null) {
                intent.putExtra(EXTRA_GOOD_ID, extra)
            }
            context.startActivity(intent)
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()


    override fun initPresenter() {
        //未使用
    }

    fun getExtraEntity(): DealPublishExtra? {
        return extraLazy.value
    }

    override fun useDealPublishDto(): DealPublishDto {
        return dealPublishDto
    }

    override fun useExtraInfo(): DealPublishExtra? {
        return getExtraEntity()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_deal_publish
    }

    /**
     * The lookup answers through a callback, so the dto's city and province are filled only when
     * that callback runs, not before initData returns.
     */
    override fun initData(bundle: Bundle?) {
        BusinessLocationManager.SingleHolder.getInstance()
            .getCarportBusinessDefault { bean, cityInfo ->
                LatAndLonEntity().apply {
                    city = cityInfo.name
                    province = bean.name
                    // Coordinates come from the city info when it has them, otherwise from the
                    // last cached device location, but only city and province are copied into the
                    // dto below.
                    lat = cityInfo.latitude?.toDouble()
                        ?: LocationManager.getInstance().locationCache.latitude
                    lon = cityInfo.longitude?.toDouble()
                        ?: LocationManager.getInstance().locationCache.longitude
                }.let {
                    dealPublishDto.city = it.city
                    dealPublishDto.province = it.province
                }
            }
    }


    override fun initListener() {
        getBinding()?.ivCusBack ?.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(v: View?) {
        onBackPressed()
    }

    override fun initView() {
        showDealFragment()
    }

    //第一步fragment
    fun showDealFragment() {
        // The search covers only the fragments this activity's manager already holds, which lets
        // repeated calls find earlier work.
        val fragmentList = supportFragmentManager.fragments
        val fragmentShowing = fragmentList.firstOrNull { it.isVisible }
        val existingFirstFragment: Fragment? = fragmentList.firstOrNull {
            it.javaClass == DealPublishFirstFragment::class.java
        }

        // The lookup matches the exact class, so a later call shows the DealPublishFirstFragment
        // that was already added instead of adding a second one. When there is no extra or no
        // goodId, the new fragment receives an empty id.
        if (existingFirstFragment == null) {
            // 第一次显示，加新的
            val dealPublishFirstFragment = DealPublishFirstFragment.newInstance(getExtraEntity()?.goodId ?: "")
            supportFragmentManager.beginTransaction().apply {
                // Whatever fragment is visible at this moment is hidden in the same transaction,
                // so only the first-step fragment remains shown afterwards.
                if (fragmentShowing != null && fragmentShowing.isVisible) {
                    this.hide(fragmentShowing)
                }
            }
                .add(R.id.vContentFL, dealPublishFirstFragment)
                .commit()
        } else {
            // 非第一次显示，显示现有的
            supportFragmentManager.beginTransaction().apply {
                if (fragmentShowing != null && fragmentShowing.isVisible) {
                    this.hide(fragmentShowing)
                }
            }
                .show(existingFirstFragment)
                .commit()
        }
    }
}
