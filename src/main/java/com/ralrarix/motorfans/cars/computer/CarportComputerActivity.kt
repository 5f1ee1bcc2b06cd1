/*
 * Runs a motorcycle purchase cost calculator. It shows a model's price, fills four fee fields
 * (purchase tax, insurance, vehicle tax, registration fee) from the presenter's config, and adds
 * the fees and the price into a total. initData passes the style id to the presenter.
 * displayStyleInfo stores the chosen model on the presenter and calls notifyComputerChanged, which
 * writes the fee fields. Each field's IntTextWatcher writes its value back into presenter.config
 * and redraws the fee and total labels. presenter.carModelInfoEntity and presenter.config are the
 * shared state that every handler reads. Picking another model goes through onActivityResult into
 * displayStyleInfo.
 */
package com.ralrarix.motorfans.cars.computer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.CarportComputerConfigEntity
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.util.CarController
import com.ralrarix.motorfans.databinding.ActivityCarComputerBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.SoftInputUtil
import com.ralrarix.motorfans.util.Transformation
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/** 购车计算器 */
@RouterUri(path = ["buy-moto/detail"], exported = false)
class CarportComputerActivity: DataBindingActivity<ActivityCarComputerBinding>(), CarportComputerContract.View {

    /**
     * Created in initPresenter. Every handler reaches it through ?., so anything that runs before
     * it exists does nothing.
     */
    private var presenter:CarportComputerPresenter?=null
    /**
     * Reads the extra once, on first access. A missing extra gives "", which onCarNameClick treats
     * as having no fixed style.
     */
    private val styleIdLazy = lazy {
        intent.getStringExtra(EXTRA_ID).orEmpty()
    }

    private val styleId:String
        get() {
            return styleIdLazy.value
        }

    companion object {

        const val EXTRA_ID = "id"

        /**
         * A null context starts nothing. The id is stored under EXTRA_ID, which styleIdLazy reads
         * later.
         */
        fun actionStart(context: Context?, carStyleId: String) {
            context?.let {
                val starter = Intent(it, CarportComputerActivity::class.java)
                starter.putExtra(EXTRA_ID, carStyleId)
                it.startActivity(starter)
            }
        }

    }

    /**
     * Left empty; onResume passes the top bar view to MImmersionBar instead.
     */
    override fun setStatusBarColor() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_car_computer
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {
        presenter=CarportComputerPresenter(this)
    }

