/*
 * Wraps the ImmersionBar library behind fixed status-bar and navigation-bar presets, each offered
 * for a Fragment and for an Activity. Each call starts a fresh chain with `ImmersionBar.with(...)`
 * and applies only the settings in that chain through `init()`. So a later call does not carry
 * over options such as dark font from an earlier one unless it sets them again. The Fragment and
 * Activity forms of a preset do not always set the same options.
 */
package com.zenderen.android.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

object MImmersionBar {

    /**
     * When given an Activity, Kotlin picks this overload over the Context one below, because it is
     * the more specific match. So Activities get ImmersionBar's own height.
     */
    fun getStatusBarHeight(activity: Activity) = ImmersionBar.getStatusBarHeight(activity)


    fun resume(fragment: Fragment, titleBarMarginTop: View?,
               statusBarDarkFont: Boolean) {
        // The given view is passed to `titleBarMarginTop`. The chain also sets dark-font choice, a
        // transparent navigation bar with dark icons, and `fullScreen(false)`.
        ImmersionBar.with(fragment).titleBarMarginTop(titleBarMarginTop)
                .statusBarDarkFont(statusBarDarkFont)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init()
    }

    fun statusBarColor(fragment: Fragment, @ColorRes statusBarColor: Int) {
        ImmersionBar.with(fragment)
                .statusBarColor(statusBarColor)
                .init()
    }

    fun statusBarDarkFont(fragment: Fragment, statusBarDarkFont: Boolean) {
        ImmersionBar.with(fragment)
                .statusBarDarkFont(statusBarDarkFont)
                .init()
    }

    fun statusBarDarkFontAndColor(fragment: Fragment, statusBarDarkFont: Boolean,
                                  @ColorRes statusBarColor: Int) {
        ImmersionBar.with(fragment)
                .statusBarDarkFont(statusBarDarkFont)
                .statusBarColor(statusBarColor)
                .init()
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // The height is looked up from the platform's own `status_bar_height` dimen in the
        // "android" package. An identifier of 0 means that dimen was not found.
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) {
            result = context.resources.getDimensionPixelSize(identifier)
        } else {
            // The fallback converts 24dp with the system display metrics. For example, at density
            // 3.0 this gives 72 px.
            result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    24F, Resources.getSystem().displayMetrics).toInt()
        }
        return result
    }

    fun statusBarColor(activity: Activity, @ColorRes statusBarColor: Int) {
        ImmersionBar.with(activity)
                .statusBarColor(statusBarColor)
                .init()
    }

    fun statusBarDarkFont(activity: Activity, statusBarDarkFont: Boolean) {
        // Unlike the Fragment form, this Activity form also makes the navigation bar transparent
        // with dark icons and turns `fullScreen` off.
        ImmersionBar.with(activity)
                .statusBarDarkFont(statusBarDarkFont)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init()
    }

    fun statusBarDarkFontAndColor(activity: Activity, statusBarDarkFont: Boolean,
                                  @ColorRes statusBarColor: Int) {
        // The resource-id color is applied after the dark-font choice, and unlike the Fragment
        // form, `fullScreen(false)` is also set.
        ImmersionBar.with(activity)
                .statusBarDarkFont(statusBarDarkFont)
                .statusBarColor(statusBarColor)
                .fullScreen(false)
                .init()
    }

    fun resume(activity: Activity, titleBarMarginTop: View?,
               statusBarDarkFont: Boolean) {
        ImmersionBar.with(activity).titleBarMarginTop(titleBarMarginTop)
                .statusBarDarkFont(statusBarDarkFont)
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init()
    }

    fun statusBarColorInt(activity:Activity, @ColorInt statusBarColor: Int,  isDarkFont:Boolean = true) {
            // This takes a resolved ARGB color rather than a resource id, and also turns on
            // `fitsSystemWindows(true)`. The font is dark unless `isDarkFont` is false.
            ImmersionBar.with(activity)
                    .transparentNavigationBar()
                    .navigationBarDarkIcon(true)
                    .fullScreen(false)
                    .statusBarColorInt(statusBarColor)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(isDarkFont)
                    .init()
    }
}
