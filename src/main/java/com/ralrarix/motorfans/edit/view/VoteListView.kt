/*
 * A vertical editor for vote options that keeps between three and ten text rows, with an add
 * button as the last child. Rows are tracked in itemViews in display order and labelled with their
 * 1-based position. Close buttons are shown or hidden as rows are added or removed. resetList and
 * setData rebuild the whole list, and itemStrList reads the texts back in order.
 */
package com.ralrarix.motorfans.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.getDp

class VoteListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Holds only the option rows, in display order, and never the add button.
     */
    private val itemViews = mutableListOf<View>()
    private val minItems = 3
    private val maxItems = 10
    private val addButton: View

    /**
     * resetList at the end builds the three starting rows and then appends the add button.
     */
    init {
        orientation = VERTICAL
        addButton =
            LayoutInflater.from(context).inflate(R.layout.mf_vote_add_item, this, false)
        addButton.findViewById<View>(R.id.textAdd)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                addItem()
            }

        })
        resetList()
    }

    /**
     * The add button is made visible again because it may have been hidden when the list was last
     * full.
     */
    private fun clearItems() {
        removeAllViews()
        itemViews.clear()
        visible(addButton)
    }

    private fun addItem() {
        val item = LayoutInflater.from(context)
            .inflate(R.layout.mf_view_vote_item, this, false)

        item.findViewById<View>(R.id.imageClose)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                removeItem(item)
            }
        })

        itemViews.add(item)
        // The label uses the new count, so the fourth row added is labelled 4.
        setItemIndex(item, itemViews.size)

        // keep the add button as the last child
        val addButtonIndex = indexOfChild(addButton)
        // During resetList and setData the add button has just been removed by removeAllViews, so
        // the index is -1 and the row is appended.
        if (addButtonIndex > -1) {
            addView(item, addButtonIndex, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        } else {
            addView(item, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        // With ten rows the add button is hidden, so taps can add no more.
        if (itemViews.size >= maxItems) {
            gone(addButton)
        }

        // The first two rows get invisible close buttons, which keep their layout space. When the
        // third row arrives, all three close buttons are shown together.
        if (itemViews.size < minItems) {
            hideCloseButton(item)
        }

        if (itemViews.size == minItems) {
            for (i in 0 until minItems) {
                showCloseButton(itemViews[i])
            }
        }
    }

    /**
     * When a removal drops the list from three rows to two, both remaining close buttons are
     * hidden, so taps cannot go below two rows. The remaining rows are then relabelled 1 to n.
     */
    private fun removeItem(item: View) {
        itemViews.remove(item)
        removeView(item)
        if (itemViews.size < maxItems)
            visible(addButton)

        if (itemViews.size == minItems - 1) {
            for (i in 0 until itemViews.size) {
                hideCloseButton(itemViews[i])
            }
        }

        itemViews.forEachIndexed { index, view ->
            setItemIndex(view, index + 1)
        }
    }

    /**
     * Returns each row's text in order, or an empty string when a row has no editor or no text.
     */
    val itemStrList: MutableList<String>
        get() {
            val resultList = mutableListOf<String>()
            itemViews.forEach { v ->
                val content = v.findViewById<AppCompatEditText>(R.id.editTitle)?.editableText?.toString() ?: ""
                resultList.add(content)
            }
            return resultList
        }

    private fun setItemIndex(item: View, index: Int) {
        item.findViewById<AppCompatTextView>(R.id.name)?.text = "选项${index}"
    }

    fun resetList() {
        clearItems()
        for (i in 0 until minItems) {
            addItem()
        }
        addAddButton()
    }

    fun setData(data: MutableList<String>?) {
        // Null, empty or one-entry data resets to three blank rows. Otherwise each string gets its
        // own row, so two strings give two rows with hidden close buttons.
        if (data.isNullOrEmpty() || data.size < minItems - 1)
            resetList()
        else {
            clearItems()
            data.forEachIndexed { i, s ->
                addItem()
                setItemText(itemViews[i], s)
            }
            addAddButton()
        }
    }

    private fun addAddButton() {
        // The add button is given a fixed height of 65 through getDp and is added after all rows,
        // so it stays last.
        addView(addButton, LayoutParams(LayoutParams.MATCH_PARENT, getDp(65)))
    }

    private fun hideCloseButton(item: View) {
        item.findViewById<View>(R.id.imageClose)?.run { invisible(this) }
    }

    private fun showCloseButton(item: View) {
        item.findViewById<View>(R.id.imageClose)?.run { visible(this) }
    }

    private fun setItemText(item: View, text: String) {
        item.findViewById<AppCompatEditText>(R.id.editTitle)?.run {
            setText(text)
        }
    }
}
