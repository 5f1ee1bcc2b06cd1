/*
 * Bottom sheet listing coupons the user can receive, with a confirm button that runs the caller's
 * callback and then closes. Construction fixes the sheet height at three quarters of the screen.
 * onCreate inflates the layout, registers the coupon item type with a Pandora data set, binds that
 * set to the RecyclerView adapter and loads every coupon in one transaction. show() then sizes the
 * sheet and sets its peek height, but only on the first display.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogLiveReceiveCouponBinding
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVHCreator
import com.ralrarix.motorfans.modules.mall.coupon.CouponCanUsedVO2

import kotlin.properties.Delegates

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * couponList is read only in onCreate, so reassigning it later does not change a list that is
 * already built; listener is optional and only the confirm button invokes it.
 */
class LiveReceiveCouponBottomDialog(context: Context, var couponList: List<CouponListEntity>, var listener: (() -> Unit)?) : BottomSheetDialog(context, 0) {
    private lateinit var dataBindingView: DialogLiveReceiveCouponBinding

    /**
     * Zero means the sheet has not been sized yet; show() sets it once, so later shows skip the
     * resizing.
     */
    var peekHeight: Int = 0;

    private var dialogHeight: Int by Delegates.notNull()

    init {
        // Integer division happens first, so a 2001 px screen gives 500 * 3 = 1500.
        dialogHeight = (ScreenUtil.getScreenHeight(context) / 4) * 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content is set before super.onCreate so the wrapping sheet container exists. Its
        // background is then cleared so only this layout's own background shows.
        dataBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_receive_coupon, null, false)
        setContentView(dataBindingView.root)

        // If the root has no parent the cast throws; the error is logged and the default
        // background stays.
        try {
            val parent = dataBindingView.root.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.vPromiseTV)?.setOnClickListener { onConfirmClick() }
        findViewById<ImageView>(R.id.close_btn)?.setOnClickListener { closeDialog(it) }

        dataSet.registerDVRelation(CouponCanUsedVO2.Impl4::class.java, CouponCanUsedVHCreator {})
        val dsEntityAdapter = RvAdapter2(dataSet)
        // Links the data set to the adapter so adds to the set reach the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, dsEntityAdapter)
        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context)
        dataBindingView.vRecyclerView.adapter = dsEntityAdapter

        val dataList = mutableListOf<CouponCanUsedVO2>()
        // Every coupon is wrapped the same way, with the fixed arguments "1" and true.
        couponList.forEach { couponListEntity ->
            dataList.add(CouponCanUsedVO2.Impl4("1", couponListEntity, true))

        }
        // The adds are grouped into a single transaction between start and end.
        dataSet.startTransaction()
        dataList.forEach {
            dataSet.add(it)
        }
        dataSet.endTransaction()
    }

    override fun show() {
        // super.show() comes first because it triggers onCreate, which creates dataBindingView and
        // the sheet view used below.
        super.show()
        try {
            if (peekHeight == 0) {
                dataBindingView.vContainer.measure(0, 0)
                //#1 拿到peek高度
                peekHeight = dialogHeight
                //#2 设置默认展开

                val layout: FrameLayout? = findViewById(R.id.design_bottom_sheet)

                // A missing sheet view makes this cast throw; the catch logs it and leaves the
                // sheet at its default size.
                val layoutParams = layout?.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = dialogHeight
                layout.layoutParams = layoutParams

                val behavior = BottomSheetBehavior.from(layout)
                // Peek height equals the full sheet height, so the sheet opens fully expanded at
                // three quarters of the screen.
                behavior.setPeekHeight(peekHeight)
            }
        } catch (e: Exception) {
            L.e(e)
        }

    }

    private fun closeDialog(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(){
        // The callback runs before the dialog is dismissed.
        listener?.invoke()
        dismiss()
    }

    /**
     * Created during construction, so it already exists when onCreate registers and fills it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
}
