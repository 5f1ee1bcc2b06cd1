/*
 * Shows a bottom sheet listing order cancel reasons. It reports the confirmed reason, or a plain
 * dismissal, to an OnOrderCancelListener. onCreate inflates the layout, then initView registers
 * the row creator and binds the adapter, initListener wires the buttons, and refreshDataSet loads
 * the items. Tapping a row runs onSelect, which toggles that row's hasSelect, clears the others
 * and stores the row in selectItem, which the confirm button reads. The shown flag is set by show
 * and cleared on confirm, and it decides whether a dismissal calls onDismiss.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class OrderCancelDialog(
        private val items: List<OrderCancelItemVO2.Impl>,
        private var orderCancelListener: OnOrderCancelListener,
        context: Context,
        private val title: String?,
        private val cancelText: String?,
        private val confirmText: String?,
        themeRes: Int = 0
) : BottomSheetDialog(context, themeRes) {

    /**
     * These are looked up in onCreate, so they stay null until the dialog is created, hence the
     * safe calls below.
     */
    var rv_list: RecyclerView? = null
    var tv_title: TextView? = null
    var tv_cancel: TextView? = null
    var tv_cancel_confirm: TextView? = null
    var iv_close: ImageView? = null


    // true while the dialog is showing and no reason has been confirmed
    private var shown: Boolean = false
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Holds the last tapped row even when that tap turned it off, so confirm also checks
     * hasSelect.
     */
    var selectItem: OrderCancelItemVO2? = null


    fun refreshDataSet() {
        dataSet.startTransaction()

        // Adds the items without clearing first; onCreate calls this once.
        dataSet.addAll(items)

        dataSet.endTransaction()

        dataSet.notifyChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val contentView = this.layoutInflater.inflate(R.layout.app_dialog_order_cancel_layout, null)
        // Fixed sheet height of 466, converted by toPx and applied as the content view's layout
        // height.
        val height = toPx(466, context)
        contentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height)
        this.setContentView(contentView)
        (contentView.parent as? ViewGroup)?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
        super.onCreate(savedInstanceState)
        rv_list = contentView.findViewById(R.id.rv_list)
        tv_title = contentView.findViewById(R.id.tv_title)
        tv_cancel = contentView.findViewById(R.id.tv_cancel)
        tv_cancel_confirm = contentView.findViewById(R.id.tv_cancel_confirm)
        iv_close = contentView.findViewById(R.id.iv_close)
        initView()
        initListener()
        refreshDataSet()
        setCanceledOnTouchOutside(false)
    }

    fun initView() {
        // A peek height equal to the screen height lets the sheet open at its full content height
        // instead of a partial peek.
        behavior.peekHeight = ScreenUtil.getScreenHeight(context)

        val interact = object : OrderCancelItemItemInteract {
            override fun onSelect(item: OrderCancelItemVO2) {

                dataSet.startTransaction()
                selectItem = item
                dataSet.realDataSet.forEach {
                    if (it is OrderCancelItemVO2) {
                        // Example: rows A and B with A selected; tapping B sets B true and A
                        // false, and tapping B again sets B false, leaving none selected.
                        if (it.getItemId() == item.getItemId()) {
                            it.hasSelect = !it.hasSelect
                        } else {
                            it.hasSelect = false
                        }
                    }
                }
                dataSet.endTransaction()

                dataSet.notifyChanged()
            }

        }

        // Registered before the adapter is bound, so Impl rows have a creator for their view
        // holders.
        dataSet.registerDVRelation(
                OrderCancelItemVO2.Impl::class.java,
                OrderCancelItemVHCreator(interact, BuryPointContextWrapper.createDefault())
        )

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv_list?.adapter = adapter
        rv_list?.layoutManager = LinearLayoutManager(context)
        // Null or empty texts keep the layout's default strings.
        if (!title.isNullOrEmpty()) {
            tv_title?.text = title
        }
        if (!cancelText.isNullOrEmpty()) {
            tv_cancel?.text = cancelText
        }
        if (!confirmText.isNullOrEmpty()) {
            tv_cancel_confirm?.text = confirmText
        }

    }

    fun initListener() {
        iv_close?.setOnClickListener {
            this.dismiss()
        }
        tv_cancel?.setOnClickListener {
            this.dismiss()
        }

        tv_cancel_confirm?.setOnClickListener {
            val s = selectItem
            if (s != null && s.hasSelect) {
                orderCancelListener.onSelect(s)
                // Cleared before cancel() so the dismiss listener that cancel triggers skips
                // onDismiss after a confirmed reason.
                shown = false
                cancel()
            } else {
                CenterToast.showToast("请选择取消原因")
            }

        }

        // Runs for every dismissal: the close and cancel buttons, the confirm path and back
        // presses. It reports onDismiss only while shown is still true.
        setOnDismissListener {
            if (shown) {
                L.d("取消")
                orderCancelListener.onDismiss()
            }
        }
    }

    override fun show() {
        super.show()
        shown = true
    }

    interface OnOrderCancelListener {
        fun onSelect(itemVO2: OrderCancelItemVO2)
        fun onDismiss()
    }


}
