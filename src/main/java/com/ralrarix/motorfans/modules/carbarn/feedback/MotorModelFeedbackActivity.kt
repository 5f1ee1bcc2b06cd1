/*
 * Collects a model name for the brand passed in the launching intent and submits it through
 * MotorFeedbackPresenter. initView creates the presenter and binds the auto-complete and
 * recommendation lists to it, and initData then asks it for recommendations when a brand id is
 * present. Each edit of the input switches the screen between the recommendation list and the
 * auto-complete results. The toolbar's right text sends the brand id and trimmed name, and the
 * contract callbacks toggle the result panels or close the screen once submission succeeds.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.ActivityMotorModelFeedbackBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchMainActivity
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description：车型反馈
 */
@RouterUri(
        interceptors = [
            LoginWithoutTargetInterceptor::class
        ],
        exported = false,
        path = ["/feedbackModel"]
)
/**
 * Routed at /feedbackModel, not exported, with LoginWithoutTargetInterceptor running before it
 * opens.
 */
class MotorModelFeedbackActivity : DataBindingActivity<ActivityMotorModelFeedbackBinding>(),
        MotorFeedbackContract.View {
    /**
     * Intent extra keys; only BRANDS_ID and BRANDS_NAME are read in this class.
     */
    companion object {
        const val BRANDS_ID = "brandsId"
        const val BRANDS_LOGO = "brandsLogo"
        const val BRANDS_NAME = "brandsName"
        const val GOOD_ID = "goodId"
        const val GOOD_NAME = "goodName"

    }

    /**
     * Stays null until initPresenter runs from initView, and every use goes through ?., so earlier
     * calls are skipped silently.
     */
    var presenter: MotorFeedbackPresenter? = null

    /**
     * 品牌Id
     */
    val brandsId: String by lazy(LazyThreadSafetyMode.NONE) {
        // Read once on first access; a missing extra becomes "", which initData and initView treat
        // as "no brand".
        intent?.getStringExtra(BRANDS_ID) ?: ""
    }

    /**
     * 品牌名称
     */
    val brandsName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(BRANDS_NAME) ?: ""
    }

    /**
     * Shows the auto-result container, then either the matched-model list or the empty-state
     * block, never both.
     */
    override fun displayAutoRv(showModel: Boolean) {
        binding?.vAutoResultLL?.visibility = View.VISIBLE
        when (showModel) {
            true -> {
                binding?.vSearchModelLL?.visibility = View.VISIBLE
                binding?.vModelEmptyLL?.visibility = View.GONE
            }
            false -> {
                binding?.vSearchModelLL?.visibility = View.GONE
                binding?.vModelEmptyLL?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Recommendation and auto-result panels are mutually exclusive: showing one hides the other.
     */
    override fun displayRecView(showRec: Boolean) {
        if (showRec) {
            binding?.vRecommendLL?.visibility = View.VISIBLE
            binding?.vAutoResultLL?.visibility = View.GONE
        } else {
            binding?.vRecommendLL?.visibility = View.GONE
            binding?.vAutoResultLL?.visibility = View.VISIBLE
        }
    }

    /**
     * 更新提交按钮状态
     */
    fun updateSubmitState() {
        // Trimmed, so text of only spaces leaves the submit text disabled.
        val haveTxt = binding?.etInputModel?.text.toString().trim().isNotEmpty()//车型名称是否有文字
        //右侧按钮文字的可否点击
        (toolbar as CommonToolbar).textViewRight.isClickable = haveTxt
        //右侧按钮文字是否可用
        (toolbar as CommonToolbar).textViewRight.isEnabled = haveTxt
        //右侧按钮文字颜色
        (toolbar as CommonToolbar).textViewRight.setTextColor(resources.getColor(if (haveTxt) com.zennerel.emotofine.R.color.cffffff_c000000 else com.zennerel.emotofine.R.color.c444444_ccccccc))
    }

    /**
     * Writes the same text to both tip views, so the tip is current whichever of the list or empty
     * state is showing.
     */
    fun updateSearchTip(s: String?) {
        binding?.vSearchTipTV?.text = s ?: ""
        binding?.vEmptySearchTipTV?.text = s ?: ""
    }

    override fun initData(bundle: Bundle?) {
        // Recommendations are fetched only for a known brand; with an empty id the recommendation
        // list is left unloaded.
        if (this.brandsId.isNotEmpty()) {
            presenter?.fetchRecList(this@MotorModelFeedbackActivity.brandsId)

        }
    }

    override fun initListener() {

        binding?.etInputModel?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                // Checks the untrimmed text, so spaces alone take the else branch and fetch with
                // an empty trimmed keyword.
                if (s.isNullOrEmpty()) {
                    binding?.vAutoResultLL?.visibility = View.GONE
                    // Clearing the input cancels any pending auto-complete search before the
                    // presenter restores the recommendation display.
                    presenter?.cancelSearch()
                    presenter?.notifyRecDataDisplay()
                    updateSearchTip("")
                } else {
                    // Hides recommendations first so results from fetchAutoResultList land in the
                    // visible auto-result panel.
                    displayRecView(false)
                    presenter?.fetchAutoResultList(this@MotorModelFeedbackActivity.brandsId, s.toString().trim())
                    updateSearchTip(s.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Empty-state search button: logs the brand and query, then opens the main search only for
        // a non-empty trimmed query.
        binding?.vEmptySearchBtnLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val query = binding?.etInputModel?.text?.toString()?.trim()
                MotorLogManager.track("A_40398004890",
                        Pair("current_brand_id", this@MotorModelFeedbackActivity.brandsId),
                        Pair("query", query)
                )
                if (!query.isNullOrEmpty()) {
                    SearchMainActivity.actionStart(
                            this@MotorModelFeedbackActivity, query, 0
                    )
                }
            }
        })
        // Same behaviour as the empty-state button, for the search entry below the list.
        binding?.vBottomSearchBtnLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val query = binding?.etInputModel?.text?.toString()?.trim()
                MotorLogManager.track("A_40398004890",
                        Pair("current_brand_id", this@MotorModelFeedbackActivity.brandsId),
                        Pair("query", query)
                )
                if (!query.isNullOrEmpty()) {
                    SearchMainActivity.actionStart(
                            this@MotorModelFeedbackActivity, query, 0
                    )
                }
            }
        })

    }

    override fun initToolbar() {

        super.initToolbar()
        // The toolbar setup runs only when the toolbar is a CommonToolbar; updateSubmitState casts
        // it without this check.
        if (toolbar is CommonToolbar) {
            with(toolbar as CommonToolbar) {
                this.setTitle("没有找到车型")
                this.setRightText("提交")
                // Padding of 15 by 5 converted with toPx for the activity's context.
                this.textViewRight.setPadding(15.toPx(this@MotorModelFeedbackActivity.context),
                        5.toPx(this@MotorModelFeedbackActivity.context),
                        15.toPx(this@MotorModelFeedbackActivity.context),
                        5.toPx(this@MotorModelFeedbackActivity.context)
                )

                this.textViewRight.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        MotorLogManager.track("A_40398002466", Pair("tag", binding?.etInputModel?.text.toString().trim()))
                        // Uses the brandId held by the binding, which initView sets only for a
                        // non-empty brandsId; otherwise an empty id is sent.
                        presenter?.submitModelFeedback(binding?.brandId
                                ?: "", binding?.etInputModel?.text.toString().trim())
                    }
                })

                this.backView.setOnClickListener { this@MotorModelFeedbackActivity.finish() }

                this.imgRight.visibility = View.GONE
            }

        }


    }

    @SuppressLint("ResourceType")
    override fun initView() {
        // The presenter must exist before the two lists are bound to it below.
        initPresenter()
        binding?.vRecyclerView?.let { presenter?.bindAutoRv(it) }
        if (!TextUtils.isEmpty(this.brandsId)) {
            binding?.brandId = this@MotorModelFeedbackActivity.brandsId
        }
        binding?.tvModelTitle?.text = SpanUtils.getStrWithKeyAndColor2(this, "车型名称 *", "*", com.ralrarix.mtvideo.R.color.cff3c08)
        // Sets the initial disabled state, since the input starts empty.
        updateSubmitState()
        MotorLogManager.track("P_40398")
        binding?.etInputModel?.requestFocus()
        // The recommendation list is bound with the brand id even when it is empty.
        binding?.vRecommendRV?.let { presenter?.bindRecRv(it, brandsId) }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-evaluates the submit button after returning from another screen.
        updateSubmitState()
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_motor_model_feedback

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun initPresenter() {
        presenter = MotorFeedbackPresenter(this@MotorModelFeedbackActivity)
    }


    override fun needShowToolbar(): Boolean {
        return true
    }

    /**
     * Called on a successful submission and closes the feedback screen.
     */
    override fun submitSuccess() {
        this@MotorModelFeedbackActivity.finish()
    }


}
