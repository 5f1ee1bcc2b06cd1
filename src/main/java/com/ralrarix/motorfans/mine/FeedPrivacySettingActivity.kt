/*
 * Shows three personalization settings: a feed recommendation switch kept in step with the server,
 * an ad recommendation switch that starts off and disabled, and a personalized ad switch saved
 * only to local storage. The server value is fetched once, on first visibility. Only after that
 * fetch succeeds or fails does the feed switch get its listener, so that setting the fetched value
 * does not post it back. Each feed toggle detaches the listener, posts the new value through the
 * single shared requestDisposable, and rebinds the listener when the request ends. Changes to the
 * personalized ad switch set profileAdChanged, and onDestroy acts on that flag once.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.KEY_YI_FAN_PERSONAL
import com.ralrarix.motorfans.common.utils.PROFILE_AD
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.event.IndividualizationRecommendEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    pagerPoint = "P_50651",
    autoReport = true
)
class FeedPrivacySettingActivity : CommonActivity() {

    /**
     * Posted to the server when the user confirms turning feed recommendations off.
     */
    private val feedStatusClosed = "0"

    /**
     * The server's "on" value: the fetched status is compared with it, and it is posted when the
     * feed switch is turned on.
     */
    private val statusOpen = "1"

    /**
     * Stored under PROFILE_AD when the user confirms turning personalized ads off.
     */
    private val adStatusClosed = "0"

    /**
     * Set on every save of PROFILE_AD, so that onDestroy calls initProfileAd once rather than once
     * per toggle.
     */
    private var profileAdChanged = false

    var feedRecommendSwitch: SwitchCompat? = null

    var adRecommendSwitch: SwitchCompat? = null

    var adRecommendContainer: View? = null

    var recommendDetailView: TextView? = null

    var programDetailView: TextView? = null

    var personalityDetailView: TextView? = null

    private var personalityAdSwitch: SwitchCompat? = null

    /**
     * Holds only the latest feed request, either the first fetch or a post; a new post cancels the
     * old one first, and onDestroy cancels whatever is still pending.
     */
    private var requestDisposable: Disposable? = null

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_feed_privacy_setting
    }

    override fun needShowToolbar(): Boolean {
        return true
    }

    override fun initToolbar() {
        val commonToolbar = toolbar as? CommonToolbar
        commonToolbar?.setTitle("个性化设置")
        commonToolbar?.setOnToolbarClickListener(object : CommonToolbar.SimpleToolbarClickListener() {
            override fun onBackViewClicked() {
                onBackPressed()
            }

            override fun onRightViewClicked() = Unit
        })
    }

    override fun initView() {
        feedRecommendSwitch = findViewById(R.id.switchFeedRecommend)
        adRecommendSwitch = findViewById(R.id.switchAdRecommend)
        personalityAdSwitch = findViewById(R.id.switchAdRecommendNew)
        adRecommendContainer = findViewById(R.id.switchAdRecommendContainer)
        recommendDetailView = findViewById(R.id.tvRecommendDetail)
        programDetailView = findViewById(R.id.tvProgramDetail)
        personalityDetailView = findViewById(R.id.tvPersonalityDetail)
        // Reports the ad switch as off ("2") because the next lines force it unchecked.
        MotorLogManager.track("A_50651003715", Pair.create("status", toStatusValue(false)))
        adRecommendSwitch?.isChecked = false
        // Disabled so the switch cannot be flipped by touch; it changes only through the container
        // click in initListener, which sets isChecked in code.
        adRecommendSwitch?.isEnabled = false
        // Checked only when profileAd is exactly "1"; any other value, including null, leaves it
        // unchecked.
        personalityAdSwitch?.isChecked = AdClient.getInstance().profileAd == "1"
        MotorLogManager.track(
            "A_50651003859",
            Pair.create("status", personalityAdSwitch?.isChecked?.let { toStatusValue(it) })
        )
    }

    override fun initData(bundle: Bundle?) {
        // Each detail text is a plain prefix followed by a clickable span; LinkMovementMethod is
        // needed for a ClickableSpan to receive taps.
        recommendDetailView?.let {
            it.text = SpannableStringBuilder()
                .append("关闭后将无法看到个性化推荐内容，关于")
                .append(buildAlgorithmLink())
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        programDetailView?.let {
            it.text = SpannableStringBuilder()
                .append("用于示例应用作为广告发布平台接受广告主的委托向你展示相关度高、对你更有用的程序化广告。关于")
                .append(buildProgrammedAdLink())
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        personalityDetailView?.let {
            it.text = SpannableStringBuilder()
                .append("用于向你推荐相关度更高且更适合你的优质广告内容。关于")
                .append(buildPersonalizedAdLink())
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initListener() {
        // If the switch is on, a confirmation dialog is shown before it turns off; if it is off,
        // it turns on at once. Either change fires the listener below, which saves the value.
        adRecommendContainer?.setOnClickListener {
            adRecommendSwitch?.let { switch ->
                if (switch.isChecked) {
                    showAdCloseDialog(switch)
                } else {
                    MotorLogManager.track("A_50651003715", Pair.create("status", toStatusValue(true)))
                    switch.isChecked = true
                }

            }
        }
        // Saves every state change of the ad switch, whether it comes from the container click or
        // from the dialog.
        adRecommendSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            dataStoreEdit(KEY_YI_FAN_PERSONAL, isChecked)
        }
        // Every change is handled by one method, which saves "on" at once or asks before saving
        // "off".
        personalityAdSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onPersonalitySwitchToggled(personalityAdSwitch!!)
        }
    }

    private fun fetchFeedRecommendStatus() {
        requestDisposable = Factory.api
            .getSwitchFeedRecommendStatus()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                // The view is updated before the raw value is stored. A null response is stored as
                // the string "null", because Kotlin's toString on null returns that.
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    applyFeedRecommendStatus(data)
                    context.dataStoreEdit(KEY_FEED_RECOMMEND, data.toString())
                }

                override fun onFailure(error: RetrofitException?) {
                    CenterToast.showToast("个性化设置获取失败")
                    // The listener is still bound so the switch stays usable; it keeps whatever
                    // state it had.
                    bindFeedSwitchListener()
                }
            })
    }

    private fun applyFeedRecommendStatus(data: String?) {
        // Only an exact "1" counts as on. For example, "0" or null leaves the switch unchecked and
        // is tracked as "2".
        val isChecked = data == statusOpen
        feedRecommendSwitch?.isChecked = isChecked
        MotorLogManager.track("A_50651003714", Pair.create("status", toStatusValue(isChecked)))
        // Bound after isChecked is set, so that setting the fetched value does not start a post.
        bindFeedSwitchListener()
    }

    private fun bindFeedSwitchListener() {
        // The listener ignores its arguments and reads the switch's current state.
        feedRecommendSwitch?.setOnCheckedChangeListener { _, _ ->
            onFeedSwitchToggled(feedRecommendSwitch!!)
        }
    }

    /**
     * By now the switch already shows the new state. Turning on posts "1" right away; turning off
     * waits for confirmation while the switch shows off.
     */
    private fun onFeedSwitchToggled(switch: SwitchCompat) {
        if (switch.isChecked) {
            showLoadingDialog("操作中...")
            postFeedRecommendStatus(switch, statusOpen)
        } else {
            showFeedCloseDialog(switch)
        }
    }

    private fun showFeedCloseDialog(switch: SwitchCompat) {
        CommonDialog.Builder(this)
            .content("关闭后将无法看到个性化推荐内容")
            .contentGravity(Gravity.START)
            .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    showLoadingDialog("操作中...")
                    postFeedRecommendStatus(switch, feedStatusClosed)
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                    // On cancel, the listener is removed before the state is flipped back and then
                    // re-attached. Otherwise the revert would fire onFeedSwitchToggled again and
                    // post "1".
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = !switch.isChecked
                    switch.setOnCheckedChangeListener { _, _ -> onFeedSwitchToggled(switch) }
                }
            })
            .build()
            .showDialog()
    }

    private fun postFeedRecommendStatus(switch: SwitchCompat, status: String) {
        // Cancels any pending fetch or post, so that only the latest response updates the switch.
        disposeRequest()
        // Detached so that the revert on failure does not trigger another post or dialog;
        // finishRequest rebinds it.
        switch.setOnCheckedChangeListener(null)
        requestDisposable = Factory.api
            .postSwitchFeedRecommendStatus(status)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    MotorLogManager.track("A_50651003714", Pair.create("status", toStatusValue(switch.isChecked)))
                    finishRequest()
                    // The posted status, not the response body, is what gets saved and broadcast
                    // in IndividualizationRecommendEvent.
                    context.dataStoreEdit(KEY_FEED_RECOMMEND, status)
                    EventBus.getDefault().post(IndividualizationRecommendEvent(status))
                }

                override fun onFailure(error: RetrofitException?) {
                    CenterToast.showToast("操作失败！")
                    // Flips the switch back to its state before the toggle. The listener is still
                    // detached, so this makes no request.
                    switch.isChecked = !switch.isChecked
                    finishRequest()
                }

                private fun finishRequest() {
                    dismissLoadingDialog()
                    bindFeedSwitchListener()
                }
            })
    }

    /**
     * The span covers the whole title, from 0 to its length. updateDrawState colors it and removes
     * the underline and shadow so it reads as a link.
     */
    private fun buildAlgorithmLink(): SpannableString {
        return SpannableString("《算法推荐服务机制与规则》").apply {
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startAlgorithmRecommendation(widget.context)
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * On confirm, "off" is saved and tracked from the switch, which is already unchecked, so the
     * status is "2". On cancel, the switch is reverted with the listener detached, as in
     * showFeedCloseDialog.
     */
    private fun showPersonalityCloseDialog(switch: SwitchCompat) {
        CommonDialog.Builder(this)
            .content("关闭后将无法看到个性化广告内容")
            .contentGravity(Gravity.START)
            .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    profileAdChanged = true
                    context.dataStoreEdit(PROFILE_AD, adStatusClosed)
                    MotorLogManager.track("A_50651003859", Pair.create("status", toStatusValue(switch.isChecked)))
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = !switch.isChecked
                    switch.setOnCheckedChangeListener { _, _ -> onPersonalitySwitchToggled(switch) }
                }
            })
            .build()
            .showDialog()
    }

    /**
     * Turning on saves "1" and tracks it at once; turning off needs confirmation first.
     */
    private fun onPersonalitySwitchToggled(switch: SwitchCompat) {
        if (switch.isChecked) {
            profileAdChanged = true
            context.dataStoreEdit(PROFILE_AD, "1")
            MotorLogManager.track("A_50651003859", Pair.create("status", toStatusValue(switch.isChecked)))
        } else {
            showPersonalityCloseDialog(switch)
        }
    }

    /**
     * Unlike the other dialogs, the switch is still on here, because the container click does not
     * toggle it. Confirming sets it off, which fires the saving listener; cancelling has nothing
     * to revert.
     */
    private fun showAdCloseDialog(switch: SwitchCompat) {
        CommonDialog.Builder(this)
            .content("关闭后，看到的广告数量不变但精准度会降低")
            .contentGravity(Gravity.START)
            .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    switch.isChecked = false
                    MotorLogManager.track("A_50651003715", Pair.create("status", toStatusValue(switch.isChecked)))
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) = Unit
            })
            .build()
            .showDialog()
    }

    /**
     * Same styling as buildAlgorithmLink; only the title and the page it opens differ.
     */
    private fun buildProgrammedAdLink(): SpannableString {
        return SpannableString("《程序化广告》").apply {
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startProgrammed(widget.context)
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Same styling as buildAlgorithmLink; a tap opens the personalized-ad page.
     */
    private fun buildPersonalizedAdLink(): SpannableString {
        return SpannableString("《个性化广告》").apply {
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startPersonalized(widget.context)
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun initPresenter() = Unit

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The status is fetched once, on first visibility. Until it arrives or the fetch fails,
        // the feed switch has no listener and does not post anything.
        fetchFeedRecommendStatus()
    }

    override fun onDestroy() {
        // Applies the locally saved PROFILE_AD value once, on leaving, and only if the user
        // changed it.
        if (profileAdChanged) {
            AdClient.getInstance().initProfileAd()
        }
        // Cancels the feed request before teardown, so that its callbacks do not touch destroyed
        // views.
        disposeRequest()
        super.onDestroy()
    }

    // Tracking status: "1" for on, "2" for off
    private fun toStatusValue(checked: Boolean): String = if (checked) "1" else "2"

    private fun disposeRequest() {
        // Does nothing when no request was made or it has already been disposed.
        requestDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    companion object {
        /**
         * Matches the "1" that is saved under PROFILE_AD when personalized ads are on.
         */
        const val PERSONALITY_STATE_OPEN = "1"

        /**
         * Starts the screen with an explicit intent from the given context; it returns nothing.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, FeedPrivacySettingActivity::class.java))
        }
    }
}
