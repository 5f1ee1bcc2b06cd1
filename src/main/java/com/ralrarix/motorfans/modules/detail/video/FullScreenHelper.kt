/*
 * Switches an activity between landscape immersive full-screen and portrait normal view for video
 * playback. toFullScreen saves the decor view's current system UI flags in the shared
 * previousUiVisibility field before hiding the status and navigation bars. toNormalView puts those
 * saved flags back, so it is meant to follow a toFullScreen call.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.StatusBarUtil

object FullScreenHelper {
    /**
     * Stays null until the first toFullScreen and is never cleared, so each exit restores the
     * flags saved by the most recent entry.
     */
    private var previousUiVisibility: Int? = null

    private fun enterImmersiveMode(activity: Activity) {
        val decorView = activity.window.decorView
        previousUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    private fun exitImmersiveMode(activity: Activity) {
        previousUiVisibility?.let {
            activity.window.decorView.systemUiVisibility = it
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toFullScreen(activity: Activity) {
        // A failed orientation change is only logged; the rest of the switch still runs.
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE//横屏
        } catch (e: Exception) {
            L.e(e)
        }
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)//由窗口绘制系统栏背景
        //隐藏状态栏
        enterImmersiveMode(activity)
        MImmersionBar.resume(activity,null,true)
        // A colour value of 0 is fully transparent.
        window.statusBarColor = 0
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toNormalView(activity: Activity) {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 还原成竖屏
        }  catch (e: Exception) {
            L.e(e)
        }
        StatusBarUtil.setActionBarColorByIntInActivity(activity,Color.BLACK,false)
        exitImmersiveMode(activity)
    }
}
