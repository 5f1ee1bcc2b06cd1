/*
 * Shows a form where a signed-in user enters a brand name and optional notes, then sends both
 * through MotorFeedbackPresenter. Each edit in the brand field re-runs refreshSubmitState, so the
 * submit text on the right of the toolbar is enabled only while the trimmed brand is non-empty.
 * The notes field only updates a length counter. Submitting logs a tracking event and calls the
 * presenter, which reports back through the MotorFeedbackContract.View callbacks; of these, only
 * submitSuccess does anything, and it closes the screen. A phrase in the contact text opens the
 * customer-service chat.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.ActivityBrandsFeedbackBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registered with the router under /feedbackBrands, not exported, with
 * LoginWithoutTargetInterceptor attached to that route.
 */
@RouterUri(path = ["/feedbackBrands"], exported = false, interceptors = [LoginWithoutTargetInterceptor::class])
class BrandsFeedbackActivity : DataBindingActivity<ActivityBrandsFeedbackBinding>(), MotorFeedbackContract.View {

    /**
     * Set in initPresenter and null until then. A submit click made before that passes through the
     * safe call without submitting.
     */
    var presenter: MotorFeedbackPresenter? = null

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_brands_feedback
    }

    override fun needShowToolbar(): Boolean = true

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initPresenter() {
        presenter = MotorFeedbackPresenter(this)
    }

    override fun initListener() {
        // Every edit to the brand field re-checks whether submitting is allowed; the other two
        // callbacks are left empty.
        binding?.etInputBrands?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding?.etOthers?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the notes length against 500; for example, 12 characters give "12/500".
                // This listener only displays the count and does not shorten the text.
                binding?.tvContentTips?.text = "${binding?.etOthers?.text?.length}/500"
            }

        })

    }

    override fun initToolbar() {
        super.initToolbar()
        // The title, submit text, padding and click handlers are applied only when the toolbar is
        // a CommonToolbar.
        if (toolbar is CommonToolbar) {
            (toolbar as CommonToolbar).run {
                setTitle("没有找到品牌")
                setRightText("提交")
                // Padding of 15 on the left and right and 5 on the top and bottom, converted with
                // toPx for this context, goes around the submit text.
                textViewRight.setPadding(
                    toPx(15, this@BrandsFeedbackActivity.context),
                    toPx(5, this@BrandsFeedbackActivity.context),
                    toPx(15, this@BrandsFeedbackActivity.context),
                    toPx(5, this@BrandsFeedbackActivity.context)
                )
                textViewRight.setOnClickListener(object : OnSingleClickListener(){
                    override fun onClicked(v: View?) {
                        // The tracking event gets the trimmed brand and trimmed notes, but the
                        // presenter gets the trimmed brand with the notes exactly as typed.
                        MotorLogManager.track("A_40397002465",
                            Pair("brandTag", binding?.etInputBrands?.text.toString().trim()), Pair("otherTag", binding?.etOthers?.text.toString().trim()))
                        presenter?.submitBrandFeedback(binding?.etInputBrands?.text.toString().trim(), binding?.etOthers?.text.toString())
                    }
                })

                backView.setOnClickListener(this@BrandsFeedbackActivity::onBackClicked)

                // Hides the toolbar's right-hand image, leaving the submit text alone on that
                // side.
                imgRight.setVisibility(View.GONE)

            }
        }
        // Sets the starting state of the submit text, which is disabled while the brand field is
        // empty.
        refreshSubmitState()
    }


    override fun initView() {
        // The presenter is created here, before any click handler uses it.
        initPresenter()
        // Gives the "*" in the brand title the cff3c08 color.
        binding?.tvBrandTitle?.text = SpanUtils.getStrWithKeyAndColor2(this, "品牌名称 *", "*", com.ralrarix.mtvideo.R.color.cff3c08)
        binding?.etInputBrands?.requestFocus()
        MotorLogManager.track("P_40397")

        // Passes three string resources and the phrase "联系客服" to SpanUtils, together with the
        // c3b53ff color and a click callback that calls openCustomerService.
        binding?.tvContact?.text = SpanUtils.getStrWithKeyAndColorWithUnderscore(this,
            resources.getString(com.ralrarix.motorfans.R.string.feedback_brand_bus),
            resources.getString(com.ralrarix.motorfans.R.string.feedback_brand_bus_select),
            "联系客服",
            resources.getString(com.ralrarix.motorfans.R.string.feedback_brand_bus_select2),
            { v-> openCustomerService(v) }, com.zennerel.emotofine.R.color.c3b53ff)

        // LinkMovementMethod lets clickable spans in this TextView receive taps; without it the
        // contact phrase would not respond.
        binding?.tvContact?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    private fun openCustomerService(v: View?) {
        CusServiceManager.openOfficialChatActivity(context)
    }

    /**
     * Enables the submit text and uses cffffff_c000000 when the trimmed brand has any character;
     * otherwise it disables it and uses c444444_ccccccc. For example, input of "   " trims to ""
     * and stays disabled.
     */
    fun refreshSubmitState(){
        var inputEmpty = binding?.etInputBrands?.text.toString().trim().isEmpty()
        val b = !inputEmpty
        if (b){
            (toolbar as CommonToolbar).run {
                textViewRight.isClickable = true
                textViewRight.isEnabled = true
                textViewRight.setTextColor(this@BrandsFeedbackActivity.resources.getColor(com.zennerel.emotofine.R.color.cffffff_c000000))
            }
        }else{
            (toolbar as CommonToolbar).run {
                textViewRight.isClickable = false
                textViewRight.isEnabled = false
                textViewRight.setTextColor(this@BrandsFeedbackActivity.resources.getColor(com.zennerel.emotofine.R.color.c444444_ccccccc))
            }
        }
    }


    /**
     * Contract callback for a successful submit; it only closes the screen.
     */
    override fun submitSuccess() {
        finish()
    }

    /**
     * Both list-display callbacks of the contract do nothing on this screen.
     */
    override fun displayRecView(isVisible:Boolean) {
    }

    override fun displayAutoRv(isVisible:Boolean) {
    }

}
