/*
 * Shows a share poster full screen in portrait with the system bars hidden, and closes when the
 * user cancels or the poster fragment asks it to. initView puts a GameSharePosterSmallFragment
 * into fragment_layout and keeps a reference to it. The fragment renders the poster and does the
 * actual sharing. The WeChat, Moments and QQ buttons each pass a SHARE_MEDIA constant to that
 * fragment's shareImg. The fragment ends the screen through posterListener, which finishes this
 * activity.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.setOrientationCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ralrarix.motorfans.databinding.ActivityGameSharePosterBinding
import com.zennerel.emotofine.R
import com.umeng.socialize.bean.SHARE_MEDIA
import osp.leobert.android.tracker.BuryPointContextWrapper

class GameSharePosterActivity: DataBindingActivity<ActivityGameSharePosterBinding>() {

    /**
     * Set only in initView, and it is the same instance that was committed. While it is null, the
     * share buttons do nothing.
     */
    var gameSharePosterFragment: GameSharePosterSmallFragment? = null

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_game_share_poster
    }

    override fun setStatusBarColor() {
    }

    override fun bindBuryPointContext() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }


    override fun initPresenter() {
    }


    override fun initView() {
        // Portrait is forced before the fragment is added, so the poster is laid out and captured
        // in portrait.
        setOrientationCompat(Configuration.ORIENTATION_PORTRAIT)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        val gameSharePosterFragment = GameSharePosterSmallFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_layout, gameSharePosterFragment).commit()
        this.gameSharePosterFragment = gameSharePosterFragment
        // The callback is attached right after commit(), which only schedules the transaction. It
        // is therefore in place before the fragment can create its presenter or receive results.
        gameSharePosterFragment.posterListener = {
            this@GameSharePosterActivity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        MImmersionBar.resume(this, null, false)
    }

    override fun initListener() {
        binding?.cancelBtn?.setOnClickListener { v: View -> onCancelClick(v) }
        binding?.wechatBtn?.setOnClickListener { v: View -> onWechatClick(v) }
        binding?.friendBtn?.setOnClickListener { v: View -> onFriendClick(v) }
        binding?.qqBtn?.setOnClickListener { v: View -> onQqClick(v) }
    }

    private fun onCancelClick(v: View?) {
        finish()
    }

    private fun onWechatClick(v: View?) {
        // Each platform button differs only in the SHARE_MEDIA constant it passes. The fragment
        // uses that constant both for sharing and as the channel label in its tracking event.
        gameSharePosterFragment?.shareImg(SHARE_MEDIA.WEIXIN)
    }

    private fun onFriendClick(v: View?) {
        gameSharePosterFragment?.shareImg(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    private fun onQqClick(v: View?) {
        gameSharePosterFragment?.shareImg(SHARE_MEDIA.QQ)
    }

    companion object {
        /**
         * Despite its name, this starts the activity directly and returns nothing.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, GameSharePosterActivity::class.java))
        }
    }
}
