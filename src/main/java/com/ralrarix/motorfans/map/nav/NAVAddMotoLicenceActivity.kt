/*
 * Provides the route-planning screen for adding or editing a motorcycle licence plate, acting as
 * the view of NAVAddMotoLicenceContract. The companion start method passes an optional licence as
 * a JSON string extra. initData then asks the lazily built presenter to begin. Back, type, submit
 * and delete clicks are forwarded to that presenter. The contract's view methods read the form
 * (plate, displacement, edit JSON) and update it (bindLicence, typeChanged, finishActivity), with
 * energy type coded 1 for fuel and 2 for electric.
 */
package com.ralrarix.motorfans.map.nav

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityNavAddMotoLicenceBinding
import com.ralrarix.motorfans.map.nav.constract.NAVAddMotoLicenceContract
import com.ralrarix.motorfans.map.nav.presenter.NAVAddMotoLicencePresenter
import com.ralrarix.motorfans.util.JsonUtils
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 文件描述: 路径规划模块 添加摩托车牌
 */
class NAVAddMotoLicenceActivity : DataBindingActivity<ActivityNavAddMotoLicenceBinding>(), NAVAddMotoLicenceContract.View {

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    val navTag = "navMoto"

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    /**
     * Built on the first getPresenter call, which happens in initData or on a click.
     */
    private val presenterLazy = lazy { NAVAddMotoLicencePresenter(this) }
    private fun getPresenter(): NAVAddMotoLicenceContract.Presenter = presenterLazy.value

    override fun initPresenter() {

    }

    override fun initView() {
        getBinding()?.apply {
            ivBack.setOnClickListener {
                this@NAVAddMotoLicenceActivity.onBackClicked(it)
            }

            tvTypeOIL.isSelected = true
            // Fuel starts selected to match the default type 1; type clicks go through
            // processTypeChangedAction rather than calling typeChanged here.
            tvTypeOIL.setOnClickListener {
                this@NAVAddMotoLicenceActivity.onOilTypeClicked(it)
            }
            tvTypeElectric.setOnClickListener {
                this@NAVAddMotoLicenceActivity.onElectricTypeClicked(it)
            }

            tvSubmit.setOnClickListener {
                this@NAVAddMotoLicenceActivity.onSubmitClicked(it)
            }

            tvDeleteLicence.setOnClickListener {
                this@NAVAddMotoLicenceActivity.onDeleteClicked(it)
            }

            // Colors the first asterisk in each of the three required-field labels.
            this@NAVAddMotoLicenceActivity.markRequiredAsterisk(tvLicenceDesc)
            this@NAVAddMotoLicenceActivity.markRequiredAsterisk(tvTypeDesc)
            this@NAVAddMotoLicenceActivity.markRequiredAsterisk(tvDisplacementDesc)
        }
    }

    // 将文字中第一个 "*" 标为红色
    private fun markRequiredAsterisk(textView:TextView) {
        // Rebuilding from the plain string drops any spans already on the label.
        val text = textView.text.toString()
        val sp = SpannableString(text)
        val target = "*"
        if (target.isNotEmpty()) {
            // For "Plate*" start is 5 and end 6, so only the asterisk is colored; with no asterisk
            // start is -1, no span is set and the label gets an unstyled copy of its text.
            val start = text.indexOf(target)
            val end = text.indexOf(target) + 1

            if (start >= 0) {
                sp.setSpan(ForegroundColorSpan(Color.parseColor("#ff5924")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = sp
    }

    companion object {
        const val KEY_NAV_LICENCE_JSON_STR = "key_nav_licence_json_str"
        fun start(context: Context, licence: NAVLicence? = null) {
            context.startActivity(Intent(context, NAVAddMotoLicenceActivity::class.java).apply {
                // Stays empty when licence is null or serialization throws, so the extra is always
                // put, empty in both cases.
                var navLicenceJsonStr = ""
                try {
                    if (licence != null) {
                        navLicenceJsonStr = JsonUtils.toJson(licence)
                    }
                } catch (e: Exception) {
                }
                putExtra(KEY_NAV_LICENCE_JSON_STR, navLicenceJsonStr)
            })
        }
    }

    override fun obtainEditLicenceJsonStr(): String {
        // Empty when the extra is missing, the same value start sends without a licence.
        return intent.getStringExtra(KEY_NAV_LICENCE_JSON_STR) ?: ""
    }

    override fun setContentViewId(): Int = R.layout.activity_nav_add_moto_licence

    override fun initData(savedInstanceState: Bundle?) {
        getPresenter().onCreated()
    }

    override fun bindLicence(navLicence: NAVLicence) {
        getBinding()?.apply {
            // Reveals the delete button, which initView wires to processDeleteAction.
            tvDeleteLicence.visibility = View.VISIBLE
            etDisplacement.setText(navLicence.goodVolume)
            viewLicense.setData(navLicence.licenseNum)
            // A non-numeric or empty energyType falls back to 1: "2" selects electric and hides
            // displacement, while "" or "x" selects fuel.
            val navLicenceType = navLicence.energyType.toIntOrNull() ?: 1
            typeChanged(navLicenceType)
        }
    }

    override fun initListener() {

    }

    // 1: 燃油, 2: 电动
    override fun typeChanged(type: Int) {
        getBinding()?.apply {
            // Values other than 1 or 2 match no branch and leave selection and visibility as they
            // were.
            when (type) {
                1 -> {
                    tvTypeOIL.isSelected = true
                    tvTypeElectric.isSelected = false
                    tvDisplacementDesc.visibility = View.VISIBLE
                    etDisplacement.visibility = View.VISIBLE
                    tvDisplacementUnit.visibility = View.VISIBLE
                }
                2 -> {
                    tvTypeOIL.isSelected = false
                    tvTypeElectric.isSelected = true
                    tvDisplacementDesc.visibility = View.GONE
                    etDisplacement.visibility = View.GONE
                    tvDisplacementUnit.visibility = View.GONE
                }
            }
        }
    }

    override fun finishActivity() {
        finish()
    }


    fun onBackClicked(view: View) {
        finish()
    }

    fun onOilTypeClicked(view: View) {
        getPresenter().processTypeChangedAction(1)
    }

    fun onElectricTypeClicked(view: View) {
        getPresenter().processTypeChangedAction(2)
    }

    /**
     * Reads the field even while electric hides it, so a bound or typed displacement is still
     * returned; empty when the binding is null.
     */
    override fun obtainDisplacement(): String {
        return getBinding()?.etDisplacement?.text?.toString() ?: ""
    }

    override fun obtainLicence(): String {
        // Empty string when the binding is null.
        return getBinding()?.viewLicense?.getFullLicense() ?: ""
    }

    fun onSubmitClicked(view: View) {
        getPresenter().processSubmitAction()
    }

    fun onDeleteClicked(view: View) {
        getPresenter().processDeleteAction()
    }
}
