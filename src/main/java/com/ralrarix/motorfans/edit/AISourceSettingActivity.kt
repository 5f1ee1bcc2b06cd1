/*
 * Screen where the user picks a required creation statement and an optional label, and enters a
 * source when the statement is a reprint. initView reads the incoming AISourceData into
 * selectData. initListener then restores the radio buttons and check boxes from it and attaches
 * listeners that keep selectData in step with each tap. The confirm button stays faded until a
 * statement is chosen, and confirming returns the edited object under "d". initView must run
 * before initListener, because the restore and listener code read the lateinit selectData.
 */
package com.ralrarix.motorfans.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.colorSpan
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.OptionalStatement
import com.ralrarix.motorfans.edit.po.PublishStatement
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Automatic page reporting is turned off; bindSourceData sends the page event itself under the
 * same point name.
 */
@TrackedPager(pagerPoint = "P_FB0853", autoReport = false)
class AISourceSettingActivity : CommonActivity() {
    private var sourceEdit: AppCompatEditText? = null
    private var statementGroup: RadioGroup? = null
    private var optionalLayout: LinearLayoutCompat? = null
    private var confirmView: AppCompatTextView? = null

    /**
     * This alpha also serves as the disabled flag: onConfirm compares the button's alpha against
     * this exact value.
     */
    private val disabledAlpha: Float = 0.4F
    private lateinit var selectData: AISourceData

    override fun initData(bundle: Bundle?) = Unit

    override fun initPresenter() = Unit

