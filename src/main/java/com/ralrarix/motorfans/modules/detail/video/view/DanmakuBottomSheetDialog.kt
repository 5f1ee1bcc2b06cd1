/*
 * Shows a bottom sheet for danmaku settings: a row of speed labels, an on/off switch and clear and
 * report actions, each of which is handed to a lambda supplied by the caller. The switch's
 * starting value is read from the stored KEY_DANMAKU preference through dataStoreGet. That read
 * returns a Job, which is kept so that dismiss can cancel it if it is still running. initView
 * depends on the content view set in onCreate, because each of its view lookups is null-safe.
 */
package com.ralrarix.motorfans.modules.detail.video.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_DANMAKU
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.global.binding.textColor
import kotlinx.coroutines.Job

class DanmakuBottomSheetDialog(context: Context,
                               private val currentSpeed: SmallVideoSpeed,
                               private val danmakuSpeed: (SmallVideoSpeed) -> Unit,
                               private val danmakuState: (Boolean) -> Unit,
                               private val danmakuClear: () -> Unit,
                               private val danmakuReport: () -> Unit
) :
        BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {

    /**
     * Holds the Job from the preference read in initView, so that dismiss can stop it if the sheet
     * closes first.
     */
    private var danmakuJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView. Otherwise every findViewById there returns null and the
        // views are skipped without any error.
        setContentView(R.layout.mf_dialog_danmaku_speed)
        initView()
    }

    private fun addSpeedViews() {
        // Adds one label per entry, in the order of speedList.
        SmallVideoView.speedList.forEach {
            addSpeedView(it)
        }
    }

    private fun addSpeedView(speed: SmallVideoSpeed) {
        val tv = AppCompatTextView(context)
        tv.text = speed.descNum
        // Only the label for currentSpeed is bold and uses colour cff5924. Every other label uses
        // c333333.
        if (speed == currentSpeed) {
            tv.setTypeface(tv.typeface, Typeface.BOLD)
            tv.textColor(R.color.cff5924)
        } else {
            tv.textColor(R.color.c333333)
        }
        tv.textSize = 12f
        tv.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Tapping the speed that is already current does nothing, and the sheet stays
                // open.
                if (speed != currentSpeed) {
                    danmakuSpeed.invoke(speed)
                    dismiss()
                }
            }

        })

        val layoutSpeed = findViewById<LinearLayoutCompat>(R.id.layoutSpeed)
        layoutSpeed?.let {
            // A width of 0 with weight 1 gives the labels equal shares of the row. For example,
            // five speeds each get a fifth of the width.
            val lp = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.weight = 1f
            it.addView(tv, lp)
        }
    }

    override fun dismiss() {
        // The Job is cancelled only while it is still active. A Job that has finished or been
        // cancelled is left alone.
        if (danmakuJob?.isActive == true && danmakuJob?.isCancelled != true) {
            danmakuJob?.cancel()
        }
        super.dismiss()
    }

    private fun updateDanmakuSwitch(enable: Boolean) {
        val switchDanmaku = findViewById<SwitchCompat>(R.id.switchDanmaku)
        switchDanmaku?.run {
            // isChecked is set before the listener is attached, so applying the stored value the
            // first time does not report it back through danmakuState.
            isChecked = enable
            setOnCheckedChangeListener { _, isChecked -> notifyDanmakuState(isChecked) }
        }
    }

     fun initView() {
        findViewById<View>(R.id.imageClose)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
            }

        })

        addSpeedViews()

        // If nothing is stored, the value defaults to true (danmaku on). The callback passes the
        // value it reads to the switch.
        danmakuJob = context.dataStoreGet(KEY_DANMAKU, true) {
            updateDanmakuSwitch(it)
        }

        // Clear and report behave the same way: each forwards to its lambda and then closes the
        // sheet.
        findViewById<View>(R.id.textClear)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                danmakuClear.invoke()
                dismiss()
            }
        })

        findViewById<View>(R.id.textReport)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                danmakuReport.invoke()
                dismiss()
            }
        })
    }

    /**
     * This is reached only from the switch listener, which is attached in updateDanmakuSwitch.
     */
    private fun notifyDanmakuState(isEnable: Boolean) {
        danmakuState.invoke(isEnable)
    }
}
