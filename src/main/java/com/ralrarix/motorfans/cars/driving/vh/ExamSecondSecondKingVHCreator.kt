/*
 * Builds ExamSecondSecondKingViewHolder rows by inflating their data-binding layout, then writes
 * the new holder and this creator's itemInteract into the binding. The holder also keeps the
 * creator, so its click listener reads itemInteract only when a click happens.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhExamSecondSecondKingBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ExamSecondSecondKingVHCreator(
        val itemInteract: ExamSecondSecondKingItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ExamSecondSecondKingVO2, AppVhExamSecondSecondKingBinding> {
        // attachToParent is false because RecyclerView attaches the returned item view itself.
        return DataBindingUtil.inflate<AppVhExamSecondSecondKingBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_exam_second_second_king,
                parent,
                false
        ).run {
            ExamSecondSecondKingViewHolder(this, this@ExamSecondSecondKingVHCreator)
                    .also { vh ->
                        this.vh = vh
                        // itemInteract may be null; the holder's click handler then does nothing.
                        this.itemInteract = this@ExamSecondSecondKingVHCreator.itemInteract
                    }
        }
    }

}
