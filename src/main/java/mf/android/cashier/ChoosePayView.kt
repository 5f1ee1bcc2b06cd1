/*
 * Shows a vertical list of payment channels in which only one row stays selected. setPayList
 * rebuilds the rows and preselects the first row unless it is an FQPayItemView. Choosing any row
 * makes the shared listener unselect every other row. mountFQOrder and mountFQPrice destroy the
 * old FQPre, install a new one and select a leading FQ row, and requestFQPay asks that FQPre for
 * plans. destroy releases the current FQPre.
 */
package mf.android.cashier

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import mf.android.cashier.fq.FQPre
import mf.android.cashier.fq.HBOrderFQPre
import mf.android.cashier.fq.HBPriceFQPre
import mf.android.cashier.request.bean.FQInfo
import mf.android.cashier.request.bean.PayChannel
import mf.android.cashier.view.FQPayItemView
import mf.android.cashier.view.IPayView
import mf.android.cashier.view.PayItemView
import mf.android.cashier.view.ViewExt

class ChoosePayView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : LinearLayoutCompat(context, attr) {
    private var fqPre: FQPre? = null
    private val itemMargin = ViewExt.dp2px(context, 13f)

    init {
        orientation = VERTICAL
    }

    /**
     * Divider views are not IPayView, so the safe cast skips them and only rows are unselected.
     */
    private val selectListener = object : PayItemView.OnSelectedListener {
        override fun onSelected(view: IPayView) {
            children.forEach {
                if (it != view) {
                    (it as? IPayView)?.unselect()
                }
            }
        }
    }

    /**
     * Rows are separated by a grey 1dp divider with margins around it. A row that is not last gets
     * a 13dp bottom margin and is followed by the divider. The next row gets a 13dp top margin
     * because a child already exists, which leaves 13dp on each side of every divider.
     */
    private fun addChannelView(payChannel: PayChannel, isLast: Boolean) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            if (!isLast) {
                it.bottomMargin = itemMargin
            }
            if (getChildAt(0) != null) {
                it.topMargin = itemMargin
            }
        }
        val (child, payView) = if (payChannel.isFQPay()) {
            val fqPayItemView = FQPayItemView(context)
            fqPayItemView.choosePayView = this
            fqPayItemView.setChannel(payChannel)
            fqPayItemView to fqPayItemView
        } else {
            val payItemView = PayItemView(context)
            payItemView to payItemView
        }
        payView.setChannel(payChannel)
        payView.listener = selectListener
        addView(child, params)
        if (!isLast) {
            val viewLine = View(context)
            viewLine.setBackgroundColor(Color.parseColor("#EAEAEA"))
            val lineHeight = ViewExt.dp2px(context, 1f)
            addView(viewLine, LayoutParams(LayoutParams.MATCH_PARENT, lineHeight))
        }
    }

    fun getSelectedPay(): PayChannel? {
        children.forEach {
            val payView = it as? IPayView
            if (payView?.userSelected == true) {
                val channel = payView.payChannel
                // The first selected row decides the result. If its channel fails hasPrepare, null
                // is returned at once and later rows are not checked.
                return if (channel?.hasPrepare() == true) {
                    channel
                } else {
                    null
                }
            }
        }
        return null
    }

    fun mountFQOrder(orderNum: String) {
        // The previous FQPre is destroyed before being replaced, so only one is ever live.
        fqPre?.onDestroy()
        fqPre = HBOrderFQPre(orderNum)
        selectFQView()
    }

    fun mountFQPrice(price: String, info: String) {
        fqPre?.onDestroy()
        fqPre = HBPriceFQPre(price, info)
        selectFQView()
    }

    internal fun requestFQPay(callback: (List<FQInfo>?) -> Unit) {
        // With no FQPre mounted, the callback is never invoked.
        fqPre?.getFQInfo { callback(it) }
    }

    fun setPayList(channelList: List<PayChannel>) {
        removeAllViews()
        channelList.forEach {
            // With an empty list, forEach never runs, so last() is never called and the view stays
            // empty.
            addChannelView(payChannel = it, isLast = channelList.last() == it)
        }
        val firstView = getChildAt(0) as? IPayView
        // A leading FQ row is left unselected here and is selected later by mountFQOrder or
        // mountFQPrice.
        if (firstView !is FQPayItemView) {
            firstView?.select()
        }
    }

    private fun selectFQView() {
        (getChildAt(0) as? FQPayItemView)?.select()
    }

    fun destroy() {
        fqPre?.onDestroy()
    }
}
