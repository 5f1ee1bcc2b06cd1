/*
 * Lets the user pick tire, motor and battery parts for a top-speed calculation and copies their
 * values into the shared calculatorExtremeSpeedBean held by CalculatorGearRingManager. initView
 * builds the list with a header, onDefaultCalculatorConfigSuccess fills it with three items of
 * partType 0, 1 and 2, and tapping an item launches the parts list whose result replaces that
 * item's data. After each change refreshCalculatorBean writes the values into the bean, whose
 * listener enables or greys out the commit button. The listener is set in initListener and cleared
 * in onDestroyView only if it is still the one this fragment installed.
 */
package com.zennerel.emotofine.refit.calculate.fragment

import android.app.Activity
import android.util.Pair
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitCalculatorResultActivity
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager
import com.zennerel.emotofine.refit.calculate.CalculatePartsListActivity
import com.zennerel.emotofine.refit.calculate.CalculatorAdapter
import com.zennerel.emotofine.refit.calculate.CalculatorItemVO
import com.zennerel.emotofine.refit.calculate.CalculatorTopView
import com.zennerel.emotofine.refit.calculate.DefaultCalculatorConfig
import com.zennerel.emotofine.refit.calculate.DefaultConfigCallback
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

/**
 * 极速计算版本
 */
class RefitCalculatorExtremeSpeedFragmentV2 : CommonFragment(), DefaultConfigCallback {

    var commitBtn: TextView? = null

    var rvContent: RecyclerView? = null
    var titleStr: String = "极速计算"

    private var adapter: CalculatorAdapter? = null
    /**
     * Index of the row last tapped, or -1 when none is known, in which case the result callback
     * skips the row update.
     */
    private var selectedPosition: Int = -1

    /**
     * Kept so onDestroyView can tell by identity whether the shared bean still holds this
     * fragment's lambda.
     */
    private var speedListener: Any? = null

    companion object {
        fun newInstance(): RefitCalculatorExtremeSpeedFragmentV2 {
            return RefitCalculatorExtremeSpeedFragmentV2()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // The bean calls this with whether enough values are set; the button is both enabled and
        // re-coloured so its look matches its state, and nothing happens once commitBtn is null.
        CalculatorGearRingManager.calculatorExtremeSpeedBean.listener = { enough: Boolean ->
            commitBtn?.let {
                if (enough) {
                    commitBtn?.isEnabled = true
                    commitBtn?.background = context?.getDrawable(R.drawable.bg_1c2430_radius_3)
                } else {
                    commitBtn?.isEnabled = false
                    commitBtn?.background = context?.getDrawable(R.drawable.bg_cccccc_radius_3)
                }
            }
        }
        speedListener = CalculatorGearRingManager.calculatorExtremeSpeedBean.listener

        // 提交按钮
        commitBtn?.setOnClickListener {
            // 埋点
            MotorLogManager.track(
                "A_40884004844",
                Pair("type", titleStr)
            )

            // Written again before opening the result screen so it reads the latest selections,
            // even when no parts list result arrived since the defaults loaded.
            this.refreshCalculatorBean()

            context?.let { RefitCalculatorResultActivity.newInstance(it, 1)
            }
        }
    }

    override fun initPresenter() {

    }

    override fun initView() {
        commitBtn = view?.findViewById(R.id.commitBtn)
        rvContent = view?.findViewById(R.id.rvContent)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = CalculatorAdapter { item ->
            selectedPosition = adapter?.getItemList()?.indexOf(item) ?: -1
            openPartsList(item)
        }

        val headerView = CalculatorTopView(requireContext()).apply {
            setType(1)
        }

        rvContent?.layoutManager = LinearLayoutManager(rvContent?.context)
        rvContent?.adapter = adapter
        adapter?.headerView = headerView
    }

    override fun onDestroyView() {
        val bean = CalculatorGearRingManager.calculatorExtremeSpeedBean
        // Identity comparison so a listener installed later by another instance is not cleared
        // when this one is destroyed.
        if (bean.listener === speedListener) {
            bean.listener = null
        }
        speedListener = null
        super.onDestroyView()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_calculator_extreme_speed_v2
    }
    
    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val bean = data?.getParcelableExtra<PartsCompareListBean>("result_style")
            if (bean != null) {
                // With no known row the list is left alone, but the bean is still refreshed from
                // the current items.
                if (selectedPosition >= 0) {
                    val item = adapter?.getItem(selectedPosition)
                    item?.data = bean
                    adapter?.updateItem(selectedPosition)
                }
                this.refreshCalculatorBean()
            }
        }
    }

    /**
     * 打开配件列表页
     */
    private fun openPartsList(part: CalculatorItemVO) {
        val context = this.context ?: return
        MotorLogManager.track(
            "A_40884000155",
            Pair("type", "极速计算"),
            Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(part.partType))
        )

        val intent = CalculatePartsListActivity.obtainIntent(context, part.partId2Http, part.partType, 1)
        resultLauncher.launch(intent)
    }

    /**
     * Items are added in a fixed order, so the tire is at position 0, the motor at 1 and the
     * battery at 2; a missing part id becomes an empty string.
     */
    override fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig) {
        val tireItem = CalculatorItemVO(
            config.orgTireDetail,
            config.tirePartId ?: "",
            0,
            1,
            "轮胎数据"
        )
        val motorItem = CalculatorItemVO(
            config.motorDetail,
            config.speedMotorPartId ?: "",
            1,
            1,
            "电机数据"
        )
        val batteryItem = CalculatorItemVO(
            config.batteryDetail,
            config.batteryPartId ?: "",
            2,
            1,
            "电池数据"
        )

        adapter?.setDataList(listOf(tireItem, motorItem, batteryItem))
        this.refreshCalculatorBean()
    }

    /**
     * 将已选配件数据写入极速计算参数
     */
    fun refreshCalculatorBean() {
        val bean = CalculatorGearRingManager.calculatorExtremeSpeedBean
        // Each item writes only its own fields and any other partType is ignored; for example a
        // tire item with null data sets width, flatness ratio and hub diameter to empty strings.
        adapter?.getItemList()?.forEach { item ->
            when (item.partType) {
                0 -> {
                    bean.hsTireWidth = item.data?.tireWidth ?: ""
                    bean.hsTireFetal = item.data?.faltTatio ?: ""
                    bean.hsHubDiameter = item.data?.realConfig ?: ""
                }
                1 -> bean.hsRatedSpeed = item.data?.ratedSpeed ?: ""
                2 -> bean.hsNominalVoltage = item.data?.batteryVoltage ?: ""
            }
        }
    }
}
