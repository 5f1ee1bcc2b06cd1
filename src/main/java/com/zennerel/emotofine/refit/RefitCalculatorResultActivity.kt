/*
 * Shows the result screen of one of three refit calculators, picked by an integer type in the
 * launching Intent: 1 for top speed, 2 for range, and 0 or any other value for the gear ring.
 * initView reads that type, sets the title and tracking label, and creates the presenter. The
 * presenter's config callback then fills one matching step layout from beans held on
 * CalculatorGearRingManager. Share and download taps switch the page to a screenshot look, capture
 * the nested scroll view once into a cached bitmap, run the share or save action, and switch back;
 * onDestroy recycles that bitmap.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.core.content.ContextCompat

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.ThreadUtil
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityRefitCalculatorResultBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.BitmapUtils
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CalculatorConfigBean
import com.zennerel.emotofine.refit.bean.CalculatorExtremeBean
import com.zennerel.emotofine.refit.bean.CalculatorExtremeSpeedBean
import com.zennerel.emotofine.refit.bean.CalculatorGearRingBean
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager
import com.zennerel.emotofine.refit.calculate.DefaultCalculatorConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description: 计算器结果
 */
class RefitCalculatorResultActivity : DataBindingActivity<ActivityRefitCalculatorResultBinding>(), RefitCalculatorContract.View {

    /**
     * Read from EXTRA_CALCULATOR_TYPE in initView; the default 0 means a launch without the extra
     * shows the gear ring result.
     */
    private var calculatorType:Int = 0
    /**
     * Replaced on each initPresenter call, and both initData and initView make that call.
     */
    private var presenter: RefitCalculatorPresenter? = null
    /**
     * Captured on the first share or download tap and reused by every later tap, so later shares
     * show the page as it looked at that first capture.
     */
    private var screenshot: Bitmap? = null
    /**
     * Label set in initView and sent with the page, download and share tracking events.
     */
    private var typeName: String = ""
    private var
            /**
             * Each of these three beans is set only by its own step layout, so only the one
             * matching calculatorType is filled and the others stay null.
             */
            gearRingBean: CalculatorGearRingBean? = null
    private var extremeSpeedBean: CalculatorExtremeSpeedBean? = null
    private var extremeBean: CalculatorExtremeBean? = null

