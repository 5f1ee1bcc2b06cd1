/*
 * Builds the view holder for the question-edit row. It inflates app_vh_question_edit with data
 * binding, wraps it in QuestionEditViewHolder, and gives the binding the holder and the optional
 * interaction callback.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhQuestionEditBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class QuestionEditVHCreator(val itemInteract:QuestionEditItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<QuestionEditVO2, AppVhQuestionEditBinding> {
        val bd = DataBindingUtil.inflate<AppVhQuestionEditBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_question_edit, parent, false)
        val vh= QuestionEditViewHolder(bd)
        bd.vh=vh
        // itemInteract may be null, in which case the binding receives null.
        bd.itemInteract=this.itemInteract
        return vh
    }
}
