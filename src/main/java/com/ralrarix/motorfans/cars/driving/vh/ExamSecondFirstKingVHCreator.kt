/*
 * Creates ExamSecondFirstKingViewHolder instances. It inflates app_vh_exam_second_first_king
 * without attaching it to the parent, hands itself to the holder and sets the binding's vh and
 * itemInteract variables.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhExamSecondFirstKingBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ExamSecondFirstKingVHCreator(val interact: ExamSecondFirstKingItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<ExamSecondFirstKingVO2, AppVhExamSecondFirstKingBinding> {
        val viewBinding: AppVhExamSecondFirstKingBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_exam_second_first_king,
                parent,
                false
        )
        // The holder keeps this creator and reads interact from it on each click, so a null
        // interact makes clicks do nothing.
        val vh: ExamSecondFirstKingViewHolder = ExamSecondFirstKingViewHolder(viewBinding, this)
        viewBinding.vh = vh;
        viewBinding.itemInteract = interact
        return vh
    }

}
