/*
 * Describes what a web page host, which may be a fragment or an activity, exposes to shared web
 * code: title, share and toolbar views, the WebView, share state, lifecycle handles and page
 * parameters. Every member except ownerContext has a default that returns null or zero or does
 * nothing. Implementers therefore override only what they support, and callers must treat each
 * result as optional.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.h5.BridgeShareBean
import osp.leobert.android.tracker.pager.ITrackedPager

interface WebBaseInterface {
    /**
     * description : Show Title
     */
    fun getIdTitle(): TextView? {
        return null
    }

    /**
     * description : Turn on Back Swipe Monitoring
     */
    fun interceptBack(isIntercept: Boolean) {}

    /**
     * description : Close Interface
     */
    fun doBackAction() {}

    /**
     * description : Share Button
     */
    val idShare: ImageView?
        get() = null

    /**
     * description : Current Page Return Level
     */
    fun setCurrentBack(currentBack: Int) {}

    val toolBar: View?
        get() = null

    /**
     * description : WebView
     */
    fun getWebView(): WebView? {
        return null
    }

    /**
     * description : App SharedBean
     */
    fun getShareBean(): BridgeShareBean? {
        return null
    }

    /**
     * description : App SharedBean
     */
    fun setShareBean(shareBean: BridgeShareBean?) {}

    /**
     * description : Set shareBean Status ID
     */
    fun getShareId(): Int? {
        // Null is the default, meaning no share id has been set; it is distinct from any real Int
        // id.
        return null
    }

    /**
     * description : Set shareBean Status ID
     */
    fun setShareId(shareId: Int) {}

    fun mTextRight(): TextView?  {return null}

    val currentFragmentManager: FragmentManager?
        get() = null

    fun mICommonView(): ICommonView?  {return null}

    /**
     * This is the only member with no default, so every implementer must supply a Context.
     */
    val ownerContext: Context

    val ownerLifecycle: Lifecycle?
        get() = null

    /**
     * It is null by default, so code that launches coroutines through it must cope with a host
     * that has no scope.
     */
    val lifecycleScope: LifecycleCoroutineScope?
        get() = null

    fun mTrackedPager(): ITrackedPager? {
        return null
    }

    fun setIs2Notification(value: Boolean) {}

    fun setActId(value: String) {
    }

    fun setActName(value: String) {}

    fun setPublishParams(params: PublishParams) {}

    fun insertLeft(): Int {
        return 0
    }

    /**
     * These three host lookups are repeated in WebBaseImpl with the same null results.
     */
    fun getFragment(): Fragment? {
        return null
    }

    fun getAppCompatActivity(): AppCompatActivity? {
        return null
    }

    fun myWebChromeClient(): MyWebChromeClient? {
        return null
    }
}
