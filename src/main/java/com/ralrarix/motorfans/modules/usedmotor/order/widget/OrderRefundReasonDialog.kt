/*
 * Bottom sheet that lists refund reasons and reports which one the user picks. The constructor
 * only stores the items, texts and listener. onCreate inflates the layout, finds the views, then
 * runs initView, initListener and refreshList. Picking an item calls listener.onSelect and closes
 * the sheet without onDismiss. Closing it any other way after show() calls onDismiss instead.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 退款原因
 */
class OrderRefundReasonDialog : BottomSheetDialog {

    /**
     * Set by show() and cleared just before a selection closes the sheet; onDismissEvent notifies
     * the listener only while it is true.
     */
    private var shown = false

    /**
     * Host callbacks: onSelect receives the picked reason, and onDismiss fires when the sheet
     * closes without a pick.
     */
    interface OnOrderCancelListener {
        fun onSelect(item: OrderCancelItemVO2)
        fun onDismiss()
    }

    var selectItem: OrderCancelItemVO2? = null

    var rvList: RecyclerView? = null

    var tvTitle: TextView? = null

    var tvCancel: TextView? = null

    var tvCancelConfirm: TextView? = null

    private var listener: OnOrderCancelListener

    /**
     * Held as given; refreshList copies its contents into dataSet.
     */
    private val items: MutableList<OrderCancelItemVO2.Impl>

    /**
     * Title, cancel and confirm texts; when one is null or empty, initView leaves the layout's own
     * text in place.
     */
    private val title: String?

    private val cancelText: String?

    private val confirmText: String?


    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * With themeResId 0, the superclass picks its default bottom sheet theme.
     */
    constructor(
            items: MutableList<OrderCancelItemVO2.Impl>,
            orderCancelListener: OnOrderCancelListener,
            context: Context,
            title: String?,
            cancelText: String?,
            confirmText: String?,
            themeResId: Int = 0) : super(context, themeResId) {
        this.items = items
        this.listener = orderCancelListener
        this.title = title
        this.cancelText = cancelText
        this.confirmText = confirmText
    }

    /**
     * Adds every item inside a transaction, then notifyChanged updates the bound adapter. Existing
     * entries are not cleared, so each call appends the items again.
     */
    private fun refreshList() {
        dataSet.startTransaction()
        dataSet.addAll(items)
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    fun initListener() {
        // Confirm dismisses the sheet, so it goes through onDismissEvent with shown still true.
        this.tvCancelConfirm?.setOnClickListener(this::onCancelClicked)
        this.setOnDismissListener(this::onDismissEvent)
    }

    fun initView() {
        // 设置对话框弹出高度
        behavior.peekHeight = ScreenUtil.getScreenHeight(context)
        // Selection path: the item is reported, then cancel() closes the sheet with shown already
        // false, so onDismiss is skipped.
        val onItemInteract: OrderCancelItemItemInteract = object : OrderCancelItemItemInteract {
            override fun onSelect(item: OrderCancelItemVO2) {
                listener.onSelect(item)
                shown = false
                cancel()
            }
        }
        // Maps OrderCancelItemVO2.Impl entries to rows from OrderCancelItemVHCreator; this is
        // registered here, before refreshList adds any items.
        dataSet.registerDVRelation(OrderCancelItemVO2.Impl::class.java, OrderCancelItemVHCreator(onItemInteract, BuryPointContextWrapper.createDefault()))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rvList?.adapter = adapter
        rvList?.layoutManager = LinearLayoutManager(context)
        if (title != null && title.isNotEmpty()) {
            tvTitle?.text = title
        }
        if (cancelText != null && cancelText.isNotEmpty()) {
            tvCancel?.text = cancelText
        }
        if (confirmText != null && confirmText.isNotEmpty()) {
            tvCancelConfirm?.text = confirmText
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val contentView: View = layoutInflater.inflate(R.layout.dialog_reason_refund_order, null)
        // -1 is MATCH_PARENT; the height is 466 passed through toPx, whatever the list length.
        contentView.layoutParams = ViewGroup.LayoutParams(-1, toPx(466, context))
        setContentView(contentView)
        // After setContentView, the layout sits inside the bottom sheet's container; that
        // container gets a transparent background so only the layout's own background shows.
        val parent = contentView.parent
        if (parent is ViewGroup) {
            parent.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
        }
        super.onCreate(savedInstanceState)
        // Views are looked up only after setContentView; initView and initListener need them
        // before refreshList fills the list.
        rvList = contentView.findViewById(R.id.rv_list)
        tvTitle = contentView.findViewById(R.id.tv_title)
        tvCancel = contentView.findViewById(R.id.tv_cancel)
        tvCancelConfirm = contentView.findViewById(R.id.tv_cancel_confirm)
        initView()
        initListener()
        refreshList()
        // Taps outside the sheet do not close it.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        shown = true
    }

    private fun onCancelClicked(view: View) {
        this@OrderRefundReasonDialog.dismiss()
    }

    /**
     * Runs for every dismissal, including cancel(); it logs and calls onDismiss only when shown is
     * true.
     */
    private fun onDismissEvent(di: DialogInterface) {
        if (shown) {
            L.d("取消")
            listener.onDismiss()
        }
    }
}
