/*
 * Shows a full-screen poster screen with save, share and cancel buttons, all driving a
 * GameTitleSharePosterFragment that it places into fragment_layout. initView creates the fragment
 * and keeps it in a field. initListener's buttons call that fragment through null-safe calls. The
 * fragment's posterListener closes the activity once a share succeeds.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ralrarix.motorfans.databinding.ActivityTitleSharePosterBinding
import com.zennerel.emotofine.R
import com.umeng.socialize.bean.SHARE_MEDIA

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 游戏-称号分享海报
 * */
class GameTitleSharePosterActivity : DataBindingActivity<ActivityTitleSharePosterBinding>() {
    /**
     * Assigned in initView; until then every button except cancel does nothing.
     */
    var gameTitleSharePosterFragment: GameTitleSharePosterFragment? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_title_share_poster
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initView() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar, so the poster fills the
        // screen.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        val fragment=GameTitleSharePosterFragment()

        // commit() only schedules the transaction, so the fragment's view may not exist yet when
        // the field and listener below are set.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_layout, fragment)
            .commit()

        gameTitleSharePosterFragment = fragment

        // Invoked from the fragment's shareSuccess after a successful share, so the screen closes
        // itself then.
        fragment.posterListener = {
            finish()
        }
    }

    override fun initPresenter() {

    }

    override fun onResume() {
        super.onResume()
        // Reapplies the bar state each time the screen returns to the front, for example after
        // coming back from a share app.
        MImmersionBar.resume(this, null, false)
    }

    override fun initListener() {
        binding?.cancelBtn?.setOnClickListener {
            finish()
        }
        binding?.saveBtn?.setOnClickListener {
            gameTitleSharePosterFragment?.saveImg()
        }
        // Each share button maps to one platform: wechatBtn to WEIXIN, friendBtn to WEIXIN_CIRCLE,
        // qqBtn to QQ.
        binding?.wechatBtn?.setOnClickListener {
            gameTitleSharePosterFragment?.shareImg(SHARE_MEDIA.WEIXIN)
        }
        binding?.friendBtn?.setOnClickListener {
            gameTitleSharePosterFragment?.shareImg(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        binding?.qqBtn?.setOnClickListener {
            gameTitleSharePosterFragment?.shareImg(SHARE_MEDIA.QQ)
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun setStatusBarColor() {
    }

    companion object {

        /**
         * 启动
         * */
        fun newInstance(context: Context) {
            // No flags are added, so callers should pass an Activity context; starting from
            // another context needs FLAG_ACTIVITY_NEW_TASK.
            val starter = Intent(context, GameTitleSharePosterActivity::class.java)
            context.startActivity(starter)
        }
    }
}
