/*
 * Shows label choices as a four-column grid in a drop-down popup, with the adapter built for
 * ATTRACTIVE_POINT and wired once during init. showAsDropDown first marks the previously chosen
 * pair, then shows the popup under the anchor. Tapping an item passes its pair to
 * onItemResultListener and dismisses, while tapping the shadow view only dismisses.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zenderen.android.framework.DataBindingPopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.databinding.BaseSortPopupBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInConstKt.ATTRACTIVE_POINT

import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 标签选择框
 */
class LabelPopup constructor(context: Context)
    : DataBindingPopupWindow<BaseSortPopupBinding>(
    context,
    DataBindingUtil.inflate<BaseSortPopupBinding>(
        LayoutInflaterWrapper.from(context),
        R.layout.base_sort_popup,
        null,
        false
    ),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Created once per popup and reused on every show, so the selection mark persists until
     * selectItem changes it.
     */
    private val adapter: ClockInListLabelAdapter = ClockInListLabelAdapter(ATTRACTIVE_POINT)

    /**
     * Optional; when unset, an item tap still dismisses the popup.
     */
    internal var onItemResultListener : ((Pair<Int, String>?) ->Unit)? = null

    init {
        // A default ColorDrawable is transparent, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable())
        initDataSet()
        binding.executePendingBindings()
    }

    //用于回显数据
    fun selectItem(listData : Pair<Int, String>?) {
        // A null pair becomes -1 before it reaches chooseOne.
        val choose = listData?.first ?: -1
        adapter.chooseOne(choose)
    }



    fun initDataSet() {

        binding.recycler.setPadding(15.dp, 6.dp, 15.dp, 10.dp)

        // The column count 4 must match the 4 given to the grid spacing divider below.
        binding.recycler.layoutManager = GridLayoutManager(binding.recycler.context, 4)

        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(Divider.generalGridSpace(4, 8.dp, 8.dp, false))

        adapter.notifyDataSetChanged()

        // Forwards the tapped pair first, then dismisses, so the listener runs while the popup is
        // still showing.
        adapter.itemResultListener = {
            onItemResultListener?.invoke(it)
            dismiss()
        }

        // 点击阴影将会隐藏
        binding.vShadowView.setOnClickListener {
            dismiss()
        }

    }

    override fun setContentViewId(): Int {
        return R.layout.base_sort_popup
    }

    fun showAsDropDown(anchor: View?, checkData: Pair<Int, String>?) {
        // Selection is applied before showing so the grid opens with the earlier choice marked.
        selectItem(checkData)
        PopupUtil.showAsDropDown(this, anchor, 0,0)
    }

}
