/*
 * Shows the page reached after a successful withdrawal; the back icon and the enter button both
 * simply finish it.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R

/**
 * 提交成功
 */
class MallAccountTakeSuccessActivity : CommonActivity() {

    private var backIcon: ImageView? = null
    private var enterButton: TextView? = null

    companion object {

        /**
         * A null context is ignored, as in MallAccountTakeActivity.actionStart.
         */
        fun actionStart(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, MallAccountTakeSuccessActivity::class.java))
        }

    }
    override fun setContentViewId(): Int {
        return R.layout.activity_mall_account_take_success
    }

    override fun initListener() {
        // Both views are found in initView; if it has not yet run, the safe calls attach no
        // listener.
        backIcon?.setOnClickListener { onBackIconClicked(it) }
        enterButton?.setOnClickListener { onEnterClicked(it) }
    }

    private fun onEnterClicked(view: View) {
        finish()
    }

    private fun onBackIconClicked(view: View) {
        finish()
    }

    override fun initPresenter() {
    }

    override fun initView() {
        backIcon = findViewById(R.id.vBackIV)
        enterButton = findViewById(R.id.vEnterBtn)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
