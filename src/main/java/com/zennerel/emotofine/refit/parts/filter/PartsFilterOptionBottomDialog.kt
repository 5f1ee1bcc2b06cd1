/*
 * Shows one FilterCondition's options in a bottom sheet as a wrapping grid where one option is
 * marked at a time. Selection lives in the Impl VOs held by dataSet, not in the condition's
 * options. A tap moves it through onOptionSelected, confirm hands the marked FilterOption to
 * onConfirm and dismisses, and close dismisses without calling onConfirm.
 */
package com.zennerel.emotofine.refit.parts.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogPartsFilterOptionBinding
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.FilterCondition
import com.zennerel.emotofine.refit.parts.bean.FilterOption
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PartsFilterOptionBottomDialog(
    context: Context,
    private val condition: FilterCondition,
    private val onConfirm: (FilterOption) -> Unit,
    theme: Int = 0
) : BottomSheetDialog(context, theme) {

    private lateinit var binding: DialogPartsFilterOptionBinding
    private val dataSet = PandoraRealRvDataSet<PartsFilterOptionVO.Impl>(Pandora.real())

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_parts_filter_option,
            null,
            false
        )
        // The sheet wraps the content in a container, so binding.root.parent only exists after
        // this call. Clearing that parent's background lets the layout's own background show, and
        // any failure, such as a null parent, is only logged.
        setContentView(binding.root)
        try {
            (binding.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)
        // Both steps run after super.onCreate and need binding to be set first.
        initView()
        initListener()
    }

    private fun initView() {
        binding.titleText.text = condition.label
        dataSet.registerDVRelation(
            PartsFilterOptionVO.Impl::class.java,
            PartsFilterOptionVHCreator(object : PartsFilterOptionItemInteract {
                override fun onItemClick(option: PartsFilterOptionVO) {
                    onOptionSelected(option)
                }
            })
        )

        // Without an explicit selection the first option starts selected
        val hasExplicitSelection = condition.options.any { it.selected }
        // Example: with options A, B, C and none selected, A starts selected; with B selected,
        // only B does; with no options the list is empty.
        val items = condition.options.mapIndexed { index, option ->
            PartsFilterOptionVO.Impl(
                option = option,
                isSelected = option.selected || (!hasExplicitSelection && index == 0)
            )
        }
        dataSet.setData(items)

        val adapter = RvAdapter2(dataSet)
        // Binding the data set to the adapter is what makes notifyChanged in onOptionSelected
        // refresh the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.optionRv.adapter = adapter
        binding.optionRv.layoutManager = FlexboxLayoutManager(context).apply {
            setFlexDirection(0)
            setJustifyContent(0)
            setFlexWrap(1)
        }
        binding.optionRv.itemAnimator = null
    }

    private fun initListener() {
        binding.closeButton.setOnClickListener(this::onCloseClicked)
        binding.confirmButton.setOnClickListener(this::onConfirmClicked)
    }

    private fun onOptionSelected(selectedVO: PartsFilterOptionVO) {
        // Identity comparison leaves exactly one item selected, even if several started selected;
        // tapping the selected item keeps it selected.
        dataSet.dataSet.forEach { it.isSelected = it === selectedVO }
        dataSet.notifyChanged()
    }

    private fun onConfirmClicked(view: View) {
        // With no options nothing is selected, so onConfirm is skipped but the dialog still
        // closes.
        dataSet.dataSet.firstOrNull { it.isSelected }?.option?.let(onConfirm)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
