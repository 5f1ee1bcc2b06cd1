/*
 * Shows challenge rankings for three ViewPager pages (city, province, nationwide) that are tied to
 * one resolved location. onResume calls startLocation while needRefresh is true. startLocation
 * takes the presenter's city info, or a one-shot device location, or the current fields as a
 * fallback, and passes them to presenter.updateLocation. The View callback
 * setSelectCityAndProvince then rebuilds the pager and tabs. The city, province, needRefresh and
 * pendingPos fields are shared across these steps: pendingPos saved in onResume restores the open
 * tab after a rebuild.
 */
package com.zennerel.emotofine.refit.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.databinding.FragmentRefitGameChallengeBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.mine.fragment.MineRideFragment
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.zennerel.emotofine.R
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import kotlin.math.abs

import osp.leobert.android.tracker.BuryPointContextWrapper

class RefitGameChallengeFragment : BaseDataBindingFragment<FragmentRefitGameChallengeBinding>(), RefitGameChallengeContract.View {

    private var presenter: RefitGameChallengePresenter? = null

    /**
     * Starting city and province; startLocation sends these to the presenter when device location
     * fails.
     */
    var city: String = "北京市"
    private var province: String = "北京市"

    /**
     * 默认刷新位置
     */
    var needRefresh = true

    /**
     * onResume 时记录的当前页，重新设置页面后恢复，-1 表示无
     */
    private var pendingPos = -1

    /**
     * Index of the last tab passed to tabChange, which uses it to pick the arrow drawable on tab
     * 0.
     */
    var pos = 0
    /**
     * Collapse ratio of the app bar, abs(verticalOffset) / getDp(80); for example, an offset of
     * -120 px with getDp(80) = 240 gives 0.5.
     */
    var alpha = 0F


    companion object {
        const val TYPE_CITY = 0
        const val TYPE_PROVINCE = 1
        const val TYPE_ALL = 2


        /**
         * Packs rankType and rankTypeParameter into the fragment arguments under those key names.
         */
        fun newInstance(@MineRideFragment.RideRankType rankType: Int,rankTypeParameter: String):Fragment{
            val fragment = RefitGameChallengeFragment()
            val bundle = Bundle()
            bundle.putInt("rankType",rankType)
            bundle.putString("rankTypeParameter",rankTypeParameter)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Label for the first tab, produced by Transformation.cityShow with 4 as its second argument.
     */
    private fun formatCityName(city:String): String = Transformation.cityShow(city, 4)

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData() {
        initPresenter()
    }

    override fun initListener() {
        // Tapping the no-location placeholder asks for the location permission group. If it is
        // granted and GPS is on, location starts at once; if GPS is off, location settings open. A
        // permanent denial opens the app settings page instead. Both screens use request code
        // 1006, so onActivityResult retries location on return; a plain denial does nothing.
        binding?.llNoLocation?.setOnClickListener {
            AndPermission.with(this)
                    .runtime()
                    .permission(*Permission.Group.LOCATION).onGranted {
                        val gpsOpen = PhoneUtil.isGpsOpen(context)
                        if (gpsOpen) {
                            startLocation()
                        } else {
                            activity?.let { context ->
                                PhoneUtil.openLocationSettingActivity(context, 1006)
                            }
                        }
                    }
                    .onDenied {
                        if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                            AndPermission.with(this)
                                    .runtime()
                                    .setting()
                                    .start(1006)
                        }
                    }.start()
        }

        // The host activity receives the alpha only when it implements ParentHost.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            alpha = abs(verticalOffset).toFloat() / getDp(80)
            val top = activity
            if (top is ParentHost) {
                top.setAlphas(alpha, 0)
            }
        })

