/*
 * Shows FQInfo rows as a price per 期 and an instalment count, and highlights the rows whose
 * selected flag is set. The flag lives on the FQInfo objects themselves, so bind reads it back on
 * every redraw. Row clicks reach listener as an adapter position through each holder's callback,
 * and checkClick then moves the flag and redraws.
 */
package mf.android.cashier.fq

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import mf.android.cashier.R
import mf.android.cashier.request.bean.FQInfo

internal class FQAdapter : RecyclerView.Adapter<FQAdapter.ViewHolder>() {

    private var fqInfos: List<FQInfo> = emptyList()

    var listener: ((Int) -> Unit)? = null

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var callback: ((Int) -> Unit)? = null

        init {
            itemView.setOnClickListener { dispatchClick(this, it) }
        }

        @SuppressLint("SetTextI18n")
        fun bind(fqInfo: FQInfo) {
            itemView.findViewById<AppCompatTextView>(R.id.textQi)?.text = "¥${fqInfo.fqPrinAndFee}/期"
            itemView.findViewById<AppCompatTextView>(R.id.textMoney)?.text = "分${fqInfo.fqNum}期 (${fqInfo.fqFee}手续费)"
            // Both branches set every colour and the check image, because a recycled view may
            // still show the previous row's look.
            if (fqInfo.selected) {
                itemView.setBackgroundResource(R.drawable.mf_cashier_fq_bg_select)
                itemView.findViewById<AppCompatTextView>(R.id.textQi)?.setTextColor(Color.parseColor("#1577FF"))
                itemView.findViewById<AppCompatTextView>(R.id.textMoney)?.setTextColor(Color.parseColor("#1577FF"))
                itemView.findViewById<AppCompatImageView>(R.id.imageSelect)?.visibility = View.VISIBLE
            } else {
                itemView.setBackgroundResource(R.drawable.mf_cashier_fq_bg_normal)
                itemView.findViewById<AppCompatTextView>(R.id.textQi)?.setTextColor(Color.parseColor("#111111"))
                itemView.findViewById<AppCompatTextView>(R.id.textMoney)?.setTextColor(Color.parseColor("#999999"))
                itemView.findViewById<AppCompatImageView>(R.id.imageSelect)?.visibility = View.GONE
            }
        }

        private fun dispatchClick(holder: ViewHolder, view: View) {
            holder.callback?.invoke(holder.bindingAdapterPosition)
        }

    }

    fun setDataAndSelectFirst(list: List<FQInfo>) {
        // The list is kept as given, flags already set on later items stay, and no change
        // notification is sent here.
        fqInfos = list
        list.firstOrNull()?.selected = true
    }

    fun checkClick(index: Int) {
        // Clicking the selected row does nothing; otherwise, with 3 rows and index 1, the flags
        // become false, true, false and all 3 rows are rebound.
        if (!fqInfos[index].selected) {
            fqInfos.forEachIndexed { i, fqInfo ->
                fqInfo.selected = i == index
            }
            notifyItemRangeChanged(0, fqInfos.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.mf_cashier_fq_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fqInfo = fqInfos[position]
        holder.bind(fqInfo)
        // The callback is refreshed on each bind, so a listener set later reaches a row only after
        // it is bound again.
        holder.callback = listener
    }

    override fun getItemCount(): Int = fqInfos.size

}
