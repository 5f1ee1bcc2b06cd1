/*
 * Drives a calculator screen that fills the shared CalculatorGearRingManager.gearRingBean from two
 * tire lists and five number fields, then opens the result activity. Default tire details arrive
 * through onDefaultCalculatorConfigSuccess, which puts one item in each list. Tapping an item
 * opens the parts list through resultLauncher, and the chosen part replaces that item's data. Each
 * edit and each part change rewrites bean fields, and updateAbsGearRingData derives two figures
 * from the tire data. The bean's listener enables or disables the submit button, and onDestroyView
 * detaches it. The view fields stay null, so every ?. call on them does nothing, until initView
 * has run.
 */
package com.zennerel.emotofine.refit.calculate.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.home.WebActivityStarter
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
 * 齿圈计算器
 */
class RefitCalculatorGearRingFragmentV2 : CommonFragment(), DefaultConfigCallback {
    /**
     * View references filled by initView; until then they are null and every ?. call on them is
     * skipped.
     */
    var commitBtn: TextView? = null
    var asbManualBtn: ImageView? = null
    var rvContentOrg: RecyclerView? = null
    var rvContentTarget: RecyclerView? = null
    var cqzjEt: EditText? = null
    var cqcsEt: EditText? = null
    var cqkdEt: EditText? = null
    var kcjjEt: EditText? = null
    var sckdEt: EditText? = null
    var advancedConfigBtn: TextView? = null
    var advancedConfigArrow: ImageView? = null
    var advancedConfigLayout: View? = null
    
    /**
     * Starts collapsed, matching includeAdvancedConfig = false set at the end of initView;
     * toggleAdvancedConfig flips it and syncInputsToBean reads it on submit.
     */
    private var advancedConfigExpanded = false
    
    /**
     * Holds the exact lambda this fragment put on the shared bean, so onDestroyView can tell by
     * identity whether it is still installed.
     */
    private var gearRingListener: Any? = null
    
