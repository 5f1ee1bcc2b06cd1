/*
 * Pop-up for choosing how comments are sorted, 122dp wide and as tall as its content from
 * mf_pop_comment_sort. bindView looks up two arrow icons and wires each AppCompatRadioButton in
 * groupSort, so checking a button reports its String tag to clickBack and clicking it closes the
 * pop-up. displayArrow shows one of the two arrows to mark normal or reversed order.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.dp

class CommentSortPop(context: Context) : BasePopupWindow(context, null, 122.dp, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    private var arrowUp: AppCompatImageView? = null
    private var arrowDown: AppCompatImageView? = null


    override fun initView() {}

    override fun initListener() {}

    override fun setContentViewId(): Int = R.layout.mf_pop_comment_sort


    override fun initData() {}

    override fun bindView() {
        super.bindView()
        arrowUp = contentView.findViewById<AppCompatImageView>(R.id.imageArrowUp)
        arrowDown = contentView.findViewById<AppCompatImageView>(R.id.imageArrowDown)
        val group: RadioGroup? = contentView.findViewById<RadioGroup>(R.id.groupSort)
        // Only direct children of the group that are AppCompatRadioButton are wired; other
        // children are skipped, and if the group is missing no button is wired.
        group?.children?.forEach {
            if (it is AppCompatRadioButton) {
                it.bindSortButton()
            }
        }
    }

    fun AppCompatRadioButton.bindSortButton() {
        // The button tagged "0" is checked before its change listener is attached, so this default
        // selection does not call onSortClick.
        if (tag as? String == "0") isChecked = true
        // clickBack is read when the event fires, not when the button is bound, so it can be
        // assigned after the pop-up is built; a null clickBack or a non-String tag drops the
        // event.
        setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            // the button's tag carries the sort type
            if (isChecked) (buttonView.tag as? String)?.run {
                clickBack?.onSortClick(this)
            }
        }
        // Dismissal is tied to the click, separate from the check-change callback, so tapping the
        // button that is already checked closes the pop-up without reporting a sort.
        setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * true shows only the down arrow and false only the up arrow; an arrow not found in bindView
     * is simply skipped.
     */
    fun displayArrow(reverseOrder: Boolean) {
        if (reverseOrder) {
            arrowUp?.invisible()
            arrowDown?.visible()
        } else {
            arrowUp?.visible()
            arrowDown?.invisible()
        }
    }

    interface SortClickListener {
        fun onSortClick(sortType: String)
    }

    var clickBack: SortClickListener? = null
}