    /**
     * Each of the four fee fields gets an IntTextWatcher that updates presenter.config and an
     * MOnFocusChangeListener. Each icon beside a field focuses that field.
     */
    override fun initListener() {
        binding?.idBack?.setOnClickListener {
            onBackClick()
        }

        binding?.vNecessaryWrapperLL?.setOnClickListener {
            onNecessaryToggleClick()
        }

        binding?.vAskLL?.setOnClickListener {
            onAskClick()
        }

        binding?.vCarNameTV?.setOnClickListener {
            onCarNameClick()
        }

        // Thousands separators are stripped before use, so "12,800" becomes "12800".
        // getPurchaseTaxValue is called with the typed price, but its return value is not used
        // here. The price label is then redrawn. Without a model, only the fee and total labels
        // refresh. With a model, the full fee recomputation runs, and it rewrites the four fee
        // fields.
        binding?.vCarPriceET?.addTextChangedListener(
            IntTextWatcher(binding?.vCarPriceET){
                val presenter1 = presenter
                presenter1?.let { presenter ->
                    // 2. 尝试计算
                    presenter.config.getPurchaseTaxValue(presenter.carModelInfoEntity, it.replace(",", ""))

                    binding?.vCarPriceTV?.text=Transformation.getPriceStr(it.replace(",", ""))

                    // 3. 刷新总价
                    if (presenter.carModelInfoEntity == null){
                        // 没有车型信息,则更新 必要费用
                        refreshNecessaryPrice()
                        refreshTotalPrice()
                    } else {
                        // The typed price is stored on the model first, so that isComputable and
                        // the fee calculations in notifyComputerChanged work from it.
                        presenter.carModelInfoEntity?.goodPrice = it.replace(",", "")
                        notifyComputerChanged(presenter.config)
                    }
                }
            })
        binding?.vPurchaseTaxET?.addTextChangedListener(
            IntTextWatcher(binding?.vPurchaseTaxET){
                val presenter1 = presenter
                presenter1?.let { presenter->
                    // 2. 保存购置税，更新总价
                    presenter.config.currentPurchaseTax = it.toInt()
                    refreshNecessaryPrice()
                    refreshTotalPrice()
                }
            })
        binding?.vPurchaseTaxET?.onFocusChangeListener = MOnFocusChangeListener()

        binding?.vInsuranceET?.addTextChangedListener(
            IntTextWatcher(binding?.vInsuranceET){
                val presenter1 = presenter
                presenter1?.let { presenter->
                    presenter.config.currentHeavyTrafficInsurance = it.toInt()
                    refreshNecessaryPrice()
                    refreshTotalPrice()
                }
            })
        binding?.vInsuranceET?.onFocusChangeListener = MOnFocusChangeListener()


        binding?.vVehicleET?.addTextChangedListener(
            IntTextWatcher(binding?.vVehicleET){
                val presenter1 = presenter
                presenter1?.let { presenter->
                    if (it.isEmpty()) {
                        presenter.config.currentVehicleVesselTax = 0
                    } else {
                        presenter.config.currentVehicleVesselTax = it.toInt()
                    }
                    refreshNecessaryPrice()
                    refreshTotalPrice()
                }

            })
        binding?.vVehicleET?.onFocusChangeListener = MOnFocusChangeListener()

        binding?.vRegistrationFeeET?.addTextChangedListener(
            IntTextWatcher(binding?.vRegistrationFeeET){
                val presenter1 = presenter
                presenter1?.let { presenter->
                    if (it.isEmpty()) {
                        presenter.config.currentLicenseFee=0
                    } else {
                        presenter.config.currentLicenseFee=it.toInt()
                    }
                    refreshNecessaryPrice()
                    refreshTotalPrice()
                }
            })
        binding?.vRegistrationFeeET?.onFocusChangeListener = MOnFocusChangeListener()

        binding?.vNecessaryPriceDescTV?.setOnClickListener {
            onNecessaryPriceDescClick()
        }
        binding?.vCarPriceIV?.setOnClickListener {
            focusCarPriceEdit()
        }

        binding?.vPurchaseTaxIV?.setOnClickListener {
            focusPurchaseTaxEdit()
        }
        binding?.vInsuranceIV?.setOnClickListener {
            focusInsuranceEdit()
        }
        binding?.vVehicleIV?.setOnClickListener {
            focusVehicleEdit()
        }
        binding?.vRegistrationFeeIV?.setOnClickListener {
            focusRegistrationFeeEdit()
        }
    }

    /**
     * The style id must reach the presenter before initialize, so it is already set when the
     * presenter starts. This needs the presenter that initView creates.
     */
    override fun initData(bundle: Bundle?) {
        presenter?.styleId=styleId
        presenter?.initialize()
    }

    override fun initView() {
        // The presenter is created here. initData then depends on it being present.
        initPresenter()
        binding?.vAskHintTV?.text= CarController.strQueryPriceHintText()
    }

