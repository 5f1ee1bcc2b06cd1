/*
 * Shows a list of strings as small orange-outlined tags. Each row is an AppCompatTextView built in
 * code rather than inflated from a layout. setDataList replaces the whole contents and redraws
 * every row.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.dp

/**
 * <pre>
 *     desc   : 打卡tag显示
 * </pre>
 */
class CLockInShowAdapter : RecyclerView.Adapter<CLockInShowAdapter.ViewHolder>() {

    /**
     * Private copy of the strings, so later changes to the list passed in are not reflected until
     * setDataList is called again.
     */
    private val dataList = mutableListOf<String>()

    fun setDataList(newList: List<String>) {
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The tag sizes itself to wrap its text, using 3dp of horizontal padding and 1dp of
        // vertical padding.
        val itemView = AppCompatTextView(parent.context).apply {
            textSize = 10f
            setTextColor(Color.parseColor("#FF9100"))
            setPadding(3.dp, 1.dp, 3.dp, 1.dp)
            setBackgroundResource(R.drawable.stroke_ff9100_w1radius2)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: AppCompatTextView) : RecyclerView.ViewHolder(itemView) {
        fun bindData(name: String) {
            (itemView as? AppCompatTextView)?.let {
                it.text = name
            }
        }
    }
}
