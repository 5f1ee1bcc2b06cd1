/*
 * Edits an AdvanceConfig for publishing: comment permission, download permission and a scheduled
 * publish time. The config arrives under intent extra "d". The comment and download rows launch
 * SwitchState sub-screens through CommentResultContracts and DownloadResultContracts, and the time
 * row opens a picker. Every result is written into the one shared passConfig, and the labels are
 * redrawn from it. Leaving through the back image or system back always returns RESULT_OK with
 * that config under "d".
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.edit.dialog.SelectPublishTimingUtils
import com.ralrarix.motorfans.edit.po.AdvanceConfig
import com.ralrarix.motorfans.util.SwitchState

class PublishAdvancedSettingActivity : BaseActivity() {
    @JvmField
    var textCommentData: AppCompatTextView? = null

    @JvmField
    var textDownloadData: AppCompatTextView? = null

    @JvmField
    var groupDownload: Group? = null

    @JvmField
    var textTimeData: AppCompatTextView? = null

    /**
     * Built on first use. The picker passes a null date when the time is cleared, which blanks
     * both the label and publishTime. Otherwise the label gets the picker's display string and
     * publishTime gets the publish-format string.
     */
    private val selectPublishTimingUtils by lazy {
        SelectPublishTimingUtils(this) { date, publishDateStr ->
            if (date == null) {
                showPublishTime("")
                passConfig.publishTime = ""
            } else {
                showPublishTime(publishDateStr)
                passConfig.publishTime = SelectPublishTimingUtils.formatDateToPublishStr(date)
            }
        }
    }

    /**
     * Both launchers are lateinit and assigned in initView, so a comment or download row click
     * handled before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var commentSateLauncher: ActivityResultLauncher<SwitchState>
    private lateinit var downloadSateLauncher: ActivityResultLauncher<SwitchState>

    /**
     * Read lazily, once, from the launching intent. A missing or wrong-typed extra falls back to a
     * default AdvanceConfig. All later edits mutate this single instance, which returnResult sends
     * back.
     */
    private val passConfig by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
            "d",
            AdvanceConfig::class.java
        )
        else intent.getParcelableExtra<Parcelable>("d") as? AdvanceConfig)
            ?: AdvanceConfig()
    }

    override fun initListener() {
        findViewById<View?>(R.id.imageBack)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                returnResult()
            }
        })
        // Routes system back through returnResult, so it returns the config exactly as the back
        // image does rather than cancelling.
        onBackPressedDispatcher.addCallback(
            this@PublishAdvancedSettingActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnResult()
                }
            }
        )


        findViewById<View?>(R.id.layoutComment)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                commentSateLauncher.launch(passConfig.commentState)
            }
        })
        findViewById<View?>(R.id.layoutDownload)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                downloadSateLauncher.launch(passConfig.downloadState)
            }
        })
        findViewById<View?>(R.id.layoutTime)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // Reopens the picker preset to the last chosen date, which initView seeds from any
                // incoming publishTime.
                selectPublishTimingUtils.showTimePickerWithDate(selectPublishTimingUtils.selectedDateResult)
            }
        })
    }

    override fun initView() {
        textCommentData = this.findViewById(R.id.textCommentData)
        textDownloadData = this.findViewById(R.id.textDownloadData)
        groupDownload = this.findViewById(R.id.groupDownload)
        textTimeData = this.findViewById(R.id.textTimeData)
        // A null or blank publishTime skips seeding. If formatPublishStrToDate returns null the
        // chain also stops, so the time label stays empty.
        passConfig.publishTime?.takeIf {
            !it.isNullOrBlank()
        }?.let {
            SelectPublishTimingUtils.formatPublishStrToDate(it)
        }?.let {
            selectPublishTimingUtils.selectedDateResult = it
            showPublishTime(SelectPublishTimingUtils.formatDateToDisplayStr(it))
        }

        // Results land in the change handlers, which ignore null (a cancelled sub-screen).
        commentSateLauncher = registerForActivityResult(CommentResultContracts()) {
            onCommentStateChanged(it)
        }

        downloadSateLauncher = registerForActivityResult(DownloadResultContracts()) {
            onDownloadStateChanged(it)
        }

        // Both labels are drawn from the incoming config once the views are bound.
        refreshCommentText()
        refreshDownloadState()
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_publish_advanced_setting
    }

    private fun showPublishTime(timeStr: String?) {
        textTimeData?.let {
            // Blank input clears the label; any other time string is shown with a fixed suffix
            // appended.
            it.text = if (timeStr.isNullOrBlank()) "" else "${timeStr}发布"
        }
    }

    private fun onCommentStateChanged(state: SwitchState?) {
        // Null means the sub-screen returned nothing usable. An equal state is skipped, so the
        // label is only redrawn on a real change.
        if (state != null && (passConfig.commentState != state)) {
            passConfig.commentState = state
            refreshCommentText()
        }
    }

    private fun onDownloadStateChanged(state: SwitchState?) {
        if (state != null && (passConfig.downloadState != state)) {
            passConfig.downloadState = state
            refreshDownloadState()
        }
    }

    private fun refreshCommentText() {
        textCommentData?.let {
            // Only CLOSE shows the not-allowed text; every other state, including NONE, shows the
            // allowed text.
            it.text = when (passConfig.commentState) {
                SwitchState.CLOSE -> "不允许评论"
                else -> "允许评论"
            }
        }
    }

    private fun refreshDownloadState() {
        // NONE hides the whole download group, while OPEN and CLOSE only set the label text. Any
        // other state leaves the row untouched.
        when (passConfig.downloadState) {
            SwitchState.NONE -> {
                groupDownload?.gone()
            }

            SwitchState.OPEN -> {
                textDownloadData?.let {
                    it.text = "允许下载"
                }
            }

            SwitchState.CLOSE -> {
                textDownloadData?.let {
                    it.text = "不允许下载"
                }
            }

            else -> {

            }
        }
    }

    private fun returnResult() {
        // Always RESULT_OK, so the caller receives passConfig even when nothing was changed.
        setResult(Activity.RESULT_OK, Intent().putExtra("d", passConfig))
        finish()
    }
}