    /** 展示车型信息 */
    override fun displayStyleInfo(info: CarModelInfoEntity) {
        // The model is stored first because notifyComputerChanged below reads it from the
        // presenter. setText on the price field also fires the car-price watcher. setSelection
        // puts the cursor after the formatted price.
        presenter?.carModelInfoEntity = info
        val price = Transformation.getPriceStr(info.intActOrGoodPrice())
        binding?.vCarPriceTV?.text=price
        binding?.vCarPriceET?.setText(price)
        binding?.vCarPriceET?.setSelection(price.length)

        binding?.vCarNameTV?.text = "${info.brandName} ${info.goodName} ${info.goodsCarName}"
        // The engine hint is hidden for energyType "2", the case the toast below reports as an
        // electric motorcycle.
        binding?.vTrafficHintTV?.setVisible("2"!=info.energyType)

        presenter?.config?.let { config ->
            // 切换车型，更新费用
            notifyComputerChanged(config)

            // Three-wheelers show the "三轮" label. Other models show their displacement: intCC 125
            // gives "125cc", and 0 gives an empty, hidden hint.
            if ("三轮" == info.goodType) {
                binding?.vTrafficHintTV?.text="三轮"
            } else {
                binding?.vTrafficHintTV?.text=if (info.intCC()>0) "${info.intCC()}cc" else ""
                binding?.vTrafficHintTV?.setVisible(info.intCC() > 0)
            }

            // 显示税率
            binding?.vTaxRate?.text=config.strTaxRate()
            //电动车
            when {
                "2" == info.energyType -> {
                    // The when stops at its first match. An electric model with no price shows
                    // only the electric message, and a model with no price shows no displacement
                    // warning.
                    CenterToast.showToast("暂不支持电动摩托车价格计算")
                }
                info.intActOrGoodPrice() == 0 -> {
                    CenterToast.showToast("当前车辆暂无报价，需要手动设置价格")
                }
                info.intVolume() ==0 -> {
                    CenterToast.showToast("所选车辆无排量信息无法计算，换一辆试试")
                }
            }
        }
    }

    /**
     * If there is no model or it fails isComputable, all four fee fields are reset to "0", with
     * the cursor after that one character. Otherwise the registration fee and vehicle tax go back
     * to config's defaults, and the purchase tax and insurance are computed from the model. Each
     * setText fires that field's watcher, which also updates config. The total is refreshed in
     * both branches.
     */
    override fun notifyComputerChanged(config: CarportComputerConfigEntity) {
        presenter?.let { presenter ->
            if (null == presenter.carModelInfoEntity || !isComputable(presenter.carModelInfoEntity)) {
                binding?.vPurchaseTaxET?.setText("0")
                binding?.vPurchaseTaxET?.setSelection(1)
                binding?.vInsuranceET?.setText("0")
                binding?.vInsuranceET?.setSelection(1)

                binding?.vVehicleET?.setText("0")
                binding?.vVehicleET?.setSelection(1)
                binding?.vRegistrationFeeET?.setText("0")
                binding?.vRegistrationFeeET?.setSelection(1)
            } else {
                // A null licenseFee or vehicleVesselTax in config becomes 0.
                presenter.config.currentLicenseFee = presenter.config.licenseFee?.toInt()?:0
                presenter.config.currentVehicleVesselTax = presenter.config.vehicleVesselTax?.toInt() ?: 0
                val purchaseTax = presenter.config.getPurchaseTaxValue(presenter.carModelInfoEntity).toString()
                binding?.vPurchaseTaxET?.setText(purchaseTax)
                binding?.vPurchaseTaxET?.setSelection(purchaseTax.length)

                // This branch is only reached when the first condition found the model non-null.
                val insurance= presenter.config.getHeavyTrafficInsurance(presenter.carModelInfoEntity!!)
                binding?.vInsuranceET?.setText(insurance)
                binding?.vInsuranceET?.setSelection(insurance.length)
                binding?.vVehicleET?.setText(presenter.config.currentVehicleVesselTax.toString())
                binding?.vRegistrationFeeET?.setText(presenter.config.currentLicenseFee.toString())
                refreshNecessaryPrice()
            }
        }

        refreshTotalPrice()
    }

