/*
 * Puts a PayItemView row above a hidden two-column grid of instalment options, and the pair acts
 * as one selectable payment item. Selecting it checks the inner row. It then shows the grid from
 * the channel's existing fqInfoList, or asks choosePayView to fetch a list. A fetched list is
 * sorted and stored back on payChannel, so later selections skip the request. The list is shown
 * only if the view is still selected when it arrives, and unselecting hides the grid again.
 */
package mf.android.cashier.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mf.android.cashier.ChoosePayView
import mf.android.cashier.fq.FQAdapter
import mf.android.cashier.request.bean.PayChannel

/**
 * 分期支付方式
 */
class FQPayItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs),
    IPayView {

    /**
     * 分期adapter
     */
    private val adapter = FQAdapter()

    /**
     * 顶部间隔
     */
    private val topMargin = ViewExt.dp2px(context, 9f)

    /**
     * 分期信息View
     */
    val recyclerView = RecyclerView(context)

    /**
     * 支付渠道
     */
    override var payChannel: PayChannel = PayChannel()
        set(value) {
            field = value
            // Every reassignment rebinds the inner row's logo, name and discount badge.
            payItemView.setChannel(value)
        }

    /**
     * 支付方式选择监听
     */
    override var listener: PayItemView.OnSelectedListener? = null

    /**
     * 支付方式View
     */
    private val payItemView = PayItemView(context)

    /**
     * 用户切换的时候更改
     */
    override var userSelected = false

    /**
     * Supplies instalment data. While it is null, a selection with no stored list requests nothing
     * and the grid stays hidden.
     */
    var choosePayView: ChoosePayView? = null

    init {
        orientation = VERTICAL
        // Runs first so the row is added above the grid in this vertical layout.
        initPayItemView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = this@FQPayItemView.topMargin
        }
        recyclerView.adapter = adapter
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = gridLayoutManager

        val spc = ViewExt.dp2px(context, 8f)
        val itemDecoration = GridSpacingItemDecoration(
            2, spc, topMargin, false
        )
        recyclerView.addItemDecoration(
            itemDecoration
        )
        addView(recyclerView, layoutParams)

        // Item taps go straight back to the adapter, which handles the choice among instalment
        // options itself.
        adapter.listener = {
            adapter.checkClick(it)
        }
        // The grid stays hidden until this item is selected.
        recyclerView.visibility = View.GONE
    }

    private fun initPayItemView() {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        payItemView.setChannel(payChannel)
        addView(payItemView, layoutParams)
        payItemView.listener = object : PayItemView.OnSelectedListener {
            override fun onSelected(view: IPayView) {
                // A tap on the row selects this whole view, which also shows or fetches the grid.
                // The listener then gets this outer view rather than the inner row. Taps while
                // already selected are ignored.
                if (userSelected.not()) {
                    this@FQPayItemView.select()
                    listener?.onSelected(this@FQPayItemView)
                }
            }
        }
    }

    override fun select() {
        userSelected = true
        payItemView.select()
        updateFqVisibility()
    }

    override fun setChannel(payChannel: PayChannel) {
        this.payChannel = payChannel
        payItemView.payChannel = payChannel
    }

    override fun unselect() {
        userSelected = false
        payItemView.unselect()
        hideRecyclerView()
    }

    private fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    private fun updateFqVisibility() {
        val fqInfoList = payChannel.fqInfoList
        if (fqInfoList.isNullOrEmpty()) {
            requestFqList()
        } else {
            // The grid copies this view's own visibility, so it stays hidden if the whole item is
            // hidden.
            recyclerView.visibility = this.visibility
        }
    }

    private fun requestFqList() {
        choosePayView?.requestFQPay {
            if (it.isNullOrEmpty()) {
                Toast.makeText(context, "没有可用的分期信息", Toast.LENGTH_LONG).show()
            } else {
                // Sorts ascending by numInt, so values 12, 3, 6 become 3, 6, 12, and the adapter
                // preselects the entry with the lowest numInt.
                val sortedList = it.sortedBy { info -> info.numInt() }
                payChannel.fqInfoList = sortedList
                adapter.setDataAndSelectFirst(sortedList)
                adapter.notifyItemRangeChanged(0, sortedList.size)

                // The user may have switched away while the request ran, so the grid is shown only
                // if this view is still selected.
                if (userSelected) {
                    recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
