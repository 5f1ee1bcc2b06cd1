/*
 * Screen where a logged-in user reports a wrong vehicle price by picking a model variant on a
 * selection screen that returns a result, typing a price and submitting through
 * MotorFeedbackPresenter. Brand, goods and id extras come from the launching intent. The chosen
 * model's carId and brandId are copied into the binding, and the toolbar's submit handler reads
 * them back from there. updateSubmitState enables submit only after a model has been returned and
 * the price field is non-empty, and it reruns after every text edit and every activity result;
 * submitSuccess closes the screen.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.ActivityMotorPriceFeedbackBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleModelSelectWithResultActivity
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Opened through the router path /feedbackPrice, not exported, with LoginWithoutTargetInterceptor
 * attached.
 */
@RouterUri(
    path = ["/feedbackPrice"],
    interceptors = [LoginWithoutTargetInterceptor::class],
    exported = false
)
class MotorPriceFeedbackActivity : DataBindingActivity<ActivityMotorPriceFeedbackBinding>(),
    MotorFeedbackContract.View {

    /**
     * Read once from the launching intent; a missing extra becomes "", which blocks the model
     * selection screen in initListener.
     */
    val ids: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("ids") ?: ""
    }
    private val brandsId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("brandsId") ?: ""
    }
    private val brandsName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("brandsName") ?: ""
    }
    /**
     * Used only as a tracking parameter on submit.
     */
    private val originPrice: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("originPrice") ?: ""
    }
    val goodId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("goodId") ?: ""
    }
    private val goodName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("goodName") ?: ""
    }

    /**
     * Set by initPresenter, which initView calls; while it is null the submit click still tracks
     * but submits nothing.
     */
    var presenter: MotorFeedbackPresenter? = null
    private var selectedModel: MotorStyleModelEntity? = null

    override fun setContentViewId(): Int = R.layout.activity_motor_price_feedback

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initPresenter() {
        presenter = MotorFeedbackPresenter(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        val actionBar = toolbar
        if (actionBar is CommonToolbar) {
            actionBar.setTitle("车辆价格问题")
            actionBar.setRightText("提交")
            // Padding values are converted to pixels with toPx before use.
            actionBar.textViewRight.setPadding(15.toPx(context), 5.toPx(context), 15.toPx(context), 5.toPx(context))
            actionBar.textViewRight.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Logs the selected car id, the price the screen was opened with, and the
                    // typed price before each submit attempt.
                    MotorLogManager.track(
                        "A_40399002505",
                        Pair("car_id", binding?.carId ?: ""),
                        Pair("originPrice", originPrice),
                        Pair("priceTag", binding?.etPrice?.text.toString()))
                    // carId and brandId are filled only in onActivityResult and goodId in
                    // initView; any missing value is sent as "".
                    presenter?.submitPriceFeedback(
                        binding?.carId ?: "",
                        binding?.etPrice?.text.toString(),
                        binding?.brandId ?: "",
                        binding?.goodId ?: "")
                }
            })
            // Back closes the screen without submitting.
            actionBar.backView.setOnClickListener { finish() }
            actionBar.imgRight.visibility = View.GONE
        }
    }

    override fun initView() {
        initPresenter()
        binding?.tvModelPrice?.text = SpanUtils.getStrWithKeyAndColor2(this,
            "车辆价格 *", "*", com.ralrarix.mtvideo.R.color.cff3c08)
        binding?.selectModel = "选择价格有问题的款型"
        binding?.brandName = brandsName
        binding?.goodId = goodId
        // selectedModel is still null here, so submit starts disabled.
        updateSubmitState()
        MotorLogManager.track("P_40399")
    }

    override fun initListener() {
        binding?.rlSelectModel?.setOnClickListener {
            // Without ids there are no variants to choose from, so only a toast is shown.
            if (TextUtils.isEmpty(ids)) {
                CenterToast.showToast("查看车辆配置需要至少1款车！")
            } else {
                MotorStyleModelSelectWithResultActivity.startActivity(
                    this,
                    "$brandsName $goodName",
                    ids)
            }
        }
        // Each edit rechecks whether submit can be enabled.
        binding?.etPrice?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun needShowToolbar(): Boolean = true

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    override fun submitSuccess() {
        finish()
    }

    override fun displayRecView(displayRecyclerView: Boolean) {}

    override fun displayAutoRv(displayAutoRv: Boolean) {}

    private fun updateSubmitState() {
        // For example, with a model chosen and price "" this is false, and after typing "12000" it
        // becomes true.
        val isCanSubmit = selectedModel != null
                && !binding?.etPrice?.text.isNullOrEmpty()
        val toolbar = toolbar as CommonToolbar
        toolbar.textViewRight.isClickable = isCanSubmit
        // Clickable, enabled and text colour are all switched together so the disabled state also
        // looks disabled.
        toolbar.textViewRight.isEnabled = isCanSubmit
        toolbar.textViewRight.setTextColor(
            resources.getColor(if (isCanSubmit) com.zennerel.emotofine.R.color.cffffff_c000000 else com.zennerel.emotofine.R.color.c444444_ccccccc))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the model request updates the selection; a cancelled pick keeps
        // the previous model.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SELECT_MODEL_CODE) {
            selectedModel = data?.getSerializableExtra("key_seri_style_model_entity") as MotorStyleModelEntity?
            binding?.selectModel = selectedModel?.goodsCarName
            // A null model or carId stores "".
            binding?.carId = (selectedModel?.carId ?: "").toString()
            binding?.brandId = (selectedModel?.brandId ?: "")
        }
        // Runs for every result, so the submit state always matches the current selection.
        updateSubmitState()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the model selection result.
         */
        const val REQ_SELECT_MODEL_CODE = 1001

        /**
         * Key names equal the literal strings the lazy properties read from the intent.
         */
        const val EXTRA_IDS = "ids"
        const val BRANDS_ID = "brandsId"
        const val BRANDS_NAME = "brandsName"
        const val ORIGIN_PRICE = "originPrice"
        const val GOOD_ID = "goodId"
        const val GOOD_NAME = "goodName"
    }
}