    override fun initView() {

        sourceEdit = findViewById(R.id.editSource)
        statementGroup = findViewById(R.id.radioGroup)
        optionalLayout = findViewById(R.id.optionalLinear)
        confirmView = findViewById(R.id.textConfirm)
        // From API 33 the typed getSerializableExtra is used; older versions use the untyped call
        // with a safe cast. A missing or wrongly typed extra falls back to an object with both
        // choices set to NO_SELECT.
        selectData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("d", AISourceData::class.java)
        } else {
            intent.getSerializableExtra("d") as? AISourceData?
        }
            ?: AISourceData(PublishStatement.NO_SELECT, OptionalStatement.NO_SELECT))

        // The coloured leading asterisk marks the statement as required.
        val builder = SpannableStringBuilder()
        builder.append("*".colorSpan(com.zennerel.emotofine.R.color.cff5924))
        builder.append("请选择符合内容的创作声明（必填）")
        findViewById<AppCompatTextView>(R.id.textTopTip)?.setText(builder)

        bindSourceData()
    }

    override fun initListener() {
        // Each listener is bound before its state is restored, so the restore fires
        // onStatementChecked. For a restored reprint, this shows the source field and enables
        // confirm.
        statementGroup?.children?.forEach {
            if (it is AppCompatRadioButton) {
                bindStatementListener(it)
                restoreStatementState(it)
            }
        }

        // Here the state is restored before the listener is bound, so the restore does not go
        // through onOptionalChecked. optionalChecks is filled here, so calling this method twice
        // would add duplicates.
        optionalLayout?.children?.forEach {
            if (it is AppCompatCheckBox) {
                optionalChecks.add(it)
                restoreOptionalState(it)
                bindOptionalListener(it)
            }
        }

        findViewById<AppCompatImageView>(R.id.imageBack)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
        confirmView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onConfirm()
            }
        })
    }

    override fun setContentViewId(): Int = R.layout.mf_activity_ai_source_setting

    private fun onConfirm() {
        // An exact float comparison works here because the alpha is only ever set to disabledAlpha
        // or 1.0.
        if (confirmView?.alpha == disabledAlpha) {
            return
        }
        // Only a reprint requires a source. For any other statement, the existing source is
        // returned unchanged.
        if (selectData.statement == PublishStatement.REPRINT) {
            val source = sourceEdit?.text?.toString()
            if (source.isNullOrBlank()) {
                CenterToast.showToast("请注明来源网址、时间、地点")
                return
            }
            // Surrounding whitespace is stripped, so "  a b " is stored as "a b".
            selectData.source = source.trim()
        }

        val intent = Intent()
        intent.putExtra("d", selectData)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * These boxes are collected in initListener and used to make the check boxes exclusive.
     */
    private val optionalChecks = mutableListOf<AppCompatCheckBox>()

    private fun restoreOptionalState(check: AppCompatCheckBox) {
        // A view without a String tag is skipped; the tag must equal the stored statement's id.
        val tag = (check.tag as? String) ?: return
        if (tag == selectData.optionalState.id) {
            check.isChecked = true
        }
    }

    private fun restoreStatementState(radio: AppCompatRadioButton) {
        val tag = (radio.tag as? String) ?: return
        if (tag == selectData.statement.id) {
            radio.isChecked = true
        }
    }

    private fun bindSourceData() {
        // A stored source is shown only when the statement is a reprint and the source is not
        // blank.
        val reprintFrom: String? = when {
            selectData.statement == PublishStatement.REPRINT && !selectData.source.isNullOrBlank() -> selectData.source
            else -> null
        }

        if (null != reprintFrom) {
            sourceEdit?.setText(reprintFrom)
        }

        if (selectData.statement == PublishStatement.NO_SELECT) {
            confirmView?.alpha = disabledAlpha
        }

        // The content type chooses the page_id sent with the page event; any other type sends the
        // event without one.
        when (selectData.type) {
            "essay_detail" -> {
                MotorLogManager.track(
                    "P_FB0853",
                    Pair("page_id", "P_YJ0142")
                )
            }

            "video_detail" -> {
                MotorLogManager.track(
                    "P_FB0853",
                    Pair("page_id", "P_CSP0350")
                )
            }

            else -> {
                MotorLogManager.track(
                    "P_FB0853"
                )
            }
        }
    }

    private fun onOptionalChecked(button: CompoundButton, isChecked: Boolean) {

        val statement = OptionalStatement.fromId(button.tag as? String)

        // Checking a box records its statement and unchecks the other boxes. Each of those
        // unchecks re-enters this method with isChecked false. optionalState already holds the new
        // statement by then, so the else branch leaves it alone.
        if (isChecked) {

            selectData.optionalState = statement
            optionalChecks.forEach {
                if (it != button) {
                    if (it.isChecked) {
                        it.isChecked = false
                    }
                }
            }
        } else {
            // The state is cleared only when the unchecked box is the recorded one, so the cascade
            // above never wipes out the new choice.
            if (selectData.optionalState == statement) {
                selectData.optionalState = OptionalStatement.NO_SELECT
            }
        }
    }

    private fun onStatementChecked(button: CompoundButton, isChecked: Boolean) {
        // The source field follows the reprint button: it is shown when that button becomes
        // checked and hidden when it is unchecked. Any checked statement enables confirm.
        if (isChecked) {
            selectData.statement = PublishStatement.fromId(button.tag as? String)

            if (selectData.statement == PublishStatement.REPRINT) {
                sourceEdit?.let {
                    it.visible()
                }
            }
            confirmView?.alpha = 1.0F
        } else {
            val statement = PublishStatement.fromId(button.tag as? String)
            if (statement == PublishStatement.REPRINT) {
                sourceEdit?.let {
                    it.gone()
                }
            }
        }
    }

    private fun bindOptionalListener(check: AppCompatCheckBox) {
        check.setOnCheckedChangeListener { buttonView, isChecked ->
            onOptionalChecked(buttonView, isChecked)
        }
    }

    private fun bindStatementListener(radio: AppCompatRadioButton) {
        radio.setOnCheckedChangeListener { buttonView, isChecked ->
            onStatementChecked(buttonView, isChecked)
        }
    }

    companion object {
        /**
         * Equals the extra key "d" that the contract and this activity use directly.
         */
        const val KEY_DATA = "d"
    }
}