    private var orgAdapter: CalculatorAdapter? = null
    private var targetAdapter: CalculatorAdapter? = null
    /**
     * Which list was tapped (0 original, 1 target) and which row; both are set in the adapter
     * click lambdas and read back in handlePartsResult, since the activity result carries neither.
     */
    private var clickedListIndex = 0
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Registered in a field initializer, so it exists from construction, before the fragment is
     * started, as registerForActivityResult requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePartsResult(result)
        }

    companion object {
        fun newInstance() = RefitCalculatorGearRingFragmentV2()
    }
    
    /**
     * 点击 特定齿轮圈轮胎数据手册
     */
    fun onAsbManualClick(view: View) {
        WebActivityStarter.startGearRingForUseCalculate(context)
    }
    
    /**
     * 切换高级配置的展开/折叠状态
     */
    fun onAdvancedConfigClick(view: View) {
        toggleAdvancedConfig()
    }
    
    /**
     * 查看计算结果
     */
    fun onResultButtonClick(view: View) {
        MotorLogManager.track("A_40884004844", Pair("type", "齿圈计算"))
        
        // 更新ABS齿轮圈数据
        updateAbsGearRingData()
        
        // 同步所有输入数据到Bean
        syncInputsToBean()
        
        // 跳转到计算结果页
        context?.let {
            // Runs after updateAbsGearRingData and syncInputsToBean, so the result screen reads a
            // bean already holding the tire figures and the current field text; nothing opens when
            // the fragment has no context.
            RefitCalculatorResultActivity.newInstance(it, 0)
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerViews() {
        // 原始轮胎数据
        orgAdapter = CalculatorAdapter { item ->
            clickedListIndex = 0
            // Falls back to NO_POSITION (-1) if the item is not found or the adapter is gone;
            // handlePartsResult then skips the row update because it checks selectedPosition >= 0.
            selectedPosition = orgAdapter?.getItemList()?.indexOf(item) ?: RecyclerView.NO_POSITION
            openPartsList(item)
        }
        rvContentOrg?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orgAdapter
        }

        // 目标轮胎数据
        targetAdapter = CalculatorAdapter { item ->
            clickedListIndex = 1
            selectedPosition = targetAdapter?.getItemList()?.indexOf(item) ?: RecyclerView.NO_POSITION
            openPartsList(item)
        }
        rvContentTarget?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = targetAdapter
        }
    }

    /**
     * 处理配件选择结果
     */
    private fun handlePartsResult(result: ActivityResult) {
        // Cancelled results, and results without a PartsCompareListBean under result_style, leave
        // the lists and the bean unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val partDetail = result.data?.getParcelableExtra<PartsCompareListBean>("result_style")
            if (partDetail != null) {
                if (clickedListIndex == 0) {
                    // 更新原始轮胎数据
                    if (selectedPosition >= 0) {
                        // Replaces the tapped row's data and redraws that row; the ABS figures are
                        // recomputed below from the new data.
                        orgAdapter?.getItem(selectedPosition)?.data = partDetail
                        orgAdapter?.updateItem(selectedPosition)
                    }
                } else {
                    // 更新目标轮胎数据
                    if (selectedPosition >= 0) {
                        targetAdapter?.getItem(selectedPosition)?.data = partDetail
                        targetAdapter?.updateItem(selectedPosition)
                    }
                }

                // 更新ABS齿轮圈数据
                updateAbsGearRingData()
            }
        }
    }

    /**
     * 打开配件列表
     */
    private fun openPartsList(part: CalculatorItemVO) {
        context?.let {
            MotorLogManager.track("A_40884000155", Pair("type", "齿圈计算"), Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(part.partType)))
            // The chosen part comes back through resultLauncher into handlePartsResult.
            val intent = CalculatePartsListActivity.obtainIntent(it, part.partId2Http, part.partType, 0)
            resultLauncher.launch(intent)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        asbManualBtn?.setOnClickListener(this::onAsbManualClick)
        val onAdvanceClickListener = View.OnClickListener { v ->
            onAdvancedConfigClick(v)
        }
        advancedConfigBtn?.setOnClickListener(onAdvanceClickListener)
        advancedConfigArrow?.setOnClickListener(onAdvanceClickListener)
        commitBtn?.setOnClickListener(this::onResultButtonClick)
    }

    override fun initPresenter() {
    }

    override fun initView() {
        commitBtn = view?.findViewById(R.id.commitBtn)
        asbManualBtn = view?.findViewById(R.id.asbManualBtn)
        view?.findViewById<CalculatorTopView>(R.id.calculatorTopView)?.setType(0)
        rvContentOrg = view?.findViewById(R.id.rvTrie)
        rvContentTarget = view?.findViewById(R.id.rvTrieNew)
        cqzjEt = view?.findViewById(R.id.cqzjEt)
        cqcsEt = view?.findViewById(R.id.cqcsEt)
        cqkdEt = view?.findViewById(R.id.cqkdEt)
        kcjjEt = view?.findViewById(R.id.kcjjEt)
        sckdEt = view?.findViewById(R.id.sckdEt)
        advancedConfigBtn = view?.findViewById(R.id.advancedConfigBtn)
        advancedConfigArrow = view?.findViewById(R.id.advancedConfigArrow)
        advancedConfigLayout = view?.findViewById(R.id.advancedConfigLayout)
        // Must follow the findViewById calls for rvTrie and rvTrieNew, since it attaches the
        // adapters to rvContentOrg and rvContentTarget.
        initRecyclerViews()

        initPresenter()
        val bean = CalculatorGearRingManager.gearRingBean
        // Whenever the shared bean calls this with an enabled flag, the submit button is enabled
        // or disabled and switched between the two background drawables.
        bean.listener = { isEnable ->
            commitBtn?.isEnabled = isEnable
            if (isEnable) {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_1c2430_radius_3)
            } else {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_cccccc_radius_3)
            }
        }
        gearRingListener = bean.listener
        // Each watcher passes its own type code 1 to 5, and only the matching bean field is
        // written. Values are parsed and printed back as Double, so "12" is stored as "12.0" and
        // empty or unparsable text as "0.0"; all five fields are parsed on every call though only
        // one is used.
        val listener: (Int) -> Unit = { type ->
            // 从输入框获取数值
            val dzValue = cqzjEt?.text.toString().toDoubleOrNull() ?: 0.0
            val cqCountValue = cqcsEt?.text.toString().toDoubleOrNull() ?: 0.0
            val cqWidth = cqkdEt?.text.toString().toDoubleOrNull() ?: 0.0
            val cqPaddingWidth = kcjjEt?.text.toString().toDoubleOrNull() ?: 0.0
            val cqRealWidth = sckdEt?.text.toString().toDoubleOrNull() ?: 0.0
            when (type) {
                1 -> {
                    bean.gearRingDiameter = dzValue.toString()
                }
                2 -> {
                    bean.gearRingNumber = cqCountValue.toString()
                }
                3 -> {
                    bean.gearRingWidth = cqWidth.toString()
                }
                4 -> {
                    bean.gearRingPadding = cqPaddingWidth.toString()
                }
                5 -> {
                    bean.gearRingRealWidth = cqRealWidth.toString()
                }
            }
        }
        // These are added before the digit-limiting watchers, and they fire again when
        // EtEndOneTextWatcher rewrites the text, so the bean ends up holding the trimmed value.
        cqzjEt?.addTextChangedListener(EtTextWatcher(1, listener))
        cqcsEt?.addTextChangedListener(EtTextWatcher(2, listener))
        cqkdEt?.addTextChangedListener(EtTextWatcher(3, listener))
        kcjjEt?.addTextChangedListener(EtTextWatcher(4, listener))
        sckdEt?.addTextChangedListener(EtTextWatcher(5, listener))

        // cqcsEt gets no such watcher, so only the other four fields are limited to one decimal
        // place and stripped of leading zeros.
        cqzjEt?.let { et -> et.addTextChangedListener(EtEndOneTextWatcher(et)) }
        cqkdEt?.let { et -> et.addTextChangedListener(EtEndOneTextWatcher(et)) }
        kcjjEt?.let { et -> et.addTextChangedListener(EtEndOneTextWatcher(et)) }
        sckdEt?.let { et -> et.addTextChangedListener(EtEndOneTextWatcher(et)) }
        // Seeds the count from whatever text the field holds now, and marks advanced config as off
        // to match the collapsed state.
        bean.gearRingNumber = cqcsEt?.text.toString()
        bean.includeAdvancedConfig = false
    }
    
    /**
     * 切换高级配置区域的显示状态
     */
    fun toggleAdvancedConfig() {
        advancedConfigExpanded = !advancedConfigExpanded
        
        // 显示或隐藏高级配置区域
        advancedConfigLayout?.visibility = if (advancedConfigExpanded) View.VISIBLE else View.GONE
        
        // 旋转箭头
        advancedConfigArrow?.rotation = if (advancedConfigExpanded) 180f else 0f
        
        // 如果展开，同步当前输入值
        if (advancedConfigExpanded) {
            // Only expanding pushes the four advanced fields into the bean; collapsing leaves
            // their old values there until syncInputsToBean clears them on submit.
            syncAdvancedInputsToBean()
        }
        CalculatorGearRingManager.gearRingBean.includeAdvancedConfig = advancedConfigExpanded
    }
    
    /**
     * 同步高级配置输入框数据到Bean
     */
    fun syncAdvancedInputsToBean() {
        CalculatorGearRingManager.gearRingBean.apply {
            // Copies the raw text, unlike the text watchers, which store the Double form, so "12"
            // is written here as "12".
            gearRingDiameter = cqzjEt?.text.toString()
            gearRingWidth = cqkdEt?.text.toString()
            gearRingPadding = kcjjEt?.text.toString()
            gearRingRealWidth = sckdEt?.text.toString()
        }
    }

    /**
     * 更新ABS齿轮圈数据
     */
    fun updateAbsGearRingData() {
        CalculatorGearRingManager.gearRingBean.apply {
            // 从原始轮胎数据计算ABS齿轮圈数据
            orgAdapter?.getItemList()?.forEach { item ->
                val originalTireData = item.data ?: return@forEach
                // Each item with data overwrites the same bean fields, so with several items the
                // last one wins; items without data are skipped and leave earlier values in place.
                tireWidth = originalTireData.tireWidth ?: ""
                tireFetal = originalTireData.faltTatio ?: ""
                hubDiameter = originalTireData.realConfig ?: ""

                val isOrgValid = originalTireData.tireWidth?.toDoubleOrNull() ?: 0.0
                val isOrgValid2 = originalTireData.faltTatio?.toDoubleOrNull() ?: 0.0
                val isOrgValid3 = originalTireData.realConfig?.toDoubleOrNull() ?: 0.0
                // 计算ABS齿条数据：(轮胎宽度 * 扁平比) / 100 * 2 + 花鼓直径 * 25.4
                if (isOrgValid > 0 && isOrgValid2 > 0 && isOrgValid3 > 0) {
                    // Example: width 120, flat ratio 70 and realConfig 12 give 120 × 70 / 100 × 2
                    // = 168, plus 12 × 25.4 = 304.8, total 472.8, passed through
                    // decimalPointAccuracy(1). If any of the three is missing, unparsable or not
                    // above zero, the figure is cleared to an empty string.
                    absGearRingData = (isOrgValid * isOrgValid2 / 100 * 2 + isOrgValid3 * 25.4).decimalPointAccuracy(1)
                } else {
                    absGearRingData = ""
                }
            }
            
            // 从目标轮胎数据计算ABS齿条数据
            targetAdapter?.getItemList()?.forEach { item ->
                val targetTireData = item.data ?: return@forEach
                // Same steps as for the original list, but written to the up-prefixed fields
                // instead.
                upTireWidth = targetTireData.tireWidth ?: ""
                upTireFetal = targetTireData.faltTatio ?: ""
                upHubDiameter = targetTireData.realConfig ?: ""

                val isTarget = targetTireData.tireWidth?.toDoubleOrNull() ?: 0.0
                val isTarget2 = targetTireData.faltTatio?.toDoubleOrNull() ?: 0.0
                val isTarget3 = targetTireData.realConfig?.toDoubleOrNull() ?: 0.0
                // 计算升级后ABS齿条数据
                if (isTarget > 0 && isTarget2 > 0 && isTarget3 > 0) {
                    upAbsGearRingData = (isTarget * isTarget2 / 100 * 2 + isTarget3 * 25.4).decimalPointAccuracy(1)
                } else {
                    upAbsGearRingData = ""
                }
            }
        }
    }

    /**
     * 将输入框数据同步到Bean
     */
    fun syncInputsToBean() {
        // Called on submit: writes the count's raw text, replacing any "x.0" form the watcher
        // stored, and mirrors advancedConfigExpanded into includeAdvancedConfig.
        CalculatorGearRingManager.gearRingBean.apply {
            // 同步基础输入
            gearRingNumber = cqcsEt?.text.toString()
            
            // 同步高级配置状态
            includeAdvancedConfig = advancedConfigExpanded
            
            // 如果展开了高级配置，同步高级配置数据
            if (advancedConfigExpanded) {
                // syncAdvancedInputsToBean writes to the same shared bean, so calling it inside
                // this apply updates the same object.
                syncAdvancedInputsToBean()
            } else {
                // 如果未展开高级配置，清空相关数据
                gearRingDiameter = ""
                // Together with gearRingDiameter above, blanks all four advanced fields when the
                // section is collapsed, so values typed earlier do not reach the result screen.
                gearRingWidth = ""
                gearRingPadding = ""
                gearRingRealWidth = ""
            }
        }
    }

    override fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig) {
        // Both items use the same tirePartId and partType 0, so either list opens the same parts
        // list; a null id becomes an empty string.
        val orgData = CalculatorItemVO(
            data = config.orgTireDetail,
            partId2Http = config.tirePartId ?: "",
            partType = 0,
            calculatorType = 0,
            title = "原始轮胎数据"
        )
        // Each list is replaced with exactly one item, and the ABS figures are then recomputed
        // from the default details.
        orgAdapter?.setDataList(listOf(orgData))

        val targetData = CalculatorItemVO(
            data = config.targetTireDetail,
            partId2Http = config.tirePartId ?: "",
            partType = 0,
            calculatorType = 0,
            title = "目标轮胎数据"
        )
        targetAdapter?.setDataList(listOf(targetData))

        // 更新ABS齿轮圈数据
        updateAbsGearRingData()
    }

    /**
     * Ignores the text itself and only reports its type code after every change; the listener
     * reads the field again to get the value.
     */
    class EtTextWatcher(var type: Int, var listener: (Int) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener.invoke(type)
        }
    }

    /**
     * Keeps at most one digit after the point, turns a lone point into "0.", and turns a leading
     * zero followed by anything but a point into just "0".
     */
    class EtEndOneTextWatcher(var textView: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrBlank()) {
                return
            }
            val inputStr2 = s.toString()
            // Example: "12.345" splits to "345", so the text is cut to "12.3", from the start up
            // to one character past the point.
            if (inputStr2.contains(".") && inputStr2.split(".")[1].length > 1) {
                val c2 = inputStr2.substring(0, inputStr2.indexOf(".") + 2)
                // The watcher removes itself around replace so its own afterTextChanged does not
                // run on the rewritten text, then re-adds itself and moves the cursor to the end.
                textView.removeTextChangedListener(this)
                s.replace(0, s.length, c2)
                textView.addTextChangedListener(this)
                textView.setSelection(c2.length)
            }
            if (inputStr2 == ".") {
                textView.removeTextChangedListener(this)
                s.replace(0, s.length, "0.")
                textView.addTextChangedListener(this)
                textView.setSelection(2)
            }
            // Example: "05" becomes "0", while "0.5" is kept because its second character is the
            // point. All three checks test the text as it was before any rewrite above.
            if (inputStr2.startsWith("0") && inputStr2.length > 1) {
                val c2 = inputStr2.substring(1, 2)

                if (c2 != ".") {
                    textView.removeTextChangedListener(this)
                    s.replace(0, s.length, "0")
                    textView.addTextChangedListener(this)
                    textView.setSelection(1)
                }

            }
        }
    }

    override fun onDestroyView() {
        val bean = CalculatorGearRingManager.gearRingBean
        // Only clears the listener if it is still the one this fragment set, so a listener set
        // elsewhere on the shared bean is left in place; the no-op keeps the bean from calling
        // into destroyed views.
        if (bean.listener === gearRingListener) {
            bean.listener = { _ -> }
        }
        gearRingListener = null
        super.onDestroyView()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_calculator_gear_ring_v2
    }

}
