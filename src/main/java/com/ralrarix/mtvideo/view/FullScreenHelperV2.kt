/*
 * Switches a view between its normal place in the layout and a full-window overlay. Construction
 * adds an empty full-size FrameLayout to the activity's decor view. toFullScreen moves the view
 * into it after recording its old parent and layout params, and toNormalView puts it back with
 * those params. Both directions also set orientation, status bar color and system UI flags. The
 * New variants change only orientation and system bars and leave the view in place. Calls should
 * alternate between full-screen and normal, since each full-screen call overwrites the saved
 * system UI flags.
 */
package com.ralrarix.mtvideo.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import com.ralrarix.mtvideo.patch.UtilityKT

class FullScreenHelperV2(
    private val activity: Activity,
    @ColorInt private var statusBarColor: Int
) {
    /**
     * Where the view lived before toFullScreen, read by toNormalView to reattach it; both keep
     * their previous values when the view had no ViewGroup parent.
     */
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    private var parentContainer: ViewGroup? = null
    private var fullScreenContainer: FrameLayout? = null
    /**
     * Selects how the normal-view methods restore the status bar: through UtilityKT with black
     * when true, or with statusBarColor otherwise.
     */
    private var pgcDetail: Boolean = false
    /**
     * Null until the first hideSystemUi call, so a restore before any full-screen call changes
     * nothing.
     */
    private var savedSystemUiVisibility: Int? = null

    fun isPgcDetail(): Boolean = pgcDetail

    fun setPgcDetail(pgcDetail: Boolean) {
        this.pgcDetail = pgcDetail
    }

    init {
        val decorView = activity.window.decorView
        // -1 is MATCH_PARENT. If the decor view is not a ViewGroup, the container stays null and
        // both full-screen methods return at once.
        if (decorView is ViewGroup) {
            val frameLayout = FrameLayout(activity)
            this.fullScreenContainer = frameLayout
            decorView.addView(frameLayout, ViewGroup.LayoutParams(-1, -1))
        }
    }

    private fun hideSystemUi() {
        val decorView = activity.window.decorView
        savedSystemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun restoreSystemUi() {
        savedSystemUiVisibility?.let {
            activity.window.decorView.systemUiVisibility = it
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toFullScreen(view: View) {
        if (fullScreenContainer == null) {
            return
        }
        // An exception from changing orientation is passed to UtilityKT.e, and the rest of the
        // switch still runs.
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } catch (e: Exception) {
            UtilityKT.e(e)
        }
        if (view.parent is ViewGroup) {
            parentContainer = view.parent as ViewGroup
            originalLayoutParams = view.layoutParams
            parentContainer?.removeView(view)
        }
        val window = activity.window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window's statusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        fullScreenContainer?.addView(
            view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // While clickable, the container consumes taps that no child handles, so they don't fall
        // through to the activity content beneath. toNormalView turns this off so the empty
        // overlay lets touches pass again.
        fullScreenContainer?.isClickable = true

        //隐藏虚拟按键
        hideSystemUi()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toFullScreenNew(view: View) {
        if (fullScreenContainer == null) {
            return
        }
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } catch (e: Exception) {
            UtilityKT.e(e)
        }
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        //隐藏虚拟按键
        hideSystemUi()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toNormalView(view: View) {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            UtilityKT.e(e)
        }
        if (view.parent is ViewGroup) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
        }
        // If no parent was ever recorded, this does nothing, and the view stays detached after the
        // removal above.
        parentContainer?.addView(view, originalLayoutParams)

        if (pgcDetail) {
            UtilityKT.setActionBarColorByIntInActivity(activity, Color.BLACK, false)
        } else {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        }
        fullScreenContainer?.isClickable = false
        restoreSystemUi()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toNormalViewNew(view: View) {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            UtilityKT.e(e)
        }
        // Same status bar restore as toNormalView, but the view is neither moved nor the
        // container's clickability changed.
        if (pgcDetail) {
            UtilityKT.setActionBarColorByIntInActivity(activity, Color.BLACK, false)
        } else {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        }
        restoreSystemUi()
    }
}