        binding?.contentLayout?.setOnClickListener {
            showTipsDialog()
        }

    }

    override fun initPresenter() {
        presenter = RefitGameChallengePresenter(this)
    }

    /**
     * Hides the system bars for this fragment through ImmersionBar.
     */
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun bindBuryPointContext() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> {
                // needRefresh is cleared before relocating, so the onResume that follows the
                // settings screen does not start a second request while it stays false.
                needRefresh = false
                startLocation()
            }

            1007 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return
                    }
                    // The province and city picker returns a pair: first is the province and
                    // second is the city.
                    val resultAnalysis = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                    resultAnalysis?.let {
                        // Reported before the fields are overwritten, so this.city still holds the
                        // previous city next to the newly picked one.
                        SwitchCityPointReport("P_YC0405", this.city, it.second.name, it.second.topSelectType).report()
                        this.province = it.first.name
                        this.city = it.second.name
                        // Stops the next onResume from overwriting the manual pick with a device
                        // location, unless needRefresh is set again first.
                        needRefresh = false
                        // Only this manual-pick path passes true as the third argument; every
                        // other updateLocation call passes false.
                        presenter?.updateLocation(this.city, this.province, true)
                    }
                }
            }
        }
    }



    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun onResume() {
        super.onResume()
        if (binding?.vpFg != null) {
            // Remembers the open page so setSelectCityAndProvince can reopen it after replacing
            // the adapter.
            pendingPos = binding?.vpFg?.currentItem!!
        }
        if (needRefresh) {
            startLocation()
        }
        MImmersionBar.resume(this, null, false)
        val top = activity as? Activity
        // Keeps the collapsed header at the status bar height, or 30dp without an activity, plus
        // 44dp and 45dp.
        binding?.mallBrandHeadScroll?.minimumHeight = (top?.let { MImmersionBar.getStatusBarHeight(it) }
                ?: getDp(30)) + getDp(44) + getDp(45)
    }

    override fun setContentViewId() = R.layout.fragment_refit_game_challenge


    private fun onExchangeCityTabClick() {
        ChooseProvinceActivity.newInstance(this, 1007, ChoosePCIntentConfig().showNormalCityConfig())
    }

    override fun setSelectCityAndProvince(city: String, province: String) {
        // Re-arms automatic relocation for the next onResume once a location has been applied.
        needRefresh = true
        this.city = city
        this.province = province
        binding?.vpFg?.visibility = View.VISIBLE
        binding?.nspSticky?.visibility = View.VISIBLE
        binding?.llNoLocation?.visibility = View.GONE
        // All three pages get the same city and province and differ only in title: the formatted
        // city, "this province" and "nationwide".
        binding?.vpFg?.adapter = MineGamePageAdapter(
                childFragmentManager, arrayOf(
                MineGamePageAdapter.CityEntity(city, province, formatCityName(city)),
                MineGamePageAdapter.CityEntity(city, province, "本省"),
                MineGamePageAdapter.CityEntity(city, province, "全国")
        ))

        val tabViewAdapter = GameTabViewAdapter()

        // The tab view adapter is set before setViewPager, so the tabs built from the pager use
        // it.
        binding?.nspSticky?.setTabViewAdapter(tabViewAdapter)

        binding?.nspSticky?.setViewPager(binding?.vpFg)
        binding?.nspSticky?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabChange(position, tabViewAdapter)
            }

            // Reselecting the city tab (index 0) starts the flow for changing the city.
            override fun onTabReselect(position: Int) {
                when (position) {
                    0 -> showExchangeCityDialog { onExchangeCityTabClick() }
                }
            }
        })

        // This method runs again for every location update, so old listeners are removed.
        // Otherwise each rebuild would add another tracker and tabChange call per page change.
        binding?.vpFg?.clearOnPageChangeListeners()

        binding?.vpFg?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                MotorLogManager.track("A_40001000003", Pair.create("tag", binding?.vpFg?.adapter?.getPageTitle(position).toString()))
                tabChange(position, tabViewAdapter)
            }
        })
        // Restores the page saved in onResume without animation and then clears pendingPos; with
        // nothing saved, the first tab is styled as selected.
        if (pendingPos != -1) {
            val pos = pendingPos
            tabChange(pos, tabViewAdapter)
            binding?.nspSticky?.setCurrentTab(pos, false)
            binding?.nspSticky?.onPageSelected(pos)
            pendingPos = -1
        } else {
            tabChange(0, tabViewAdapter)
        }
    }

    override fun startLocation() {
        // The presenter's city info is used when its city is set, with each missing field replaced
        // by the current one. Otherwise a one-shot location, which may come from cache, is
        // requested. On failure the existing fields are sent unchanged; on success the fields are
        // replaced first.
        presenter?.cityInfo {
            if (it.city.isNullOrEmpty()) {
                LocationManager.getInstance().getLocationOnceUseCache(object : MotorFanLocationListener() {
                    override fun onFailed(errCode: Int) {
                        super.onFailed(errCode)
                        presenter?.updateLocation(this@RefitGameChallengeFragment.city, this@RefitGameChallengeFragment.province, false)
                    }

                    override fun onLocationResult(mapLocation: LocationCache) {
                        this@RefitGameChallengeFragment.city = mapLocation.cityName
                        this@RefitGameChallengeFragment.province = mapLocation.province
                        presenter?.updateLocation(this@RefitGameChallengeFragment.city, this@RefitGameChallengeFragment.province, false)
                    }
                })
            } else {
                presenter?.updateLocation(it.city ?: city, it.province
                        ?: this@RefitGameChallengeFragment.province, false)
            }
        }
    }



    /**
     * 选项切换后相关参数修改
     */
    fun tabChange(position: Int, adapter: GameTabViewAdapter) {
        // Enables only the selected tab's text and lets the adapter restyle every tab. Tab 0's
        // arrow turns green while it is selected and gray otherwise. An exception on one tab is
        // logged and the loop moves on to the next.
        pos = position
        binding?.nspSticky?.tabsContainer?.let {
            for (i in 0 until it.childCount) {
                try {
                    val child = it.getChildAt(i)
                    val textView = adapter.findTabTextView(child)
                    if (textView != null) {
                        textView.isEnabled = i == position
                    }
                    adapter.selectChange(child)
                    binding?.nspSticky?.getTitleView(0)?.let { titleView ->
                        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (pos == 0) R.drawable.green_down_btn else R.drawable.gray_down_btn, 0)
                        titleView.compoundDrawablePadding = getDp(3)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showExchangeCityDialog(onClickListener: View.OnClickListener) {
        // A stored flag other than 0 (or a null read) skips the explanation dialog and runs the
        // action directly. Otherwise the dialog is shown and the action runs only on confirm. The
        // flag is set to 1 as soon as the dialog is shown, so it appears only once even if it is
        // dismissed without confirming.
        if ((SharePrefrenceUtil.getInstance().read("key_game_exchange_city", 0) as Int?) != 0) {
            onClickListener.onClick(null)
        } else {
            context?.let {
                val dialog = GuaranteeDialog(it)
                dialog.setContentView(R.layout.app_dialog_game_exchange_city)
                dialog.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { _ ->
                    onClickListener.onClick(null)
                    dialog.dismiss()
                }
                dialog.show()
                SharePrefrenceUtil.getInstance().keep("key_game_exchange_city", 1)
            }
        }
    }

    /**
     * Shows the tips dialog when the content area is tapped; the confirm button only closes it,
     * and nothing happens without a context.
     */
    private fun showTipsDialog() {
        context?.let {
            val dialog = GuaranteeDialog(it)
            dialog.setContentView(R.layout.app_dialog_game_tips)
            dialog.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { _ ->
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
