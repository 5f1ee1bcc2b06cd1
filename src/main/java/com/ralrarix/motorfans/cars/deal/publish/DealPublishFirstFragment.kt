/*
 * Runs the first step of publishing a car-purchase deal: the user picks a car model, an invoice
 * image, a purchase date and a city, and enters two prices and a remark. Every choice is written
 * into a DTO owned by the host activity, reached through `parent?.useDealPublishDto()`. Choices
 * made in other screens come back through `onActivityResult`, keyed by request code.
 * `onNextStepClick` checks the DTO and inputs in a fixed order, then hands the DTO to the
 * presenter to publish. The presenter calls back `publishSuccess` or `showEnergy`, and `parent`
 * must be set in `onAttach` before any DTO write takes effect.
 */
package com.ralrarix.motorfans.cars.deal.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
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
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentPublishDealFirstBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Calendar
import java.util.Date

/**
 * Acts as the contract View, so the presenter reports through `publishSuccess` and `showEnergy`.
 */
class DealPublishFirstFragment : DataBindingFragment<FragmentPublishDealFirstBinding>(), DealPublishContract.View{
    companion object {
        /**
         * Request code for the city chooser. `REQUEST_SELECT_IMAGE` is used for the invoice image,
         * and the pattern chooser uses the literal 1001.
         */
        const val INTENT_CITY = 501
        const val EXTRA_GOOD_ID = "extra_good_id"
        const val REQUEST_SELECT_IMAGE = 101

        /**
         * The good id is stored in the fragment arguments, so it is still there when the framework
         * recreates the fragment.
         */
        fun newInstance(goodId : String): DealPublishFirstFragment {
            val args = Bundle().apply {
                putString(EXTRA_GOOD_ID, goodId)
            }
            return DealPublishFirstFragment().apply {
                arguments = args
            }
        }

    }
    /**
     * Resolves to an empty string when the argument is missing. In the shown code it is read only
     * by `openPatternChooser`.
     */
    val goodId: String by lazy {
        arguments?.getString(EXTRA_GOOD_ID) ?: ""
    }


    /**
     * Created in `initPresenter` and released in `onDestroyView`.
     */
    private var presenter : DealPublishContract.Presenter? = null;

    /**
     * Starts true, so the promise counts as accepted until the user taps it. `onNextStepClick`
     * stops when it is false.
     */
    private var promiseChecked = true

    /**
     * Set only when the host is a `MotorDealPublishActivity`. When it is null, selections still
     * update the views but nothing is stored, and the next step returns without a message.
     */
    var parent : DealPublishContract.Parent? = null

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

        binding?.vDealNextStepTV?.setOnClickListener {
            this.onNextStepClick(it);
        }

        binding?.vCarSelectLL?.setOnClickListener {
            this.onCarSelectClick(it)
        }
        binding?.vInvoiceSelectIV?.setOnClickListener{
            this.onInvoiceSelectClick(it)
        }

        binding?.vTimeSelectLL?.setOnClickListener{
            this.onTimeSelectClick(it)
        }

        binding?.vCitySelectLL?.setOnClickListener {
            onCitySelectClick(it)
        }

