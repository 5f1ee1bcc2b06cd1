/*
 * Defines the contract for a screen that picks complaint reasons, and a page model that holds the
 * reasons and the reasons picked. The presenter gets reasons for a type into the given binding,
 * and the view exposes that type and any earlier picks. PageModel inflates one checkable tag per
 * reason. Tapping a tag adds its reason to selected or removes it, so selected always follows the
 * checked tags. sync brings a picked entry in line with a fresh id and name.
 */
package com.ralrarix.motorfans.modules.complaint.post.type

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvBinding
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvTagBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.davinci.DaVinCiCore

class Contract {

    interface View : ICommonView {
        val type: Int
        val selected: ArrayList<IdName>?
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchReasons(type: Int, binding: ComplaintSelectTypeRvBinding)
    }

    /**
     * Keeps selected and reasons as plain mutable lists that callers read and fill in.
     */
    class PageModel(val binding: ComplaintSelectTypeRvBinding) {
        val selected = arrayListOf<IdName>();
        val reasons = mutableListOf<IdName>()

        /**
         * Inflates with no parent, so the root gets its layout params here.
         */
        @Suppress("BindingAdapter")
        fun newReasonView(bean: IdName): android.view.View {
            val tvBinding = DataBindingUtil.inflate<ComplaintSelectTypeRvTagBinding>(LayoutInflater.from(binding.root.context),
                    R.layout.complaint_select_type_rv_tag, null, false)
            // The first checked state comes from selected.contains, so IdName's equality decides
            // whether a reason shows as picked.
            tvBinding.tv.isChecked = selected.contains(bean)
            // 有选中状态的颜色值
            tvBinding.tv.let {
                it.setTextColor(textColor)
                it.text = bean.name
                it.setOnClickListener {
                    // tag的点击处理
                    tvBinding.tv.toggle()
                    // Reads the state after toggle, so a tap that checks the tag adds the reason
                    // and a tap that unchecks it removes it.
                    if (tvBinding.tv.isChecked) {
                        selected.add(bean)
                    } else {
                        selected.remove(bean)
                    }
                }
            }

            tvBinding.root.apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(getDp(7), getDp(7), getDp(7), getDp(7))
            }
            return tvBinding.root
        }

        /**
         * Gray text for unchecked tags and orange-red for checked ones.
         */
        var daVinCiCore = DaVinCiCore().apply {
            setUnCheckedTextColor(Color.parseColor("#666d7f"))
            setCheckedTextColor(Color.parseColor("#ff3c08"))
        }

        /**
         * Declared after daVinCiCore because initializers run in order, and this one needs the
         * configured core.
         */
        val textColor: ColorStateList? = daVinCiCore.buildTextColor()

        /**
         * First renames a picked entry whose id matches, then sets the id of one whose name
         * matches. For example, a picked entry named "Other" with an old id gets the id of a
         * synced IdName named "Other".
         */
        fun sync(idName: IdName) {
            selected.firstOrNull {
                it.id == idName.id
            }?.let {
                it.name = idName.name
            }
            selected.firstOrNull {
                it.name == idName.name
            }?.let {
                it.id = idName.id
            }

        }
    }
}
