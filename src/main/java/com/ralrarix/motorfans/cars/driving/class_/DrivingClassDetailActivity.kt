/*
 * Shows the details of one driving class whose id arrives as an intent extra, with a
 * DrivingClassDetailPresenter doing the loading. actionStart puts the id in the intent. initView
 * creates the presenter, binds the state view and wires two Pandora data sets to RecyclerViews,
 * and initData shows loading and asks for the detail. bindViewInfo fills the text fields from an
 * ExamEnrollType, refills the description list from presenter.modelList and refills the tag list
 * from the type's service tags. Click handlers read presenter.mExamEnrollType to open fee, coupon
 * and WeChat dialogs, and coupon or login events on EventBus trigger a refetch with displayLoading
 * set to false.
 */
package com.ralrarix.motorfans.cars.driving.class_

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassDescVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassDescVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolTagVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolTagVO2
import com.ralrarix.motorfans.cars.driving.view.DrivingCouponDialog
import com.ralrarix.motorfans.cars.driving.view.DrivingFeeDialog
import com.ralrarix.motorfans.cars.driving.view.OnDrivingCouponClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityDrivingClassDetailBinding
import com.ralrarix.motorfans.event.DrivingCouponGetSuccessEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.rn.dto.ExamEnrollType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class DrivingClassDetailActivity : DataBindingActivity<ActivityDrivingClassDetailBinding>(), DrivingClassDetailContract.View {

    companion object {
        const val EXTRA_CLASS_ID = "e_c_i"

        /**
         * A null context makes this return without starting anything, so callers need not check it
         * themselves.
         */
        fun actionStart(context: Context?, classId: String) {
            context ?: return

            val intent = Intent(context, DrivingClassDetailActivity::class.java)
            intent.putExtra(EXTRA_CLASS_ID, classId)

            context.startActivity(intent)

        }

    }

    /**
     * Backs the vertical description list; it is filled from presenter.modelList each time
     * bindViewInfo runs.
     */
    private val descDataSet: PandoraRealRvDataSet<DrivingDetailClassDescVO2.Impl> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Backs the horizontal tag list; it is filled from the ExamEnrollType's drivingServiceTypeVO.
     */
    private val tagDataSet: PandoraRealRvDataSet<DrivingSchoolTagVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    var presenter: DrivingClassDetailPresenter? = null
    /**
     * Read once on first use; a missing extra or a null intent gives an empty id, which is still
     * handed to the presenter.
     */
    private val classId: String by lazy {

        intent?.getStringExtra(EXTRA_CLASS_ID) ?: ""
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {

        return BuryPointContextWrapper.createDefault()

    }

    override fun bindBuryPointContext() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_driving_class_detail
    }

    override fun bindViewInfo(data: ExamEnrollType) {
        binding?.vLogoIV?.setBackgroundResource(data.getDriverPic())
        // Type "4" gets no suffix, so its name reads "<strType> <className>"; any other type has
        // the suffix placed between strType and the space.
        val typeTip = if ("4" == data.type) "" else "证"

        binding?.vNameTV?.text = "${data.strType()}${typeTip} ${data.className}"
        binding?.vGroupPriceTV?.text = "¥" + data.formatGroupPrice()
        binding?.vPriceTV?.text = "¥" + data.formatPrice()
        // ORing the strike-through flag into the existing flags keeps the others set, and repeated
        // binds leave it unchanged.
        binding?.vPriceTV?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        binding?.vCouponPriceTV?.text = "满" + data.formatPrice() + "减" + data.formatCoupon()
        binding?.vPriceTagFirstTV?.text = "￥" + data.formatGroupPrice() + "（需领券）"
        binding?.vPriceTagSecondTV?.text = "￥" + data.formatPrice()

        data.apply {
            // Builds two labelled sections separated by a blank line, and each section falls back
            // to "/" when its field is null or empty.
            val intension = StringBuilder("包含费用:\n")
                    .append(if (includeService.isNullOrEmpty()) "/" else includeService)
                    .append("\n\n")
                    .append("不包含费用:\n")
                    .append(if (notIncludeService.isNullOrEmpty()) "/" else notIncludeService)

            binding?.vThirdPriceTagTV?.text = intension.toString()

            binding?.vClassDescTV?.text = if (serviceDesc.isNullOrEmpty()) "/" else serviceDesc

            // Unlike the fields above, a null refund text becomes an empty string rather than "/".
            binding?.vRefundDescTV?.text = refundExplain ?: ""
        }

        // desc_rv
        descDataSet.startTransaction()
        // The list is cleared before refilling, so a refetch after a coupon or login event
        // replaces the old rows instead of appending to them.
        descDataSet.clearAllData()

        // If the presenter or its modelList is null, the list stays empty after the clear.
        presenter?.modelList?.forEach {
            descDataSet.add(DrivingDetailClassDescVO2.Impl(it))
        }

        descDataSet.endTransaction()
        descDataSet.notifyChanged()

        // bottom ll
        binding?.vBottomLL?.visibility = View.VISIBLE

        // tagset
        tagDataSet.startTransaction()
        tagDataSet.clearAllData()

        data.drivingServiceTypeVO?.forEach {
            tagDataSet.add(DrivingSchoolTagVO2.Impl(it))
        }

        tagDataSet.endTransaction()
        tagDataSet.notifyChanged()
    }

    override fun initData(bundle: Bundle?) {
        // The loading view comes first; fetchDetail is then called with its default displayLoading
        // of true.
        showLoadingView()

        presenter?.fetchDetail()

    }

    override fun initListener() {
        // back
        binding?.idBack?.setOnClickListener {
            onBackClick(it)
        }

        // price detail ll
        binding?.vPriceDetailLL?.setOnClickListener{
            onPriceDetailClick(it)
        }

        // coupon ll
        binding?.vCouponLL?.setOnClickListener{
            onCouponLayoutClick(it)
        }

        // coupon btn
        binding?.vCouponBtn?.setOnClickListener{
            onGetCouponClick(it)
        }

        // wechat tv
        binding?.vClassWeChatTV?.setOnClickListener{
            onWeChatClick(it)
        }

    }

    override fun initView() {

        // Registration here is paired with the unregister in onDestroy; the two @Subscribe
        // handlers below depend on it.
        EventBus.getDefault().register(this)

        // The presenter is built from classId here, and initData, the click handlers and the event
        // handlers all use presenter?. so they do nothing while it is null.
        initPresenter()

        binding?.vContentFL?.let{
            stateView = StateView.bind(it)
        }

        // Ties the Impl item type to its view-holder creator, so the items added in bindViewInfo
        // have a creator to render them.
        descDataSet.registerDVRelation(DrivingDetailClassDescVO2.Impl::class.java, DrivingDetailClassDescVHCreator())
        val adapterDescRV = RvAdapter2(descDataSet)
        Pandora.bind2RecyclerViewAdapter(descDataSet.getDataSet(), adapterDescRV)

        binding?.vDescRV?.let {
           with(it){
               adapter = adapterDescRV
               layoutManager = LinearLayoutManager(context)
               addItemDecoration(Divider.generalRvDividerPlus(
                       this@DrivingClassDetailActivity,
                       LinearLayoutManager.VERTICAL,
                       R.drawable.divider_cccccc_05
               ) {
                   // The divider callback gets the item index; isDescDividerHidden returns false
                   // for every index, so every item gets a divider.
                   isDescDividerHidden(it)
               })
           }
        }

        binding?.vTagRV?.let {
            with(it) {
               // Registration and adapter setup for the tags happen only when vTagRV is present,
               // but bindViewInfo fills tagDataSet either way.
               tagDataSet.registerDVRelation(DrivingSchoolTagVO2.Impl::class.java, DrivingSchoolTagVHCreator(DrivingClassDetailInitView3Callback()))
               val adapterTagRV = RvAdapter2(tagDataSet)
               Pandora.bind2RecyclerViewAdapter(tagDataSet.getDataSet(), adapterTagRV)

               adapter = adapterTagRV
               layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
               addItemDecoration(Divider.generalRvDividerPlus(
                       this@DrivingClassDetailActivity,
                       LinearLayoutManager.HORIZONTAL,
                       com.zennerel.emotofine.R.drawable.divider_trans_10dp
               ) {
                   isTagDividerHidden(it)
               })
           }
        }
    }

    private fun onGetCouponClick(view: View?) {
        // Returns early until the presenter holds a loaded ExamEnrollType, and the same guard is
        // used by the other click handlers.
        val model = presenter?.mExamEnrollType?: return

        MotorLogManager.track("A_JKBD0536003806",
                Pair("shop_id", model.shopId),
                Pair("license_type", model.strType()),
                Pair("course_type", model.className))

        // A null shopId is passed as an empty string, and the single loaded model is wrapped in a
        // one-element list.
        DrivingSchoolManager.displayGetCouponDialog(
                context,
                model.shopId ?: "",
                model.isSingleOwner,
                model.id ,
                arrayListOf(model),
                false,
                model.mobile)

    }

    private fun onWeChatClick(view: View?) {

        val model = presenter?.mExamEnrollType?: return

        MotorLogManager.track("A_JKBD0536003805",
                Pair("shop_id", model.shopId),
                Pair("license_type", model.strType()),
                Pair("course_type", model.className))

        DrivingSchoolManager.displayWeChatDialog( context, model.mobile, model.shopId)

    }

    private fun onPriceDetailClick(view: View?) {
        val model = presenter?.mExamEnrollType?: return

        // The fee dialog opens only when the model has a type, since that type is what the dialog
        // is given.
        model.type?.let {
            DrivingFeeDialog(context, type = it).show()
        }
    }

    private fun onCouponLayoutClick(view: View?) {
        val model = presenter?.mExamEnrollType?: return

        // Both listener callbacks open the same get-coupon dialog with the same arguments as
        // onGetCouponClick.
        val dialog = DrivingCouponDialog(context, model, object : OnDrivingCouponClickListener {
            override fun onWeChatClick() {
                DrivingSchoolManager.displayGetCouponDialog(
                        context = context,
                        shopId = model.shopId ?: "",
                        received = model.isSingleOwner,
                        couponId = model.id,
                        types = arrayListOf(model),
                        isSubscribe = false,
                        shopMobile = model.mobile)
            }

            override fun onCouponClick() {
                DrivingSchoolManager.displayGetCouponDialog(
                        context = context,
                        shopId = model.shopId ?: "",
                        received = model.isSingleOwner,
                        couponId = model.id,
                        types = arrayListOf(model),
                        isSubscribe = false,
                        shopMobile = model.mobile)
            }
        })

        dialog.show()

    }

    override fun initPresenter() {

        presenter = DrivingClassDetailPresenter(this, classId)

    }

    override fun onDestroy() {
        // Unregisters first so no event can start a refetch after the presenter has been told to
        // shut down.
        EventBus.getDefault().unregister(this)

        presenter?.onDestroy()

        super.onDestroy()
    }

    @Subscribe
    fun notifyCouponRefresh( event: DrivingCouponGetSuccessEvent){

        // Passes false for displayLoading, so the page is refreshed in place without the initial
        // loading view.
        presenter?.fetchDetail(false)

    }

    @Subscribe
    fun notifyLoginRefresh( event: LoginEvent){

        presenter?.fetchDetail(false)

    }

    /**
     * Returns false for every index, so no description divider is hidden.
     */
    private fun isDescDividerHidden(index: Int): Boolean {
        return false
    }

    /**
     * Returns false for every index, so every tag keeps its spacing divider.
     */
    private fun isTagDividerHidden(index: Int): Boolean {
        return false
    }

    private fun onBackClick(view: View?) {
        finish()
    }

}