    companion object {
        const val EXTRA_CALCULATOR_TYPE = "CALCULATOR_TYPE"
        /**
         * 计算器type，0表示齿圈，1表示极速，2表示续航
         */
        fun newInstance(context: Context, type: Int) {
            // Only the type travels in the Intent; the result data is read later from
            // CalculatorGearRingManager, and the speed and range layouts force-unwrap their beans,
            // so those must be set there before launching with type 1 or 2.
            val intent = Intent(context, RefitCalculatorResultActivity::class.java)
            intent.putExtra(
                EXTRA_CALCULATOR_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun bindBuryPointContext() {

    }

    fun calculateManual() {
        // Type 2 has no branch, so for the range calculator this call does nothing.
        when (calculatorType) {
            0->  WebActivityStarter.startGearRingCalculate(context)
            1 -> WebActivityStarter.startExtremeSpeed(context)
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initListener() {
        binding?.rightBtn?.setOnClickListener {
            calculateManual()
        }
        binding?.wheelManualBtn?.setOnClickListener {
            calculateManual()
        }
        binding?.calculatorTip?.setOnClickListener {
            calculateManual()
        }
        binding?.vBackIV?.setOnClickListener {
            finish()
        }
        // The save runs inside the capture callback, so it only starts once a bitmap exists; the
        // tracking event is sent first, even if capture later fails.
        binding?.downloadLayout?.setOnClickListener {
            MotorLogManager.track("A_40885004845",
                Pair("type", typeName))
            captureScreenshotThen {
                saveScreenshotInBackground()
            }
        }
        binding?.step2WheelManualBtn?.setOnClickListener {
            calculateManual()
        }
        // Each share tap logs its channel before capture; screenshot is non-null inside the action
        // because captureScreenshotThen runs the action only when a bitmap is held.
        binding?.wechatLayout?.setOnClickListener {
            upDateShare("微信")
            captureScreenshotThen {
                ShareUtil.startShare(activity,
                    SHARE_MEDIA.WEIXIN,
                    "", "",
                    screenshot, "")
            }
        }
        binding?.wechatCircleLayout?.setOnClickListener {
            upDateShare("朋友圈")
            captureScreenshotThen {
                ShareUtil.startShare(activity,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    "", "",
                    screenshot, "")
            }
        }
        binding?.qqLayout?.setOnClickListener {
            upDateShare("QQ")
            captureScreenshotThen {
                ShareUtil.startShare(activity,
                    SHARE_MEDIA.QQ,
                    "", "",
                    screenshot, "")
            }
        }
    }

    override fun initPresenter() {
        // The config callback branches on calculatorType, so the type has to be read before this
        // runs; initView reads it before its own call.
        presenter = RefitCalculatorPresenter(this)
        presenter?.calculatorConfig { DefaultCalculatorConfigBean: CalculatorConfigBean ->
            when (calculatorType) {
                1-> setStep2Layout(DefaultCalculatorConfigBean)
                2-> setStep3Layout(DefaultCalculatorConfigBean)
                else -> setStep1Layout()
            }
        }
    }

    override fun initView() {
        calculatorType = intent.getIntExtra(EXTRA_CALCULATOR_TYPE, 0)
        initPresenter()
        when (calculatorType) {
            1 -> {
                typeName = "极速计算"
                binding?.title?.text = "极速计算器"
            }
            2 -> {
                typeName = "续航计算"
                binding?.title?.text = "续航计算器"
            }
            else -> {
                typeName = "齿圈计算"
                binding?.title?.text = "齿圈计算器"
            }
        }
        // Sent after the when so typeName already holds this type's label.
        MotorLogManager.track("P_40885",
            Pair("type", typeName))
    }

    override fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig) {
    }

    override fun onDestroy() {
        // Frees the cached screenshot's pixels; a save in progress works on its own copy made in
        // saveScreenshotInBackground.
        screenshot?.recycle()
        super.onDestroy()
    }

    override fun onResume() {
        MImmersionBar.resume(this,
            binding?.titleTop, true)
        super.onResume()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_refit_calculator_result
    }

    /**
     * true restores the normal page; false gives the screenshot look, with the scan headers and
     * bottom share strip shown, the success and top areas and all three manual buttons hidden, and
     * a solid background in place of the transparent one.
     */
    fun setShareVisibility(flag:Boolean){
        if (flag){
                binding?.scanTopBg?.gone()
                binding?.topBg?.visible()
                binding?.scanTopBg1?.gone()

                binding?.successLayout?.visible()
                binding?.topLayout?.visible()
                binding?.bottomShareView?.gone()
                binding?.nestParent?.setBackgroundColor(Color.parseColor("#00000000"))
                binding?.step2WheelManualBtn?.visible()
                binding?.wheelManualBtn?.visible()
                binding?.calculatorTip?.visible()
        }else{
                binding?.scanTopBg?.visible()
                binding?.topBg?.gone()
                binding?.scanTopBg1?.visible()

                //截图需要显示部分布局
                binding?.successLayout?.gone()
                binding?.topLayout?.gone()
                binding?.bottomShareView?.visible()
                binding?.nestParent?.setBackgroundColor(Color.parseColor("#EFF1F4"))
                binding?.step2WheelManualBtn?.gone()
                binding?.wheelManualBtn?.gone()
                binding?.calculatorTip?.gone()
        }
    }

    override fun setStatusBarColor() {}

    /**
     * 齿圈计算
     */
    fun setStep1Layout() {
        // All three step layouts follow the same order: set this calculator's header and share
        // strip drawables, show only their own step view, then fill texts from the shared bean.
        binding?.scanTopBg?.background = ContextCompat.getDrawable(this,
            R.drawable.calculator_gear_ring_scan_top_bg)
        binding?.bottomShareView?.background = ContextCompat.getDrawable(this,
            R.drawable.calculator_result_bottom_share_view)
        binding?.step1Layout?.visible()
        binding?.step2Layout?.gone()
        binding?.step3Layout?.gone()
        binding?.rightBtn?.visible()

        gearRingBean = CalculatorGearRingManager.gearRingBean
        // With no bean the step view is still shown, but its text views keep their layout
        // contents.
        if (gearRingBean != null) {
            // tv1 and tv9 both show upRingNumber.
            binding?.tv1?.text = java.lang.String.valueOf(gearRingBean!!.upRingNumber())
            val includeHighLevelParams: Boolean =
                gearRingBean?.includeAdvancedConfig!!
            if (includeHighLevelParams) {
                binding?.recommendedDiameterLayout?.visibility = View.VISIBLE
                binding?.centerLine?.visibility = View.VISIBLE
                binding?.tv2?.text =
                    java.lang.String.valueOf(gearRingBean!!.recommendDiameter())
            } else {
                binding?.recommendedDiameterLayout?.visibility = View.GONE
                binding?.centerLine?.visibility = View.GONE
            }
            binding?.tv3?.text = java.lang.String.valueOf(gearRingBean!!.teethToDistance())
            binding?.tv4?.text = java.lang.String.valueOf(gearRingBean!!.upTeethToDistance())
            binding?.tv5?.text = java.lang.String.valueOf(gearRingBean!!.newAndoldPercent())
            binding?.tv6?.text = java.lang.String.valueOf(gearRingBean!!.tireCircumference())
            binding?.tv7?.text = java.lang.String.valueOf(gearRingBean!!.upTireCircumference())
            // The gear ring count goes through decimalPointAccuracy with zero places, unlike the
            // neighbouring values, which are printed with String.valueOf.
            binding?.tv8?.text =
                decimalPointAccuracy(gearRingBean!!.gearRingNumber.toDouble(), 0)
            binding?.tv9?.text = java.lang.String.valueOf(gearRingBean!!.upRingNumber())
            binding?.tv10?.text = java.lang.String.valueOf(gearRingBean!!.teethCircumference())
            binding?.tv11?.text = java.lang.String.valueOf(gearRingBean!!.upTeethCircumference())
            binding?.tv12?.text = java.lang.String.valueOf(gearRingBean!!.deviation())
            binding?.tv13?.text = java.lang.String.valueOf(gearRingBean!!.upDeviation())
            binding?.tv14?.text = java.lang.String.valueOf(gearRingBean!!.upSlippage())
            binding?.tv15?.text = java.lang.String.valueOf(gearRingBean!!.downSlippage())
        }
    }

    /**
     * 极速计算
     */
    fun setStep2Layout(calculatorConfigBean: CalculatorConfigBean) {
        binding?.scanTopBg?.background = ContextCompat.getDrawable(this,
            R.drawable.calculator_extreme_speed_scan_top_bg)
        binding?.bottomShareView?.background = ContextCompat.getDrawable(this,
            R.drawable.calculator_result_bottom_share_view2)
        binding?.step1Layout?.gone()
        binding?.step2Layout?.visible()
        binding?.step3Layout?.gone()
        binding?.rightBtn?.visible()

        // A missing bean throws at the next line; the presenter's config is stored on the bean
        // before any hs value is read from it.
        extremeSpeedBean = CalculatorGearRingManager.calculatorExtremeSpeedBean
        extremeSpeedBean!!.calculatorConfigBean = calculatorConfigBean
        val hsTheoreticalSpeed = extremeSpeedBean!!.hsTheoreticalSpeed()
        val tireCircumference = extremeSpeedBean!!.hsTireCircumference()
        binding?.step2Tv1?.text = hsTheoreticalSpeed
        binding?.step2Tv3?.text = tireCircumference.toString()
        binding?.step2Tv4?.text = extremeSpeedBean!!.hsTireDiameter().toString()
        binding?.step2Tv5?.text =
            decimalPointAccuracy(extremeSpeedBean!!.hsRatedSpeed.toDoubleOrNull(), 0)
    }

    /**
     * 续航计算
     */
    fun setStep3Layout(calculatorConfigBean: CalculatorConfigBean) {
        binding?.scanTopBg?.background = ContextCompat.getDrawable(this,
            R.drawable.calculator_endurance_scan_top_bg)
        binding?.bottomShareView?.background = ContextCompat.getDrawable(this,
            R.drawable.calculator_result_bottom_share_view3)
        binding?.step1Layout?.gone()
        binding?.step2Layout?.gone()
        binding?.step3Layout?.visible()
        // The range layout hides the right button, matching calculateManual having no branch for
        // type 2.
        binding?.rightBtn?.gone()

        extremeBean = CalculatorGearRingManager.calculatorExtremeBean
        // As in the speed layout, a missing bean throws here, and the config is assigned before
        // operationLongRange is called.
        extremeBean!!.calculatorConfigBean = calculatorConfigBean

        val result = extremeBean!!.operationLongRange()

        binding?.step3Tv1?.text = result

        binding?.step3Tv3?.text =
            decimalPointAccuracy(extremeBean!!.lrNominalVoltage.toDouble(), 0)
        binding?.step3Tv4?.text = decimalPointAccuracy(extremeBean!!.lrCapacitance.toDouble(), 0)
        binding?.step3Tv5?.text = decimalPointAccuracy(extremeBean!!.lrMotorPower.toDouble(), 0)
    }

    /**
     * Example: a first WeChat tap finds screenshot null, switches to the screenshot look,
     * captures, shares and restores; a later QQ tap skips capture and shares the same bitmap.
     */
    fun captureScreenshotThen(action: () -> Unit) {
        setShareVisibility(false)
        // The normal layout is restored after the action has run, or at once if no bitmap is
        // captured.
        if (screenshot == null) {
            binding?.nestScrollView?.let {
                // Both callbacks restore the normal page; onError does so without running the
                // action.
                ScreenshotUtils.captureNestedScrollView(it, object : ScreenshotUtils.OnScreenshotCaptured {
                    override fun onCaptured(bitmap: Bitmap?) {
                        screenshot = bitmap
                        if (screenshot != null) {
                            action()
                        }
                        setShareVisibility(true)
                    }

                    override fun onError(error: String) {
                        setShareVisibility(true)
                    }
                })
            }
        } else {
            // The cached path still toggles the page to the screenshot look and back, even though
            // nothing is captured.
            action()
            setShareVisibility(true)
        }
    }

    fun upDateShare(channel: String) {
        // The share event carries the page id, the calculator label and the channel name passed by
        // the tapped button.
        MotorLogManager.track("S_00000000000116",
            Pair("pageId", "P_40885"),
            Pair("reality_type", typeName), Pair("channel", channel))
    }

    fun saveScreenshotInBackground(): Unit {
        // The copy is made on the calling thread before the worker starts, keeping the bitmap's
        // config or falling back to ARGB_8888; it is immutable and separate from the cached
        // bitmap, and a null screenshot gives a null copy.
        val bitmap = screenshot?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
        Thread {
            try {
                // The name is the user's uid alone, so every save by one user uses the same file
                // name.
                val fileName = "${IUserInfoHolder.userInfo.uid}"
                // The toast is posted to the UI thread only when saveBitmap returns true; a false
                // result or an exception shows nothing, and exceptions are only logged.
                if (BitmapUtils.saveBitmap(bitmap, fileName,
                    binding?.parent, context, true)
                ) ThreadUtil.runOnUiThread { CenterToast.showToast("图片保存成功~") }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }.start()
    }
}
