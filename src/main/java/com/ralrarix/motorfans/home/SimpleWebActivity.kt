/*
 * Shows one web page in a WebView under a title bar with a back button. Callers open it through
 * newInstance, which packs the URL and title into intent extras that initViews reads back.
 * onCreate must set the layout before initViews looks the views up. The WebView is paused and
 * resumed with the activity and handed to WebViewUtil for teardown when the activity is destroyed.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.h5.WebViewUtil

/**
 * describe : 仅供简单页面实用
 */
class SimpleWebActivity : AppCompatActivity() {

    /**
     * Set in initViews; the lifecycle overrides use safe calls, so they do nothing while it is
     * null.
     */
    var webView: WebView? = null

    fun initViews() {
        webView = findViewById(R.id.webView)
        // A missing URL extra becomes an empty string rather than null.
        webView?.loadUrl(
            intent.getStringExtra(EXTRA_URL) ?: ""
        )
        findViewById<TextView>(R.id.title)?.text =
            run {
                intent.getStringExtra(EXTRA_TITLE)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_simple)
        findViewById<TextView>(R.id.textBack)?.setOnClickListener(this::onBackClick)

        initViews()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is torn down before the superclass finishes destroying the activity.
        webView?.let { WebViewUtil.destroyWebView(it) }
        super.onDestroy()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    companion object {

        const val EXTRA_URL = "u"
        const val EXTRA_TITLE = "t"

        @JvmStatic
        fun newInstance(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, SimpleWebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
