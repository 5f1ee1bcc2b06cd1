/*
 * Shows a dialog confirming that driving-school coupons were received or that a booking succeeded,
 * and lists the coupons. Building the dialog first sets up the views and click actions, then binds
 * the recycler list to a coupon data set, then fills that data set from the enroll types passed
 * in. The choice between the two title and count texts depends only on the subscribe flag.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.cars.driving.vh.DrivingReceivedCouponItemItemInteract
import com.ralrarix.motorfans.cars.driving.vh.DrivingReceivedCouponItemVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingReceivedCouponItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ESpanUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The size of types is the coupon count shown in the text. shopMobile and shopId are passed on
 * unchanged to the phone dialog behind the contact view.
 */
class DrivingReceivedSuccessDialog(
    val contextLoc: Context,
    val types: List<ExamEnrollType>? = null,
    private val isSubScribe: Boolean = false,
    private val shopMobile: String? = null,
    val shopId: String? = null
) : Dialog(contextLoc, R.style.Dialog) {

    var vCouponTV: TextView? = null
    var vShadowIV: ImageView? = null
    var vSuccessTitleTV: TextView? = null
    /**
     * The same data set is bound to the adapter in initView and filled in initData, so the list
     * shows whatever this set holds.
     */
    private val couponDataSet =
        PandoraRealRvDataSet<DrivingReceivedCouponItemVO2.Impl>(Pandora.real())

    /**
     * setContentView must come before initView, because findViewById only finds views once the
     * layout is set. initView must come before initData, so items are added to a data set that is
     * already bound to the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_driving_received_success)
        initView()
        initData()
    }

    private fun initView() {
        vCouponTV = findViewById(R.id.vCouponTV)
        vShadowIV = findViewById(R.id.vShadowIV)
        vSuccessTitleTV = findViewById(R.id.vSuccessTitleTV)
        findViewById<View>(R.id.vContentFL)?.apply {
            val layoutParams = this.layoutParams
            val deviceWidth = ScreenUtil.getScreenWidth(this.context)
            val valueW = Utility.dip2px(54f)
            // The content is sized to the screen width minus 54dp in pixels. For example, if 54dp
            // converts to 162px on a 1080px-wide screen, the width becomes 918px.
            layoutParams.width = deviceWidth - valueW
            this.layoutParams = layoutParams
        }
        findViewById<View>(R.id.vViewedCouponTV)?.apply {
            setOnClickListener {
                // Opens the user coupon list route, then closes this dialog.
                val request = DefaultUriRequest(this@DrivingReceivedSuccessDialog.context, "/driving/userCouponList")
                request.start()
                dismiss()
            }
        }
        findViewById<View>(R.id.vCloseIV)?.apply {
            setOnClickListener { dismiss() }
        }
        findViewById<View>(R.id.vContractTV)?.apply {
            setOnClickListener { DrivingSchoolManager.displayPhoneDialog(contextLoc, shopMobile, shopId) }
        }

        // Both branches color only the count part of the text. They differ only in the wording of
        // the count text and of the title.
        if(isSubScribe) {
            vCouponTV?.setText(
                ESpanUtil.createColoredText(
                    "已为你自动领取${types?.size}张优惠券",
                types?.size?.toString() ?: "",
                context,
                com.zennerel.emotofine.R.color.cFE4B3A))
            vSuccessTitleTV?.setText("预约成功")
        } else {
            vCouponTV?.setText(
                ESpanUtil.createColoredText(
                    "获得${types?.size}张优惠券",
                    types?.size?.toString() ?: "",
                    context,
                    com.zennerel.emotofine.R.color.cFE4B3A))
            vSuccessTitleTV?.setText("领取成功")
        }

        findViewById<RecyclerView>(R.id.vRecyclerView)?.apply {
            // Items of the Impl type are built by this creator; its interact callback has no
            // overrides.
            couponDataSet.registerDVRelation(
                DrivingReceivedCouponItemVO2.Impl::class.java,
                DrivingReceivedCouponItemVHCreator(object : DrivingReceivedCouponItemItemInteract {})
            )

            val rvAdapter = RvAdapter2(couponDataSet)
            Pandora.bind2RecyclerViewAdapter(couponDataSet.dataSet, rvAdapter)

            adapter = rvAdapter
            layoutManager = LinearLayoutManager(context)
            // the divider is not drawn after the last item
            addItemDecoration(Divider.generalRvDividerPlus(
                context,
                1,
                com.zennerel.emotofine.R.drawable.divider_trans_5dp
            ) { position -> position == couponDataSet.count - 1 })
        }
    }

    private fun initData() {
        // When types is null, the data set stays empty and no items are shown.
        if (types != null) {
            // at most the first two coupons are shown
            val validTypes = ArrayList(types)
            // With five types, only the first two are kept. With two or fewer, the copy is used as
            // is.
            if (types.size > 2) {
                validTypes.clear()
                validTypes.addAll(types.subList(0, 2))
            }
            // The adds are grouped in one transaction, and notifyChanged runs after it ends so the
            // list refreshes once.
            couponDataSet.startTransaction()
            validTypes.forEach {
                couponDataSet.add(DrivingReceivedCouponItemVO2.Impl(it))
            }
            couponDataSet.endTransaction()
            couponDataSet.notifyChanged()
        }
    }

    fun showDialog() {
        show()
    }
}