    /**
     * Results with a non-OK code or null data are ignored. A brand-picker response, detected by
     * isRespFrom, is parsed with ChoosePatternActivity.parseSelected. Request 1001, which
     * onCarNameClick uses for the pattern picker, is parsed with
     * BrandChooseActivity.Starter.parseResp. Both paths convert the result and call
     * displayStyleInfo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (resultCode == Activity.RESULT_OK) {
                if (BrandChooseActivity.Starter.isRespFrom(requestCode, it)) {
                    ChoosePatternActivity.parseSelected(it)?.let {
                        val carModelInfoEntity = it.convert2CarModelInfoEntity()
                        displayStyleInfo(carModelInfoEntity)
                    }
                }else if (1001 == requestCode) {
                    BrandChooseActivity.Starter.parseResp(it)?.let {
                        val carModelInfoEntity = it.convert2CarModelInfoEntity()
                        displayStyleInfo(carModelInfoEntity)
                    }
                }
            }
        }
    }

    override fun onResume() {
        // The immersion bar is applied to the top layout before super.onResume runs.
        MImmersionBar.resume(this, binding?.vTopRL, true)
        super.onResume()
    }

    override fun onBackPressed() {
        // The keyboard is hidden from the price field before the default back handling runs.
        SoftInputUtil.hideSoftInput(binding?.vCarPriceET)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own onDestroy.
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * A model is computable only if it is not energyType "2", its price is above 0 and its volume
     * is above 0. A null model fails, because its price falls back to 0.
     */
    private fun isComputable(topRiderStyleEntity: CarModelInfoEntity?): Boolean {
        return "2" != topRiderStyleEntity?.energyType
                && topRiderStyleEntity?.intActOrGoodPrice() ?: 0 > 0
                && topRiderStyleEntity?.intVolume() ?: 0 > 0
    }

    // 刷新总费用，含车价
    private fun refreshTotalPrice() {
        // The total adds the price field and the fee label, each with commas removed. An empty
        // price field counts as 0. For example, "12,800" plus "1,350" gives 14150, which is then
        // formatted.
        var carPrice = 0
        if (binding?.vCarPriceET?.text.isNullOrEmpty()) {
            carPrice = 0
        } else {
            val price = binding?.vCarPriceET?.text.toString().replace(",", "")
            carPrice = price.toInt()
        }

        var necessaryPrice = 0
        // Only a null label text counts as 0. The label is the one refreshNecessaryPrice fills, so
        // the value parsed here is whatever that method last wrote.
        if (binding?.vNecessaryPrice2TV?.text == null) {
            necessaryPrice = 0
        } else {
            val priceStr = binding?.vNecessaryPrice2TV?.text.toString().replace(",", "")
            necessaryPrice = priceStr.toInt()
        }

        binding?.vTotalPriceTV?.text=Transformation.getPriceStr((carPrice + necessaryPrice))
    }

    /**
     * Both labels get the same getNecessaryTotal value. vNecessaryPrice2TV is the one that
     * refreshTotalPrice parses back.
     */
    private fun refreshNecessaryPrice() {
        presenter?.let { presenter->
            binding?.vNecessaryPrice2TV?.text=Transformation.getPriceStr(presenter.config.getNecessaryTotal())
            binding?.vNecessaryPriceTV?.text=Transformation.getPriceStr( presenter.config.getNecessaryTotal())
        }

    }

    private fun collapseNecessaryPanel() {
        binding?.vNecessaryLL?.visibility=View.GONE
        binding?.vNecessaryIV?.setImageResource(R.drawable.carport_computer_arrow_r)
    }

    private fun expandNecessaryPanel() {
        binding?.vNecessaryLL?.visibility=View.VISIBLE
        binding?.vNecessaryIV?.setImageResource(R.drawable.carport_computer_arrow_d)
    }

    private fun onBackClick() {
        SoftInputUtil.hideSoftInput(binding?.vCarPriceET)
        finish()
    }

    private fun onNecessaryToggleClick() {
       // Any state other than VISIBLE expands the panel, including GONE, INVISIBLE, or a null
       // binding.
       val visibile= binding?.vNecessaryLL?.visibility
        if (visibile != View.VISIBLE) {
            expandNecessaryPanel()
        } else {
            collapseNecessaryPanel()
        }
    }

    private fun onAskClick() {
        // A chosen model is required. The event is logged with the model's goodId and carId, then
        // the ask-price screen is opened with that carId and scene 1.
        if (presenter?.carModelInfoEntity == null) {
            CenterToast.showToast("请选择具体的车辆")
            return
        }
        presenter?.carModelInfoEntity?.let { modelInfoEntity ->
            MotorLogManager.track("A_40687003925", Pair("id", "${modelInfoEntity.goodId}"), Pair("car_id", "${modelInfoEntity.carId}"))

            AskExtraConfig().also {
                it.carId = "${modelInfoEntity.carId}"
                it.scene = 1
            }.let {
                AskPriceLaunch.launch(context,it)
            }

        }
    }


