/*
 * Shows one block of text, passed in as an intent extra, on a page with a back button. newInstance
 * starts the activity with that text. initData puts the text into textInfo, and initListener makes
 * the back image behave like the system back action.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R

class ShortTopicInfoActivity : BaseActivity() {

    companion object{
        private const val EXTRA_INFO = "k"
        fun newInstance(context: Context, info: String) {
            context.startActivity(Intent(context, ShortTopicInfoActivity::class.java)
                    .putExtra(EXTRA_INFO, info))
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_topic_info
    }

    override fun initView() {

    }

    override fun initListener() {
        // The lookup is null-safe, so if the layout has no imageBack, no listener is attached.
        findViewById<AppCompatImageView>(R.id.imageBack)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the extra is missing, getStringExtra returns null and the text view is set to empty.
        findViewById<AppCompatTextView>(R.id.textInfo)?.text = intent.getStringExtra(EXTRA_INFO)
    }
}
