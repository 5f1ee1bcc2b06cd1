/*
 * Shows the active search conditions as a horizontal bar backed by a rental conditions data set.
 * ID and range conditions both render through the same view holder creator. On every change the
 * bar hides itself when the set is empty and scrolls to the last item. The clear button empties
 * the set inside one transaction, notifies once, then runs the optional callback.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.UmLayoutSearchConditionsBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreConditionVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.global.DataObserverAdapter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RmSearchConditions(
        val context: Context,
        val dataSet: RentalConditionsDataSet,
        val itemInteract: MoreConditionVH.ItemInteract,
        val clearCallBack: (() -> Unit)? = null
) : StatefulWidget<UmLayoutSearchConditionsBinding>(
        DataBindingUtil.inflate<UmLayoutSearchConditionsBinding>(
                LayoutInflaterWrapper.from(context), R.layout.um_layout_search_conditions, null, false)) {

    private val onConditionsChanged: DataObserverAdapter = object : DataObserverAdapter() {
        override fun onDataSetChanged() {
            // the bar is only shown while there are conditions
            if (dataSet.count > 0) {
                binding.root.visible()
            } else {
                binding.root.gone()
            }
            // Scrolling to the last index keeps the most recently added condition in view.
            binding.rvConditions.scrollToPosition(dataSet.count - 1)
        }
    }

    init {
        // Both condition types share one creator type, so clicks on either reach the same
        // itemInteract.
        dataSet.registerDVRelation(IdCondition::class.java, MoreConditionVH.Creator2(itemInteract))
        dataSet.registerDVRelation(RangeCondition::class.java, MoreConditionVH.Creator2(itemInteract))

        binding.setOnClearClicked { view -> onClearClicked(view) }
        dataSet.addDataObserver(onConditionsChanged)

        binding.rvConditions.adapter = RvAdapter2(dataSet).apply {
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this)
        }
        // A horizontal layout fits the single-row bar that scrolls to its last item.
        binding.rvConditions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvConditions.addItemDecoration(Divider.space(0)
                .setPadding(binding.rvConditions, 0, 0, 11.getDp(), 1.getDp()))

    }

    private fun onClearClicked(view: View) {
        MotorLogManager.track("A_ERSC0315002750")
        // The transaction is ended silently and then notified once explicitly, so observers such
        // as onConditionsChanged react to the emptied set a single time.
        dataSet.startTransaction()
        dataSet.clearData()
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        // The callback runs after the set is emptied and notified, so it sees no conditions.
        clearCallBack?.invoke()
    }
}
