/*
 * Shows the active used-motor search conditions as a horizontal chip list with a clear button. On
 * construction it maps both ID-based and range-based condition types to the same row holder and
 * binds the data set to the adapter. It also registers an observer that hides the whole widget
 * when the set is empty and scrolls to the last entry. Clearing empties the set inside a silent
 * transaction, then sends one change notification, so the observer runs once before the optional
 * clear callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.spdao.DayNightDao
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UmSearchConditions(
    val context: Context,
    val dataSet: ConditionsDataSet,
    val itemInteract: MoreConditionVH.ItemInteract,
    val clearCallBack: (() -> Unit)? = null
) : StatefulWidget<UmLayoutSearchConditionsBinding>(
    context.let {
        DataBindingUtil.inflate<UmLayoutSearchConditionsBinding>(
            LayoutInflaterWrapper.from(it),
            R.layout.um_layout_search_conditions,
            null,
            false
        )
    }
) {
    // Runs on every change to the data set, so the widget's visibility always follows the
    // condition count.
    private val onConditionsChanged = object : DataObserverAdapter() {
        override fun onDataSetChanged() {
            if (dataSet.count > 0) {
                visible(binding.root)
            } else {
                gone(binding.root)
            }
            // Scrolls to the last index, for example to index 2 when three conditions are shown.
            binding.rvConditions.scrollToPosition(dataSet.count - 1)
        }
    }

    init {
        // Each condition type gets its own Creator2 instance, but both build the same holder with
        // the same itemInteract.
        dataSet.registerDVRelation(IdCondition::class.java, MoreConditionVH.Creator2(itemInteract))
        dataSet.registerDVRelation(
            RangeCondition::class.java,
            MoreConditionVH.Creator2(itemInteract)
        )

        binding.setOnClearClicked { onClearClicked(it) }

        dataSet.addDataObserver(onConditionsChanged)

        // The adapter reads from dataSet, and the Pandora binding forwards changes in
        // dataSet.dataSet to it.
        val rvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        this.binding.rvConditions.adapter = rvAdapter
        this.binding.rvConditions.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Adds 11dp of padding at both ends of the list and no gap between items.
        this.binding.rvConditions.addItemDecoration(
            Divider.space(0).setPadding(this.binding.rvConditions, 0, 0, getDp(11), getDp(11))
        )

        // The shadow view is set only here, once, so a later day/night switch does not update it.
        if (DayNightDao.isNight()) {
            gone(binding.vConditionShadowView)
        } else {
            visible(binding.vConditionShadowView)
        }
    }

    private fun onClearClicked(view: View) {
        MotorLogManager.track("A_ERSC0315002750");
        // The transaction with a silent end keeps clearData from sending its own notifications, so
        // notifyChanged sends only one.
        dataSet.startTransaction()
        dataSet.clearData()
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        // Called after the notification, so by then the widget has already reacted to the empty
        // set.
        clearCallBack?.invoke();
    }
}
