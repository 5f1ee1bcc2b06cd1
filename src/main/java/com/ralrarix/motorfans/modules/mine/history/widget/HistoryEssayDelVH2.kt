/*
 * Shows one deleted-essay entry in the history list as a title with an optional checkbox. It keeps
 * three things in step: the entry's selected flag, the checkbox, and the shared selection held by
 * mItemInteract. Creator inflates the layout and builds the holder. setData then stores the item
 * and redraws the row. A click toggles selection through toggleSelect while the item is in select
 * mode, and otherwise shows the title in a toast.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.databinding.AppVhHistoryEssayDelBinding
import com.ralrarix.motorfans.modules.global.vh.timeline.TimeLineDecor
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HistoryEssayDelVH2 : HistoryItemVH2 {

    private var item: HistoryItemVO2? = null
    private var titleView: TextView? = null
    private var checkContainer: ViewGroup? = null
    private var checkBox: CheckBox? = null

    /**
     * Builds holders for this row type; only the binding's root view is used, because the holder
     * looks up its views by id.
     */
    class Creator(val itemInteract: ItemInteract,
                  private val timeLineDecor: TimeLineDecor) : ViewHolderCreator() {

        override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<HistoryItemVO2> {
            val binding: AppVhHistoryEssayDelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.app_vh_history_essay_del, parent, false)
            return HistoryEssayDelVH2(binding.root, itemInteract, timeLineDecor)
        }

    }

    /**
     * Looks up the views once and wires both click paths; a click that arrives before setData
     * finds item null and does nothing.
     */
    constructor(itemView: View,
                itemInteract: ItemInteract) : super(itemView, itemInteract) {
        titleView = itemView.findViewById(R.id.vh_record_text_item_tv_title)
        checkContainer = itemView.findViewById(R.id.vh_cb_fl)
        checkBox = itemView.findViewById(R.id.vh_history_cb)
        checkBox?.setOnClickListener { this.onCheckBoxClick(it) }
        itemView.setOnClickListener { this.onItemViewClick(it) }
    }

    constructor(itemView: View, itemInteract: ItemInteract,
                timeLineDecor: TimeLineDecor) : this(itemView, itemInteract)

    private fun onCheckBoxClick(v: View) =toggleSelect()

    private fun onItemViewClick(v: View) {
        item?.let {
            if (it.isOnSelectMode){
                toggleSelect()
            }else{
                CenterToast.showToast(it.title())
            }
        }
    }

    /**
     * Flips the selection in three places together (the item flag, the checkbox and the shared
     * selection) so they cannot drift apart. For example, a selected item becomes unselected, its
     * box is unchecked, and it is removed through removeSelected.
     */
    private fun toggleSelect(){
        item?.let {
            if (it.hasSelected()) {
                it.setSelected(false)
                checkBox?.isChecked = false
                mItemInteract.removeSelected(item)
            } else {
                it.setSelected(true)
                checkBox?.isChecked = true
                mItemInteract.addSelected(item)
            }
        }
    }

    override fun setData(item: HistoryItemVO2?) {
        this.item = item
        item?.let {
            var title = it.title()
            // A null or empty title is shown as an ellipsis so the row never renders blank.
            if (TextUtils.isEmpty(title)) title = "..."
            titleView?.text = title

            if (it.isOnSelectMode) {
                checkBox?.visibility = View.VISIBLE
                checkContainer?.visibility = View.VISIBLE
            } else {
                checkBox?.visibility = View.GONE
                checkContainer?.visibility = View.GONE
            }

            // The checked state is restored from the item on every bind, since the same holder may
            // have shown another item before.
            checkBox?.isChecked = it.hasSelected()
        }
    }

}
