/*
 * Shows the screen that appears after a used-motor post or an appeal is submitted, with its
 * wording set by the fromComplaint and isShow intent extras. initView turns each line of the
 * configured anti-fraud message into a row in the container layout, each row holding a small oval
 * bullet and a text view. Every exit, whether by the back key or the back text, posts a
 * UsedMotorDeleteEvent. It then either just finishes or first routes to /my-used-post, depending
 * on the recent pager chain. On first visibility it may launch the anti-fraud education video.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.JUMP_DES
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.databinding.ActivityPublishSuccessBinding
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.EducateVideoActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDeleteEvent
import com.sankuai.waimai.router.Router
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class PublishSuccessActivity : DataBindingActivity<ActivityPublishSuccessBinding>() {
    val tag: String = "PublishSuccessActivity"

    var containerLayout: LinearLayout? = null

    var avoidFraudMessage: String? = null

    var fromComplaint = false

    var fraudMessageList: List<String> = ArrayList()

    var isShow = true

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_success
    }

    override fun initPresenter() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The default is false, so the layout's own publish wording stays unless the caller flags
        // an appeal.
        fromComplaint = intent.getBooleanExtra("fromComplaint", false)
        if (fromComplaint){
            binding?.oneText?.text = "提交申诉成功"
            binding?.twoText?.text = "申诉及车辆审核通过后，车辆将直接发布成功 \n 预计24小时内完成审核"
        }
    }

    override fun initView() {
        // A missing extra counts as true, so only an explicit false hides the second line.
        isShow = intent.getBooleanExtra("isShow", true)
        if (!isShow) binding?.twoText?.visibility = View.GONE
        else binding?.twoText?.visibility = View.VISIBLE
        avoidFraudMessage = IConfigsHolder.sConfigs.conf.avoid_fraud_message
        // Each newline starts a new row, so "a\nb" yields two rows, and a null config message adds
        // none.
        val tipList = avoidFraudMessage?.split("\n")
        containerLayout = findViewById(R.id.container)
        tipList?.forEach {
            val content = LinearLayout(this)
            val contentParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            content.layoutParams = contentParams

            val image = ImageView(this)
            // The bullet is a 6dp square, pushed down by a 15dp top margin within its horizontal
            // row.
            val imgParams = LinearLayout.LayoutParams(6.getDp(), 6.getDp())
            imgParams.setMargins(0, 15.getDp(), 0, 0)
            image.layoutParams = imgParams
            image.background = getDrawable(R.drawable.oval)
            content.orientation = LinearLayout.HORIZONTAL
            content.addView(image)

            val tipText = TextView(this)
            val tipParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tipParams.setMargins(15.getDp(), 5.getDp(), 0, 0)
            tipParams.gravity = Gravity.CENTER_VERTICAL
            tipText.layoutParams = tipParams
            tipText.textSize = 12f
            // The color comes from the mtvideo module's R class, not from this app's R.
            tipText.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.c333333))
            tipText.text = it
            content.addView(tipText)
            containerLayout?.addView(content)
        }
    }

    override fun initListener() {
        // This reuses onBackPressed, so both exits share the event post and the routing.
        binding?.backText?.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The event, carrying "1", is posted before either branch runs.
        EventBus.getDefault().post(UsedMotorDeleteEvent("1"))
        // If the second part of currentPagerChain(3) contains P_10310, the activity only finishes;
        // otherwise it opens /my-used-post first.
        if (PagerChainTracker.currentPagerChain(3).second.contains("P_10310")){
            finish()
        }else{
            Router.startUri(getActivity(), "/my-used-post")
            finish()
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Only offer the anti-fraud video when configured to play and not yet jumped past
        IConfigsHolder.sConfigs.conf.antiFraudVideo?.takeIf { it.isNeedPlay() }?.let { video ->
            dataStoreGet(
                this@PublishSuccessActivity,
                JUMP_DES,
                false
            ) {
                // The video opens only while the stored JUMP_DES flag is false, and false is the
                // default when the flag is unset.
                if (!it) {
                    EducateVideoActivity.actionStart(context, video)
                }
            }
        }

    }
}
