/*
 * Shows whether young mode is on and sends the confirm button to the close flow when it is on, or
 * to the open flow when it is off. The state is read from the data store after the screen first
 * becomes visible, cached in isYoungMode, and used to restyle the label and the button. The
 * activity registers with AppRestart in initData and unregisters in onDestroy, so a restart in
 * between calls appRestart, which finishes it. Until the read completes, isYoungMode is false, so
 * an early tap opens the open flow.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.mine.restart.AppRestart
import com.ralrarix.motorfans.mine.restart.RestartMiddle
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zennerel.emotofine.R as EmotoR

class YoungModeSettingActivity : CommonActivity(), RestartMiddle {

    /**
     * Holds the last value read from the data store and stays false until the read in
     * onFirstVisible finishes.
     */
    private var isYoungMode: Boolean = false

    override fun setContentViewId(): Int = R.layout.mf_young_mode_activity

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Paired with removeMiddle in onDestroy, and only while registered can a restart reach
        // appRestart.
        AppRestart.addMiddle(this)
    }

    override fun initPresenter() {

    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.imageBack).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
        findViewById<AppCompatTextView>(R.id.textConfirm).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onConfirmClick()
            }
        })
    }

    private fun onConfirmClick() {
        // Picks the action opposite to the current state, so a screen showing "on" offers closing
        // and one showing "off" offers opening.
        if (isYoungMode) {
            MotorLogManager.track("A_50852004639")
            YoungCloseActivity.newInstance(this)
        } else {
            MotorLogManager.track("A_50852004638")
            YoungOpenActivity.newInstance(this)
        }
    }

    override fun onFirstVisible() {
        // The block waits until the activity is resumed, runs the read on the IO dispatcher, then
        // returns to the lifecycle scope's main-thread dispatcher before touching any views.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                // A missing key falls back to false, so a fresh install is treated as young mode
                // off.
                dataStoreGet(this@YoungModeSettingActivity, KEY_YOUNG_MODE, false)
            }.let {
                isYoungMode = it
                updateViewState(it)
            }
        }
    }

    /**
     * The parameter shadows the field, and both branches set the same four things: label text,
     * button text, button text color and button background.
     */
    private fun updateViewState(isYoungMode: Boolean) {
        if (isYoungMode) {
            findViewById<AppCompatTextView>(R.id.textState).text = "未成年人模式已开启"
            val textConfirm = findViewById<AppCompatTextView>(R.id.textConfirm)
            textConfirm.setText("关闭未成年人模式")
            textConfirm.textColor(EmotoR.color.c111111)
            textConfirm.setBackgroundResource(R.drawable.shape_eee_radius_max)
        } else {
            findViewById<AppCompatTextView>(R.id.textState).text = "未成年人模式未开启"
            val textConfirm = findViewById<AppCompatTextView>(R.id.textConfirm)
            textConfirm.setText("开启未成年人模式")
            textConfirm.textColor(EmotoR.color.cffffff)
            textConfirm.setBackgroundResource(EmotoR.drawable.shape_ff5924_radius_max)
        }
    }

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, YoungModeSettingActivity::class.java))
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown so AppRestart no longer keeps this finished
        // activity.
        AppRestart.removeMiddle(this)
        super.onDestroy()
    }

    override fun appRestart() {
        // Closes this screen when a restart runs, so it is not left on the back stack.
        finish()
    }
}