        binding?.vPromiseIV?.setOnClickListener {
            onPromiseClick(it)
        }
    }

    /**
     * The presenter is created first so that `getEnergy` has something to call. The car prefill
     * from the host extras runs before any chooser result can overwrite it.
     */
    override fun initView() {
        initPresenter()
        loadExtraCarInfo()

        parent?.useDealPublishDto()?.let {dto ->
            if (!dto.city.isNullOrEmpty()){
                // Only the displayed text drops every "市" character; the DTO keeps the full name.
                // For example, "X市" is shown as "X".
                binding?.vCityTV?.text = dto.city?.replace("市","")

            }
        }
        presenter?.getEnergy()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.fragment_publish_deal_first;
    }

    /**
     * Any result other than `RESULT_OK` is ignored. The brand-chooser check runs first because it
     * identifies its response by both the code and the data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // The brand-then-model response is parsed with `ChoosePatternActivity.parseSelected`,
        // while request 1001 is parsed with `BrandChooseActivity.Starter.parseResp`. Both paths
        // end in `onCarModelSelected`.
        if (BrandChooseActivity.Starter.isRespFrom(requestCode, data)) {
            onCarModelSelected(ChoosePatternActivity.parseSelected(data))
        } else if (1001 == requestCode) {
            onCarModelSelected(BrandChooseActivity.Starter.parseResp(data))
        }
        else if(REQUEST_SELECT_IMAGE == requestCode){

            // The picked media list is read under the extra key "d". Only its first item is used.
            val result: ArrayList<MediaContentBean>? = data?.getParcelableArrayListExtra("d")

            if (!result.isNullOrEmpty()) {
                val resultBean = result[0]
                // Types "2" and "3" are handled the same way: the local path becomes `invoiceUrl`,
                // the image is shown and the re-upload hint appears. Any other type changes
                // nothing.
                if ("2" == resultBean.type) {
                    val resultImg = resultBean.img
                    parent?.useDealPublishDto()?.invoiceUrl = resultImg

                    binding?.vInvoiceSelectIV?.let {
                        ImageLoader.Factory.with(it).loadLocalImageWithCacheConner(it, resultImg)
                    }
                    binding?.imageReUpload?.visible()
                }
               else if ("3" == resultBean.type) {
                    val resultImg = resultBean.img
                    parent?.useDealPublishDto()?.invoiceUrl = resultImg

                    binding?.vInvoiceSelectIV?.let {
                        ImageLoader.Factory.with(it).loadLocalImageWithCacheConner(it, resultImg)
                    }
                    binding?.imageReUpload?.visible()
                }
            }
        } else if (INTENT_CITY == requestCode) {
            // `analysis` yields a pair of province and city, or null. The casts throw
            // `ClassCastException` if either element is not a `ChooseAddressVO2Impl`.
            val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)

            if (null != pair) {
                val cityEntity: ChooseAddressVO2Impl = pair.second as ChooseAddressVO2Impl
                val provinceEntity: ChooseAddressVO2Impl = pair.first as ChooseAddressVO2Impl

                binding?.vCityTV?.text = cityEntity.name.replace("市","")
                parent?.useDealPublishDto()?.let {
                    it.city = cityEntity.name
                    it.province = provinceEntity.name
                }
            }

        }
    }

    private fun onCitySelectClick(view : View) {
        ChooseProvinceActivity.newInstance(this,
            INTENT_CITY,
            ChoosePCIntentConfig().showNormalCityConfig())
    }

    private fun onCarSelectClick(view : View) {
        openBrandChooser()
    }

    private fun onInvoiceSelectClick(view : View) {
        SelectMediaActivity.newInstanceForImage(this@DealPublishFirstFragment, REQUEST_SELECT_IMAGE,1)
    }

    private fun onTimeSelectClick(view: View) {
        showBuyDatePicker();
    }

    private fun onPromiseClick(view: View) {
        // The icon is chosen from the state before the flip. So `gougou_icon` appears when the
        // promise becomes unchecked, and `gougou_xuan` when it becomes checked again.
        binding?.vPromiseIV?.setImageResource(if (promiseChecked) R.drawable.gougou_icon else R.drawable.gougou_xuan)
       promiseChecked = !promiseChecked
    }

    /**
     * Checks run in order: model, invoice, promise, bare price, landed price, zero prices, price
     * order, date, city. The first failure shows a toast and stops. The DTO fields for prices,
     * remark and user are filled only after every check passes.
     */
    private fun onNextStepClick(view : View) {
        MotorLogManager.track("A_40597003250")

        val dto = parent?.useDealPublishDto() ?: return;
        //检查
        //1.车型
        if (dto.goodsId.isNullOrEmpty()){
            CenterToast.showToast("请选择车型")
            return
        }
        //2.照片
        if (dto.invoiceUrl.isNullOrEmpty()) {
            CenterToast.showToast("请选择购车发票照片")
            return
        }

        //2.1 承诺
        if (!promiseChecked){
            CenterToast.showToast("请勾选")
            return
        }

        //3.裸车价
        val carPriceStr = binding?.vCarPriceET?.text?.toString();
        if (carPriceStr.isNullOrEmpty()) {
            CenterToast.showToast("请输入裸车价格")
            return
        }

        //4.落地价
        val realPriceStr = binding?.vRealPriceET?.text?.toString();
        if (realPriceStr.isNullOrEmpty()) {
            CenterToast.showToast("请输入落地价格")
            return
        }

        //5.备注
        val remark = binding?.vRemarkET?.text?.toString() ?: "";

        val carPrice = carPriceStr.toDouble();
        val realPrice = realPriceStr.toDouble();


        // The zero checks come after parsing so that entries like "0" or "0.00" are also rejected.
        if (carPrice == 0.0){
            CenterToast.showToast("请输入裸车价格")
            return
        }

        if (realPrice == 0.0){
            CenterToast.showToast("请输入落地价格")
            return
        }

        // Equal prices pass. A bare price of 100000 with a landed price of 99000 is rejected.
        if (realPrice < carPrice){
            CenterToast.showToast("落地价格不能低于裸车价格", 1, false);
            return
        }

        //6.时间
        if (dto.buyDate.isNullOrEmpty()){
            CenterToast.showToast("请选择购买时间")
            return
        }
        if (dto.city.isNullOrEmpty()){
            CenterToast.showToast("请选择购买地点")
            return
        }



        //打包参数
        dto.carPrice = Utility.formatDouble(carPrice, 2)
        dto.realPrice = Utility.formatDouble(realPrice, 2)
        dto.remark = remark
        dto.userId = IUserInfoHolder.userInfo.uid.toString()

        //网络请求 上传
        presenter?.publishDealInfo(dto)
    }

    override fun initPresenter() {
        presenter = DealPublishPresenter(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? MotorDealPublishActivity
    }
    /**
     * Returns without showing anything if the fragment has no context. The keyboard is hidden
     * first so it does not cover the dialog.
     */
    fun showBuyDatePicker() {

        val mContext: Context = context ?: return
        CommonUtil.hideInputMethod(activity)


        val startDate = Calendar.getInstance()
        // This calls `Calendar.set(year, month, day)`, where the month is zero-based, so the
        // earliest selectable day is 1 January 1900.
        startDate[1900, 0] = 1

        // The type flags enable year, month and day only. The range ends at the current moment,
        // which blocks future dates, and the picker opens on today.
        val pvTime = TimePickerBuilder(mContext) { date, v ->
            onBuyDateSelected(date, v)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, Calendar.getInstance())
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAppBrand))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAppBrand))
            .build()

        // A dialog exists because `isDialog(true)` was set. Its container is stretched to full
        // width and pinned to the bottom, with a slide animation and a light dim.
        val dialog = pvTime.dialog
        if (null != dialog) {

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params

            val dialogWindow = dialog.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
            dialogWindow?.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow?.setDimAmount(0.1f)
        }
        pvTime.show()
    }


    /**
     * The date is formatted, parsed back and formatted again, which drops the picker's time of
     * day. The DTO therefore always holds midnight of the chosen day, while the view shows only
     * the day.
     */
    private fun onBuyDateSelected(date: Date, view: View) {
        //2023-02-11
        val dateStr = TimeUtil.formatDate(date, "yyyy-MM-dd")
        //2023-02-11 00:00:00
        parent?.useDealPublishDto()?.let {
            it.buyDate = TimeUtil.formatDate(
            TimeUtil.parseData(dateStr,"yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss")
        }

        binding?.vTimeTV?.text = dateStr
    }

    /**
     * After tracking, nothing more happens if the context or `goodsId` is null. Otherwise the
     * success screen opens with the good id, and the host activity finishes so the user cannot go
     * back to this form.
     */
    override fun publishSuccess() {
        MotorLogManager.track("A_40597003251")
        val mContext: Context = context ?: return;
        val good = parent?.useDealPublishDto()?.goodsId
        if (good != null){
            DealPublishSuccessActivity.actionStart(mContext, good)
            activity?.finish()
        }
    }



    /**
     * Overloads the Fragment `getString` for a String argument. It returns the reward prefix, then
     * the energy value in an orange-red span, then the "能量" suffix.
     */
    fun getString(energy: String): SpannableStringBuilder {
        var itemStr = "购车发票审核通过，奖励："
        val item = SpannableStringBuilder(itemStr)

        val txtCondition = SpannableString(energy)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF5924"))
        txtCondition.setSpan(colorSpan, 0, txtCondition.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        item.append(txtCondition)
        itemStr = "能量"
        item.append(itemStr)

        return item;
    }

    /**
     * The presenter is released before the view goes, so later callbacks are not bound to a
     * destroyed binding.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }
    

    /**
     * A null entity, such as a chooser that returned nothing, leaves the view and the DTO
     * unchanged. The ids are stored as strings.
     */
    fun onCarModelSelected(entity: MotorStyleModelEntity?) {

        if (entity == null) return

        binding?.vCarTitleTV?.text = entity.fullName
        parent?.useDealPublishDto()?.let {
            it.goodsId = entity.goodId.toString()
            it.carId = entity.carId.toString()
        }
    }

    /**
     * Pre-fills the car from the host's extra info when it has any. A later chooser result
     * replaces these values.
     */
    fun loadExtraCarInfo() {

        val extra: MotorDealPublishActivity.DealPublishExtra? = parent?.useExtraInfo()
        if (null == extra) return;
        binding?.vCarTitleTV?.text = extra.carName
        parent?.useDealPublishDto()?.let {
            it.goodsId = extra.goodId.toString()
            it.carId = extra.carId.toString()
        }
    }

    /**
     * Sets up the brand, model and pattern steps: manual entry and "unlimited" are off, model
     * search is on, stopped-sale models are excluded, and patterns are filtered with status "2".
     */
    fun openBrandChooser() {


        val brandConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
            .withAction(null)
            .withReplaceIndex(-1)
            .withUnlimited(false)
            .withEnableManual(false)
            .withFinishOnCancel(false)
            .withFrom("提交购车价")
            .withEnable(true)
            .build()


        val modelConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
            .withEnable(true)
            .withModelSearch(true)
            .withSupportStopSale(false)
            .withModelSearchStr("搜索车型")
            .build()

        val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
            .withEnable(true)
            .withFilterStatus("2")
            .build()

        val chooseConfig = MotorChooseConfig(brandConfig, modelConfig, patternConfig)

        // The result comes back under `CODE_REQ_CHOOSE_BRAND_THEN_MOTOR` and is recognised in
        // `onActivityResult` by `isRespFrom`.
        BrandChooseActivity.Starter.start(this, "action.add", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR, chooseConfig)
    }

    fun openPatternChooser() {

        val patternConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
            .withEnable(true)
            .build()

        // Request 1001 is matched in `onActivityResult`. The chooser is limited to the fragment's
        // `goodId`, which is empty when no argument was given.
        ChoosePatternActivity.newInstanceForResult(
            this,
            1001,
            "全部款型",
            goodId
        )

    }

    override fun showEnergy(str: String?) {
        // With no energy value, a fixed reward sentence without a number is shown instead of the
        // styled text.
        if(str.isNullOrEmpty()){
            binding?.tvEnergy?.text = "购车发票审核通过，奖励能量"
            return
        }
        binding?.tvEnergy?.text = getString(str)
    }
}
