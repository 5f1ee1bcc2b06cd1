/*
 * Youth-mode lock notice that shows a tip passed in by the caller and ignores the back key.
 * newInstance marks the lock as shown in YoungChecker before starting the activity, and onDestroy
 * marks it destroyed, so the two calls stay paired. The activity also registers with AppRestart as
 * a middle step and finishes when appRestart is called. Its two buttons either quit the whole app
 * or open YoungCloseActivity.
 */
package com.ralrarix.motorfans.mine.young

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.mine.restart.AppRestart
import com.ralrarix.motorfans.mine.restart.RestartMiddle

/**
 * 锁定状态信息
 */
class YoungLockActivity : CommonActivity(), RestartMiddle {

    companion object {
        /**
         * Key under which newInstance stores the tip and initView reads it back.
         */
        private const val EXTRA_TIP = "d"

        fun newInstance(context: Context, tip: String) {
            YoungChecker.instance.lockShow()
            context.startActivity(Intent(context, YoungLockActivity::class.java).also {
                it.putExtra(EXTRA_TIP, tip)
            })
        }
    }

    override fun initListener() {
        findViewById<AppCompatTextView>(R.id.textConfirm)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                exitApp()
            }
        })
        findViewById<AppCompatTextView>(R.id.textClose)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                YoungCloseActivity.newInstance(this@YoungLockActivity)
            }
        })
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_young_lock
    }

    override fun initView() {
        // Registered here and removed in onDestroy, so appRestart can finish this screen only
        // while it exists.
        AppRestart.addMiddle(this)
        findViewById<AppCompatTextView>(R.id.textDesc)?.text = intent.getStringExtra(EXTRA_TIP)
    }

    /**
     * Left empty so the back key cannot dismiss the lock.
     */
    override fun onBackPressed() {
        // 禁用返回
    }

    override fun onDestroy() {
        YoungChecker.instance.lockDestroy()
        AppRestart.removeMiddle(this)
        super.onDestroy()
    }

    private fun exitApp() {
        try {
            // Each task of this app is finished and removed before the process kills itself. An
            // exception is only logged, which leaves the app running.
            val mActivityManager = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            mActivityManager?.appTasks?.forEach {
                it.finishAndRemoveTask()
            }
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun appRestart() {
        finish()
    }
}
