/*
 * Supplies the web base class with the route detail activity's web view, lifecycle, coroutine
 * scope and context, so the shared web logic runs against this page.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.ralrarix.motorfans.databinding.ActivityRideRouteDetailBinding
import com.ralrarix.motorfans.home.WebBaseImpl

class RideRouteDetailWebImpl(
    private val binding: ActivityRideRouteDetailBinding,
    private val activity: RideRouteDetailActivity
): WebBaseImpl() {
    /**
     * The lifecycle comes from the same activity that getAppCompatActivity returns.
     */
    override val ownerLifecycle: Lifecycle?
        get() = getAppCompatActivity().lifecycle

    override fun getWebView(): WebView {
        return binding.essayNestedWeb
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return activity
    }

    override val lifecycleScope: LifecycleCoroutineScope
        get() = activity.lifecycleScope

    /**
     * The context is read from the activity's activity property rather than from the activity
     * instance itself.
     */
    override val ownerContext: Context
        get() = activity.activity
}