    private fun onCarNameClick() {
        // An empty styleId opens the full brand, then model, then pattern picker under
        // CODE_REQ_CHOOSE_BRAND_THEN_MOTOR, with pattern filter "2".
        if (styleId.isEmpty()) {
            val config = MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder()
                    .withAction(null)
                    .withReplaceIndex(-1)
                    .withUnlimited(false)
                    .withEnableManual(false)
                    .withFinishOnCancel(false)
                    .withFrom("提交购车价")
                    .withEnable(true)
                    .build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder()
                    .withEnable(true)
                    .withModelSearch(true)
                    .withSupportStopSale(false)
                    .withModelSearchStr("搜索车型")
                    .build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder()
                    .withEnable(true)
                    .withFilterStatus("2")
                    .build()
            )
            BrandChooseActivity.Starter.start(this, "action.add", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR,
                config)
        } else {
            // With a fixed style, only the pattern picker for the current model's goodId opens,
            // under request code 1001, which onActivityResult handles.
            val config =
                MotorChooseConfig.PatternChooseConfig.newBuilder()
                    .withEnable(true)
                    .withFromAskPrice(1)
                    .build()
            config.businessName = "购车计算器"
            // check data
            if (presenter?.carModelInfoEntity?.goodId?.toString().isNullOrEmpty()){
                return
            }else{
                ChoosePatternActivity.newInstanceWithConfigForResult(
                    this, 1001,
                    "全部款型",
                    presenter?.carModelInfoEntity?.goodId?.toString(),
                    config, "购车计算器"
                )
            }
        }
    }


    private fun onNecessaryPriceDescClick() {
        presenter?.config?.let {
            // The dialog is built from the current config, so it reflects the fee values last
            // written by the watchers.
            MComputerPriceDescDialog(it, context).show()
        }
    }

    private fun focusCarPriceEdit() {
        // Both focus flags are set before requestFocus, since a view that cannot take focus
        // ignores the request. The keyboard is then shown for this field.
        binding?.vCarPriceET?.isFocusable=true
        binding?.vCarPriceET?.isFocusableInTouchMode=true
        binding?.vCarPriceET?.requestFocus();
        SoftInputUtil.showSoftInput(binding?.vCarPriceET)
    }

    /** 获取焦点
     * 因为要自动弹出键盘
     */

    private fun focusPurchaseTaxEdit() {
        binding?.vPurchaseTaxET?.isFocusable=true
        binding?.vPurchaseTaxET?.isFocusableInTouchMode=true
        binding?.vPurchaseTaxET?.requestFocus()
        SoftInputUtil.showSoftInput(binding?.vPurchaseTaxET)
    }

    /**
     * The insurance icon uses the same flag, focus and keyboard sequence as the price and purchase
     * tax icons.
     */
    private fun focusInsuranceEdit() {
        binding?.vInsuranceET?.isFocusable=true
        binding?.vInsuranceET?.isFocusableInTouchMode=true
        binding?.vInsuranceET?.requestFocus()
        SoftInputUtil.showSoftInput(binding?.vInsuranceET)
    }

    private fun focusVehicleEdit() {
        binding?.vVehicleET?.isFocusable=true
        binding?.vVehicleET?.isFocusableInTouchMode=true
        binding?.vVehicleET?.requestFocus()
        SoftInputUtil.showSoftInput(binding?.vVehicleET)
    }

    /**
     * The registration fee icon follows the same sequence. Dropping the flag lines would leave
     * requestFocus without effect on a non-focusable field.
     */
    private fun focusRegistrationFeeEdit() {
        binding?.vRegistrationFeeET?.isFocusable=true
        binding?.vRegistrationFeeET?.isFocusableInTouchMode=true
        binding?.vRegistrationFeeET?.requestFocus()
        SoftInputUtil.showSoftInput(binding?.vRegistrationFeeET)
    }
}
