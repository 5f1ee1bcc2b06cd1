/*
 * Hosts a pull-to-refresh container whose content is a ZoneIndexSubFragment, plus a floating
 * publish button that opens a sheet with three publish choices. initView loads the child fragment,
 * wraps the button in a FabAnimator and, when the argument flag is set, pushes the refresh layout
 * below the status bar. initListener wires the pull gesture to rebuild the child and the button
 * click to showPublishSheet. That sheet hides the button while open and shows it again on dismiss.
 * Results from screens it starts come back through onActivityResult to
 * PublishSelectSheetNew.helpOnResult.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFragmentZoneMineBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.zone.index.sub.ZoneIndexSubFragment
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

class ZoneMineFragment : BaseDataBindingFragment<AppFragmentZoneMineBinding>() {
    companion object {
        const val EXTRA_SUPPORT_IMMERSION_BAR = "extra_bar"

        /**
         * The flag is stored in the arguments bundle so it survives fragment re-creation; the
         * default false leaves the refresh layout margin untouched.
         */
        fun newInstance(supportImmersionBar: Boolean = false)= ZoneMineFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_SUPPORT_IMMERSION_BAR, supportImmersionBar)
            }
        }
    }

    override fun setContentViewId(): Int = R.layout.app_fragment_zone_mine

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun initPresenter() {
    }

    override fun initData() {
    }

    private var fabAnimator: FabAnimator? = null
    private var fabAnimation: YoYo.YoYoString? = null


    override fun initView() {
        refreshFragment()
        binding?.let {
            fabAnimator = FabAnimator(it.zoneFabPublish)
            fabAnimator?.initState()
            fabAnimator?.fadeIn()
        }

        adjustRefreshLayoutMargin()
    }

    /**
     * Reads the flag once on first use; missing arguments or a missing key both give false.
     */
    private val immersionBarFlag by lazy {
        arguments?.getBoolean(EXTRA_SUPPORT_IMMERSION_BAR) ?: false
    }

    private fun isSupportImmersionBar(): Boolean = immersionBarFlag

    /**
     * Only runs when the flag is set and an activity is attached. topMargin becomes the status bar
     * height plus 88 converted by toPx. For example, a 72 px status bar plus 264 px gives 336.
     * Layout params that are not FrameLayout.LayoutParams are left as they are. Reassigning
     * layoutParams makes the view lay out again with the new margin.
     */
    private fun adjustRefreshLayoutMargin() {
        if (!isSupportImmersionBar()) {
            return
        }
        val activity = activity ?: return
        val statusBarHeight = MImmersionBar.getStatusBarHeight(activity)
        (binding?.refreshLayout?.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.topMargin = statusBarHeight + 88.toPx(activity)
            binding?.refreshLayout?.layoutParams = it
        }

    }

    /**
     * Each call commits a replace with a fresh ZoneIndexSubFragment, so a refresh rebuilds the
     * content instead of reloading the existing child.
     */
    fun refreshFragment() {
        showIndexFragment()
    }

    override fun initListener() {
        binding?.let {
            it.refreshLayout.setOnRefreshListener {
                // stop the spinner and reload the content shortly after the pull
                it.refreshLayout.postDelayed({
                    // Any exception from stopping the spinner or from the fragment transaction is
                    // logged, so the posted callback does not crash.
                    try {
                        it.refreshLayout.isRefreshing = false
                        refreshFragment()
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }, 100)
            }

            it.zoneFabPublish.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    showPublishSheet()
                }
            })
        }

    }

    /**
     * Request codes handed to the publish sheet and to helpOnResult so returning results can be
     * matched to the flow that started them.
     */
    private val requestCodeQuick: Int = 600
    private val requestCodeMoment: Int = 700
    private val requestCodeVideo = 860

    /**
     * The login check comes first, so a logged-out user is sent to login and neither the sheet nor
     * the button animation is touched.
     */
    private fun showPublishSheet() {
        MotorLogManager.track("A_10282003808")
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        val activity = activity ?: return

        // The three lambdas are the video, moment and article choices in that order. Each tracks
        // its event, starts its flow and dismisses the sheet.
        val pssn = PublishSelectSheetNew(activity, 0,
            { dialog ->

                //视频
                MotorLogManager.track("A_10282003809")

                // The callback lets PublishStarter choose between resuming a draft and starting a
                // new video publish.
                PublishStarter.checkAndPublishVideo(
                    activity,
                    object : PublishDecideCallback {
                        override fun onUseDraft(entity: DraftEntity) {
                            PublishVideoActivity.newPublish(activity, entity)
                        }

                        override fun onUseNew() {
                            dialog.publishMomentVideoDialog(activity, this@ZoneMineFragment, requestCodeMoment)
                        }

                    }
                )

                // Dismissing fires the dismiss listener below, which brings the publish button
                // back.
                dialog.dismiss()

            },

            { dialog ->
                //动态

                MotorLogManager.track("A_10282003810")

                PublishStarter.checkAndPublishMotion(activity, object : PublishDecideCallback {
                    override fun onUseDraft(entity: DraftEntity) {
                        QuickPublishActivity.newPublish(activity, entity)
                    }

                    override fun onUseNew() {
                        QuickPublishActivity.newPublishEmpty(activity)
                    }
                })
                dialog.dismiss()
            },

            { dialog ->
                //帖子
                MotorLogManager.track("A_10282003811")

                // The four values passed after activity are empty strings, the same as the values
                // passed to helpOnResult.
                dialog.publishArticle(activity, "", "", "", "")
                dialog.dismiss()
            }
        )

        // Every way the sheet closes, including a choice lambda's dismiss, restores the button.
        pssn.setOnDismissListener {

            showPublishFab()
        }

        pssn.setOnShowListener {
            pssn.showView()
        }

        // The button zooms out before the sheet shows, so the two are never on screen together.
        hidePublishFab()
        pssn.show()

    }

    /**
     * helpOnResult returns true when it consumed the result; otherwise the base class handles it.
     * A null activity skips straight to the base class, and any exception is logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val activity = activity
            with(PublishSelectSheetNew) {
                if (activity != null && helpOnResult(activity, requestCodeVideo, requestCodeQuick, requestCode, resultCode, data,"", "","","")) {
                    L.d("处理完了")
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }


            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    /**
     * Sends the page id and tab pairs to SSPCore before the base onResume. Then, when the parent
     * is a ZoneMainFragment, it resets that parent's immersion bar scroll state with 0.
     */
    override fun onResume() {
        SSPCore.instance.fragmentReplaceSub(
            this.requireActivity(),
            listOf(
                Pair.create("page_id", "P_10282"),
                Pair.create("tab", "我的")
            )
        )

        super.onResume()

        (parentFragment as? ZoneMainFragment)?.disposeImmersionBarBgAppBarScroll(0)
        L.d("miloDev", "ZoneMainFragment onResume()我的")

    }

    /**
     * A running animation is stopped first so the zoom-in and zoom-out never overlap. Visibility
     * is set to VISIBLE on start because hidePublishFab leaves the button GONE, and the zoom-in
     * would otherwise be invisible.
     */
    private fun showPublishFab() {
        if (fabAnimation?.isRunning == true) {
            fabAnimation?.stop()
        }
        fabAnimation = YoYo.with(Techniques.ZoomIn)
            .duration(300)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                    binding?.zoneFabPublish?.visibility = View.VISIBLE
                }
            })
            .playOn(binding?.zoneFabPublish)
    }

    /**
     * GONE is applied only when the zoom-out ends, so the shrink stays visible and the button then
     * stops taking space and touches.
     */
    private fun hidePublishFab() {
        if (fabAnimation?.isRunning == true) {
            fabAnimation?.stop()
        }
        fabAnimation = YoYo.with(Techniques.ZoomOut)
            .duration(300)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    binding?.zoneFabPublish?.visibility = View.GONE
                }
            })
            .playOn(binding?.zoneFabPublish)
    }

    /**
     * commit is asynchronous, so the new child is attached on a later frame, not when this
     * returns.
     */
    private fun showIndexFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_layout, ZoneIndexSubFragment.newInstance(1))
            .commit()
    }


    /**
     * While disabled, the refresh layout ignores pull gestures.
     */
    fun setRefreshLayoutEnable(enable: Boolean) {
        binding?.refreshLayout?.isEnabled = enable
    }

    //*************************************Class*******************************************
    class FabAnimator constructor(val target: View) {
        var animation: YoYo.YoYoString? = null
        /**
         * 0 means not yet initialized, VISIBLE is 1 and HIDDEN is 2; fadeIn and fadeOut do nothing
         * while it is 0, so initState has to run first.
         */
        private var state: Int = 0

        private val fadeInAnimator = FadeInAnimator()
        private val fadeOutAnimator = FadeOutAnimator()

        private val VISIBLE = 1
        private val HIDDEN = 2

        /**
         * setFabVisible sets this to false, which blocks fadeIn, fadeOut and initState until
         * restoreState sets it back to true.
         */
        private var enabled: Boolean = true//控制动画开关

        /**
         * Only a VISIBLE button fades out. Repeated calls are ignored once state is HIDDEN, and
         * any earlier animation is stopped before the new one starts.
         */
        fun fadeOut() {
            if (!enabled) return
            if (state == HIDDEN || state == 0) return// visibility为gone时
            state = HIDDEN
            animation?.stop(true)
            animation = YoYo.with(fadeOutAnimator)
                .duration(200)
                .playOn(target)
        }

        fun fadeIn() {
            if (!enabled) return
            if (state == VISIBLE || state == 0) return// visibility为gone时
            state = VISIBLE
            animation?.stop(true)
            animation = YoYo.with(fadeInAnimator)
                .duration(200)
                .playOn(target)
        }

        /**
         * Forces visibility regardless of state. A hidden button is made unclickable so its
         * faded-out area does not take taps.
         */
        fun setFabVisible(visible: Boolean) {
            enabled = false
            animation?.stop()
            if (visible) {
                target.isClickable = true
                state = VISIBLE
                animation = YoYo.with(fadeInAnimator)
                    .duration(200)
                    .playOn(target)
            } else {
                target.isClickable = false
                state = HIDDEN
                animation = YoYo.with(fadeOutAnimator)
                    .duration(200)
                    .playOn(target)

            }
        }

        /**
         * Re-enables animation and clickability, then animates only if state differs from the
         * request. For example, after setFabVisible(false), restoreState(true) fades in, while
         * restoreState(false) leaves the button as it is.
         */
        fun restoreState(visible: Boolean) {
            enabled = true
            animation?.stop()
            target.isClickable = true
            if (visible) {
                fadeIn()
            } else {
                fadeOut()
            }
        }

        fun cancelAnimation() {
            animation?.stop(true)
        }

        /**
         * Marks the button as already visible so the first fadeOut has something to hide.
         */
        fun initState() {
            if (!enabled) return
            state = VISIBLE
        }
    }

}
