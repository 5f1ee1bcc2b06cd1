/*
 * Bottom sheet that presents one ExamEnrollType coupon offer: a list of service tags, the coupon
 * amount, the price threshold, the class name and the validity time. It overrides
 * setContentViewId, setDialogHeight, initView and initListener from BaseBottomSheetDialog.
 * initView fills the tag list and the texts, and initListener wires four clicks. The WeChat and
 * coupon buttons report to OnDrivingCouponClickListener and then dismiss; the close icon and the
 * shadow only dismiss.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.vh.DrivingClassCouponTagVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingClassCouponTagVO2
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogDrivingCouponIntroBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingCouponDialog(
    context: Context,
    val mExamEnrollType: ExamEnrollType,
    val mOnDrivingCouponClickListener: OnDrivingCouponClickListener
) : BaseBottomSheetDialog<DialogDrivingCouponIntroBinding>(context, R.style.AppTheme_BottomSheetDialog)

{

    /**
     * Holds one Impl for each entry of drivingServiceTypeVO; its count also drives the divider
     * callback.
     */
    private val tagDataSet = PandoraRealRvDataSet<DrivingClassCouponTagVO2.Impl>(Pandora.real())

    override fun initListener() {
        binding.vRightCloseIV.setOnClickListener { onRightCloseClick(it) }
        binding.vShadowView.setOnClickListener { onShadowClick(it) }
        binding.vWechatBtn.setOnClickListener { onWeChatBtnClick(it) }
        binding.vCouponBtn.setOnClickListener { onCouponBtnClick(it) }
    }

    private fun onWeChatBtnClick(view: View) {
        mOnDrivingCouponClickListener.onWeChatClick()
        dismiss()
    }

    private fun onCouponBtnClick(view: View) {
        mOnDrivingCouponClickListener.onCouponClick()
        dismiss()
    }

    override fun initView() {
        // Registers the Impl type with its view holder creator, builds the adapter on the data
        // set, then binds the data set's changes to that adapter.
        binding.vTagRV.let { rv->
            tagDataSet.registerDVRelation(DrivingClassCouponTagVO2.Impl::class.java, DrivingClassCouponTagVHCreator())
            val adapter = RvAdapter2(tagDataSet)
            Pandora.bind2RecyclerViewAdapter(tagDataSet.dataSet, adapter)

            rv.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
                // The lambda returns true only for the last tag's position; for example, with 3
                // tags that is position 2.
                it.addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.divider_trans_5dp) { childPosition ->
                    childPosition == tagDataSet.count - 1
                })
            }
        }

        // Adds all tags in one transaction and notifies once. A null drivingServiceTypeVO leaves
        // the list empty.
        tagDataSet.startTransaction()
        mExamEnrollType.drivingServiceTypeVO?.forEach {
            tagDataSet.add(DrivingClassCouponTagVO2.Impl(it))
        }
        tagDataSet.endTransaction()
        tagDataSet.notifyChanged()

        binding.vCouponTV.text = mExamEnrollType?.formatCoupon()
        binding.vPriceTV.text = "满${mExamEnrollType.formatPrice()}可用"
        // The suffix 证 follows strType() unless type is "4"; the same suffix is used in vNameTV
        // and vCouponDescTV.
        val s = if ("4" == mExamEnrollType.type) "" else "证"
        binding.vNameTV.text = "${mExamEnrollType.strType()}$s ${mExamEnrollType.className}"
        binding.vTimeTV.text = mExamEnrollType.formatStartEndTime()
        binding.vCouponDescTV.text = "券金额¥${mExamEnrollType.formatCoupon()}，领券成功后前往驾校报名 ${mExamEnrollType.strType()}$s ${mExamEnrollType.className}(¥${mExamEnrollType.formatPrice()})可直接抵扣"

    }

    private fun onRightCloseClick(view: View) {
        dismiss()
    }

    private fun onShadowClick(view: View) {
        dismiss()
    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_driving_coupon_intro
    }

    /**
     * Screen height minus status bar height, so the sheet fills the area below the status bar.
     */
    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

}
