/*
 * An abstract base activity that builds its content view through data binding, stores the
 * resulting binding, and then asks the subclass to bind its tracking context. The content view is
 * built either by setting the layout as the window content or by inflating it without attaching
 * it. The tracking context comes from the subclass factory and is created only on first read. The
 * class also switches the system bars, using the insets controller on API 30 and above and legacy
 * visibility flags below that.
 */
package com.zenderen.android.framework

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import osp.leobert.android.magicbox.annotations.KeepSuperState
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Base activity that uses data binding.
 */
@KeepSuperState
abstract class DataBindingActivity<VDB : ViewDataBinding> : CommonActivity() {

    /**
     * Runs right after each assignment of binding, in both content paths, so an implementation can
     * read the binding just set.
     */
    abstract fun bindBuryPointContext()

    abstract fun createBuryPointContext(): BuryPointContextWrapper

    /**
     * The JVM name keeps this property's getter from clashing with the explicit
     * getBuryPointContext() below.
     */
    @get:JvmName("buryPointContextValue")
    val buryPointContext: BuryPointContextWrapper by lazy(LazyThreadSafetyMode.NONE) {
        createBuryPointContext()
    }

    /** The same context, as subclasses call it: getBuryPointContext(). */
    fun getBuryPointContext(): BuryPointContextWrapper = buryPointContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Final and empty, so subclasses cannot put that step back.
     */
    final override fun handleButterKnifeBinding() {
    }

    var binding: VDB? = null
        /**
         * Renamed for the same reason as buryPointContext, since getBinding() is declared
         * explicitly.
         */
        @JvmName("bindingOrNull") get

    /**
     * The same as [binding]; kept for callers (Java and Kotlin) that ask for it as a method.
     */
    fun getBinding(): VDB? = binding

    override fun handleSetContentView(layoutResId: Int) {
        super.handleSetContentView(layoutResId)
        // DataBindingUtil.setContentView makes the layout the activity's content itself and
        // returns its binding.
        binding = DataBindingUtil.setContentView<VDB>(this, layoutResId, useBindingComponent())
        bindBuryPointContext()
    }

    /**
     * Used for custom DataBinding component.
     */
    fun useBindingComponent(): DataBindingComponent? {
        // Returning null leaves DataBindingUtil to use its default component.
        return null
    }

    fun hideSystemBars(hide: Boolean) {
        // Get the window's decor view
        val decorView = window.decorView

        // Check the Android version and use appropriate API to hide status and navigation bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 (API level 30) and above
            window.setDecorFitsSystemWindows(hide)
            val controller = window.insetsController
            if (controller != null) {
                if (hide) {
                    controller.show(WindowInsets.Type.systemBars())
                    controller.setSystemBarsAppearance(0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                } else {
                    controller.hide(WindowInsets.Type.systemBars())
                    // Bars hidden here reappear briefly when the user swipes from the edge.
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            // For Android versions below 11
            if (hide) {
                decorView.systemUiVisibility = 0
            } else {
                // Sticky immersive mode combined with the layout flags draws content behind the
                // hidden bars.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
    }

    override fun inflateContentView(
        layoutResId: Int,
    ): View? {
        // Inflated with no parent and not attached, so the caller must attach the returned root
        // itself.
        val vdb = DataBindingUtil.inflate<VDB>(
            layoutInflater,
            layoutResId,
            null,
            false,
            useBindingComponent()
        )
        binding = vdb
        bindBuryPointContext()
        return binding?.root
    }


}
