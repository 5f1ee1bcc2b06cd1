/*
 * A RefitWebActivity variant whose parent layout starts hidden and is toggled by canLoadUrl, so
 * the page can look transparent while the web content loads. It is started through newInstance,
 * and it closes itself when a RefitCaseShareEvent arrives on the main thread.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 透明改装页面，可加载时隐藏父布局
 */
class TransparentRefitActivity : RefitWebActivity(){

    companion object {
        /**
         * Starts the activity rather than returning one; each RefitConfig field is sent as an
         * extra under RefitWebActivity's keys, so the parent class can read them back.
         */
        fun newInstance(context: Context, config: RefitConfig) {
            val intent = Intent(context, TransparentRefitActivity::class.java)
            intent.apply {
                putExtra(RefitWebActivity.refit_type, config.type)
                putExtra(RefitWebActivity.refit_id, config.id)
                putExtra(RefitWebActivity.refit_edit, config.isEdit)
                putExtra(RefitWebActivity.draft_Id, config.draftId)
                putExtra(RefitWebActivity.refit_url, config.url)
                putExtra(RefitWebActivity.refit_land, config.landscape)
            }
            context.startActivity(intent)
        }
    }

    override fun canLoadUrl(flag: Boolean) {
        // A true flag hides parentLayout and a false flag shows it again.
        if (flag) {
            invisible(parentLayout)
        } else {
            visible(parentLayout)
        }
    }

    override fun initView() {
        super.initView()
        // Hidden right after the parent builds its views, so it stays invisible until
        // canLoadUrl(false) reveals it.
        invisible(parentLayout)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //收到改装分享事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: RefitCaseShareEvent) {
        finish()
    }



}
