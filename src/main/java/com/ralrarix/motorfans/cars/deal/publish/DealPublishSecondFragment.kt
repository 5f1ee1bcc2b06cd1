/*
 * Second step of a deal-publishing form. It collects the bare-car price, landed price, remark,
 * purchase day and city, checks them, and hands a filled DTO to the presenter to send. The host
 * activity owns the DTO through parent. The date-picker callback and the city-selection result
 * write into it before submitDeal reads it. If parent is null, those writes and the submit step do
 * nothing. The presenter is created in initView and released in onDestroyView. publishSuccess is
 * called back through the View contract; it opens the success page and closes the host.
 */
package com.ralrarix.motorfans.cars.deal.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.FragmentPublishDealSecondBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Calendar
import java.util.Date

@Deprecated("废弃了")
class DealPublishSecondFragment : DataBindingFragment<FragmentPublishDealSecondBinding>(),
        DealPublishContract.View {

    /**
     * Starts true to match an initially ticked box; submitDeal refuses to send while it is false.
     */
    private var promiseChecked = true

    var presenter: DealPublishContract.Presenter? = null

    var parent: DealPublishContract.Parent? = null

    override fun showEnergy(energy: String?) {

    }

    /**
     * 购买时间
     */
    fun onTimeSelectClick(v: View) {
        showTimePicker()
    }

    fun openCitySelector(v: View) {
        ChooseProvinceActivity.newInstance(this, INTENT_CITY, ChoosePCIntentConfig().showNormalCityConfig())
    }

    fun togglePromise(v: View) {
        // The image is chosen from the old value, so it shows the new state: starting from true, a
        // tap shows gougou_icon and leaves the flag false.
        binding?.vPromiseIV?.setImageResource(if (promiseChecked) com.zennerel.emotofine.R.drawable.gougou_icon else com.zennerel.emotofine.R.drawable.gougou_xuan)
        promiseChecked = !promiseChecked
    }

    fun submitDeal(v: View) {
        // 检测其他状态是否满足
        if (!promiseChecked) {
            CenterToast.showToast("请勾选")
            return
        }

        // 检查各个输入框是否有输入
        val carPriceText = binding?.vCarPriceET?.text?.toString()
        // This check catches only empty fields. Text that is not a number gets past it, becomes
        // 0.0 below and then gets the same message; for example, a lone "." parses to null and
        // falls back to 0.0.
        if (carPriceText.isNullOrEmpty()) {
            CenterToast.showToast("请输入裸车价格")
            return
        }

        val realPriceText = binding?.vRealPriceET?.text?.toString()
        if (realPriceText.isNullOrEmpty()) {
            CenterToast.showToast("请输入落地价格")
            return
        }

        // 获取数据信息
        val carPrice = binding?.vCarPriceET?.text?.toString()?.toDoubleOrNull() ?: 0.0
        val realPrice = binding?.vRealPriceET?.text?.toString()?.toDoubleOrNull() ?: 0.0
        val remark = binding?.vRemarkET?.text?.toString() ?: ""

        // 检查裸车价格和落地价格的合法性
        if (carPrice == 0.0)
        {
            CenterToast.showToast("请输入裸车价格")
            return
        }
        if (realPrice == 0.0)
        {
            CenterToast.showToast("请输入落地价格")
            return
        }
        // Equal prices pass; only a landed price below the bare price is rejected, e.g. bare 100
        // with landed 99.
        if (realPrice < carPrice) {
            CenterToast.showToast("落地价格不能低于裸车价格", 1, false)
            return
        }

        // 检查肯定存在的一些信息
        val publishDto = parent?.useDealPublishDto()

        // Day and city live in the shared DTO, filled by onBuyDateSelected and onActivityResult,
        // so they are checked there rather than on views; without a DTO the tap does nothing.
        if (publishDto != null) {
            if (publishDto.buyDate.isNullOrEmpty()) {
                CenterToast.showToast("请选择购买时间")
                return
            }

            if (publishDto.city.isNullOrEmpty()) {
                CenterToast.showToast("请选择购买地点")
                return
            }

            // 个性化信息
            publishDto.carPrice = Utility.formatDouble(carPrice, 2)
            publishDto.realPrice = Utility.formatDouble(realPrice, 2)
            publishDto.remark = remark

            // 发送请求
            publishDto.userId = IUserInfoHolder.userInfo.uid.toString()
            presenter?.publishDealInfo(publishDto)
        }
    }

    fun onBuyDateSelected(date: Date, v: View) {
        // The chosen date is shown as day text. The DTO instead gets that day text parsed back and
        // reformatted with hour, minute and second fields, so any time of day in the picker's Date
        // is not carried into the stored string.
        val buyDate = TimeUtil.formatDate(date, "yyyy-MM-dd")
        parent?.useDealPublishDto()?.run {
            this.buyDate = buyDate.run { TimeUtil.parseData(this, "yyyy-MM-dd") }.run {
                TimeUtil.formatDate(this, "yyyy-MM-dd HH:mm:ss")
            }
        }
        binding?.vTimeTV?.text = buyDate
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun initData() {
    }

    override fun setContentViewId(): Int = R.layout.fragment_publish_deal_second

    override fun getIntentInfo() {
    }

    override fun initPresenter() {
        presenter = DealPublishPresenter(this)
    }

    override fun initView() {
        initPresenter()

        // 设置选择到的城市
        val publishDto = parent?.useDealPublishDto()

        if (publishDto != null) {
            // Restores a city chosen earlier, shown without the 市 suffix that the DTO keeps.
            publishDto.city?.let {
                if (!it.isNullOrEmpty()) {
                    binding?.vCityTV?.text = it.replace("市", "")
                }
            }
        }
    }

    override fun initListener() {
        binding?.vTimeSelectLL?.setOnClickListener(this::onTimeSelectClick)
        binding?.vCitySelectLL?.setOnClickListener(this::openCitySelector)
        binding?.vPromiseIV?.setOnClickListener(this::togglePromise)
        binding?.vDealPublishTV?.setOnClickListener(this::submitDeal)
    }

    override fun bindBuryPointContext() {
    }

    fun showTimePicker() {
        // Returns quietly if the fragment is not attached to a context.
        val context: Context = this.context ?: return

        // 隐藏软键盘
        CommonUtil.hideInputMethod(activity)

        var endTime: Calendar = Calendar.getInstance()
        var startTime: Calendar = Calendar.getInstance()
        // The selectable range runs from this fixed start to the current moment, so a future
        // purchase day cannot be picked; the type array asks for year, month and day only.
        startTime.set(1900, 0, 1)

        var pickView  =  TimePickerBuilder(context
                ) { date, v -> onBuyDateSelected(date, v) }
                .setType(booleanArrayOf(true, true, true, false, false, false)) //设置时间选择器的显示类型
                .isDialog(true)
                .setDate(Calendar.getInstance())
                .setRangDate(startTime, endTime)
                .setSubmitColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorAppBrand))
                .setCancelColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorAppBrand))
                .build()

        // In dialog mode the picker is stretched to full width, pinned to the bottom of the window
        // and given a light dim.
        pickView.dialog?.let {
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0

            pickView.dialogContainerLayout.layoutParams = params

            val dialogWindow = it.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }

        pickView.show()
    }

    companion object {
        const val INTENT_CITY = 0x1f5
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the city request is handled; the parsed pair carries the
        // province first and the city second.
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_CITY) {
            ChooseProvincePresenter.ResultAnalysis.analysis(data)?.let {
                val cityStr = it.second.name
                val provinceStr = it.first.name

                // The view drops 市 while the DTO keeps the full city name together with its
                // province.
                binding?.vCityTV?.text = cityStr.replace("市", "")

                parent?.useDealPublishDto()?.run {
                    this.city = cityStr
                    this.province = provinceStr
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Null when the host is not MotorDealPublishActivity, which turns every DTO step in this
        // fragment into a no-op.
        parent = activity as? MotorDealPublishActivity
    }

    override fun onDestroyView() {
        // Releases the presenter before the view goes away; initView creates a new one when the
        // view is built again.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun publishSuccess() {
        // The success event is recorded first, whether or not navigation follows.
        MotorLogManager.track("A_40597003251")

        context?.let {
            // Without a goods id the method returns before opening the success page, and the host
            // stays open.
            val goodId = parent?.useDealPublishDto()?.goodsId ?: return
            DealPublishSuccessActivity.actionStart(it, goodId)
            activity?.finish()
        }
    }
}
