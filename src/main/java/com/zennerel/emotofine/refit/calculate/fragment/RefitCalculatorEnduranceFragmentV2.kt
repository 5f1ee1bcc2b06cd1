/*
 * Runs the endurance calculator screen, which lists a motor row and a battery row under a header
 * and feeds their values into the shared CalculatorGearRingManager.calculatorExtremeBean.
 * onDefaultCalculatorConfigSuccess fills the rows. Tapping a row stores its index and opens the
 * parts picker. onPartResult writes the picked part into that row. updateExtremeBean then copies
 * motor power, battery voltage and battery capacity into the shared bean. The bean's listener
 * enables or disables the commit button, and commit refreshes the bean once more before opening
 * the result screen with type 2.
 */
package com.zennerel.emotofine.refit.calculate.fragment

import android.app.Activity
import android.util.Pair
import android.view.View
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

class RefitCalculatorEnduranceFragmentV2 : CommonFragment(), DefaultConfigCallback {

    var commitBtn: TextView? = null
    var rvContent: RecyclerView? = null
    private var adapter: CalculatorAdapter? = null
    var titleStr = "续航计算"

    /**
     * Index of the row whose picker is open. It stays -1 until a row is tapped, and while it is -1
     * a returned part updates no row.
     */
    private var selectedPosition = -1

    /**
     * Holds the exact lambda this fragment installed, so that onDestroyView can tell whether the
     * shared listener is still its own.
     */
    private var enduranceListener: Any? = null

    // 选择配件页返回结果
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPartResult(result) }

    override fun setContentViewId(): Int = R.layout.fragment_refit_calculator_endurance_v2

    override fun onDestroyView() {
        val bean = CalculatorGearRingManager.calculatorExtremeBean
        // The identity check leaves alone any listener that another screen installed later, and
        // clears only this fragment's listener.
        if (bean.listener === enduranceListener) {
            bean.listener = null
        }
        enduranceListener = null
        super.onDestroyView()
    }

    override fun initView() {
        this.commitBtn = view?.findViewById(R.id.commitBtn)
        this.rvContent = view?.findViewById(R.id.rvContent)

        initRecyclerView()
    }

    override fun initPresenter() {}

    override fun initListener() {
        // 监听配件是否装齐
        CalculatorGearRingManager.calculatorExtremeBean.listener = {
            commitBtn?.isEnabled = it
            if (it) {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_1c2430_radius_3)
            } else {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_cccccc_radius_3)
            }
        }
        // This must be read back after assignment, because the identity check in onDestroyView
        // needs this very lambda instance.
        enduranceListener = CalculatorGearRingManager.calculatorExtremeBean.listener

        // 开始计算
        commitBtn?.setOnClickListener { onCommitClick(it) }
    }

    override fun initData() {}

    override fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig) {
        // Null part ids become empty strings. The motor row must carry partType 1 and the battery
        // row partType 2, because updateExtremeBean keys on those values.
        val motorItem = CalculatorItemVO(config.motorDetail, config.motorPartId ?: "", 1, 2, "电机数据")
        val batteryItem = CalculatorItemVO(config.batteryDetail, config.batteryPartId ?: "", 2, 2, "电池数据")
        val list = listOf(motorItem, batteryItem)
        adapter?.setDataList(list)

        // Pushes the default parts into the shared bean at once, so the bean holds values even if
        // the user never picks a part.
        updateExtremeBean()
    }

    fun onCommitClick(view: View) {
        MotorLogManager.track("A_40884004844", Pair("type", titleStr))
        // Re-syncs the bean right before the result screen opens, so the calculation uses the
        // current rows.
        updateExtremeBean()
        context?.let {
            RefitCalculatorResultActivity.newInstance(it, 2)
        }
    }

    private fun initRecyclerView() {

        // 创建适配器并实现回调
        adapter = CalculatorAdapter { item ->
            selectedPosition = adapter?.getItemList()?.indexOf(item) ?: -1
            openPartsList(item)
        }

        // 添加头部
        val header = CalculatorTopView(requireContext()).apply {
            setType(2)
        }

        rvContent?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RefitCalculatorEnduranceFragmentV2.adapter
        }

        adapter?.setHeaderView(header)
    }

    private fun onPartResult(result: ActivityResult) {
        // A cancelled result returns here, so both the rows and the bean stay as they were.
        if (result.resultCode != Activity.RESULT_OK) return
        val tempResultData = result.data?.getParcelableExtra<PartsCompareListBean>("result_style")
        // A missing result_style extra is ignored in the same way.
        if (tempResultData == null) return
        if (selectedPosition >= 0) {
            adapter?.getItem(selectedPosition)?.data = tempResultData
            adapter?.updateItem(selectedPosition)
        }

        updateExtremeBean()
    }

    private fun updateExtremeBean() {
        val bean = CalculatorGearRingManager.calculatorExtremeBean
        // Only partType 1 and 2 set fields; rows of any other type are skipped. For example, a
        // motor row with no data sets lrMotorPower to "".
        adapter?.getItemList()?.forEach {
            when (it.partType) {
                1 -> {
                    bean.lrMotorPower = it.data?.ratedPoweer ?: ""
                }

                2 -> {
                    bean.lrNominalVoltage = it.data?.batteryVoltage ?: ""
                    bean.lrCapacitance = it.data?.batteryCapacity ?: ""
                }
            }
        }
    }

    private fun openPartsList(part: CalculatorItemVO) {
        context?.let {
            MotorLogManager.track(
                "A_40884000155",
                Pair("type", "续航计算"),
                Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(part.partType))
            )
            // Passes the row's partId2Http and partType, plus 2, the same type this screen uses
            // for the header and the result screen.
            val intent = CalculatePartsListActivity.obtainIntent(it, part.partId2Http, part.partType, 2)
            resultLauncher.launch(intent)
        }
    }

    companion object {
        fun newInstance() = RefitCalculatorEnduranceFragmentV2()
    }
}
