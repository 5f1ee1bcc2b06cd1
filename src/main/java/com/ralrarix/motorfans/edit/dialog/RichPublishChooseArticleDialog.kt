/*
 * Hosts the article-choosing screen as a fragment. initView embeds a
 * RichPublishChooseArticleFatherFragment built from actId in the vContentFL container. Taps on
 * viewTopView or ivDown post a PublishChooseArticleEvent carrying null on the default EventBus.
 * actId has to be set before initView runs, or the child fragment receives an empty string.
 */
package com.ralrarix.motorfans.edit.dialog

import com.zenderen.android.framework.NewDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.RichPublishChooseArticleDialogBinding
import com.ralrarix.motorfans.event.PublishChooseArticleEvent

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.BuryPointContextWrapper

class RichPublishChooseArticleDialog :
    NewDataBindingFragment<RichPublishChooseArticleDialogBinding>() {

    /**
     * A null value is passed to the child fragment as an empty string.
     */
    var actId: String? = null

    companion object {
        fun newInstance() =
            RichPublishChooseArticleDialog()

    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun getIntentInfo() {

    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.apply {

            // Both views post the same event with a null payload, so the two taps cannot be told
            // apart by the receiver.
            viewTopView.setOnClickListener { EventBus.getDefault().post(PublishChooseArticleEvent(null)) }
            ivDown.setOnClickListener { EventBus.getDefault().post(PublishChooseArticleEvent(null)) }
        }
    }

    override fun initPresenter() {
    }

    override fun initView() {
        // Adds the child fragment unless one is already present in the container.
        if (childFragmentManager.findFragmentById(R.id.vContentFL) != null) return
        // actId is read only here, so changing it after the child fragment is added does not reach
        // the child.
        childFragmentManager.beginTransaction()
            .add(
                R.id.vContentFL,
                RichPublishChooseArticleFatherFragment.newInstance(actId ?: ""),
            ).commit()
    }


    override fun setContentViewId(): Int {
        return R.layout.rich_publish_choose_article_dialog
    }


}
