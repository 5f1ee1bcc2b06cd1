/*
 * Screen opened through the router path /live-list, with exported false so only the app itself
 * routes to it. It reuses the shared fragment-container layout: a back button, a fixed title and a
 * FeedLiveChannelFragment placed in the content frame during initView.
 */
package com.ralrarix.motorfans.modules.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.CommonActivityFragmentContainerBinding
import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveChannelFragment
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(path = ["/live-list"], exported = false)
class LiveSubListActivity : DataBindingActivity<CommonActivityFragmentContainerBinding>() {

    override fun bindBuryPointContext() {

    }

    /**
     * Uses the default bury point context, since this screen binds nothing of its own.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initListener() {
        // Binding is nullable, so without it the back button gets no listener.
        binding?.vBackIV?.let {
            it.setOnClickListener({
                finish()
            })
        }

    }

    override fun initPresenter() {

    }

    override fun initView() {
        binding?.vTitleTV?.text = "直播"

        // The fragment is added only when the container view exists in the binding.
        binding?.vContentFL?.let {
            with(supportFragmentManager.beginTransaction()) {
                val fragment = FeedLiveChannelFragment()
                add(R.id.vContentFL, fragment)
                commit()
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.common_activity_fragment_container
    }

    companion object{
        /**
         * A null context makes this a no-op instead of throwing.
         */
        fun actionStart(context: Context?){
            context?.startActivity(Intent(context,LiveSubListActivity::class.java))
        }
    }

}
