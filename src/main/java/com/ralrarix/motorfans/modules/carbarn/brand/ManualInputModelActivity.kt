/*
 * Screen where the user types a brand and a model by hand; the values go back to the caller as a
 * MotorStyleModelEntity result. start opens it for a result with a brand name and logo, and a
 * non-empty name prefills the brand field. On OK, check requires both fields to be non-blank. The
 * entity is then built and put in the result intent, which parseSelected reads back.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.util.PageName
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.tracker.pager.TrackedPager

@Deprecated("这个应该用不到了，确认下目前用到的业务")
@PageName("手动输入车型")
@TrackedPager(pagerPoint = "P_ERSC0648")
class ManualInputModelActivity : CommonActivity() {

    /**
     * Both extras are read from the launching intent on first use; a missing extra becomes "",
     * which initView treats as nothing to prefill.
     */
    private val extraBrandNameLazy = lazy { intent.getStringExtra(EXTRA_BRAND_NAME) ?: "" }
    private val extraBrandLogoLazy = lazy { intent.getStringExtra(EXTRA_BRAND_LOGO) ?: "" }
    private var modelEdit: EditText? = null
    private var brandEdit: EditText? = null
    private var okButton: TextView? = null
    private var titleBar: BarStyle4? = null

    override fun setContentViewId(): Int {
        return R.layout.app_activity_manual_input_models
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        // okButton is null until initView has found it, so no handler is attached if this runs
        // earlier.
        okButton?.setOnClickListener {
            onOkClicked(it)
        }
    }

    override fun initPresenter() {

    }

    fun onOkClicked(view: View) {
        val model = modelEdit?.text
        val brand = brandEdit?.text
        var logo = getExtraBrandLogo()
        if (check(model, brand)) {
            // The typed brand is trimmed before comparing, so " Foo " still matches a passed "Foo"
            // and keeps the logo; any other brand clears it. The stored brandName below stays
            // untrimmed.
            if (brand?.trim().toString() != getExtraBrandName()) {
                logo = ""
            }
            try {
                val intent = Intent()
                val data = MotorStyleModelEntity()
                with(data) {
                    brandName = brand.toString()
                    // No ids are entered on this screen, so every result carries brandId "-1" and
                    // goodId 0.
                    brandId = "-1"
                    goodId = 0
                    goodName = model.toString()
                    goodPic = ""
                    brandLogo = logo
                }
                intent.putExtra(EXTRA_SERI_MOTOR, data)
                // The same entity also goes under a second key; parseSelected reads only
                // EXTRA_SERI_MOTOR.
                intent.putExtra("key_seri_style_model_entity", data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    fun check(editable: Editable?, brand: Editable?): Boolean {
        // The brand is checked first, so when both fields are blank only the brand toast shows;
        // whitespace-only input counts as blank.
        if (brand.isNullOrBlank()) {
            CenterToast.showToast("品牌不能为空！")
            return false
        }
        if (editable.isNullOrBlank()) {
            CenterToast.showToast("型号不能为空！")
            return false
        }
        return true
    }

    override fun initView() {
        okButton = findViewById(R.id.btn_ok)
        modelEdit = findViewById(R.id.ed_model)
        brandEdit = findViewById(R.id.ed_brand)
        titleBar = findViewById(R.id.manualModelBar)

        titleBar?.run {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                // onBackClicked ignores its argument; modelEdit ?: this only supplies a non-null
                // View.
                onBackClicked(modelEdit ?: this)
            }
            hideDivider()
            setTitle("输入品牌")

            hideRight()
        }

        if (getExtraBrandName() != "")
            brandEdit?.setText(getExtraBrandName())
    }

    fun onBackClicked(view: View) {
        finish()
    }

    @Deprecated("这个应该用不到了，确认下目前用到的业务")
    companion object Launcher {

        const val EXTRA_SERI_MOTOR = "ext_seri_motor"
        const val EXTRA_BRAND_NAME = "ext_brand_name"
        const val EXTRA_BRAND_LOGO = "ext_brand_logo"

        fun start(activity: Activity, code: Int, brandName: String, brandLogo: String) {
            val intent = Intent(activity, ManualInputModelActivity::class.java)
            intent.putExtra(EXTRA_BRAND_NAME, brandName)
            intent.putExtra(EXTRA_BRAND_LOGO, brandLogo)

            activity.startActivityForResult(intent, code)
        }

        @Suppress("DEPRECATION")
        fun parseSelected(intent: Intent?): MotorStyleModelEntity {
            // Pass the intent from a RESULT_OK return; a null intent or a missing extra makes this
            // cast throw.
            return intent?.getSerializableExtra(EXTRA_SERI_MOTOR) as MotorStyleModelEntity
        }
    }

    fun getExtraBrandName() = extraBrandNameLazy.value

    private fun getExtraBrandLogo() = extraBrandLogoLazy.value
}
